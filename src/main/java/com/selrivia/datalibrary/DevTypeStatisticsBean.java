/*
 * Statistics result for device management. It holds a total kept as a string and a list of
 * per-type items. Each item has a type ID, two names, total and online counts, and an object with
 * one localized name per locale. All three classes keep private fields behind plain getters and
 * setters, with no logic or checks.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 设备管理统计信息接口返回数据
 */
public class DevTypeStatisticsBean {

    /**
     * This total is a String, while each item's total is an int, so comparing the sum of the item
     * totals with this value needs a parse first.
     */
    private String total;
    /**
     * Null until set.
     */
    private List<DevTypeStatisticsItemData> items;

    /**
     * Returns the string exactly as stored, including null; there is no fallback to a count worked
     * out from the items.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DevTypeStatisticsItemData> getItems() {
        return items;
    }

    /**
     * Stores the caller's list reference directly, so later edits by the caller show up here, and
     * the getter hands back that same list.
     */
    public void setItems(List<DevTypeStatisticsItemData> items) {
        this.items = items;
    }

    /**
     * A static nested class, so it can be created without an outer instance.
     */
    public static class DevTypeStatisticsItemData {
        private String name;//设备类型名(中文)
        private int id;//设备类型ID
        private int total;//设备类型在该电站内总数
        private String ename;//设备类型名(英文)
        /**
         * total and count are separate ints, and nothing here keeps count at or below total. A
         * ratio such as 3 online out of 5 gives 0.6 only with floating-point division; integer
         * division gives 0.
         */
        private int count;//设备状态为在线的设备
        /**
         * Any locale entry may be null, so a caller choosing a display name needs a fallback such
         * as name or ename.
         */
        private DevTypeName i18nMap;

        /**
         * name and ename are two fixed-language names, while i18nMap carries the wider set.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getEname() {
            return ename;
        }

        public void setEname(String ename) {
            this.ename = ename;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public DevTypeName getI18nMap() {
            return i18nMap;
        }

        public void setI18nMap(DevTypeName i18nMap) {
            this.i18nMap = i18nMap;
        }
    }

    /**
     * Holds 21 locale fields named in language_COUNTRY form. Each has a plain getter and setter,
     * and none is filled by default.
     */
    public static class DevTypeName {
        private String en_US;
        private String zh_TW;
        private String de_DE;
        private String zh_CN;
        private String it_IT;
        private String ru_RU;
        private String pl_PL;
        private String sv_SE;
        private String tr_TR;
        private String hi_IN;
        private String vi_VN;
        private String fr_FR;
        private String in_ID;
        private String hr_HR;
        private String ja_JP;
        private String ko_KR;
        private String uk_UA;
        private String sl_SL;
        private String ur_PK;
        private String es_ES;
        private String pt_PT;

        public String getZh_TW() {
            return zh_TW;
        }

        public void setZh_TW(String zh_TW) {
            this.zh_TW = zh_TW;
        }

        /**
         * Each getter returns only its own field, so asking for a locale that was never set
         * returns null rather than another language.
         */
        public String getEn_US() {
            return en_US;
        }

        public void setEn_US(String en_US) {
            this.en_US = en_US;
        }

        public String getZh_CN() {
            return zh_CN;
        }

        public void setZh_CN(String zh_CN) {
            this.zh_CN = zh_CN;
        }

        public String getIt_IT() {
            return it_IT;
        }

        public void setIt_IT(String it_IT) {
            this.it_IT = it_IT;
        }

        public String getRu_RU() {
            return ru_RU;
        }

        public void setRu_RU(String ru_RU) {
            this.ru_RU = ru_RU;
        }

        public String getPl_PL() {
            return pl_PL;
        }

        public void setPl_PL(String pl_PL) {
            this.pl_PL = pl_PL;
        }

        public String getSv_SE() {
            return sv_SE;
        }

        public void setSv_SE(String sv_SE) {
            this.sv_SE = sv_SE;
        }

        public String getTr_TR() {
            return tr_TR;
        }

        public void setTr_TR(String tr_TR) {
            this.tr_TR = tr_TR;
        }

        public String getHi_IN() {
            return hi_IN;
        }

        public void setHi_IN(String hi_IN) {
            this.hi_IN = hi_IN;
        }

        public String getVi_VN() {
            return vi_VN;
        }

        public void setVi_VN(String vi_VN) {
            this.vi_VN = vi_VN;
        }

        public String getFr_FR() {
            return fr_FR;
        }

        public void setFr_FR(String fr_FR) {
            this.fr_FR = fr_FR;
        }

        public String getIn_ID() {
            return in_ID;
        }

        public void setIn_ID(String in_ID) {
            this.in_ID = in_ID;
        }

        public String getDe_DE() {
            return de_DE;
        }

        public void setDe_DE(String de_DE) {
            this.de_DE = de_DE;
        }

        public String getHr_HR() {
            return hr_HR;
        }

        public void setHr_HR(String hr_HR) {
            this.hr_HR = hr_HR;
        }

        public String getJa_JP() {
            return ja_JP;
        }

        public void setJa_JP(String ja_JP) {
            this.ja_JP = ja_JP;
        }

        public String getKo_KR() {
            return ko_KR;
        }

        public void setKo_KR(String ko_KR) {
            this.ko_KR = ko_KR;
        }

        public String getUk_UA() {
            return uk_UA;
        }

        public void setUk_UA(String uk_UA) {
            this.uk_UA = uk_UA;
        }

        public String getSl_SL() {
            return sl_SL;
        }

        public void setSl_SL(String sl_SL) {
            this.sl_SL = sl_SL;
        }

        public String getUr_PK() {
            return ur_PK;
        }

        public void setUr_PK(String ur_PK) {
            this.ur_PK = ur_PK;
        }

        public String getEs_ES() {
            return es_ES;
        }

        public void setEs_ES(String es_ES) {
            this.es_ES = es_ES;
        }

        public String getPt_PT() {
            return pt_PT;
        }

        public void setPt_PT(String pt_PT) {
            this.pt_PT = pt_PT;
        }
    }
}
