/*
 * Declares a screen on the shared MVP activity base with CollectorLoadMoad as its model type;
 * every hook has an empty body, the layout hook returns 0 and the model hook returns null.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.device_overview.parameter_setting;

import com.calmeto.luminous_hpv_lite.model.CollectorLoadMoad;
import com.selrivia.frame10.frame.BaseMvpActivity;

//参数设置
public class ParameterSettingActivity extends BaseMvpActivity<CollectorLoadMoad> {

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public void setUpView() {

    }

    @Override
    public CollectorLoadMoad setModel() {
        return null;
    }

    @Override
    public void onDataBack(int tag, Object... objects) {

    }

    @Override
    public void setUpData() {

    }
}
