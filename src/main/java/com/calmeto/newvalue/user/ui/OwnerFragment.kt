/*
 * Lists user accounts in a swipeable RecyclerView with a letter index bar and sticky group
 * headers. It lets the operator search, filter by account status, open a user's details, disable a
 * user or log in as that user. Requests go through the injected UserPresenter, and results come
 * back through the UserContact.UserView callbacks. refreshUserInfoList rebuilds mDatas, then
 * refreshes the adapter, index bar and decoration that display it. When ACCOUNT_TYPE_ADMIN is set,
 * the list is paged 15 rows at a time through getIOTUserInfoList; otherwise each load replaces the
 * list from getUserInfoList. Logging in as a user runs a chain of presenter calls, each issued
 * from the view callback of the one before.
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpFragment
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.base.viewbinding.OnClick
import com.calmeto.luminous_hpv_lite.NewMainActivity
import com.calmeto.luminous_hpv_lite.databinding.FragmentOwnerBinding
import com.calmeto.luminous_hpv_lite.util.Popbean
import com.calmeto.manager.constants.ACCOUNT_TYPE_ADMIN
import com.calmeto.manager.utils.indexlib.suspension.SuspensionDecoration
import com.calmeto.newvalue.alarm.utils.AlarmListener
import com.calmeto.newvalue.alarm.utils.appendSortData
import com.calmeto.newvalue.alarm.utils.setTextSpan
import com.calmeto.newvalue.alarm.utils.showPopupWindow1
import com.calmeto.newvalue.user.adapter.SwipeOwnerMenuAdapter
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.UserContact
import com.calmeto.newvalue.user.presenter.UserPresenter
import com.calmeto.newvalue.user.widget.DividerItemDecoration
import com.luminous.HPVLite.R
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class OwnerFragment : BaseMvpFragment<FragmentOwnerBinding>(), UserContact.UserView, View.OnClickListener {
    // 定义索引变量
    private var accountStatusIndex = 0
    /**
     * Position in mDatas that deleteUser removes and tells the adapter about.
     */
    private var deleteIndex = 0
    /**
     * True only while a load-more page is pending; refreshUserInfoList then appends rows instead
     * of replacing them. Every other request path sets it back to false.
     */
    private var isMore = false
    // 定义RecyclerView适配器
    private var mAdapter: SwipeOwnerMenuAdapter? = null
    // 定义SuspensionDecoration对象
    private var mDecoration: SuspensionDecoration? = null
    // Linear layout manager
    private lateinit var manager: LinearLayoutManager
    // User presenter
    @InjectPresenter
    private var userPresenter: UserPresenter? = null
    // User id
    private var userId: Int? = null
    // User name
    private var userName: String? = null
    // Logged in user id
    private var loginUserId: String? = null
    // Logged in user name
    private var loginUserName: String? = null
    // Logged in user secret
    private var loginUserSecret: String? = null
    // Logged in user token
    private var loginUserToken: String? = null

    // 用户列表数据 mDatas
    private val mDatas = ArrayList<UserListInfo>()
    // Account type
    private var accountType = 3
    // Role type
    private var roleType = 1
    // List of popbeans
    private var accounts: MutableList<Popbean> = ArrayList()
    // Current page
    private var  current = 1

    // Initialize the view
    override fun initView() {
        // 设置搜索用户输入框的提示文字 = 搜索用户文字 + 昵称文字
        binding.etSearchOwner.hint = setTextSpan(requireContext(), getString(R.string.search_user_hint), getString(R.string.search_nike_hint))

        // 初始化RecyclerView适配器
        mAdapter = SwipeOwnerMenuAdapter(requireContext(), R.layout.item_owner_swipe, mDatas, object : SwipeOwnerMenuAdapter.DeleterDealListener {
            // Disable a dealer
            override fun disableDeal(userId: Int, status: Int) {
                isMore = false
                // Passes the current search text and status filter so the reloaded list keeps the
                // same filter. isMore is false, so the result replaces the list rather than
                // appending to it.
                userPresenter?.disableDealer(userId,  accountType, binding.etSearchOwner.text.toString().trim(), null, null, roleType,status,accountStatusIndex-1)
            }

            // Intent to user info
            override fun intoInfo(
                userHead: String?,
                userName: String?,
                accountType: Int?,
                userPhone: String?,
                userEmail: String?,
                userId: Int?,
                userStatus: Int?,
                companyName: String?
            ) {
                // Copies the tapped row's fields into extras for UserDetailsActivity; null Int
                // values are left out instead of being put as defaults.
                val intent = Intent(requireActivity(), UserDetailsActivity::class.java)
                val bundle = Bundle().apply {
                    if (accountType != null) putInt(SpConfig.USERTYPE, accountType)
                    putString("userHead", userHead)
                    putString("userName", userName)
                    putString("userPhone", userPhone)
                    putString("userEmail", userEmail)
                    if (userId != null) {
                        putInt("userId", userId)
                    }
                    if (userStatus != null) {
                        // The status is sent as a Boolean: a status of 0 gives true, and any other
                        // value (for example 1) gives false.
                        putBoolean("userStatus", userStatus == 0)
                    }
                    putString("companyName", companyName)
                }
                intent.putExtras(bundle)
                startActivity(intent)
            }

            // Intent to home
            override fun intoHome(id: Int?, name: String?) {
                // Both values are kept in fields because later callbacks read them: directLogin
                // takes userName as the account, and getUserMessage and iotPermission send userId.
                userId = id
                userName = name
                userPresenter?.directLogin(id, name)
            }
        })

        // 创建LinearLayoutManager对象 manager
        manager = LinearLayoutManager(requireContext())
        // 设置RecyclerView的布局管理器为 manager
        binding.layoutUserList.rvUser.layoutManager = manager
        // 设置RecyclerView的适配器为 mAdapter
        binding.layoutUserList.rvUser.adapter = mAdapter

        // 创建悬停分组装饰
        mDecoration = SuspensionDecoration(requireContext(), mDatas)

        // 添加悬停分组装饰
        binding.layoutUserList.rvUser.addItemDecoration(mDecoration!!)
        // 添加RecyclerView的分割线
        binding.layoutUserList.rvUser.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL_LIST))

    }

    // Initialize the data
    override fun initData() {
        // The two string arrays are combined into the accounts popup entries; accounts[0] then
        // gives the label shown before any filter is chosen.
        val accountStatuses = requireContext().resources.getStringArray(R.array.account_all_status)
        val accountTypeDescs = requireContext().resources.getStringArray(R.array.account_all_type_desc)

        // Append the sort data
        appendSortData(accountStatuses, accountTypeDescs, accounts)

        // Set the initial text of the account status
        binding.tvAccountStatus.text =  accounts[0].name

    }

    // Initialize the event
    override fun initEvent() {
        binding.llSelectLayout.setOnClickListener(this)

        binding.tvAdminLogin.setOnClickListener(this)
        // 设置搜索框的监听器，当用户点击搜索按钮时，调用 userPresenter 的 getUserInfoList 方法，传入用户输入的搜索内容、账户类型和角色类型，以及账户状态的索引值
        binding.etSearchOwner.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Hides the keyboard only if it is showing, so the list is not covered once
                // results arrive.
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                isMore = false
                // The popup index is shifted down by one before sending. The initial index 0
                // becomes -1, and index 2 becomes 1.
                userPresenter?.getUserInfoList(accountType,  binding.etSearchOwner.text.toString().trim(), null, null, roleType,accountStatusIndex-1)
            }
            // Returning false leaves the editor action unconsumed, so the default IME handling
            // still runs.
            false
        }

        // Load-more is switched on only in admin mode, and onLoadMore sends nothing outside it.
        if (ACCOUNT_TYPE_ADMIN) {
            binding.layoutUserList.refreshLayout.setEnableLoadMore(true)
        }

        // Set the on refresh load more listener
        binding.layoutUserList.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (ACCOUNT_TYPE_ADMIN) {
                    isMore = true
                    // current is incremented before the call, so the first load-more asks for page
                    // 2 with 15 rows. Search text and status are passed as null, so appended pages
                    // ignore any filter.
                    userPresenter?.getIOTUserInfoList(accountType,  null, null, null, roleType,null,++current,15)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                if (ACCOUNT_TYPE_ADMIN) {
                    isMore = false
                    // A refresh starts paging over from page 1, and the rows that come back
                    // replace mDatas.
                    current = 1
                    userPresenter?.getIOTUserInfoList(accountType,  null, null, null, roleType,null,current,15)
                } else {
                    // A non-admin refresh reloads the whole list in one unpaged request.
                    userPresenter?.getUserInfoList(accountType,  null, null, null, roleType,null)
                }

            }
        })
    }

    @OnClick(R.id.iv_search, R.id.et_search_owner)
    fun onClickView(view: View) {
    }

    /**
     * Every return to this fragment resets the filter and paging state and reloads from the first
     * page.
     */
    override fun onResume() {
        super.onResume()
        // The search box and the status filter are cleared so they match the unfiltered list
        // requested below.
        binding.etSearchOwner.setText("")
        accountStatusIndex = 0
        // Reads accounts[0], so accounts must already hold at least one entry when the fragment
        // resumes.
        binding.tvAccountStatus.text = accounts[0].name
        isMore = false
        current = 1
        // The literal page 1 matches current, which was just reset, so the next load-more asks for
        // page 2.
        if (ACCOUNT_TYPE_ADMIN) userPresenter?.getIOTUserInfoList(accountType,  null, null, null, roleType,null,1,15)
        else userPresenter?.getUserInfoList(accountType,  null, null, null, roleType,null)
    }

    override fun refreshRoleInfoList(roleInfoList: List<RoleInfo>) {}

    override fun requestProject() {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_select_layout -> {
                // Opens the status popup anchored at the filter row, with the current index passed
                // for both index parameters.
                showPopupWindow1(requireActivity(),
                    binding.llSelectLayout,
                    binding.popView,
                    binding.tvAccountStatus,
                    binding.ivAccountStatus,
                    accountStatusIndex,
                    accountStatusIndex,
                    accounts,
                    object : AlarmListener {
                        override fun selectItem(index: Int) {
                            // Stores the chosen index, then reloads the list with it, shifted down
                            // by one, together with the current search text.
                            accountStatusIndex = index
                            isMore = false
                            userPresenter?.getUserInfoList(accountType,  binding.etSearchOwner.text.toString().trim(), null, null, roleType,accountStatusIndex-1)
                        }

                    })
            }
        }
    }

    override fun  directLogin(userId: String?, token: String?, secret: String?) {
        loginUserId = userId
        // The name comes from the userName field set in intoHome, not from this callback, so
        // intoHome must run first.
        loginUserName = userName
        loginUserToken = token
        loginUserSecret = secret

        // The stored auth value is copied into the new LoginInfo so the switched session keeps it.
        val auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
        val userDao = LoginInfo().apply {
            this.userId = loginUserId
            this.token = loginUserToken
            this.secret = loginUserSecret
            this.account = loginUserName
            this.auth = auth
        }
        // Increments the shared Constants.DEADER_USER counter and saves the LoginInfo under the
        // key "user_" plus the new value. If the counter was 1, the key becomes user_2.
        SharedPrefrenceUtils.putObject("user_${++Constants.DEADER_USER}", userDao)
        SharedPrefrenceUtils.putObject("user_${Constants.DEADER_USER}", userDao)
        // The user type and level type are saved as the strings "2" and "3" together with the new
        // user id.
        SharedPrefrenceUtils.putObject(SpConfig.USERTYPE, "2")
        SharedPrefrenceUtils.putObject("levelType", "3")
        SharedPrefrenceUtils.putObject(SpConfig.USERID, userDao.userId)

        // The String id is parsed to Int before the next step. A null id passes null, and a
        // non-numeric id throws NumberFormatException.
        userPresenter?.getUserMessage(userId?.toInt())
    }

    override fun getUserMessage() {
        // Sends the Int userId field saved in intoHome, not the String id received by directLogin.
        userPresenter?.iotPermission(userId)
    }

    override fun getIsHasItem() {
        userPresenter?.requestProject()
    }

    override fun iotPermission() {
        // Both requests are sent back to back; getIsHasItem's callback then asks for the project
        // data.
        userPresenter?.getIsHasItem(userId)
        userPresenter?.getProjectList(userId)
    }

    override fun loginSuccess() {
        // Finishes every open activity before starting NewMainActivity, so Back does not return to
        // this list under the previous login.
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(NewMainActivity::class.java)
    }

    override fun refreshUserInfoList(userListInfo: List<UserListInfo>) {
        if (ACCOUNT_TYPE_ADMIN) {
            // Both indicators are finished because either a refresh or a load-more may have
            // started this result.
            binding.layoutUserList.refreshLayout.finishLoadMore()
            binding.layoutUserList.refreshLayout.finishRefresh()
            // An empty result leaves mDatas as it was; it shows the no-data view unless a
            // load-more page came back empty while rows are already loaded.
            if (userListInfo.isNotEmpty()) {
                // Shows the list and index bar and hides the no-data view before the rows are
                // applied.
                binding.layoutUserList.rvUser.visibility = View.VISIBLE
                binding.layoutUserList.indexBar.visibility = View.VISIBLE
                binding.layoutUserList.clNoDataAll.visibility = View.GONE
                // Clear the mDatas list
                if (!isMore) mDatas.clear()

                // Add the userListInfo to the mDatas list
                mDatas.addAll(userListInfo)

                // Notify the mAdapter that the data has changed
                mAdapter?.notifyDataSetChanged()

                // Set the indexBar's data source to the mDatas list and invalidate it
                binding.layoutUserList.indexBar.setNeedRealIndex(true)
                    .setmLayoutManager(manager)
                    .setmSourceDatas(mDatas)
                    .invalidate()


                // Set the mDecoration's data source to the mDatas list
                mDecoration?.setmDatas(mDatas)
            } else if (!isMore || mDatas.isEmpty()) {
                // Reached for an empty refresh or search result, or for an empty page while mDatas
                // is still empty.
                binding.layoutUserList.rvUser.visibility = View.GONE
                binding.layoutUserList.indexBar.visibility = View.GONE
                binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
            }
        } else {
            // Only the refresh indicator is finished here, since onLoadMore sends nothing outside
            // admin mode.
            binding.layoutUserList.refreshLayout.finishRefresh()
            if (userListInfo.isNotEmpty()) {
                // Outside admin mode every non-empty result replaces mDatas fully, whatever isMore
                // holds.
                binding.layoutUserList.rvUser.visibility = View.VISIBLE
                binding.layoutUserList.indexBar.visibility = View.VISIBLE
                binding.layoutUserList.clNoDataAll.visibility = View.GONE
                // Clear the mDatas list
                mDatas.clear()

                // Add the userListInfo to the mDatas list
                mDatas.addAll(userListInfo)

                // Notify the mAdapter that the data has changed
                mAdapter?.notifyDataSetChanged()

                // Set the indexBar's data source to the mDatas list and invalidate it
                binding.layoutUserList.indexBar.setNeedRealIndex(true)
                    .setmLayoutManager(manager)
                    .setmSourceDatas(mDatas)
                    .invalidate()


                // Set the mDecoration's data source to the mDatas list
                mDecoration?.setmDatas(mDatas)
            } else {
                // An empty result hides the list but leaves mDatas and the adapter unchanged.
                binding.layoutUserList.rvUser.visibility = View.GONE
                binding.layoutUserList.indexBar.visibility = View.GONE
                binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
            }
        }

    }

    override fun deleteUser() {
        ToastUtils.showShort(getString(R.string.swipe_delete_success))
        // With one row left, the list is hidden and the no-data view shown; mDatas keeps that row.
        if (mDatas.size == 1) {
            binding.layoutUserList.rvUser.visibility = View.GONE
            binding.layoutUserList.indexBar.visibility = View.GONE
            binding.layoutUserList.clNoDataAll.visibility = View.VISIBLE
        } else {
            // Otherwise the row at deleteIndex is removed from mDatas and the adapter is told to
            // redraw.
            mAdapter?.notifyItemRemoved(deleteIndex)
            mDatas.removeAt(deleteIndex)
            mAdapter?.notifyDataSetChanged()
        }

    }
}
