/*
 * Data holder that pairs a vcode and a devcode with a map of per-field settings (order,
 * visibility, a permission flag) and a gts date.
 */
package com.calmeto.luminous_hpv_lite.able;

import java.util.Date;
import java.util.HashMap;

public class CollVendorDevcodeTemplate {
    public String vcode;
    public int devcode;
    public static class CollVendorDevcodeTemplateField {
        public String id;
        public int order;
        public boolean visable;
        /**
         * Defaults to true. Only the four-argument constructor can set it to false.
         */
        public boolean distributorPermissionFlag=true;

        public CollVendorDevcodeTemplateField() {
        }

        public CollVendorDevcodeTemplateField(String id, int order, boolean visable) {
            this.id = id;
            this.visable = visable;
            this.order = order;
        }

        public CollVendorDevcodeTemplateField(String id, int order, boolean visable, boolean distributorPermissionFlag) {
            this.id = id;
            this.visable = visable;
            this.order = order;
            this.distributorPermissionFlag=distributorPermissionFlag;
        }
    }

    /**
     * Starts empty rather than null, so entries can be put into it without a null check.
     */
    public HashMap<String, CollVendorDevcodeTemplateField> field = new HashMap<>();

    public Date gts;
}
