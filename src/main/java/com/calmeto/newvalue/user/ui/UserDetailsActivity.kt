/*
 * Shows one managed user's profile (avatar, name, company, contact details, enabled state and
 * counts) from intent extras and runs the actions offered on that user through DetailPresenter.
 * initData reads the extras, picks the dealer or owner layout from userType and asks the presenter
 * for counts; the presenter answers through DetailView callbacks such as getDealerNumber,
 * getOwnerNumber and getCollectorsList. The click handlers set in initEvent read fields that
 * initData fills, such as userType, status, roleList, userId and collectors. Role change and
 * allocation store pending values (updateIndex, allocationPn, allocationOrder) before a request
 * and read them again when the matching callback arrives. Direct login runs as a chain:
 * directLogin, getUserMessage, iotPermission and getIsHasItem each start the next presenter
 * request, and loginSuccess restarts the app at NewMainActivity.
 */
package com.calmeto.newvalue.user.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.luminous_hpv_lite.NewMainActivity
import com.calmeto.luminous_hpv_lite.databinding.ActivityUserDetailsBinding
import com.calmeto.luminous_hpv_lite.util.BottomSelectPopView
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_DELETE
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_RECORD
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_RESET
import com.calmeto.manager.constants.DEALER_EV_USER_OWNER_RECORD
import com.calmeto.manager.constants.DEALER_EV_USER_OWNER_RESET
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.presenter.DetailPresenter
import com.calmeto.newvalue.user.widget.AllocationTipPopup
import com.calmeto.newvalue.user.widget.CollectorAllocationPopup
import com.luminous.HPVLite.R
import com.lxj.xpopup.XPopup
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.xiasuhuei321.loadingdialog.view.SizeUtils
import com.mivovex.utils.newAdd.GlideUtil
import com.mivovex.utils.newAdd.SharedPrefrenceUtils
import java.io.Serializable

class UserDetailsActivity : BaseMvpActivity<ActivityUserDetailsBinding>(), DetailContact.DetailView, View.OnClickListener {


    @InjectPresenter
    var presenter: DetailPresenter? = null
    /**
     * A value of 1 or 2 selects the dealer layout and dealer menu. Any other value, including the
     * default 0, selects the owner layout.
     */
    private var userType: Int = 0
    private var userName: String? = null
    var userId: Int? = null
    var userBelongHierarchy: Int? = null
    private var roleName: String? = null
    private var roleType: Int? = null
    /**
     * Options for the role popup. selectIndex and updateIndex are positions in this list.
     */
    private var roleList: ArrayList<BottomSelectInfo>? = null
    /**
     * Whether the viewed user is enabled. It sets the status icon and decides whether the home
     * page link may start a direct login.
     */
    private var status: Boolean = true
    /**
     * Position of roleName in roleList, preselected when the role popup opens. It stays 0 when no
     * title matches.
     */
    private var selectIndex: Int = 0
    /**
     * Requests CALL_PHONE for the call button and dials when the permission is granted.
     */
    private var launcher: ActivityResultLauncher<String>? = null
    /**
     * Role picked in the popup but not yet confirmed. It is copied into selectIndex only in
     * updateRole.
     */
    private var updateIndex: Int = 0
    /**
     * Keeps the value of the current allocation attempt so allocation() can send it again.
     */
    var allocationPn: String? = null
    var allocationOrder: String? = null
    /**
     * Starts empty and is replaced in full by getCollectorsList, so an allocation popup opened
     * before that callback gets an empty list.
     */
    private val collectors: ArrayList<DataCollectorInfo.DataCollectorItemInfo> = ArrayList()

    /**
     * These four are set in directLogin and copied into the stored LoginInfo.
     */
    private var loginUserId: String? = null
    private var loginUserName: String? = null
    private var loginUserToken: String? = null
    private var loginUserSecret: String? = null

