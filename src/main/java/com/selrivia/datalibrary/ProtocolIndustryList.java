/*
 * Groups products by device type: items holds ProtocolIndustryInfo entries, each with a device
 * type id and name and its list of IndustryInfo products.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class ProtocolIndustryList {


    public List<ProtocolIndustryInfo> items;

    public static class ProtocolIndustryInfo {

        public List<ProtocolIndustryList.IndustryInfo> productInfo;
        public int deviceTypeId;
        public String deviceTypeName;

        /**
         * The only constructor, so the class has no no-argument constructor; the list is stored as
         * given, not copied.
         */
        public ProtocolIndustryInfo(List<ProtocolIndustryList.IndustryInfo> productInfo, int deviceTypeId, String deviceTypeName) {
            this.productInfo = productInfo;
            this.deviceTypeId = deviceTypeId;
            this.deviceTypeName = deviceTypeName;
        }
    }

    public static class IndustryInfo {

        /**
         * 品牌ID
         */
        public String brandId;

        /**
         * 品牌名称
         */
        public String brandName;

        public int id;
        public String productCoverImg;
        public String productName;
        public int productSolution;//方案
        public int protocol;

        /**
         * Sets every field except productSolution, which stays 0. The arguments run id, name,
         * cover image, brand id, brand name, protocol, an order that differs from the field
         * declarations.
         */
        public IndustryInfo(int id, String productName, String productCoverImg, String brandId, String brandName, int protocol) {
            this.id = id;
            this.productName = productName;
            this.productCoverImg = productCoverImg;
            this.brandId = brandId;
            this.brandName = brandName;
            this.protocol = protocol;

        }
    }


}
