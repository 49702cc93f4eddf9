/*
 * Holds the latest readings for one device: a BigDecimal timestamp gts and a QuerySPDeviceLastList
 * that groups QuerySPDeviceLastParam entries into six lists by prefix. Each entry carries a
 * parameter name, code, unit and value, plus an enumMap of no fixed type.
 */
package com.selrivia.datalibrary;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 查询设备最新遥测接口返回参数
 */
public class QuerySPDeviceLastData implements Serializable {

    /**
     * Only getters are offered for gts and pars, so code outside this class cannot assign them
     * directly.
     */
    private BigDecimal gts; //获取时间
    private QuerySPDeviceLastList pars;

    public BigDecimal getGts() {
        return gts;
    }

    public QuerySPDeviceLastList getPars() {
        return pars;
    }

    /**
     * Non-static inner class: an instance needs an enclosing QuerySPDeviceLastData, and
     * serializing it also serializes that enclosing object. Only sy_ has a setter; the other five
     * lists can only be read from outside.
     */
    public class QuerySPDeviceLastList implements Serializable {
        private List<QuerySPDeviceLastParam> sy_;// 运行状态
        private List<QuerySPDeviceLastParam> gd_;// 电网基本参数
        private List<QuerySPDeviceLastParam> pv_;// Pv组件信息
        private List<QuerySPDeviceLastParam> bt_;// 电池信息
        private List<QuerySPDeviceLastParam> be_;
        private List<QuerySPDeviceLastParam> bc_;

        public List<QuerySPDeviceLastParam> getSy_() {
            return sy_;
        }

        public void setSy_(List<QuerySPDeviceLastParam> sy_) {
            this.sy_ = sy_;
        }

        public List<QuerySPDeviceLastParam> getGd_() {
            return gd_;
        }

        public List<QuerySPDeviceLastParam> getPv_() {
            return pv_;
        }

        public List<QuerySPDeviceLastParam> getBt_() {
            return bt_;
        }

        public List<QuerySPDeviceLastParam> getBe_() {
            return be_;
        }

        public List<QuerySPDeviceLastParam> getBc_() {
            return bc_;
        }
    }

    // 参数详解
    public class QuerySPDeviceLastParam implements Serializable {

        private String par;     //参数名称
        private String id;      // 参数编码
        private String unit;    // 单位
        private String val;     // 值
        /**
         * Declared as Object, so any value can be stored; any use beyond Object methods needs a
         * cast, which throws ClassCastException if the type is wrong.
         */
        private Object enumMap; // 枚举值

        /**
         * Sets every field except enumMap, which stays null. Because this is an inner class,
         * callers create it with outer.new QuerySPDeviceLastParam(id, par, unit, val).
         */
        public QuerySPDeviceLastParam(String id, String par, String unit, String val) {
            this.id = id;
            this.par = par;
            this.unit = unit;
            this.val = val;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getPar() {
            return par;
        }

        public void setPar(String par) {
            this.par = par;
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

        public Object getEnumMap() {
            return enumMap;
        }

        public void setEnumMap(Object enumMap) {
            this.enumMap = enumMap;
        }
    }
}
