/*
 * Shows one device's alarm list by reading the device identifiers from the launching intent and
 * adding a DeviceAlarmFragment built from them into fl_content.
 */
package com.calmeto.newvalue.alarm

import android.content.Intent
import com.calmeto.base.BaseMvpActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityBmsAlarmBinding
import com.luminous.HPVLite.R

class BMSAlarmActivity : BaseMvpActivity<ActivityBmsAlarmBinding>() {
    var pn: String? = null
    var sn: String? = null
    var devCode: Int? = null
    var devAddress: Int? = null
    override fun initData() {
        val intent = intent
        pn = intent?.getStringExtra("pn")
        sn = intent?.getStringExtra("sn")
        // Missing int extras default to 0, so devCode and devAddress are never null; pn and sn
        // have no default, and a missing one makes the !! below throw.
        devCode = intent?.getIntExtra("devcode", 0)
        devAddress = intent?.getIntExtra("devaddr", 0)
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_content,
                com.calmeto.luminous_hpv_lite.monitoring.device.details.device_alarm.DeviceAlarmFragment.newInstance(
                    pn!!, sn!!, devCode!!, devAddress!!
                )
            )
            .commit()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun initEvent() {
    }
}
