/*
 * Builds a customer output model from an input model, saves an entity derived from that output
 * model, and returns the output model. Scalar fields and each address are copied by hand into new
 * objects. createCustomerEntity then maps the output model field by field into the CustomerEntity
 * handed to the repository, all inside the transaction opened by createCustomer.
 */
package es.calvovex.dev.service;

import es.calvovex.dev.dto.CustomerAddress;
import es.calvovex.dev.dto.CustomerInputModel;
import es.calvovex.dev.dto.CustomerOutputModel;
import es.calvovex.dev.entity.CustomerEntity;
import es.calvovex.dev.repository.CustomerRepository;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CustomerService {
    /**
     * Set once through constructor injection and never reassigned.
     */
    private final CustomerRepository customerRepository;

    @Autowired
    public CustomerService(CustomerRepository customerRepository) {
        this.customerRepository = customerRepository;
    }

    /**
     * Spring runs the call in a transaction, so a runtime exception from save rolls it back and no
     * model is returned.
     */
    @Transactional
    public CustomerOutputModel createCustomer(CustomerInputModel customerInputModel) {
        CustomerOutputModel customerOutputModel = new CustomerOutputModel();
        // Only these seven fields come from the input; every other output field keeps the output
        // model's default.
        customerOutputModel.setGuid(customerInputModel.getGuid());
        customerOutputModel.setPhoneNumber(customerInputModel.getPhoneNumber());
        customerOutputModel.setCustomerType(customerInputModel.getCustomerType());
        customerOutputModel.setName(customerInputModel.getName());
        customerOutputModel.setLastName(customerInputModel.getLastName());
        customerOutputModel.setBirthDate(customerInputModel.getBirthDate());
        customerOutputModel.setNationalId(customerInputModel.getNationalId());

        // Map and set the customer addresses
        List<CustomerAddress> customerAddressList = customerInputModel.getAddresses()
                .stream()
                .map(address -> {
                    // Each input address becomes a new CustomerAddress with eight fields copied,
                    // keeping list length and order. A null address list throws
                    // NullPointerException at stream(), and an empty one gives an empty list.
                    CustomerAddress customerAddress = new CustomerAddress();
                    customerAddress.setGuid(address.getGuid());
                    customerAddress.setTitle(address.getTitle());
                    customerAddress.setIsMain(address.getIsMain());
                    customerAddress.setCityRef(address.getCityRef());
                    customerAddress.setAddress(address.getAddress());
                    customerAddress.setZipCode(address.getZipCode());
                    customerAddress.setLatitude(address.getLatitude());
                    customerAddress.setLongitude(address.getLongitude());
                    return customerAddress;
                })
                .collect(Collectors.toList());

        // This must happen before the entity is built, because createCustomerEntity reads the
        // addresses from this model.
        customerOutputModel.setAddresses(customerAddressList);

        // Save the customer entity to the repository
        customerRepository.save(createCustomerEntity(customerOutputModel));

        // The result of save is not read, so anything set on the saved entity does not show up in
        // this returned model.
        return customerOutputModel;
    }

    // Helper method to create a CustomerEntity from CustomerOutputModel
    public CustomerEntity createCustomerEntity(CustomerOutputModel customerOutputModel) {
        // Copies seventeen fields one to one. From createCustomer, fields such as customerID, code
        // and version carry the output model's defaults, since they were never set there.
        CustomerEntity customerEntity = new CustomerEntity();
        customerEntity.setCustomerID(customerOutputModel.getCustomerID());
        customerEntity.setGuid(customerOutputModel.getGuid());
        customerEntity.setTitle(customerOutputModel.getTitle());
        customerEntity.setCode(customerOutputModel.getCode());
        customerEntity.setPhoneNumber(customerOutputModel.getPhoneNumber());
        customerEntity.setRemainder(customerOutputModel.getRemainder());
        customerEntity.setCreditRemainder(customerOutputModel.getCreditRemainder());
        customerEntity.setCustomerType(customerOutputModel.getCustomerType());
        customerEntity.setName(customerOutputModel.getName());
        customerEntity.setLastName(customerOutputModel.getLastName());
        customerEntity.setBirthDate(customerOutputModel.getBirthDate());
        customerEntity.setNationalId(customerOutputModel.getNationalId());
        customerEntity.setEconomicCode(customerOutputModel.getEconomicCode());
        customerEntity.setVersion(customerOutputModel.getVersion());
        customerEntity.setGroupingRef(customerOutputModel.getGroupingRef());
        customerEntity.setDiscountRate(customerOutputModel.getDiscountRate());
        // The entity gets the list object held by the output model, not a copy made here.
        customerEntity.setAddresses(customerOutputModel.getAddresses());
        return customerEntity;
    }
}
