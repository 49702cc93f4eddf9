/*
 * Wraps one timing record for a socket, holding its schedule text fields, a date, an id, an
 * integer day list and the device pn, sn, code and address. The outer object only holds and
 * returns that record; all fields are mutable, null by default, and stored without checks or
 * copies.
 */
package com.selrivia.datalibrary.TdpVo;

import java.util.ArrayList;

public class UpdateSocketNameInfo  {

    private TDPSocketTimingVOInfo TDPSocketTimingVO;

    public TDPSocketTimingVOInfo getTDPSocketTimingVO() {
        return TDPSocketTimingVO;
    }

    public void setTDPSocketTimingVO(TDPSocketTimingVOInfo TDPSocketTimingVO) {
        this.TDPSocketTimingVO = TDPSocketTimingVO;
    }

    /**
     * Non-static inner class, so outside UpdateSocketNameInfo an instance needs an existing outer
     * object, as in outer.new TDPSocketTimingVOInfo().
     */
    public class TDPSocketTimingVOInfo  {

        private String date;
        /**
         * Boxed, so null until set; unboxing an unset id, devcode or devaddr into int throws
         * NullPointerException.
         */
        private Integer id;
        /**
         * Stored and returned by reference; its contents and order are whatever the caller
         * supplied.
         */
        private ArrayList<Integer> reseatDay;
        private String isOff;//关闭时间
        private String isOn;//打开时间
        private String socketOrder;//预约名字

        public String getSocketOrder() {
            return socketOrder;
        }

        public void setSocketOrder(String socketOrder) {
            this.socketOrder = socketOrder;
        }

        public String getIsOn() {
            return isOn;
        }

        public void setIsOn(String isOn) {
            this.isOn = isOn;
        }

        public String getIsOff() {
            return isOff;
        }

        public void setIsOff(String isOff) {
            this.isOff = isOff;
        }

        public String getPn() {
            return pn;
        }

        public void setPn(String pn) {
            this.pn = pn;
        }

        public String getSn() {
            return sn;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public Integer getDevcode() {
            return devcode;
        }

        public void setDevcode(Integer devcode) {
            this.devcode = devcode;
        }

        public Integer getDevaddr() {
            return devaddr;
        }

        public void setDevaddr(Integer devaddr) {
            this.devaddr = devaddr;
        }

        private String pn;
        private String sn;
        private Integer devcode;
        private Integer devaddr;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public ArrayList<Integer> getReseatDay() {
            return reseatDay;
        }

        public void setReseatDay(ArrayList<Integer> reseatDay) {
            this.reseatDay = reseatDay;
        }
    }
}
