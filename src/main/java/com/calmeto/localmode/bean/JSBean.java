/*
 * Groups the three shapes that the scripts' JSON is mapped into. Most fields are private with no
 * setter or constructor, so they stay null unless something fills them field by field, as a
 * reflection-based JSON mapper does.
 */
package com.calmeto.localmode.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * JSON the local device page's scripts return (getAllDisplayableFields, parseResponse,
 * getAllWritableFields).
 */
public class JSBean {

    /**
     * One decoded value: field id, display name, value and unit, all kept as text.
     */
    public static class ParseResponseBean implements Serializable {
        private String id;
        private String name;
        private String val;
        private String unit;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }

        public String getUnit() {
            return unit;
        }
    }

    /**
     * Only id can be read and only value can be set through methods.
     */
    public static class DisplayableFieldsBean {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class WritableFieldsBean {
        private String id;
        private String name;
        private String value;
        private String dataType;
        /**
         * maximum and minimun are BigDecimal, so decimal limits keep their exact digits instead of
         * being rounded as a double would round them.
         */
        private BigDecimal maximum;
        private BigDecimal minimun;
        private List<WritableFieldsItem> item;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getDataType() {
            return dataType;
        }

        public BigDecimal getMaximum() {
            return maximum;
        }

        public BigDecimal getMinimun() {
            return minimun;
        }

        public List<WritableFieldsItem> getItem() {
            return item;
        }

        /**
         * One option of the field, as a key with its val text.
         */
        public static class WritableFieldsItem {
            private String key;
            private String val;

            public String getKey() {
                return key;
            }

            public String getVal() {
                return val;
            }
        }
    }
}
