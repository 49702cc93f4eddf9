/*
 * Uses the same envelope as MicroInverterInfo: an Integer code and a DataDTO of paired descriptor
 * and reading lists for pv, bc, gd, bt, sy and sc, plus a mi_status list that reuses SyStatusDTO.
 * Its nested classes are static types distinct from the identically named ones in
 * MicroInverterInfo, so an object of one cannot be passed where the other is expected, even though
 * the fields match. Nothing here converts, pairs or checks data, and every reading stays text
 * until a caller parses it.
 */
package com.selrivia.datalibrary;

import java.util.List;

public class MicroInverterPVEnergyFlowInfo {

    /**
     * code : 200
     * data : {"bc":[{"number":"4","type":"逆变母线电压","unit":"V"},{"number":"5","type":"逆变母线电流","unit":"A"}],"bc_status":[{"par":"逆变母线电压","status":1,"unit":"V","val":"387.6"},{"par":"逆变母线电流","status":1,"unit":"A","val":"5.07"}],"bt":[{"number":"17","type":"环境温度","unit":"℃"},{"number":"18","type":"Boost温度","unit":"℃"},{"number":"19","type":"逆变温度","unit":"℃"}],"bt_status":[{"par":"环境温度","status":1,"unit":"℃","val":"45.6"},{"par":"Boost温度","status":1,"unit":"℃","val":"46.9"},{"par":"逆变温度","status":1,"unit":"℃","val":"47.8"}],"date":1695113959000,"gd":[{"number":"7","type":"电网电压","unit":"V"},{"number":"8","type":"电网电流","unit":"A"},{"number":"9","type":"电网总有功功率","unit":"kW"},{"number":"10","type":"电网功率因数","unit":""}],"gd_status":[{"par":"电网电压","status":1,"unit":"V","val":"118.6"},{"par":"电网电流","status":1,"unit":"A","val":"9.90"},{"par":"电网总有功功率","status":1,"unit":"W","val":"0.70"},{"par":"电网功率因数","status":1,"unit":"","val":"-0.000"}],"mi_status":[{"par":"关机","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(铁电自检)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(差分FWM)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(中性线检测)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(E-Lock)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(残流检测)","status":1,"unit":"状态","val":"状态"},{"par":"正常运行","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-硬件发现异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-Vpv1>850V","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网中断","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网频率异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网电压异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-微逆本体内部发现异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vbus>450V","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vpv上升率>5%/s","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Io>19A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-lpv1>21A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-lpv2>13A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-残流保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容-微逆模块过温","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-线路阻抗过大","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-D-Lock保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vbus启动过压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vac启动过压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vpv低于微逆启动电压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-背光采样异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-铁电读写错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-电网端软件LOCK","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-本地端软件LOCK","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-lO采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检故障-lpv1采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-lpv2采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-故障-Vac有效值异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-频率采样错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-远红外读写错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Ipv1反向采样启动保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-铁电数据错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-电网Lock发生","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-D-LOCK发生，Rac过大","status":1,"unit":"状态","val":"状态"}],"pv":[{"number":"11","type":"PV1电压","unit":"V"},{"number":"15","type":"PV1电流","unit":"A"},{"number":"13","type":"PV1功率","unit":"W"},{"number":"12","type":"PV2电压","unit":"V"},{"number":"16","type":"PV2电流","unit":"A"},{"number":"14","type":"PV2功率","unit":"W"}],"pv_status":[{"par":"PV1电压","status":1,"unit":"V","val":"368.30"},{"par":"PV1电流","status":1,"unit":"A","val":"4.65"},{"par":"PV1功率","status":1,"unit":"W","val":"1.69"},{"par":"PV2电压","status":1,"unit":"V","val":"378.00"},{"par":"PV2电流","status":1,"unit":"A","val":"0.04"},{"par":"PV2功率","status":1,"unit":"W","val":"2.13"}],"sc":[{"number":"20","type":"离网状态","unit":""}],"sc_status":[{"par":"离网状态","status":1,"unit":"","val":"无"}],"status":1,"sy":[{"number":"2","type":"输出有功功率","unit":"%"}],"sy_status":[{"par":"状态","status":1,"unit":"","val":"正常"},{"par":"输出有功功率","status":1,"unit":"W","val":"97.00%"}]}
     */

