/*
 * Models an envelope of an Integer code and one DataDTO. For each of the pv, bc, gd, bt, sy and sc
 * groups, DataDTO holds a descriptor list of number, type and unit entries and a reading list of
 * par, status, unit and val entries. Every value is text except the Integer code and status fields
 * and the Long date, so callers parse and null-check before computing. The classes hold data only;
 * nothing here pairs descriptors with readings, converts units or validates anything.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class MicroInverterInfo {

    /**
     * code : 200
     * data : {"bc":[{"number":"1","type":"复位和关机","unit":""}],"bc_status":[{"par":"PV1母线电容电压","status":1,"unit":"","val":"387.7"}],"bt":[{"number":"1","type":"电网频率","unit":"Hz"},{"number":"2","type":"电网断路器状态","unit":""},{"number":"3","type":"ECU断路器状态","unit":""},{"number":"4","type":"LOCK断路器状态","unit":""}],"bt_status":[{"par":"电网频率","status":1,"unit":"Hz","val":"49.8"},{"par":"电网断路器状态","status":1,"unit":"","val":"合闸"},{"par":"ECU断路器状态","status":1,"unit":"","val":"合闸"},{"par":"LOCK断路器状态","status":1,"unit":"","val":"合闸"}],"date":1694403209000,"gd":[{"number":"1","type":"中国","unit":""}],"gd_status":[{"par":"国家或地区","status":1,"unit":"","val":"中国"}],"pv":[{"number":"1","type":"PV1电流","unit":"A"},{"number":"2","type":"PV2电流","unit":"A"},{"number":"3","type":"PV1电压","unit":"V"},{"number":"4","type":"总电压","unit":"V"}],"pv_status":[{"par":"PV1电流","status":1,"unit":"A","val":"4.62"},{"par":"PV2电流","status":1,"unit":"A","val":"0.03"},{"par":"PV1电压","status":1,"unit":"V","val":"366.6"},{"par":"总电压","status":1,"unit":"V","val":"376.7"}],"sc":[{"number":"1","type":"设备类型","unit":""}],"sc_status":[{"par":"设备类型","status":1,"unit":"","val":"MI_TYPE_4.4KW"}],"status":1,"sy":[{"number":"1","type":"关机","unit":"状态"},{"number":"2","type":"准备运行(铁电自检)","unit":"状态"},{"number":"3","type":"准备运行(差分PWM)","unit":"状态"},{"number":"4","type":"准备运行(中性线检测)","unit":"状态"},{"number":"5","type":"准备运行(E-Lock)","unit":"状态"},{"number":"6","type":"准备运行(残流检测)","unit":"状态"},{"number":"7","type":"正常运行","unit":"状态"},{"number":"8","type":"微逆减容/关机-硬件发现异常","unit":"状态"},{"number":"9","type":"微逆减容/关机-Vpv1>850V","unit":"状态"},{"number":"10","type":"微逆减容/关机-电网中断","unit":"状态"},{"number":"11","type":"微逆减容/关机-电网频率异常","unit":"状态"},{"number":"12","type":"微逆减容/关机-电网电压异常","unit":"状态"},{"number":"13","type":"微逆减容/关机-微逆本体内部发现异常","unit":"状态"},{"number":"14","type":"微逆关机-Vbus>450V","unit":"状态"},{"number":"15","type":"微逆关机-Vpv上升率>5%/s","unit":"状态"},{"number":"16","type":"微逆关机-Io>19A","unit":"状态"},{"number":"17","type":"微逆关机-Ipv1>21A","unit":"状态"},{"number":"18","type":"微逆关机-Ipv2>13A","unit":"状态"},{"number":"19","type":"微逆关机-残流保护","unit":"状态"},{"number":"20","type":"微逆减容-微逆模块过温","unit":"状态"},{"number":"21","type":"微逆减容/关机-线路阻抗过大","unit":"状态"},{"number":"22","type":"微逆关机-D-Lock保护","unit":"状态"},{"number":"23","type":"微逆关机-Vbus启动过压","unit":"状态"},{"number":"24","type":"微逆关机-Vac启动过压","unit":"状态"},{"number":"25","type":"微逆关机-Vpv低于微逆启动电压","unit":"状态"},{"number":"26","type":"微逆关机-背光采样异常","unit":"状态"},{"number":"27","type":"微逆关机-铁电读写错误","unit":"状态"},{"number":"28","type":"微逆停机-电网端软件LOCK","unit":"状态"},{"number":"29","type":"微逆停机-本地端软件LOCK","unit":"状态"},{"number":"30","type":"微逆停机-Io采样偏置异常","unit":"状态"},{"number":"31","type":"微逆自检故障-Ipv1采样偏置异常","unit":"状态"},{"number":"32","type":"微逆停机-Ipv2采样偏置异常","unit":"状态"},{"number":"33","type":"微逆自检-故障-Vac有效值异常","unit":"状态"},{"number":"34","type":"微逆自检-频率采样错误","unit":"状态"},{"number":"37","type":"微逆自检-远红外读写错误","unit":"状态"},{"number":"45","type":"微逆关机-Ipv1反向采样启动保护","unit":"状态"},{"number":"46","type":"微逆关机-铁电数据错误","unit":"状态"},{"number":"49","type":"微逆关机-电网Lock发生","unit":"状态"},{"number":"50","type":"微逆停机-D-LOCK发生，Rac过大","unit":"状态"}],"sy_status":[{"par":"关机","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(铁电自检)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(差分FWM)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(中性线检测)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(E-Lock)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(残流检测)","status":1,"unit":"状态","val":"状态"},{"par":"正常运行","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-硬件发现异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-Vpv1>850V","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网中断","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网频率异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网电压异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-微逆本体内部发现异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vbus>450V","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vpv上升率>5%/s","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Io>19A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-lpv1>21A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-lpv2>13A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-残流保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容-微逆模块过温","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-线路阻抗过大","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-D-Lock保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vbus启动过压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vac启动过压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vpv低于微逆启动电压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-背光采样异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-铁电读写错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-电网端软件LOCK","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-本地端软件LOCK","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-lO采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检故障-lpv1采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-lpv2采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-故障-Vac有效值异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-频率采样错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-远红外读写错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Ipv1反向采样启动保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-铁电数据错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-电网Lock发生","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-D-LOCK发生，Rac过大","status":1,"unit":"状态","val":"状态"}]}
     */

    private Integer code;
    /**
     * data can be null whether or not code is set, so check data before reading any of its lists.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * code is a boxed Integer. getCode() == 200 unboxes and throws NullPointerException when code
     * is null. Between two Integer objects, == compares identity, and for 200 (outside the
     * -128..127 cache) that can be false for equal values. Integer.valueOf(200).equals(getCode())
     * avoids both problems.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * Static nested, so a DataDTO can be created without an outer MicroInverterInfo. Its fields
     * are public with no accessors, so any code can replace a list or leave it null.
     */
    public static class DataDTO {
        /**
         * date : 1694403209000
         * status : 1
         * pv : [{"number":"1","type":"PV1电流","unit":"A"},{"number":"2","type":"PV2电流","unit":"A"},{"number":"3","type":"PV1电压","unit":"V"},{"number":"4","type":"总电压","unit":"V"}]
         * pv_status : [{"par":"PV1电流","status":1,"unit":"A","val":"4.62"},{"par":"PV2电流","status":1,"unit":"A","val":"0.03"},{"par":"PV1电压","status":1,"unit":"V","val":"366.6"},{"par":"总电压","status":1,"unit":"V","val":"376.7"}]
         * bc : [{"number":"1","type":"复位和关机","unit":""}]
         * bc_status : [{"par":"PV1母线电容电压","status":1,"unit":"","val":"387.7"}]
         * gd : [{"number":"1","type":"中国","unit":""}]
         * gd_status : [{"par":"国家或地区","status":1,"unit":"","val":"中国"}]
         * bt : [{"number":"1","type":"电网频率","unit":"Hz"},{"number":"2","type":"电网断路器状态","unit":""},{"number":"3","type":"ECU断路器状态","unit":""},{"number":"4","type":"LOCK断路器状态","unit":""}]
         * bt_status : [{"par":"电网频率","status":1,"unit":"Hz","val":"49.8"},{"par":"电网断路器状态","status":1,"unit":"","val":"合闸"},{"par":"ECU断路器状态","status":1,"unit":"","val":"合闸"},{"par":"LOCK断路器状态","status":1,"unit":"","val":"合闸"}]
         * sy : [{"number":"1","type":"关机","unit":"状态"},{"number":"2","type":"准备运行(铁电自检)","unit":"状态"},{"number":"3","type":"准备运行(差分PWM)","unit":"状态"},{"number":"4","type":"准备运行(中性线检测)","unit":"状态"},{"number":"5","type":"准备运行(E-Lock)","unit":"状态"},{"number":"6","type":"准备运行(残流检测)","unit":"状态"},{"number":"7","type":"正常运行","unit":"状态"},{"number":"8","type":"微逆减容/关机-硬件发现异常","unit":"状态"},{"number":"9","type":"微逆减容/关机-Vpv1>850V","unit":"状态"},{"number":"10","type":"微逆减容/关机-电网中断","unit":"状态"},{"number":"11","type":"微逆减容/关机-电网频率异常","unit":"状态"},{"number":"12","type":"微逆减容/关机-电网电压异常","unit":"状态"},{"number":"13","type":"微逆减容/关机-微逆本体内部发现异常","unit":"状态"},{"number":"14","type":"微逆关机-Vbus>450V","unit":"状态"},{"number":"15","type":"微逆关机-Vpv上升率>5%/s","unit":"状态"},{"number":"16","type":"微逆关机-Io>19A","unit":"状态"},{"number":"17","type":"微逆关机-Ipv1>21A","unit":"状态"},{"number":"18","type":"微逆关机-Ipv2>13A","unit":"状态"},{"number":"19","type":"微逆关机-残流保护","unit":"状态"},{"number":"20","type":"微逆减容-微逆模块过温","unit":"状态"},{"number":"21","type":"微逆减容/关机-线路阻抗过大","unit":"状态"},{"number":"22","type":"微逆关机-D-Lock保护","unit":"状态"},{"number":"23","type":"微逆关机-Vbus启动过压","unit":"状态"},{"number":"24","type":"微逆关机-Vac启动过压","unit":"状态"},{"number":"25","type":"微逆关机-Vpv低于微逆启动电压","unit":"状态"},{"number":"26","type":"微逆关机-背光采样异常","unit":"状态"},{"number":"27","type":"微逆关机-铁电读写错误","unit":"状态"},{"number":"28","type":"微逆停机-电网端软件LOCK","unit":"状态"},{"number":"29","type":"微逆停机-本地端软件LOCK","unit":"状态"},{"number":"30","type":"微逆停机-Io采样偏置异常","unit":"状态"},{"number":"31","type":"微逆自检故障-Ipv1采样偏置异常","unit":"状态"},{"number":"32","type":"微逆停机-Ipv2采样偏置异常","unit":"状态"},{"number":"33","type":"微逆自检-故障-Vac有效值异常","unit":"状态"},{"number":"34","type":"微逆自检-频率采样错误","unit":"状态"},{"number":"37","type":"微逆自检-远红外读写错误","unit":"状态"},{"number":"45","type":"微逆关机-Ipv1反向采样启动保护","unit":"状态"},{"number":"46","type":"微逆关机-铁电数据错误","unit":"状态"},{"number":"49","type":"微逆关机-电网Lock发生","unit":"状态"},{"number":"50","type":"微逆停机-D-LOCK发生，Rac过大","unit":"状态"}]
         * sc : [{"number":"1","type":"设备类型","unit":""}]
         * sc_status : [{"par":"设备类型","status":1,"unit":"","val":"MI_TYPE_4.4KW"}]
         */

        public Long date;
        /**
         * Record-level status as a boxed Integer, separate from the per-entry status inside each
         * reading list; both can be null.
         */
        public Integer status;
        /**
         * A null list and an empty list are different states here, so iterate only after a null
         * check.
         */
        public List<PvDTO> pv;
        /**
         * No field ties a pv entry to a pv_status entry. In the sample they appear in the same
         * order with matching type and par text, but bc and bc_status carry different text, so any
         * pairing by index or text must be checked by the caller.
         */
        public List<PvStatusDTO> pv_status;
        public List<BcDTO> bc;
        public List<BcStatusDTO> bc_status;
        public List<GdDTO> gd;
        public List<GdStatusDTO> gd_status;
        public List<BtDTO> bt;
        public List<BtStatusDTO> bt_status;
        /**
         * sy numbers are strings with gaps: "1" to "34", then "37", "45", "46", "49", "50". The
         * entry at index 34 therefore has number "37", so a number cannot serve as a list index.
         */
        public List<SyDTO> sy;
        public List<SyStatusDTO> sy_status;
        public List<ScDTO> sc;
        public List<ScStatusDTO> sc_status;

        /**
         * The descriptor shape repeated by every descriptor class in DataDTO. They are separate
         * types with identical fields, so a PvDTO cannot be assigned to a BcDTO variable.
         */
        public static class PvDTO {
            /**
             * number : 1
             * type : PV1电流
             * unit : A
             */

            public String number;
            public String type;
            /**
             * unit may be an empty string rather than null, as in the bc, gd and sc samples, so
             * test for both before appending it to a value.
             */
            public String unit;
        }

        /**
         * The reading shape repeated by every *StatusDTO class. par names the reading, status is a
         * boxed flag, and unit and val are text.
         */
        public static class PvStatusDTO {
            /**
             * par : PV1电流
             * status : 1
             * unit : A
             * val : 4.62
             */

            public String par;
            /**
             * Boxed, so if (s.status == 1) throws NullPointerException when the status is missing.
             */
            public Integer status;
            public String unit;
            /**
             * val is stored as text. Double.parseDouble("4.62") gives 4.62, while a null val makes
             * it throw NullPointerException.
             */
            public String val;
        }

        /**
         * BcDTO and the descriptor classes below repeat PvDTO field for field; a field added to
         * one is not added to the others.
         */
        public static class BcDTO {
            /**
             * number : 1
             * type : 复位和关机
             * unit :
             */

            public String number;
            public String type;
            public String unit;
        }

        public static class BcStatusDTO {
            /**
             * par : PV1母线电容电压
             * status : 1
             * unit :
             * val : 387.7
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * The sample val here is numeric text ("387.7"), but the type allows any string, so
             * parsing needs to handle NumberFormatException.
             */
            public String val;
        }

        public static class GdDTO {
            /**
             * number : 1
             * type : 中国
             * unit :
             */

            public String number;
            public String type;
            public String unit;
        }

        public static class GdStatusDTO {
            /**
             * par : 国家或地区
             * status : 1
             * unit :
             * val : 中国
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * The sample gd_status val is a country name, not a number, so Double.parseDouble
             * would throw NumberFormatException on it.
             */
            public String val;
        }

        public static class BtDTO {
            /**
             * number : 1
             * type : 电网频率
             * unit : Hz
             */

            public String number;
            public String type;
            public String unit;
        }

        /**
         * The bt_status sample mixes kinds of val: the first is numeric text with unit Hz, and the
         * other three are words with an empty unit. A renderer must decide per entry whether val
         * parses.
         */
        public static class BtStatusDTO {
            /**
             * par : 电网频率
             * status : 1
             * unit : Hz
             * val : 49.8
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * "49.8" parses to 49.8, but a word val in the same list does not, so check each entry
             * rather than the whole list.
             */
            public String val;
        }

        public static class SyDTO {
            /**
             * number : 1
             * type : 关机
             * unit : 状态
             */

            public String number;
            public String type;
            public String unit;
        }

        /**
         * In the sy_status sample, val equals unit for every entry, so it carries no measurement
         * there; par and status carry the information.
         */
        public static class SyStatusDTO {
            /**
             * par : 关机
             * status : 1
             * unit : 状态
             * val : 状态
             */

            public String par;
            /**
             * Boxed like the other status fields; every sy_status entry in the sample has status
             * 1.
             */
            public Integer status;
            public String unit;
            public String val;
        }

        public static class ScDTO {
            /**
             * number : 1
             * type : 设备类型
             * unit :
             */

            public String number;
            public String type;
            public String unit;
        }

        /**
         * The last reading shape. Like every *StatusDTO it has public fields and no constructor,
         * so a new instance starts with all four fields null.
         */
        public static class ScStatusDTO {
            /**
             * par : 设备类型
             * status : 1
             * unit :
             * val : MI_TYPE_4.4KW
             */

            public String par;
            public Integer status;
            public String unit;
            public String val;
        }
    }
}
