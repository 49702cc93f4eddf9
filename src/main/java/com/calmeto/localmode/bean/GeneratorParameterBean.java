/*
 * Plain Serializable holder: a packet name with its list of RtuBean rows, each row a parameter's
 * name, value and unit text.
 */
package com.calmeto.localmode.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A named group (packet) of real-time parameters.
 */
public class GeneratorParameterBean implements Serializable {

    private String packName;
    private List<RtuBean> rtuBeans;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public List<RtuBean> getRtuBeans() {
        return rtuBeans;
    }

    public void setRtuBeans(List<RtuBean> rtuBeans) {
        this.rtuBeans = rtuBeans;
    }

    /**
     * Serializable too, so a whole bean with its rows can be serialized, provided the List
     * instance put in is itself serializable.
     */
    public static class RtuBean implements Serializable {
        public String rtuName;
        public String rtuValue;
        public String rtuRnit;

        public String getRtuName() {
            return rtuName;
        }

        public void setRtuName(String rtuName) {
            this.rtuName = rtuName;
        }

        /**
         * No getter is declared for rtuValue, so readers use the public field.
         */
        public void setRtuValue(String rtuValue) {
            this.rtuValue = rtuValue;
        }

        public String getRtuRnit() {
            return rtuRnit;
        }

        public void setRtuRnit(String rtuRnit) {
            this.rtuRnit = rtuRnit;
        }
    }
}
