/*
 * Shows a device's battery data in two tabs, real-time and historical, within one fragment
 * container. initData reads pn, sn, devCode and devAddress from the launching intent, builds both
 * tabs and adds the real-time fragment. The tab listener from initEvent then swaps the container's
 * fragment for the tab chosen, using those same four values.
 */
package com.calmeto.newvalue.home.devicedetail.bms

import androidx.fragment.app.Fragment
import com.calmeto.base.BaseMvpActivity
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.databinding.ActivityBmsDataBinding
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.HistoricalDataFragment
import com.google.android.material.tabs.TabLayout

class BMSDataActivity : BaseMvpActivity<ActivityBmsDataBinding>() {
    private lateinit var sn: String
    private lateinit var pn: String
    var devCode: Int? = null
    var devAddress: Int? = null
    override fun initData() {
        // Calling toString on a missing extra gives the text "null", so pn and sn are always set.
        pn = intent?.getStringExtra("pn").toString()
        sn = intent?.getStringExtra("sn").toString()
        // A missing extra falls back to 0, so these stay null only when there is no intent.
        devCode = intent?.getIntExtra("devCode", 0)
        devAddress = intent?.getIntExtra("devAddress", 0)

        binding.tabLayout.addTab(
            binding.tabLayout.newTab().setText(getString(R.string.real_time_parameter))
        )
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(getString(com.luminous.HPVLite.R.string.is_china_77)))
        // The initial fragment is only shown once both device identifiers are known
        val code = devCode ?: return
        val address = devAddress ?: return
        addFragment(BMSRealTimeDataFragment.newInstance(pn, sn, code, address))

    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val code = devCode ?: return
                val address = devAddress ?: return
                when (tab?.position) {
                    0 -> {
                        replaceFragment(
                            BMSRealTimeDataFragment.newInstance(
                                pn,
                                sn,
                                code,
                                address
                            )
                        )
                    }
                    1 -> {
                        // This constructor takes the address before the code, the reverse of
                        // newInstance's order.
                        replaceFragment(HistoricalDataFragment(pn, sn, address, code, true))
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            // Reselecting the current tab keeps its fragment as it is.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }


        })
    }

    private fun addFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(com.luminous.HPVLite.R.id.ll_frameLayout, fragment).commit()
    }

    /**
     * Replace removes whatever the container holds, including the first added fragment, so only
     * one tab's fragment shows.
     */
    private fun replaceFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(com.luminous.HPVLite.R.id.ll_frameLayout, fragment).commit()
    }
}
