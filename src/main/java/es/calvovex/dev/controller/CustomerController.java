/*
 * Exposes POST /customers, binding the JSON body to the input model and returning whatever the
 * service builds from it as the response body.
 */
package es.calvovex.dev.controller;

import es.calvovex.dev.dto.CustomerInputModel;
import es.calvovex.dev.dto.CustomerOutputModel;
import es.calvovex.dev.service.CustomerService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CustomerController {
    private final CustomerService customerService;

    @Autowired
    public CustomerController(CustomerService customerService) {
        this.customerService = customerService;
    }

    @PostMapping("/customers")
    public CustomerOutputModel createCustomer(@RequestBody CustomerInputModel customerInputModel) {
        // Exceptions from the service are not caught here, so they reach the caller of the
        // request.
        return customerService.createCustomer(customerInputModel);
    }
}
