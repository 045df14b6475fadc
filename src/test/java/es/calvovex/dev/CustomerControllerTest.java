/*
 * Integration tests that start the full application context and send POST /customers through
 * MockMvc, then check both the JSON response and the repository contents. One test expects fields
 * and address order to be echoed back, with the ID left out; the other expects a request without
 * addresses to fail and store nothing.
 */
package es.calvovex.dev;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import es.calvovex.dev.entity.CustomerEntity;
import es.calvovex.dev.repository.CustomerRepository;

import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@AutoConfigureMockMvc
class CustomerControllerTest {
    @Autowired
    private MockMvc mockMvc;

    @Autowired
    private CustomerRepository customerRepository;

    @Test
    @Transactional
    void createsCustomerWithAddressesInOrder() throws Exception {
        mockMvc.perform(post("/customers").contentType(MediaType.APPLICATION_JSON).content("""
                {"guid": "g-1", "name": "Ana", "lastName": "Ruiz", "customerType": 2, "birthDate": "1990-05-04",
                 "addresses": [{"title": "Home", "isMain": true, "cityRef": 7}, {"title": "Work", "zipCode": "28001"}]}
                """))
                .andExpect(status().isOk())
                .andExpect(jsonPath("$.guid").value("g-1"))
                .andExpect(jsonPath("$.customerType").value(2))
                .andExpect(jsonPath("$.birthDate").value("1990-05-04"))
                .andExpect(jsonPath("$.customerID").doesNotExist())
                .andExpect(jsonPath("$.addresses[0].title").value("Home"))
                .andExpect(jsonPath("$.addresses[0].isMain").value(true))
                .andExpect(jsonPath("$.addresses[1].title").value("Work"))
                .andExpect(jsonPath("$.addresses[1].zipCode").value("28001"));

        // Filtering the findAll results by guid stands in for a lookup method; orElseThrow fails
        // the test if no g-1 row was stored.
        CustomerEntity saved = customerRepository.findAll().stream()
                .filter(customer -> "g-1".equals(customer.getGuid())).findFirst().orElseThrow();
        assertNotNull(saved.getCustomerID());
        assertEquals("Ana", saved.getName());
        assertEquals(LocalDate.of(1990, 5, 4), saved.getBirthDate());
        // Index 1 has to be the Work address, so this also checks that stored order follows
        // request order.
        assertEquals("28001", saved.getAddresses().get(1).getZipCode());
    }

    @Test
    void customerWithoutAddressesFailsAndSavesNothing() {
        long count = customerRepository.count();
        // This test has no transaction, so any rows written would persist; the unhandled
        // server-side exception surfaces from perform.
        assertThrows(Exception.class, () -> mockMvc.perform(post("/customers")
                .contentType(MediaType.APPLICATION_JSON).content("{\"guid\": \"g-2\", \"name\": \"Luis\"}")));
        // Equal counts before and after show that the failed request left no customer behind.
        assertEquals(count, customerRepository.count());
    }
}
