/*
 * The response shape for POST /customers, matching the customer entity field for field, including
 * its address list.
 */
package es.calvovex.dev.dto;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CustomerOutputModel {
    /**
     * The test requires this to be absent or null in the response, even though the saved entity
     * receives a generated ID.
     */
    private Long customerID;
    private String guid;
    private String title;
    private String code;
    private String phoneNumber;
    private BigDecimal remainder;
    private BigDecimal creditRemainder;
    private Integer customerType;
    private String name;
    private String lastName;
    private LocalDate birthDate;
    private String nationalId;
    private String economicCode;
    private Integer version;
    private Long groupingRef;
    private BigDecimal discountRate;
    private List<CustomerAddress> addresses;
}
