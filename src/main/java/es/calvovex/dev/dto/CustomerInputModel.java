/*
 * The request body for creating a customer, holding only fields a client provides; the ID,
 * balances and other output-only fields have no counterpart here.
 */
package es.calvovex.dev.dto;

import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerInputModel {
    private String guid;
    private String phoneNumber;
    private Integer customerType;
    private String name;
    private String lastName;
    private LocalDate birthDate;
    private String nationalId;
    private List<CustomerAddress> addresses;
}
