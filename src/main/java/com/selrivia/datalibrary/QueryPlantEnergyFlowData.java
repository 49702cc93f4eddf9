/*
 * Holds a plant's energy-flow snapshot: a brand code, a date string, an overall status, and nine
 * lists of StatusBean readings, one per prefix such as pv, bt or gd. Each StatusBean pairs a
 * parameter name with a status code, a unit and a value kept as a string. The class only stores
 * what it is given, through plain getters and setters.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class QueryPlantEnergyFlowData {

    private int brand;
    private String date;
    private int status;
    /**
     * Each list stays null until its setter runs, so readers need to handle null as well as an
     * empty list. Setters keep the caller's list itself, so later changes to that list are seen
     * here.
     */
    private List<StatusBean> bc_status;
    private List<StatusBean> bt_status;
    private List<StatusBean> gd_status;
    private List<StatusBean> mi_status;
    private List<StatusBean> mt_status;
    private List<StatusBean> ol_status;
    private List<StatusBean> pv_status;
    private List<StatusBean> we_status;
    private List<StatusBean> wp_status;

    /**
     * brand and status are ints with no range checks; an unset one reads 0.
     */
    public int getBrand() {
        return brand;
    }

    public void setBrand(int brand) {
        this.brand = brand;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<StatusBean> getBc_status() {
        return bc_status;
    }

    public void setBc_status(List<StatusBean> bc_status) {
        this.bc_status = bc_status;
    }

    public List<StatusBean> getBt_status() {
        return bt_status;
    }

    public void setBt_status(List<StatusBean> bt_status) {
        this.bt_status = bt_status;
    }

    public List<StatusBean> getGd_status() {
        return gd_status;
    }

    public void setGd_status(List<StatusBean> gd_status) {
        this.gd_status = gd_status;
    }

    public List<StatusBean> getMi_status() {
        return mi_status;
    }

    public void setMi_status(List<StatusBean> mi_status) {
        this.mi_status = mi_status;
    }

    public List<StatusBean> getMt_status() {
        return mt_status;
    }

    public void setMt_status(List<StatusBean> mt_status) {
        this.mt_status = mt_status;
    }

    public List<StatusBean> getOl_status() {
        return ol_status;
    }

    public void setOl_status(List<StatusBean> ol_status) {
        this.ol_status = ol_status;
    }

    public List<StatusBean> getPv_status() {
        return pv_status;
    }

    public void setPv_status(List<StatusBean> pv_status) {
        this.pv_status = pv_status;
    }

    public List<StatusBean> getWe_status() {
        return we_status;
    }

    public void setWe_status(List<StatusBean> we_status) {
        this.we_status = we_status;
    }

    public List<StatusBean> getWp_status() {
        return wp_status;
    }

    public void setWp_status(List<StatusBean> wp_status) {
        this.wp_status = wp_status;
    }

    /**
     * Static nested class, so it can be created without a QueryPlantEnergyFlowData instance,
     * unlike the inner classes in QuerySPDeviceLastData.
     */
    public static class StatusBean {

        private String par;
        private int status;
        private String unit;
        /**
         * val is kept as text, separate from unit; nothing here parses it or checks it against
         * status.
         */
        private String val;

        public String getPar() {
            return par;
        }

        public void setPar(String par) {
            this.par = par;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }
    }
}
