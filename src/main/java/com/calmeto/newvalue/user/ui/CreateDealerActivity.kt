/*
 * Creates a dealer account under a superior dealer, with an optional role. initData asks the
 * presenter for the dealer list. The presenter's answers come back through refreshLevelDealer and
 * refreshRoleInfoList, which refill dealerList and roleInfoList. Tree popups built from those
 * lists let the user pick a superior dealer and a role, and the picks are stored in the activity's
 * fields. Confirm checks the password and sends createDealer, using either the picked superior or
 * the first dealer in the list. createDealerSuccess then shows the new name and password in a
 * dialog that closes the screen.
 */
package com.calmeto.newvalue.user.ui

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.login.R
import com.calmeto.luminous_hpv_lite.databinding.ActivityCreateDealerBinding
import com.calmeto.manager.widget.tree.IconTreeItemHolder
import com.calmeto.manager.widget.tree.TreeNode
import com.calmeto.newvalue.alarm.utils.setAnimationRote
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo
import com.calmeto.newvalue.user.contact.DealerContact
import com.calmeto.newvalue.user.presenter.DealerPresenter
import com.calmeto.newvalue.user.widget.fillFolder
import com.calmeto.newvalue.user.widget.setTreeWindow
import com.selrivia.datalibrary.LoginInfo
import com.selrivia.frame10.constants.Constants
import com.selrivia.frame10.constants.SpConfig
import com.selrivia.frame10.util.LanguageUtil
import com.selrivia.frame10.util.StringUtil
import com.mivovex.utils.ext.ViewUtils
import com.mivovex.utils.newAdd.SharedPrefrenceUtils

