package com.selrivia.frame10.bean.devicecontrol;

/**
 * Result of setting values (IService.setUpControlAllValue).
 */
public class SetUpControlAllValueData {
    private String date;

    public String getDate() {
        return date;
    }
}
