/*
 * Holds three style strings fixed at construction; with no getters or setters, other classes can
 * read them only through reflection.
 */
package com.selrivia.frame10.bean.localmode_h5;

public class CustomStyle {

    private String primary;  //深
    private String auxiliary;//浅
    private String background;

    public CustomStyle(String primary, String auxiliary, String background) {
        this.primary = primary;
        this.auxiliary = auxiliary;
        this.background = background;
    }
}