class CreateDealerActivity : BaseMvpActivity<ActivityCreateDealerBinding>(), DealerContact.DealerView,
    View.OnClickListener {

    /**
     * Set by the user name watcher; setConfirmEnable enables confirm only while both this flag and
     * passWordEnable are true.
     */
    private var nameEnable = false
    private var passWordEnable = false
    private var spinnerPopupWindow: PopupWindow? = null
    private var dealerList = ArrayList<DealerInfo>()
    private var roleInfoList  = ArrayList<RoleInfo>()
    private var dealerIndex = 0
    private var roleIndex = 0
    /**
     * accountType, userId and userBelongHierarchy are written only by the superior dealer tree
     * callback, and confirm reads them only once superiorPicked is true.
     */
    private var accountType = 0
    private var userId = 0
    private var roleId = 0
    private var userBelongHierarchy = 0    //用来输入给服务器 userBelongHierarchy
    /**
     * Becomes true on the first dealer pick and is never reset, so later picks keep overriding the
     * list default.
     */
    private var superiorPicked = false
    private var excludeUserId = ""

    @InjectPresenter
    private var presenter: DealerPresenter? = null

    override fun initData() {
        //传递老大的id
        SharedPrefrenceUtils.getObject<LoginInfo>("user_"+Constants.DEADER_USER).let {
            it?.let {
                excludeUserId = it.userId
            }?: kotlin.run {
                SharedPrefrenceUtils.getObject<LoginInfo>(SpConfig.LOGIN_USER)?.let {
                    excludeUserId = it.userId
                }
            }
        }

        presenter?.getDealerList(null,null,2,true)
        setAnimationRote(getBinding().ivSuperiorDealer,false)
        setAnimationRote(getBinding().ivAssociatedRoles,false)
    }

    override fun initEvent() {

        getBinding().etUserName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Empty means no characters at all, so a name typed as only spaces still counts as
                // filled here; confirm trims it before sending.
                nameEnable = !StringUtils.isEmpty(s.toString())
                setConfirmEnable()
            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })



        getBinding().etUserPassWord.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Strips every space by rebuilding the text. For example, typing a space at index 2 of
            // "abc" gives "ab c" with start 2, which becomes "abc" with the cursor at 2. setText
            // fires this watcher again, but the new text has no space, so the recursion stops
            // after one pass.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.toString().contains(" ")){
                    var arr = s.toString().split(" ")
                    var result = ""
                    for (value in arr) {
                        result += value
                    }
                    getBinding().etUserPassWord.setText(result)
                    getBinding().etUserPassWord.setSelection(start)
                }

            }

            override fun afterTextChanged(s: Editable) {
                // The password is always space-free here because onTextChanged has already removed
                // spaces.
                passWordEnable = !StringUtils.isEmpty(s.toString())
                setConfirmEnable()
            }
        })
        getBinding().ivBack.setOnClickListener(this)
        getBinding().llSuperiorDealer.setOnClickListener(this)
        getBinding().llAssociatedRoles.setOnClickListener(this)
        getBinding().tvConfirm.setOnClickListener(this)
        getBinding().cbPwdVisi.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.iv_back -> finish()
            R.id.cb_pwd_visi -> {
                // Checked shows the password as plain text, and unchecked masks it again.
                if (getBinding().cbPwdVisi.isChecked) {
                    getBinding().etUserPassWord.transformationMethod = HideReturnsTransformationMethod.getInstance()
                } else { // Visible / Hide Password
                    getBinding().etUserPassWord.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // Move cursor to the end
                getBinding().etUserPassWord.setSelection(ViewUtils.getContent(getBinding().etUserPassWord).length)
            }
            R.id.ll_superior_dealer -> {
                spinnerPopupWindow?.dismiss()
                // Each click builds fresh trees from the current dealerList, so dealers that
                // arrived after an earlier popup are shown. The shown tree and the full tree are
                // filled from the same list under separate roots.
                var shownRoot = TreeNode.root()
                var shownTree = fillFolder(this@CreateDealerActivity, shownRoot,dealerList)
                var fullRoot = TreeNode.root()
                var fullTree = fillFolder(this@CreateDealerActivity, fullRoot,dealerList)
                var popupView = layoutInflater.inflate(R.layout.popup_list_layout,null)

                setTreeWindow(this@CreateDealerActivity, shownTree,fullTree, popupView , getBinding().llSuperiorDealer,getBinding().ivSuperiorDealer) { _, value ->//treeview选中回调
                    var dealer = value as? IconTreeItemHolder.IconTreeItem?
                    dealer?.let {
                        getBinding().tvSuperiorDealer.text = it.text?.trim()
                        accountType = it.accountType
                        userId = it.id
                        userBelongHierarchy = it.userBelongHierarchy
                        superiorPicked = true
                    }

                }


            }
            R.id.ll_associated_roles -> {
                spinnerPopupWindow?.dismiss()
                var shownRoot = TreeNode.root()
                // Same popup flow as the dealer picker, but filled from roleInfoList; it stays
                // empty until refreshRoleInfoList has run.
                var shownTree = fillFolder(this@CreateDealerActivity, shownRoot,roleInfoList)
                var fullRoot = TreeNode.root()
                var fullTree = fillFolder(this@CreateDealerActivity, fullRoot,roleInfoList)
                var popupView = layoutInflater.inflate(R.layout.popup_list_layout,null)

                setTreeWindow(this@CreateDealerActivity, shownTree,fullTree, popupView , getBinding().llAssociatedRoles,getBinding().ivAssociatedRoles) { _, value ->//treeview选中回调
                    var dealer = value as? IconTreeItemHolder.IconTreeItem?
                    dealer?.let {
                        getBinding().tvAssociatedRoles.text = it.text.trim()
                        // The role's id is stored for confirm, which sends a zero id as null, so
                        // no role is sent until one is picked.
                        roleId = it.id
                    }

                }
            }
            R.id.tv_confirm -> {
                // The length is checked on the trimmed text. For example, 5 characters shows the
                // length toast, 6 or 32 pass on, and 33 fails again.
                var password = getBinding().etUserPassWord.text.trim()
                if (password.length in 6..32){
                    if (StringUtil.isContainAll(password.toString())){
                        // This check must come before any dealerList[dealerIndex] access, which
                        // would throw on an empty list. A picked superior also implies a non-empty
                        // list, since the tree was built from it.
                        if (dealerList.size == 0) {
                            ToastUtils.showShort(getString(R.string.create_superior_empty))
                            return
                        }
                        // If no dealer was picked in the tree, accountType, userId and
                        // userBelongHierarchy come from dealerList[dealerIndex].
                        // dealerIndex is never changed here, so it is the first dealer, the one
                        // refreshLevelDealer shows. A roleId of zero is sent as null.
                        presenter?.createDealer(
                            if (!superiorPicked)dealerList[dealerIndex].accountType else accountType,
                            null,
                            null,
                            null,
                            null,
                            null,
                            if(!superiorPicked)dealerList[dealerIndex].userId else userId,
                            getBinding().etUserPassWord.text.toString().trim(),
                            null,
                            "IOT",
                            if (roleId == 0)null else roleId,
                            0,
                            null,
                            if (!superiorPicked) dealerList[dealerIndex].userBelongHierarchy else userBelongHierarchy,
                            null,
                            getBinding().etUserName.text.toString().trim()
                        )
                    }else{
                        // Shown when the password is in range but fails StringUtil.isContainAll.
                        ToastUtils.showShort(getString(R.string.reset_password_fail_number))
                    }
                }else{
                    ToastUtils.showShort(getString(R.string.reset_password_fail_length))
                }

            }
        }
    }

    /**
     * Keeps isSelected and isEnabled in step, so the button's look always matches whether it can
     * be clicked.
     */
    fun setConfirmEnable(){
        if(nameEnable && passWordEnable){
            getBinding().tvConfirm.isSelected = true
            getBinding().tvConfirm.isEnabled = true
        }else{
            getBinding().tvConfirm.isSelected = false
            getBinding().tvConfirm.isEnabled = false
        }
    }

    /**
     * Replaces the whole list on each call. An empty result clears the list but leaves the label
     * unchanged, and confirm then stops with create_superior_empty.
     */
    override fun refreshLevelDealer(dealerInfoList: List<DealerInfo>) {
        this.dealerList.clear()
        this.dealerList.addAll(dealerInfoList)
        if (dealerInfoList.isNotEmpty()) {
            getBinding().tvSuperiorDealer.text = dealerInfoList[0].userName
        }
    }

    /**
     * Only stores the roles; the role label stays empty until the user picks one.
     */
    override fun refreshRoleInfoList(roleInfoList: List<RoleInfo>) {
        this.roleInfoList.clear()
        this.roleInfoList.addAll(roleInfoList)
    }

    override fun createDealerSuccess() {
        val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_create_dealer, null)
        val builder = AlertDialog.Builder(this, R.style.CreateDialogStyle)
        builder.setView(view)
        val dialog: AlertDialog = builder.create()
        val textView: TextView = view.findViewById(R.id.tv_dealer_info)

        // The format arguments go in this order: trimmed user name, trimmed password, then the app
        // link with the current language appended.
        val content =String.format(getString(R.string.create_success_content),
            getBinding().etUserName.text.toString().trim(),
            getBinding().etUserPassWord.text.toString().trim(),
            "https://portal.example/applist/SmartValue?appId=YOUR_APP_ID&i18n="+LanguageUtil.getLanguage()
            )
        textView.setText(content)
        // Closing the dialog also finishes the activity, so the form cannot be sent twice from
        // this screen.
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { //取消按钮的点击回调
            dialog.dismiss()
            finish()
        }
        view.findViewById<TextView>(R.id.tv_copy).setOnClickListener { //复制按钮的点击回调
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the whole message text, password included, to the clipboard before closing
            // the screen.
            val clip = ClipData.newPlainText("Copied Text", textView.text.toString())
            clipboard.setPrimaryClip(clip)
            ToastUtils.showShort(getString(R.string.copy_success))
            dialog.dismiss()
            finish()
        }
        dialog.show()
    }


}
