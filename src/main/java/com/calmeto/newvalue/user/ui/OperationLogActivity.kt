/*
 * Shows one user's operation log for a chosen day. It fetches the entries through the injected
 * presenter and lists them, or shows an empty-state view when there are none. initData reads the
 * user id, sets the date label, attaches the adapter to the shared operations list and makes the
 * first request. The date arrows and the date picker change the label and fetch again. The
 * presenter answers through getOperationLogs, which swaps in the new list contents.
 */
package com.calmeto.newvalue.user.ui

import android.view.View

import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.databinding.ActivityOperationLogBinding
import com.calmeto.luminous_hpv_lite.util.DateUtils
import com.calmeto.newvalue.user.adapter.OperationLogAdapter
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.presenter.DetailPresenter
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.frame10.util.LanguageUtil

class OperationLogActivity : BaseMvpActivity<ActivityOperationLogBinding>(), DetailContact.DetailView, View.OnClickListener {
    @InjectPresenter
    var presenter: DetailPresenter? = null
        private set
    private var adapter: OperationLogAdapter? = null
    /**
     * getIntExtra falls back to 0, so after initData this holds 0 rather than null when the extra
     * is missing.
     */
    private var userId: Int? = null

    /**
     * current and size never change here, so every request asks for page 1 with 15 entries.
     */
    private var current: Int = 1
    private var size: Int = 15

    /**
     * The adapter keeps this same list instance, so it is cleared and refilled in place rather
     * than reassigned.
     */
    private val operations = mutableListOf<OperationLog>()

    override fun initData() {
        userId = intent.getIntExtra("userId", 0)
        binding.tvTime.text = DateUtils.getTime(binding.tvTime, binding.ivDateAfter, "", 0)

        adapter = OperationLogAdapter(operations)
        binding.rvLog.adapter = adapter

        getDatas()
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(this)
        binding.ivDateBefore.setOnClickListener(this)
        binding.ivDateAfter.setOnClickListener(this)
        binding.tvTime.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
            com.luminous.HPVLite.R.id.iv_date_before -> {
                // The day offset is -1 here and 1 below, applied to the label's current text. The
                // label text is then read back by getDatas as the query date.
                DateUtils.dailyTime = DateUtils.getTime(binding.tvTime, binding.ivDateAfter, binding.tvTime.text.toString(), -1)
                getDatas()
            }

            com.luminous.HPVLite.R.id.iv_date_after -> {
                DateUtils.dailyTime = DateUtils.getTime(binding.tvTime, binding.ivDateAfter, binding.tvTime.text.toString(), 1)
                getDatas()
            }

            com.luminous.HPVLite.R.id.tv_time -> {
                DateUtils.initDatePicker(this, binding.tvTime.text.toString(),binding.ivDateAfter,binding.tvTime){
                    getDatas()
                }
            }
        }
    }

    fun getDatas() {
        // Only the language part of the locale string is sent, e.g. "en_US" becomes "en".
        presenter?.getOperationLogs(current, binding.tvTime.text.toString().trim(), null, null, size, LanguageUtil.getI18n().split("_")[0], userId)
    }

    override fun getOperationLogs(operationLogs: MutableList<OperationLog>?) {
        // On an empty result the adapter is not notified, but the list view is hidden, so its
        // stale rows stay out of sight.
        operations.clear()
        if (operationLogs.isNullOrEmpty()) {
            binding.rvLog.visibility = View.GONE
            binding.clNoDataAll.visibility = View.VISIBLE
        } else {
            binding.rvLog.visibility = View.VISIBLE
            binding.clNoDataAll.visibility = View.GONE
            operations.addAll(operationLogs)
            adapter?.notifyDataSetChanged()
        }
    }

    /**
     * The remaining DetailView callbacks are not used by this screen and do nothing.
     */
    override fun getCollectorsList(collectorsList: MutableList<DataCollectorInfo.DataCollectorItemInfo>) = Unit

    override fun getDealerNumber(numbers: MutableList<Int>) = Unit

    override fun getOwnerNumber(numbers: MutableList<Int>) = Unit

    override fun getUserMessage() = Unit

    override fun getUserDetail(userListInfo: UserListInfo) = Unit

    override fun updateRole() = Unit
    override fun directLogin(userId: String?, token: String?, secret: String?) = Unit

    override fun iotPermission() = Unit

    override fun resetPassword() = Unit

    override fun getIsHasItem() = Unit

    override fun loginSuccess() = Unit

    override fun allocation() = Unit

    override fun requestProject() = Unit
}
