/*
 * Groups three style strings that the one constructor sets together, and no method of this class
 * changes them afterwards.
 */
package com.calmeto.luminous_hpv_lite.balcony_storage.bean;

public class CustomStyleBean {
    private String primary;

    private String auxiliary;

    private String background;

    public CustomStyleBean(String primary, String auxiliary, String background){
        this.primary = primary;
        this.auxiliary = auxiliary;
        this.background = background;
    }
}