    override fun initData() {
        // The avatar path may be a full URL or a relative path. It is resolved below.
        var head = intent.extras?.getString("userHead")
        // A missing USERTYPE extra falls back to 0, which selects the owner branch.
        userType = intent.extras?.getInt(SpConfig.USERTYPE, 0)!!
        userName = intent.extras?.getString("userName")
        userId = intent.extras?.getInt("userId", 0)
        userBelongHierarchy = intent.extras?.getInt("userBelongHierarchy", 0)
        var companyName = intent.extras?.getString("companyName")
        roleName = intent.extras?.getString("roleName")
        roleType = intent.extras?.getInt("roleType", 0)
        // Cast with as?, so a missing extra or one of another type leaves roleList null.
        roleList = intent.extras?.getSerializable("roleList") as? ArrayList<BottomSelectInfo>

        // No break, so the last matching title wins. For example, titles [A, B, A] with roleName A
        // give selectIndex 2.
        roleList?.let {
            for (i in 0 until it.size) {
                if (roleName == it[i].title) {
                    selectIndex = i
                }
            }
        }

        // A value containing http is used as is; any other value is prefixed with
        // Constants.IMG_USER_URL, so "a.png" becomes IMG_USER_URL + "a.png". An empty or missing
        // head loads the bundled user_header drawable instead.
        if (!StringUtils.isEmpty(head)) {
            head = if (head?.contains("http") == true) {
                head
            } else {
                Constants.IMG_USER_URL + head
            }
            GlideUtil.loadImage(binding.ivUserHead, head)
        } else {
            GlideUtil.loadImage(
                binding.ivUserHead,
                ContextCompat.getDrawable(this, R.drawable.user_header)
            )
        }
        // A missing extra counts as disabled. That shows the disabled icon and makes the home page
        // link show a toast instead of logging in.
        status = intent.getBooleanExtra("userStatus", false)
        if (status) {
            binding.ivUserStatus.setImageResource(R.mipmap.icon_dealer_status_enable)
        } else {
            binding.ivUserStatus.setImageResource(R.mipmap.icon_dealer_status_disenable)
        }

        binding.tvUserName.text = userName
        binding.tvUserCompany.text = companyName

        // 用户类型 1、2 为经销商，其余为业主
        if (userType == 1 ||
            userType == 2
        ) {
            // Dealers keep tvUserRole visible, so the home page link is re-anchored below the role
            // label. Owners hide that label and keep the layout's own constraint.
            val constraintSet = ConstraintSet()      // 用于动态改变模块内部的约束
            constraintSet.clone(binding.clUserDetail)
            constraintSet.connect(
                R.id.tv_home_page,
                ConstraintSet.TOP,
                R.id.tv_user_role,
                ConstraintSet.BOTTOM
            )  // 顶边连接到另一控件底边
            constraintSet.applyTo(binding.clUserDetail)  //应用到布局里

            binding.llDealerNumber.visibility = View.VISIBLE
            binding.tvUserRole.text = roleName
            // Requests this dealer's counts and collectors, passing 1 and 15 and leaving every
            // filter null. The results go to getDealerNumber, and getCollectorsList fills
            // collectors.
            presenter?.getDealerAllNumberAndCollectorsList(userId, 1, 15, null, null, null, null, null, null)
        } else {
            binding.llOwonerNumber.visibility = View.VISIBLE
            binding.tvUserRole.visibility = View.GONE
            // If neither owner switch is on, the settings menu would offer owners no rows, so its
            // button is hidden.
            if (!DEALER_EV_USER_OWNER_RECORD && !DEALER_EV_USER_OWNER_RESET) {
                binding.ivSetting.visibility = View.GONE
            }
            // The counts come back in getOwnerNumber, whose order differs from the dealer one.
            presenter?.getOwnerAllNumber(userId)
        }

        val phone = intent.getStringExtra("userPhone")
        val email = intent.getStringExtra("userEmail")
        // With no phone and no email, the whole contact block is hidden. Otherwise each missing
        // value hides only its own row.
        if (StringUtils.isEmpty(phone) && StringUtils.isEmpty(email)) {
            binding.clUserInfo.visibility = View.GONE
        } else {
            if (StringUtils.isEmpty(phone)) {
                binding.tvUserPhone.visibility = View.GONE
                binding.tvPhoneTitle.visibility = View.GONE
                binding.ivUserPhone.visibility = View.GONE
                binding.ivPhoneCopy.visibility = View.GONE
            } else {
                binding.tvUserPhone.text = phone

                // Set crossover constraint
                val constraintSet = ConstraintSet()      // 用于动态改变模块内部的约束
                constraintSet.clone(binding.clUserInfo)
                constraintSet.connect(
                    binding.ivEmailCopy.id,
                    ConstraintSet.TOP,
                    binding.ivPhoneCopy.id,
                    ConstraintSet.BOTTOM
                )  // 顶边连接到另一控件底边
                constraintSet.setMargin(binding.ivEmailCopy.id, ConstraintSet.TOP, 30)
                constraintSet.applyTo(binding.clUserInfo)  //应用到布局里
            }

            if (StringUtils.isEmpty(email)) {
                binding.tvUserEmail.visibility = View.GONE
                binding.tvEmailTitle.visibility = View.GONE
                binding.ivEmailCopy.visibility = View.GONE
            } else {
                binding.tvUserEmail.text = email
            }
        }

        // registerForActivityResult must be called before the activity is started, so this cannot
        // move into the click handler. On grant it dials whatever tvUserPhone shows at that
        // moment.
        launcher =
            registerForActivityResult<String, Boolean>(ActivityResultContracts.RequestPermission()) { result ->
                if (result) {
                    val intent = Intent(Intent.ACTION_CALL)
                    intent.data = Uri.parse("tel:${binding.tvUserPhone.text}")
                    startActivity(intent)
                } else {
                    ToastUtils.showShort(getString(R.string.permission_call))
                }
            }
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(this)
        binding.ivUserPhone.setOnClickListener(this)
        binding.ivPhoneCopy.setOnClickListener(this)
        binding.ivEmailCopy.setOnClickListener(this)
        binding.tvUserRole.setOnClickListener(this)
        // Debounced so quick repeated taps do not send several direct login requests.
        binding.tvHomePage.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View?) {
                if (status) {
                    // Starts the chain that ends in loginSuccess.
                    presenter?.directLogin(userId, userName)
                } else {
                    ToastUtils.showShort(getString(R.string.allocation_fail))
                }
            }
        })

        // Each tap inflates a fresh menu. Rows start as the layout defines them and are made
        // visible per user type by the DEALER_EV_* switches. Dealers always get the allocation
        // row.
        binding.ivSetting.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val contentView = LayoutInflater.from(this@UserDetailsActivity)
                    .inflate(R.layout.pop_user_detail_layout, null)
                val customPopWindow: CustomPopWindow = CustomPopWindow.PopupWindowBuilder(this@UserDetailsActivity)
                    .setView(contentView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()

                customPopWindow.showAsDropDown(binding.ivSetting, 0, 0)

                val fl: ViewGroup = contentView.findViewById(R.id.fl_user_detail)
                val ll: ViewGroup = contentView.findViewById(R.id.ll_user_detail)
                val rlLog = contentView.findViewById<View>(R.id.rl_operation_log)
                val rlQuota = contentView.findViewById<View>(R.id.rl_quota)
                val rlAllocation = contentView.findViewById<View>(R.id.rl_allocation_collector)
                val rlDelete = contentView.findViewById<View>(R.id.rl_delete)
                val rlResetPwd = contentView.findViewById<View>(R.id.rl_reset_password)
                if (userType == 1 ||
                    userType == 2
                ) {
                    if (DEALER_EV_USER_DEALER_RESET) {
                        rlResetPwd.visibility = View.VISIBLE
                    }
                    if (DEALER_EV_USER_DEALER_DELETE) {
                        rlDelete.visibility = View.VISIBLE
                    }
                    if (DEALER_EV_USER_DEALER_RECORD) {
                        rlLog.visibility = View.VISIBLE
                    }
                    rlAllocation.visibility = View.VISIBLE
                } else {
                    if (DEALER_EV_USER_OWNER_RECORD) {
                        rlLog.visibility = View.VISIBLE
                    }
                    if (DEALER_EV_USER_OWNER_RESET) {
                        rlResetPwd.visibility = View.VISIBLE
                    }
                    // 只显示一项时缩小弹窗高度
                    if (!DEALER_EV_USER_OWNER_RECORD || !DEALER_EV_USER_OWNER_RESET) {
                        // Sets the menu frame to wrap its width with a 50 dp height.
                        changeViewSize(fl, ll, ViewGroup.LayoutParams.WRAP_CONTENT, 50)
                    }
                }
                rlLog.setOnClickListener {
                    customPopWindow.dissmiss()
                    var intent = Intent(this@UserDetailsActivity, OperationLogActivity::class.java)
                    // userId is boxed and sent as a Serializable extra; it may be null.
                    intent.putExtra("userId", userId as Serializable?)
                    startActivity(intent)
                }
                rlQuota.setOnClickListener { customPopWindow.dissmiss() }
                rlAllocation.setOnClickListener {
                    customPopWindow.dissmiss()
                    val popupView = CollectorAllocationPopup(
                        this@UserDetailsActivity,
                        collectors,
                        object : CollectorAllocationPopup.AllocationListener {
                            // An empty pn is rejected before any request. Storing pn and clearing
                            // allocationOrder means a later allocation() round sends only this pn.
                            override fun pnAllocation(pn: String?) {
                                if (StringUtils.isEmpty(pn)) {
                                    ToastUtils.showShort(getString(com.calmeto.login.R.string.pn_num))
                                    return
                                }
                                allocationPn = pn
                                allocationOrder = null
                                // First round: both trailing flags are true. allocation() is the
                                // callback for the follow-up round.
                                presenter?.orderAssignPNtoDid(
                                    userId,
                                    pn,
                                    null,
                                    null,
                                    null,
                                    null,
                                    userBelongHierarchy,
                                    true,
                                    true
                                )
                            }

                            // Mirror of pnAllocation for an order number. It clears allocationPn
                            // so only the order is resent later.
                            override fun orderAllocation(order: String?) {
                                if (StringUtils.isEmpty(order)) {
                                    ToastUtils.showShort(getString(R.string.order_empty))
                                    return
                                }
                                allocationOrder = order
                                allocationPn = null
                                presenter?.orderAssignPNtoDid(
                                    userId,
                                    null,
                                    null,
                                    null,
                                    order,
                                    null,
                                    userBelongHierarchy,
                                    true,
                                    true
                                )
                            }
                        })
                    XPopup.Builder(this@UserDetailsActivity)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(popupView)
                        .show()
                }
                rlDelete.setOnClickListener {
                    val customPopupPlateNumberAdd = ConfirmDeleteDevicePopup(
                        this@UserDetailsActivity,
                        getString(R.string.delete_account),
                        getString(R.string.delete_account_hint)
                    )
                    customPopupPlateNumberAdd.setCustomEditTextListener { str ->
                        if ("YES" == str) {
                            // roleType comes from the extras and defaults to 0. showNoData handles
                            // the outcome by closing this screen.
                            presenter?.deleterDealer(roleType, userId)
                        } else {
                            ToastUtils.showShort(getString(R.string.delete_account_hint))
                        }
                    }
                    XPopup.Builder(this@UserDetailsActivity)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(customPopupPlateNumberAdd)
                        .show()
                }
                rlResetPwd.setOnClickListener {
                    customPopWindow.dissmiss()
                    var intent = Intent(this@UserDetailsActivity, ResetPasswordActivity::class.java)
                    intent.putExtra("userId", userId as Serializable?)
                    startActivity(intent)
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The back arrow id comes from the login module's R class, not this app's.
            com.calmeto.login.R.id.iv_back -> {
                finish()
            }
            R.id.iv_user_phone -> {
                val intent = Intent(Intent.ACTION_CALL)
                intent.data = Uri.parse("tel:${binding.tvUserPhone.text}")
                // With CALL_PHONE already granted it dials at once. Otherwise the launcher asks
                // for it, and its callback builds its own dial intent.
                if (ContextCompat.checkSelfPermission(
                        this,
                        android.Manifest.permission.CALL_PHONE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    launcher?.launch(android.Manifest.permission.CALL_PHONE)
                } else {
                    startActivity(intent)
                }
            }
            R.id.iv_phone_copy -> {
                // Copies the trimmed text shown on screen, not the raw extra.
                val systemService = getSystemService(Context.CLIPBOARD_SERVICE)
                (systemService as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "text/plain",
                        binding.tvUserPhone.text.toString().trim()
                    )
                )
                ToastUtils.showShort(getString(R.string.copy_success))
            }
            R.id.iv_email_copy -> {
                val systemService = getSystemService(Context.CLIPBOARD_SERVICE)
                (systemService as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "text/plain",
                        binding.tvUserEmail.text.toString().trim()
                    )
                )
                ToastUtils.showShort(getString(R.string.copy_success))
            }
            R.id.tv_user_role -> {
                // Opens with selectIndex highlighted. The listener is attached after show(),
                // before any tap can reach it.
                val view =
                    BottomSelectPopView(this@UserDetailsActivity, roleList, "", selectIndex, false, true)
                XPopup.Builder(this@UserDetailsActivity)
                    .isDestroyOnDismiss(true)
                    .enableDrag(false)
                    .asCustom(view)
                    .show()
                view.setItemSelectListener {
                    // The label and selectIndex change only in updateRole, so if the update never
                    // succeeds, the old role stays shown.
                    updateIndex = it
                    // Sends the id of the chosen option. If roleList is null, null is sent.
                    presenter?.updateDISRole(roleList?.get(it)?.id, userId)
                }
            }
            else -> {}
        }
    }

    /**
     * Fills the counters by position: 0 users, 1 devices, 2 projects. Extra entries are ignored,
     * and a short list leaves later fields as they were; for example, [5, 9] sets users to 5 and
     * devices to 9 only.
     */
    override fun getDealerNumber(numbers: MutableList<Int>) {
        for (i in 0 until numbers.size) {
            when (i) {
                0 -> {
                    binding.tvUserNumber.text = numbers[0].toString()
                }
                1 -> {
                    binding.tvDealerDeviceNumber.text = numbers[1].toString()
                }
                2 -> {
                    binding.tvDealerProjectNumber.text = numbers[2].toString()
                }
            }
        }
    }

    /**
     * Same positional fill with owner order: 0 projects, 1 collectors, 2 devices.
     */
    override fun getOwnerNumber(numbers: MutableList<Int>) {
        for (i in 0 until numbers.size) {
            when (i) {
                0 -> {
                    binding.tvOwnerProjectNumber.text = numbers[0].toString()
                }
                1 -> {
                    binding.tvCollectorNumber.text = numbers[1].toString()
                }
                2 -> {
                    binding.tvOwnerDeviceNumber.text = numbers[2].toString()
                }
            }
        }
    }

    /**
     * Clears before adding, so each response replaces the list instead of adding to it.
     */
    override fun getCollectorsList(collectorsList: MutableList<DataCollectorInfo.DataCollectorItemInfo>) {
        this.collectors.clear()
        this.collectors.addAll(collectorsList)
    }

    /**
     * Acts only when view is a FrameLayout. The width is passed through unchanged so WRAP_CONTENT
     * keeps working. The height is in dp and converted to pixels, so 50 becomes 50 × screen
     * density. viewAll is then asked to lay out again.
     */
    private fun changeViewSize(view: View, viewAll: ViewGroup, width: Int, height: Int) {
        if (view is FrameLayout) {
            val lp = view.layoutParams as FrameLayout.LayoutParams
            lp.width = width
            lp.height = SizeUtils.dip2px(this, height.toFloat())
            view.layoutParams = lp
            viewAll.requestLayout()
        }
    }

    /**
     * Shows the del_yes text and closes this screen.
     */
    override fun showNoData() {
        ToastUtils.showShort(getString(R.string.del_yes))
        finish()
    }

    override fun updateRole() {
        // Commits the popup choice once the presenter confirms it, so the next popup opens on the
        // new role.
        selectIndex = updateIndex
        binding.tvUserRole.text = roleList?.get(updateIndex)?.title
    }

    /**
     * Second round of an allocation. It resends the stored pn and order with the third flag now
     * false and the tip popup's choice as the last flag. Each first attempt clears the other
     * stored value, so only the current attempt's value is sent here.
     */
    override fun allocation() {
        // The value the tip popup passes back becomes the last flag of the second round.
        val popupView = AllocationTipPopup(this@UserDetailsActivity, userName)
        {
            presenter?.orderAssignPNtoDid(
                userId,
                allocationPn,
                null,
                null,
                allocationOrder,
                null,
                userBelongHierarchy,
                false,
                it
            )
        }
        XPopup.Builder(this@UserDetailsActivity)
            .autoOpenSoftInput(true)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .asCustom(popupView)
            .show()
    }

    /**
     * The userId parameter is the id returned for the login and shadows the field; the account
     * name comes from the viewed user's userName.
     */
    override fun directLogin(userId: String?, token: String?, secret: String?) {
        loginUserId = userId
        loginUserName = userName
        loginUserToken = token
        loginUserSecret = secret
        // The stored AUTH value is carried over into the new LoginInfo.
        val auth = SharedPrefrenceUtils.getString(SpConfig.AUTH)
        val loginInfo = LoginInfo()
        loginInfo.userId = loginUserId
        loginInfo.token = loginUserToken
        loginInfo.secret = loginUserSecret
        loginInfo.account = loginUserName
        loginInfo.auth = auth
        // Each login bumps the counter and stores under a new key, so going from 0 saves user_1
        // and the next one saves user_2. USERTYPE is then set to "2" and levelType to this user's
        // type.
        Constants.DEADER_USER++
        SharedPrefrenceUtils.putObject("user_" + Constants.DEADER_USER, loginInfo as Serializable?)
        SharedPrefrenceUtils.putObject(SpConfig.USERTYPE, "2" as Serializable?)
        SharedPrefrenceUtils.putObject("levelType", userType.toString() as Serializable?)
        // Uses the returned id, converted to Int, not the userId field.
        presenter?.getUserMessage(userId?.toInt())
    }

    override fun getUserMessage() {
        // Next link of the login chain. From here on, the viewed user's id field is used.
        presenter?.iotPermission(userId)
    }

    override fun getIsHasItem() {
        // The getIsHasItem step leads on to the project request.
        presenter?.requestProject()
    }

    override fun iotPermission() {
        // Two requests are sent back to back; each answer arrives through its own callback.
        presenter?.getIsHasItem(userId)
        presenter?.getProjectList(userId)
    }

    override fun requestProject() {

    }

    override fun loginSuccess() {
        // Closes every activity before opening NewMainActivity, so Back cannot return to screens
        // of the previous session.
        ActivityUtils.finishAllActivities()
        ActivityUtils.startActivity(NewMainActivity::class.java)
    }

    override fun resetPassword() {
    }

    override fun getOperationLogs(operations: MutableList<OperationLog>?) {
    }

    override fun getUserDetail(userListInfo: UserListInfo) {
    }
}
