/*
 * Wraps a list of device storage records and makes each record Parcelable so it can be put into an
 * Intent or Bundle. A record is flattened by writeToParcel and rebuilt by the Parcel constructor,
 * which reads the same 21 fields with the same types in the same order. CREATOR is the entry point
 * Android uses to rebuild records.
 */
package com.calmeto.localmode.selector.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceStorageList {

    /**
     * No initializer or setter exists, so getItems returns null until the field is filled some
     * other way.
     */
    private List<DeviceStorage> items;

    /**
     * Returns the held list itself, so changes made through it alter this object.
     */
    public List<DeviceStorage> getItems() {
        return items;
    }

    /**
     * One product record; after a round trip through a Parcel, null strings stay null because
     * writeString and readString carry null through.
     */
    public static class DeviceStorage implements Parcelable {
        /**
         * Each int field is parceled with writeInt and each String with writeString, so a field's
         * type fixes which read call the constructor must use.
         */
        private int baudrate;
        private String bizType;
        private int brandId;
        private String brandName;
        private String createTime;
        private String describes;
        private String devType;
        private int deviceTypeId;
        private String deviceTypeName;
        private int id;
        private String img;
        private String issueTime;
        private String productBrand;
        private String productImg;
        private int productIndustryId;
        private String productIndustryName;
        private String productName;
        private int roductPlanId;
        private int productStatus;
        private int protocol;
        private int protocolId;

        /**
         * Reads fields in exactly the order writeToParcel writes them; a field added to only one
         * of the two methods, or placed differently, shifts every later read onto the wrong bytes.
         */
        protected DeviceStorage(Parcel in) {
            baudrate = in.readInt();
            bizType = in.readString();
            brandId = in.readInt();
            brandName = in.readString();
            createTime = in.readString();
            describes = in.readString();
            devType = in.readString();
            deviceTypeId = in.readInt();
            deviceTypeName = in.readString();
            id = in.readInt();
            img = in.readString();
            issueTime = in.readString();
            productBrand = in.readString();
            productImg = in.readString();
            productIndustryId = in.readInt();
            productIndustryName = in.readString();
            productName = in.readString();
            // roductPlanId sits between productName and productStatus in both the read and the
            // write order.
            roductPlanId = in.readInt();
            productStatus = in.readInt();
            protocol = in.readInt();
            protocolId = in.readInt();
        }

        /**
         * Android uses this CREATOR to rebuild records from a Parcel and to allocate arrays when
         * records are unparceled, so it must stay public static final under this name.
         */
        public static final Creator<DeviceStorage> CREATOR = new Creator<DeviceStorage>() {
            @Override
            public DeviceStorage createFromParcel(Parcel in) {
                return new DeviceStorage(in);
            }

            @Override
            public DeviceStorage[] newArray(int size) {
                return new DeviceStorage[size];
            }
        };

        /**
         * Plain accessors follow; a setter changes only this object and not any Parcel already
         * written from it.
         */
        public int getBaudrate() {
            return baudrate;
        }

        public void setBaudrate(int baudrate) {
            this.baudrate = baudrate;
        }

        public String getBizType() {
            return bizType;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public int getBrandId() {
            return brandId;
        }

        public void setBrandId(int brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDescribes() {
            return describes;
        }

        public void setDescribes(String describes) {
            this.describes = describes;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public int getDeviceTypeId() {
            return deviceTypeId;
        }

        public void setDeviceTypeId(int deviceTypeId) {
            this.deviceTypeId = deviceTypeId;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getIssueTime() {
            return issueTime;
        }

        public void setIssueTime(String issueTime) {
            this.issueTime = issueTime;
        }

        public String getProductBrand() {
            return productBrand;
        }

        public void setProductBrand(String productBrand) {
            this.productBrand = productBrand;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }


        public int getProductIndustryId() {
            return productIndustryId;
        }

        public void setProductIndustryId(int productIndustryId) {
            this.productIndustryId = productIndustryId;
        }

        public String getProductIndustryName() {
            return productIndustryName;
        }

        public void setProductIndustryName(String productIndustryName) {
            this.productIndustryName = productIndustryName;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public int getRoductPlanId() {
            return roductPlanId;
        }

        public void setRoductPlanId(int roductPlanId) {
            this.roductPlanId = roductPlanId;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public int getProtocol() {
            return protocol;
        }

        public void setProtocol(int protocol) {
            this.protocol = protocol;
        }

        public int getProtocolId() {
            return protocolId;
        }

        public void setProtocolId(int protocolId) {
            this.protocolId = protocolId;
        }

        /**
         * Returns 0 because only ints and strings are written, with no file descriptors among
         * them.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes all 21 fields in declaration order and ignores flags, since no nested Parcelable
         * is written. This order is the layout the constructor depends on: the first four slots
         * are baudrate (int), bizType (string), brandId (int) and brandName (string).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(baudrate);
            dest.writeString(bizType);
            dest.writeInt(brandId);
            dest.writeString(brandName);
            dest.writeString(createTime);
            dest.writeString(describes);
            dest.writeString(devType);
            dest.writeInt(deviceTypeId);
            dest.writeString(deviceTypeName);
            dest.writeInt(id);
            dest.writeString(img);
            dest.writeString(issueTime);
            dest.writeString(productBrand);
            dest.writeString(productImg);
            dest.writeInt(productIndustryId);
            dest.writeString(productIndustryName);
            dest.writeString(productName);
            dest.writeInt(roductPlanId);
            dest.writeInt(productStatus);
            dest.writeInt(protocol);
            dest.writeInt(protocolId);
        }
    }
}
