/*
 * Shows a searchable, filterable list of dealer accounts, with swipe actions on each row and a
 * role picker that fills in once roles arrive. The adapter, the sticky-header decoration and the
 * index bar all share the single mDatas list, which is refilled in place when a new user list
 * arrives. Each filter change or search sends the current text, role id and account-status
 * position to the presenter, and results come back through the UserView callbacks. initView must
 * run before the list callbacks, and refreshRoleInfoList must run before the role popup can offer
 * more than "all".
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.base.viewbinding.OnClick
import com.calmeto.luminous_hpv_lite.databinding.FragmentDealerBinding
import com.calmeto.luminous_hpv_lite.util.Popbean
import com.calmeto.manager.constants.ACCOUNT_TYPE_ADMIN
import com.calmeto.manager.utils.indexlib.suspension.SuspensionDecoration
import com.calmeto.newvalue.alarm.utils.AlarmListener
import com.calmeto.newvalue.alarm.utils.appendSortData
import com.calmeto.newvalue.alarm.utils.setTextSpan
import com.calmeto.newvalue.alarm.utils.showPopupWindow1
import com.calmeto.newvalue.user.adapter.SwipeDealerMenuAdapter
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.UserContact
import com.calmeto.newvalue.user.presenter.UserPresenter
import com.calmeto.newvalue.user.widget.DividerItemDecoration
import com.luminous.HPVLite.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.util.NetworkUtils
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class DealerFragment : BaseMvpFragment<FragmentDealerBinding>(), UserContact.UserView, View.OnClickListener {

    private lateinit var manager: LinearLayoutManager
    private var mAdapter: SwipeDealerMenuAdapter? = null

    @InjectPresenter
    private var userPresenter: UserPresenter? = null
    /**
     * Backing list shared by the adapter, SuspensionDecoration and the index bar; it is cleared
     * and refilled in place, so each of them keeps seeing the same instance.
     */
    private val mDatas: ArrayList<UserListInfo> = ArrayList()
    /**
     * Replaced in initData by the stored account type, which defaults to 0 when nothing is stored.
     */
    private var accountType: Int = 2
    /**
     * Not reassigned anywhere in this class, so every request and detail screen gets 2.
     */
    private var roleType: Int = 2
    /**
     * Position in the accounts popup, where 0 is the first entry.
     */
    private var accountStatusIndex: Int = 0
    /**
     * Position in roles; because roles and roleInfoList both hold an "all" entry at 0, the same
     * index picks the matching RoleInfo.
     */
    private var roleIndex: Int = 0
    /**
     * Row position saved when a delete is requested and read later by deleteUser, so only one
     * delete should be in flight at a time.
     */
    private var deleteIndex: Int = 0
    private var roleInfoList: ArrayList<RoleInfo> = ArrayList()
    private var roleList: ArrayList<BottomSelectInfo> = ArrayList()
    private var accounts: MutableList<Popbean> = ArrayList()
    private var roles: MutableList<Popbean> = ArrayList()
    override fun getIsHasItem() {
    }

    private var mDecoration: SuspensionDecoration? = null
    override fun initView() {
        binding.etSearchDealer.hint = setTextSpan(requireContext(), getString(R.string.search_name_hint))
        mAdapter = SwipeDealerMenuAdapter(requireContext(), R.layout.item_dealer_swipe, mDatas, object : SwipeDealerMenuAdapter.DeleterDealListener {
            // The position is saved before the request because deleteUser receives no position of
            // its own.
            override fun deleteDeal(roleType: Int, userId: Int, position: Int) {
                deleteIndex = position
                userPresenter?.deleterDealer(roleType, userId)
            }

            override fun disableDeal(userId: Int, status: Int) {
                // Sends the current search text and role filter along with the new status.
                userPresenter?.disableDealer(userId, accountType, binding.etSearchDealer.text.toString().trim(), null, if (roleIndex == 0) null else roleInfoList[roleIndex].id, this@DealerFragment.roleType, status, accountStatusIndex)
            }

            override fun intoInfo(userHead: String?, userName: String?, accountType: Int?, userPhone: String?, userEmail: String?, userId: Int?, userBelongHierarchy: Int?, userStatus: Int?, companyName: String?, roleName: String?, roleType: Int?) {
                val intent = Intent(requireActivity(), UserDetailsActivity::class.java)
                val bundle = Bundle()
                // Nullable numbers are only put when present, so the detail screen finds no key at
                // all for a missing value.
                if (accountType != null) bundle.putInt(SpConfig.USERTYPE, accountType)
                bundle.putString("userHead", userHead)
                bundle.putString("userName", userName)
                bundle.putString("userPhone", userPhone)
                bundle.putString("userEmail", userEmail)
                if (userStatus != null) {
                    // The flag is true only when the status is 0; for example, a status of 1 is
                    // sent as false.
                    bundle.putBoolean("userStatus", userStatus == 0)
                }
                if (userId != null) {
                    bundle.putInt("userId", userId)
                }

                if (userBelongHierarchy != null) {
                    bundle.putInt("userBelongHierarchy", userBelongHierarchy)
                }

                bundle.putString("companyName", companyName)
                bundle.putString("roleName", roleName)
                if (roleType != null) {
                    bundle.putInt("roleType", roleType)
                }
                // Stays empty until roles have arrived, so a detail screen opened before that gets
                // an empty list.
                bundle.putSerializable("roleList", roleList)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        })
        manager = LinearLayoutManager(requireContext())
        binding.layoutUserList.rvUser.layoutManager = manager
        binding.layoutUserList.rvUser.adapter = mAdapter
        mDecoration = SuspensionDecoration(requireContext(), mDatas)
        // The decoration reads from mDatas, so it must be given the same list the adapter uses.
        binding.layoutUserList.rvUser.addItemDecoration(mDecoration!!)
        binding.layoutUserList.rvUser.addItemDecoration(DividerItemDecoration(requireContext(), RecyclerView.VERTICAL))
    }


    override fun initData() {
        val accountStatuses = resources.getStringArray(R.array.account_all_status)
        val accountTypeDescs = resources.getStringArray(R.array.account_all_type_desc)
        appendSortData(accountStatuses, accountTypeDescs, accounts)
        // Reads the first entry, so the two string arrays must yield at least one item through
        // appendSortData.
        binding.tvAccountStatus.text = accounts[0].name


        // Read after the popup data is built; the fields that use it are only read later, in
        // onResume and the handlers.
        accountType = SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 0)
    }

    override fun onResume() {
        super.onResume()
        // Each resume clears the search text and the filters and reloads without filters. If the
        // device is offline, the old list stays.
        binding.etSearchDealer.setText("")
        accountStatusIndex = 0
        roleIndex = 0
        binding.tvAccountStatus.text = accounts[0].name
        binding.tvRole.text = getString(R.string.pop_all)

        // Leaves early after the reset, so the old rows stay on screen with empty filters above
        // them.
        if (!NetworkUtils.isConnected(requireActivity())) {
            return
        }
        if (ACCOUNT_TYPE_ADMIN) {
            // The admin branch passes two extra arguments, 1 and 15, that the other branch does
            // not pass.
            userPresenter?.getIOTUserData(accountType, null, null, null, roleType, null, 1, 15)
        } else {
            userPresenter?.getUserData(accountType, null, null, null, roleType, null)
        }
    }

    override fun initEvent() {
        binding.llAccountStatus.setOnClickListener(this)
        binding.llRole.setOnClickListener(this)
        binding.etSearchDealer.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the keyboard only when it is open, before the search request goes out.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                // Role position 0 means "all" and sends no role id. Until roles arrive, roleIndex
                // stays 0, so the empty roleInfoList is never indexed. This search sends
                // accountStatusIndex minus one, like the popups.
                userPresenter?.getUserInfoList(accountType, binding.etSearchDealer.text.toString().trim(), null, if (roleIndex == 0) null else roleInfoList[roleIndex].id, roleType, accountStatusIndex - 1)
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }
        binding.layoutUserList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (ACCOUNT_TYPE_ADMIN) {
                    // Pull-to-refresh repeats the onResume request without the search text or
                    // filters and without the network check, while the on-screen filters keep
                    // their values.
                    userPresenter?.getIOTUserData(accountType, null, null, null, roleType, null, 1, 15)
                } else {
                    userPresenter?.getUserData(accountType, null, null, null, roleType, null)
                }

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

            }
        })
    }

    @OnClick(R.id.ll_account_status, R.id.ll_role)
    fun onClickView(view: View) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_account_status -> {
                // The popup gets the current index and a listener; the listener stores the chosen
                // position and reloads at once.
                showPopupWindow1(requireActivity(), binding.llAccountStatus, binding.popView, binding.tvAccountStatus, binding.ivAccountStatus, accountStatusIndex, accountStatusIndex, accounts, object : AlarmListener {
                    override fun selectItem(index: Int) {
                        accountStatusIndex = index
                        // The request gets the popup position minus one, so the first entry sends
                        // -1. The search action sends the same value.
                        userPresenter?.getUserInfoList(accountType, binding.etSearchDealer.text.toString().trim(), null, if (roleIndex == 0) null else roleInfoList[roleIndex].id, roleType, accountStatusIndex - 1)
                    }
                })
            }
            R.id.ll_role -> {
                // Before refreshRoleInfoList runs, roles is empty, so this popup has nothing to
                // list.
                showPopupWindow1(requireActivity(), binding.llRole, binding.popView, binding.tvRole, binding.ivRole, roleIndex, roleIndex, roles, object : AlarmListener {
                    override fun selectItem(index: Int) {
                        roleIndex = index
                        userPresenter?.getUserInfoList(accountType, binding.etSearchDealer.text.toString().trim(), null, if (roleIndex == 0) null else roleInfoList[roleIndex].id, roleType, accountStatusIndex - 1)
                    }
                })
            }
        }
    }

    override fun requestProject() {
    }

    override fun refreshUserInfoList(userListInfo: List<UserListInfo>) {
        // The refresh indicator is stopped in both branches, so an empty result also ends a
        // pull-to-refresh.
        binding.layoutUserList.refreshLayout.finishRefresh()
        // An empty result only hides the list; mDatas keeps its old rows until the next non-empty
        // result.
        if (userListInfo.isNotEmpty()) {
            binding.layoutUserList.rvUser.visibility = View.VISIBLE
            binding.layoutUserList.indexBar.visibility = View.VISIBLE
            binding.layoutUserList.clNoDataAll.visibility = View.GONE
            mDatas.clear()
            mDatas.addAll(userListInfo)
            mAdapter?.notifyDataSetChanged()
            // The index bar is given the same layout manager and list so that tapping a letter can
            // scroll the matching rows.
            binding.layoutUserList.indexBar.setNeedRealIndex(true).setmLayoutManager(manager).setmSourceDatas(mDatas).invalidate()
            mDecoration?.setmDatas(mDatas)
        } else {
            binding.layoutUserList.rvUser.visibility = View.GONE
            binding.layoutUserList.indexBar.visibility = View.GONE
            binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
        }

    }

    /**
     * Rebuilds three views of the same roles. For example, roles [A, B] give roleInfoList
     * [placeholder, A, B], roles ["all" with desc "0", A with "1", B with "2"] and roleList [A,
     * B]. Choosing position 2 in the popup then sends B's id.
     */
    override fun refreshRoleInfoList(roleInfoList: List<RoleInfo>) {
        this.roleInfoList.clear()
        roles.clear()
        roleList.clear()
        // Placeholder at index 0 lines up with the "all" entry in roles
        this.roleInfoList.add(RoleInfo(0, ""))
        this.roleInfoList.addAll(roleInfoList)
        // roleList holds only the real roles, without the "all" entry, for the detail screen.
        roleInfoList.forEach {
            roleList.add(BottomSelectInfo(it.id, it.roleName, false))
        }
        roles.add(Popbean(getString(R.string.pop_all), "0", false))
        for (i in 0 until roleInfoList.size) {
            val bean = Popbean()
            bean.name = roleInfoList[i].roleName
            // Each desc is one more than the role's place in the incoming list, matching its
            // position in roles.
            bean.desc = (i + 1).toString()
            bean.isSelect = false
            roles.add(bean)
        }
    }

    override fun directLogin(userId: String?, token: String?, secret: String?) {
    }

    override fun loginSuccess() {
    }

    override fun getUserMessage() {
    }

    override fun deleteUser() {
        ToastUtils.showShort(getString(R.string.swipe_delete_success))
        // When the last row is deleted, the empty state is shown but the row stays in mDatas.
        if (mDatas.size == 1) {
            binding.layoutUserList.rvUser.visibility = View.GONE
            binding.layoutUserList.indexBar.visibility = View.GONE
            binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
        } else {
            // Removes the row at the saved position; for example, deleting row 2 of 5 leaves 4
            // rows, and the former row 3 moves to position 2.
            mAdapter?.notifyItemRemoved(deleteIndex)
            mDatas.removeAt(deleteIndex)
            mAdapter?.notifyDataSetChanged()
        }

    }

    override fun iotPermission() {
    }
}