    private Integer code;
    /**
     * data may be null on its own, so check it before reading any list.
     */
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * code is boxed, so compare with Integer.valueOf(200).equals(getCode()) rather than ==. The ==
     * operator either unboxes a null into a NullPointerException or, between two Integer objects,
     * compares identity.
     */
    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    /**
     * A static nested DTO with public fields and no accessors; each list may be null, empty or any
     * length.
     */
    public static class DataDTO {
        /**
         * date : 1695113959000
         * status : 1
         * pv : [{"number":"11","type":"PV1电压","unit":"V"},{"number":"15","type":"PV1电流","unit":"A"},{"number":"13","type":"PV1功率","unit":"W"},{"number":"12","type":"PV2电压","unit":"V"},{"number":"16","type":"PV2电流","unit":"A"},{"number":"14","type":"PV2功率","unit":"W"}]
         * pv_status : [{"par":"PV1电压","status":1,"unit":"V","val":"368.30"},{"par":"PV1电流","status":1,"unit":"A","val":"4.65"},{"par":"PV1功率","status":1,"unit":"W","val":"1.69"},{"par":"PV2电压","status":1,"unit":"V","val":"378.00"},{"par":"PV2电流","status":1,"unit":"A","val":"0.04"},{"par":"PV2功率","status":1,"unit":"W","val":"2.13"}]
         * bc : [{"number":"4","type":"逆变母线电压","unit":"V"},{"number":"5","type":"逆变母线电流","unit":"A"}]
         * bc_status : [{"par":"逆变母线电压","status":1,"unit":"V","val":"387.6"},{"par":"逆变母线电流","status":1,"unit":"A","val":"5.07"}]
         * gd : [{"number":"7","type":"电网电压","unit":"V"},{"number":"8","type":"电网电流","unit":"A"},{"number":"9","type":"电网总有功功率","unit":"kW"},{"number":"10","type":"电网功率因数","unit":""}]
         * gd_status : [{"par":"电网电压","status":1,"unit":"V","val":"118.6"},{"par":"电网电流","status":1,"unit":"A","val":"9.90"},{"par":"电网总有功功率","status":1,"unit":"W","val":"0.70"},{"par":"电网功率因数","status":1,"unit":"","val":"-0.000"}]
         * bt : [{"number":"17","type":"环境温度","unit":"℃"},{"number":"18","type":"Boost温度","unit":"℃"},{"number":"19","type":"逆变温度","unit":"℃"}]
         * bt_status : [{"par":"环境温度","status":1,"unit":"℃","val":"45.6"},{"par":"Boost温度","status":1,"unit":"℃","val":"46.9"},{"par":"逆变温度","status":1,"unit":"℃","val":"47.8"}]
         * sy : [{"number":"2","type":"输出有功功率","unit":"%"}]
         * sy_status : [{"par":"状态","status":1,"unit":"","val":"正常"},{"par":"输出有功功率","status":1,"unit":"W","val":"97.00%"}]
         * sc : [{"number":"20","type":"离网状态","unit":""}]
         * sc_status : [{"par":"离网状态","status":1,"unit":"","val":"无"}]
         * mi_status : [{"par":"关机","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(铁电自检)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(差分FWM)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(中性线检测)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(E-Lock)","status":1,"unit":"状态","val":"状态"},{"par":"准备运行(残流检测)","status":1,"unit":"状态","val":"状态"},{"par":"正常运行","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-硬件发现异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-Vpv1>850V","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网中断","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网频率异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-电网电压异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-微逆本体内部发现异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vbus>450V","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vpv上升率>5%/s","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Io>19A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-lpv1>21A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-lpv2>13A","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-残流保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容-微逆模块过温","status":1,"unit":"状态","val":"状态"},{"par":"微逆减容/关机-线路阻抗过大","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-D-Lock保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vbus启动过压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vac启动过压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Vpv低于微逆启动电压","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-背光采样异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-铁电读写错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-电网端软件LOCK","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-本地端软件LOCK","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-lO采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检故障-lpv1采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-lpv2采样偏置异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-故障-Vac有效值异常","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-频率采样错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆自检-远红外读写错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-Ipv1反向采样启动保护","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-铁电数据错误","status":1,"unit":"状态","val":"状态"},{"par":"微逆关机-电网Lock发生","status":1,"unit":"状态","val":"状态"},{"par":"微逆停机-D-LOCK发生，Rac过大","status":1,"unit":"状态","val":"状态"}]
         */

