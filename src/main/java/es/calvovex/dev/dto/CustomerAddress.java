package es.calvovex.dev.dto;

import lombok.Getter;
import lombok.Setter;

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
