/*
 * Lists data collectors, lets the user tick them, and assigns their PNs to a dealer through the
 * injected AssignmentPresenter. initData loads the unfiltered collector list and a dealer tree
 * that leaves out the current user. Tapping the assign button gathers the ticked PNs into pnList
 * and opens a dealer popup. Picking a dealer sends a first request with toCheck true. When the
 * view's assignment() callback later runs, it asks for confirmation and resends the same pnList to
 * the same dealer with toCheck false. pnList, userId, userName and userBelongHierarchy carry state
 * between those two steps, so the first step must run before the second.
 */
package com.calmeto.newvalue.home.datalogger

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.luminous_hpv_lite.databinding.ActivityCollectorAssignmentBinding
import com.calmeto.newvalue.alarm.utils.setTextSpan
import com.calmeto.newvalue.home.datalogger.adapter.CollectorAssignmentAdapter
import com.calmeto.newvalue.home.datalogger.contact.AssignmentContact
import com.calmeto.newvalue.home.datalogger.presenter.AssignmentPresenter
import com.calmeto.newvalue.home.devicedetail.widget.DealerAssignmentPopup
import com.calmeto.newvalue.user.widget.AllocationTipPopup
import com.luminous.HPVLite.R
import com.lxj.xpopup.XPopup
import com.selrivia.datalibrary.DataCollectorInfo.DataCollectorItemInfo
import com.selrivia.datalibrary.DealerInfo2
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class CollectorAssignmentActivity : BaseMvpActivity<ActivityCollectorAssignmentBinding>(),
    AssignmentContact.AssignmentView, View.OnClickListener {

    @InjectPresenter
    var deviceListPresenter: AssignmentPresenter? = null
        private set

    private var assignmentAdapter: CollectorAssignmentAdapter? = null
    private var selectDeal = 0
    /**
     * userBelongHierarchy, userId and userName are set only when a dealer is picked in the popup,
     * and assignment() reuses them for the confirming request.
     */
    private var userBelongHierarchy = 0
    private var userId = 0
    /**
     * Handed to the adapter at creation and refilled in place rather than reassigned. Each item's
     * select flag holds its tick state.
     */
    private var infos = ArrayList<DataCollectorItemInfo>()
    /**
     * Dealers offered in the assignment popup. refreshLevelDealer appends to this list without
     * clearing it first.
     */
    private var roleInfoList = ArrayList<DealerInfo2>()
    /**
     * Never changed here, so every list request asks for page 1.
     */
    private var page = 1
    /**
     * When true, the next tap on the select-all icon ticks every item. It is flipped after each
     * tap.
     */
    private var selectAll: Boolean = true
    /**
     * PNs of the ticked items, rebuilt on each assign tap and read again by assignment().
     */
    private var pnList = ArrayList<String>()
    private var userName = ""
    private var roleType = 2
    /**
     * Stays empty if neither stored user is found, and is then sent as is.
     */
    private var excludeUserId = ""

    override fun initData() {
        binding.etSearchPn.hint = setTextSpan(this, getString(R.string.hint_data_collector_pn_number))
        assignmentAdapter = CollectorAssignmentAdapter(this, infos)
        binding.rvAssignment.adapter = assignmentAdapter
        // Initial load with no search text and every filter null.
        deviceListPresenter?.getDataLoggerList(page, null, null, null, null, null, null)

        // Prefers the stored dealer user's id and falls back to the logged-in user's id.
        val dealerInfo = SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER) as LoginInfo?
        if (dealerInfo != null) {
            excludeUserId = dealerInfo.userId
        }else{
            val userInfo = SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER) as LoginInfo?
            if (userInfo != null) {
                excludeUserId = userInfo.userId
            }
        }
        // Asks for dealers as a tree with no factory filter, using the fixed roleType 2.
        deviceListPresenter?.getDealerList(excludeUserId, null, roleType, true)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(this)
        binding.ivSelectAll.setOnClickListener(this)
        binding.tvCollectorAssignment.setOnClickListener(this)
        binding.etSearchPn.setOnEditorActionListener { textView: TextView, id: Int, keyEvent: KeyEvent? ->
            if (id == EditorInfo.IME_ACTION_SEARCH) {
                if (KeyboardUtils.isSoftInputVisible(this)) {
                    KeyboardUtils.hideSoftInput(this)
                }
                // A search replaces the list, so the icon and flag are reset even though old items
                // may have been ticked.
                binding.ivSelectAll.setImageResource(R.mipmap.icon_collector_assignment_default)
                // Icon is reset to unselected, so the next tap should select all
                selectAll = true
                deviceListPresenter?.getDataLoggerList(page, binding.etSearchPn.text.toString().trim(), null, null, null, null, null)
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                false
            }
            else {
                false
            }
        }

        assignmentAdapter?.setOnItemClickListener { _, _, i ->
            infos[i].select = !infos[i].select
            assignmentAdapter?.notifyItemChanged(i)
        }
    }

    override fun refreshDataLoggerList(collectorsList: List<DataCollectorItemInfo>) {
        // Replaces the contents in place. Tick states come from the new items, not the old ones.
        infos.clear()
        infos.addAll(collectorsList)
        assignmentAdapter?.notifyDataSetChanged()
    }

    override fun refreshLevelDealer(dealerInfoList: List<DealerInfo2>) {
        roleInfoList.addAll(dealerInfoList)
    }

    override fun assignment() {
        // Resends the same PNs to the dealer stored at selection time, with toCheck false and
        // the user's answer (all assigned or not) as allAssign.
        val savePopup= AllocationTipPopup(this, userName) { allAssign ->
            deviceListPresenter?.orderAssignPNtoDid(userId,null,pnList,null,null,null,userBelongHierarchy,false,allAssign)
        }
        XPopup.Builder(this).autoOpenSoftInput(true).isViewMode(false).isDestroyOnDismiss(true)
            .asCustom(savePopup)
            .show()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            com.calmeto.login.R.id.iv_back ->{
                finish()
            }
            R.id.iv_select_all ->{
                // Example: with selectAll true, a tap ticks all rows and sets selectAll to false,
                // so the next tap unticks them all.
                if(selectAll){
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_collector_assignment_select)
                    for(item in infos){
                        item.select = true
                    }
                }else{
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_collector_assignment_default)
                    for(item in infos){
                        item.select = false
                    }
                }
                assignmentAdapter?.notifyDataSetChanged()
                selectAll = !selectAll
            }
            R.id.tv_collector_assignment ->{
                if(pnList.size != 0){
                    // Drops PNs left from an earlier assignment before collecting the current
                    // ticks.
                    pnList.clear()
                }
                for(item in infos){
                    if(item.select){
                        pnList.add(item.pn)
                    }
                }
                // With nothing ticked, a toast is shown and no popup opens.
                if(pnList.size == 0){
                    ToastUtils.showShort(getString(R.string.collector_assignment_empty))
                    return
                }

                val linkAgePopup = DealerAssignmentPopup(
                    this,this,roleInfoList,object : DealerAssignmentPopup.AssignmentListener{
                        // Keeps the chosen dealer for assignment(), then sends the ticked PNs with
                        // toCheck true and allAssign true.
                        override fun assignment(userName: String, userId: Int, userBelongHierarchy: Int) {
                            this@CollectorAssignmentActivity.userName = userName
                            this@CollectorAssignmentActivity.userId = userId
                            this@CollectorAssignmentActivity.userBelongHierarchy = userBelongHierarchy
                            deviceListPresenter?.orderAssignPNtoDid(userId,null,pnList,null,null,null,userBelongHierarchy,true,true)
                        }
                    })
                XPopup.Builder(this).autoOpenSoftInput(true)
                    .isViewMode(false).isDestroyOnDismiss(true).asCustom(linkAgePopup).show()
            }
        }
    }
}
