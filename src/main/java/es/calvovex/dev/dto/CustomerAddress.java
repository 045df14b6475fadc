/*
 * An embeddable address value that the customer entity persists as an element collection, and that
 * request and response models both carry unchanged.
 */
package es.calvovex.dev.dto;

import jakarta.persistence.Embeddable;

import lombok.Getter;
import lombok.Setter;

@Embeddable
@Getter
@Setter
public class CustomerAddress {
    private String guid;
    private String title;
    private Boolean isMain;
    private Long cityRef;
    private String address;
    private String zipCode;
    private Double latitude;
    private Double longitude;
}
