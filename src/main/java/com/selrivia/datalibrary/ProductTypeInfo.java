/*
 * Holds a device's product details as plain get/set properties: name, brand, device type name and
 * an array of image entries, none of them checked.
 */
package com.selrivia.datalibrary;

/**
 * 设备的产品信息
 */
public class ProductTypeInfo {
    private String productName;
    private String productBrandName;
    private String productDevTypeName;
    private String[] productImgList;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductBrandName() {
        return productBrandName;
    }

    public void setProductBrandName(String productBrandName) {
        this.productBrandName = productBrandName;
    }

    public String getProductDevTypeName() {
        return productDevTypeName;
    }

    public void setProductDevTypeName(String productDevTypeName) {
        this.productDevTypeName = productDevTypeName;
    }

    public String[] getProductImgList() {
        return productImgList;
    }

    /**
     * Stores the caller's array reference itself, so later changes to that array show through
     * getProductImgList; null is kept as given.
     */
    public void setProductImgList(String[] productImgList) {
        this.productImgList = productImgList;
    }
}