        public Long date;
        /**
         * Record-level status, boxed and nullable, separate from the status field of each reading.
         */
        public Integer status;
        /**
         * pv numbers are not in list order: the sample lists "11", "15", "13", "12", "16", "14".
         * Sort by Integer.parseInt(number); sorting the strings only works while every number has
         * two digits, because "11" sorts before "9" as text.
         */
        public List<PvDTO> pv;
        public List<PvStatusDTO> pv_status;
        public List<BcDTO> bc;
        public List<BcStatusDTO> bc_status;
        public List<GdDTO> gd;
        public List<GdStatusDTO> gd_status;
        public List<BtDTO> bt;
        public List<BtStatusDTO> bt_status;
        public List<SyDTO> sy;
        /**
         * The sample has one sy descriptor but two sy_status readings, so index i in sy and index
         * i in sy_status need not refer to the same item.
         */
        public List<SyStatusDTO> sy_status;
        public List<ScDTO> sc;
        public List<ScStatusDTO> sc_status;
        /**
         * mi_status is typed with SyStatusDTO, so its entries have the same par, status, unit and
         * val fields as sy_status, and code written for one list works on the other.
         */
        public List<SyStatusDTO> mi_status;

        /**
         * The descriptor shape repeated by BcDTO, GdDTO, BtDTO, SyDTO and ScDTO below; each is a
         * separate type despite identical fields.
         */
        public static class PvDTO {
            /**
             * number : 11
             * type : PV1电压
             * unit : V
             */

            public String number;
            public String type;
            /**
             * unit can be an empty string, as in the gd and sc samples, so treat "" like a missing
             * unit.
             */
            public String unit;
        }

        public static class PvStatusDTO {
            /**
             * par : PV1电压
             * status : 1
             * unit : V
             * val : 368.30
             */

            public String par;
            /**
             * A boxed per-reading status; unboxing a missing one throws NullPointerException.
             */
            public Integer status;
            public String unit;
            /**
             * Text such as "368.30". Double.parseDouble throws NumberFormatException on
             * non-numeric text and NullPointerException on null.
             */
            public String val;
        }

        public static class BcDTO {
            /**
             * number : 4
             * type : 逆变母线电压
             * unit : V
             */

            public String number;
            public String type;
            public String unit;
        }

        public static class BcStatusDTO {
            /**
             * par : 逆变母线电压
             * status : 1
             * unit : V
             * val : 387.6
             */

            public String par;
            public Integer status;
            public String unit;
            public String val;
        }

        public static class GdDTO {
            /**
             * number : 7
             * type : 电网电压
             * unit : V
             */

            public String number;
            public String type;
            /**
             * In the sample a gd descriptor and its reading carry different unit text for the same
             * item, so take the unit from the reading being shown.
             */
            public String unit;
        }

        public static class GdStatusDTO {
            /**
             * par : 电网电压
             * status : 1
             * unit : V
             * val : 118.6
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * One sample gd_status val is "-0.000". Double.parseDouble gives -0.0, which equals
             * 0.0 under ==, but Double.valueOf(-0.0).equals(0.0) is false, so compare parsed
             * values as primitives.
             */
            public String val;
        }

        public static class BtDTO {
            /**
             * number : 17
             * type : 环境温度
             * unit : ℃
             */

            public String number;
            public String type;
            /**
             * bt units in the sample are a single non-ASCII character, kept verbatim, so a unit
             * comparison must match that exact text.
             */
            public String unit;
        }

        public static class BtStatusDTO {
            /**
             * par : 环境温度
             * status : 1
             * unit : ℃
             * val : 45.6
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * Values such as "45.6" parse directly and are kept exactly as given, with no rounding
             * here.
             */
            public String val;
        }

        public static class SyDTO {
            /**
             * number : 2
             * type : 输出有功功率
             * unit : %
             */

            public String number;
            public String type;
            public String unit;
        }

        public static class SyStatusDTO {
            /**
             * par : 状态
             * status : 1
             * unit :
             * val : 正常
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * A val may carry a suffix. The sample's "97.00%" makes Double.parseDouble throw
             * NumberFormatException, so strip the trailing "%" first, which gives 97.0.
             */
            public String val;
        }

        public static class ScDTO {
            /**
             * number : 20
             * type : 离网状态
             * unit :
             */

            public String number;
            public String type;
            public String unit;
        }

        public static class ScStatusDTO {
            /**
             * par : 离网状态
             * status : 1
             * unit :
             * val : 无
             */

            public String par;
            public Integer status;
            public String unit;
            /**
             * The sc_status val in the sample is a word, so check before parsing; like every field
             * in these DTOs, it is null until filled.
             */
            public String val;
        }
    }
}
