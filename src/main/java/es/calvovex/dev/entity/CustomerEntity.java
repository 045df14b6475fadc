/*
 * A JPA entity storing one customer per row, with the primary key generated by the database and
 * addresses kept in a separate collection table.
 */
package es.calvovex.dev.entity;

import es.calvovex.dev.dto.CustomerAddress;

import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.GenerationType;
import jakarta.persistence.Id;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

@Entity
@Getter
@Setter
public class CustomerEntity {
    /**
     * With IDENTITY the ID stays null until the insert runs, then takes the value produced by the
     * database's auto-increment column.
     */
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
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
    /**
     * Addresses are embeddable values with no identity of their own, so they are stored and loaded
     * only through their owning customer.
     */
    @ElementCollection
    private List<CustomerAddress> addresses;
}
