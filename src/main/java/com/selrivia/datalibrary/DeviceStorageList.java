/*
 * Wraps a list of product records, each of which can be flattened into an Android Parcel and
 * rebuilt from one. writeToParcel emits every field in a fixed sequence, and the Parcel
 * constructor reads them back in that same sequence. CREATOR is the entry point Android uses to
 * rebuild a record. The outer list is not Parcelable and has only a getter.
 */
package com.selrivia.datalibrary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class DeviceStorageList {

    /**
     * No setter exists, so within this class the list is only read; it is null until assigned.
     */
    private List<DeviceStorage> items;

    public List<DeviceStorage> getItems() {
        return items;
    }

    /**
     * Static, so a record can exist and be unparceled without an outer DeviceStorageList; all 21
     * fields of the record are carried through the Parcel.
     */
    public static class DeviceStorage implements Parcelable{

        /**
         * Declaration order here differs from Parcel order; only the sequence shared by
         * writeToParcel and the Parcel constructor matters, and those two must match each other.
         */
        private int id;
        private String img;
        private String deviceTypeName;
        private String devType;
        private String describes;
        private int productIndustryId;
        private String productIndustryName;
        private int protocolId;
        private int protocol;
        private int baudrate;
        private String productBrand;
        private String bizType;
        private int deviceTypeId;
        private String productImg;
        private String createTime;
        private String issueTime;
        private String productName;
        private int productStatus;
        private int roductPlanId;
        private int brandId;
        private String brandName;

        /**
         * Reads fields in exactly the order writeToParcel wrote them. Parcel values carry no
         * names, so any mismatch shifts every later field: if writeToParcel put brandId before
         * bizType while this still read bizType second, bizType would be read from brandId's int
         * slot. This is the only declared constructor.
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
            // roductPlanId precedes productStatus here, as it does in writeToParcel; both are
            // ints, so swapping them in only one place would raise no error but would exchange
            // their values.
            roductPlanId = in.readInt();
            productStatus = in.readInt();
            protocol = in.readInt();
            protocolId = in.readInt();
        }

        /**
         * Android looks this public static field up by name when unparceling, so renaming it or
         * making it non-static breaks rebuilding. createFromParcel hands off to the Parcel
         * constructor.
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
         * The accessors below follow the same order as the Parcel reads and writes, so the
         * sequence is easy to check against them.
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
         * Returns 0 because no field is a file descriptor; only the CONTENTS_FILE_DESCRIPTOR bit
         * would change this.
         */
        @Override
        public int describeContents() {
            return 0;
        }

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
            // Must stay in step with the read of roductPlanId in the constructor, just before
            // productStatus.
            dest.writeInt(roductPlanId);
            dest.writeInt(productStatus);
            dest.writeInt(protocol);
            dest.writeInt(protocolId);
        }
    }
}
