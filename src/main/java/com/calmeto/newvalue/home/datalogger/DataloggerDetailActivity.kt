/*
 * Activity bound to the datalogger detail layout. Its initData and initEvent hooks contain no
 * code.
 */
package com.calmeto.newvalue.home.datalogger

import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityDataloggerDetailBinding

class DataloggerDetailActivity : BaseMvpActivity<ActivityDataloggerDetailBinding>() {
    override fun initData() {

    }

    override fun initEvent() {
    }
}
