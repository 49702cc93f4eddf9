/*
 * Wraps a response: an int code, a message and a DataDTO whose pars holds eight lists, gd_, bc_,
 * sy_ and pv_1 to pv_5. Every element in those lists has the same BasesDTO shape, a name, val and
 * unit string, so code that reads one group can read any of them the same way.
 */
package com.selrivia.datalibrary;

import java.util.List;

/**
 * 微逆最新数据
 */
public class MicroInverterPVInfo {
    private int code;
    private String message;
    private DataDTO data;

    public MicroInverterPVInfo() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public static class DataDTO {
        public ParsDTO pars;

        public static class ParsDTO {
            public List<BasesDTO> gd_;
            public List<BasesDTO> bc_;
            public List<BasesDTO> sy_;
            public List<BasesDTO> pv_1;
            public List<BasesDTO> pv_2;
            public List<BasesDTO> pv_3;
            public List<BasesDTO> pv_4;
            public List<BasesDTO> pv_5;
        }
    }

    /**
     * Declared at the outer level rather than inside ParsDTO, and shared by all eight lists.
     */
    public static class BasesDTO {
        public String name;
        public String val;
        public String unit;
    }
}
