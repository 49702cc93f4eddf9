/*
 * Lets the user set a new password for the account whose id arrives in the "userId" intent extra,
 * then sends it through DetailPresenter. Two text watchers strip spaces as the user types and
 * record whether each field is non-empty. setConfirmEnable turns the confirm button on only while
 * both flags are set. Pressing confirm runs a length check, then a StringUtil check, then a match
 * check, and stops with a toast at the first one that fails. Of the DetailView callbacks, only
 * resetPassword does anything here: it reports success and closes the screen.
 */
package com.calmeto.newvalue.user.ui

import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.calmeto.base.BaseMvpActivity
import com.calmeto.base.mvp.InjectPresenter
import com.calmeto.luminous_hpv_lite.databinding.ActivityResetPasswordBinding
import com.calmeto.newvalue.user.bean.OperationLog
import com.calmeto.newvalue.user.bean.UserListInfo
import com.calmeto.newvalue.user.contact.DetailContact
import com.calmeto.newvalue.user.presenter.DetailPresenter
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.DataCollectorInfo
import com.selrivia.frame10.util.StringUtil
import com.mivovex.utils.ext.ViewUtils

class ResetPasswordActivity() : BaseMvpActivity<ActivityResetPasswordBinding>(),
    DetailContact.DetailView, View.OnClickListener {

    /**
     * Tracks whether the new-password field is non-empty; passWordEnable does the same for the
     * confirm field.
     */
    private var nameEnable: Boolean = false
    private var passWordEnable: Boolean = false

    @InjectPresenter
    private var presenter: DetailPresenter? = null

    private var userId = 0
    override fun initData() {
        // Defaults to 0 when the extra is absent, and that value is then sent as the user id on
        // reset.
        userId = intent.getIntExtra("userId", 0)
    }

    override fun initEvent() {
        binding.ivBack.setOnClickListener(this)
        binding.tvConfirm.setOnClickListener(this)
        binding.cbNewVisi.setOnClickListener(this)
        binding.cbConfirmVisi.setOnClickListener(this)
        binding.etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Spaces are not allowed in the password, so strip them out
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Calling setText here fires this watcher again with the cleaned text; that pass
                // finds no space, which ends the recursion. Example: typing a space after "ab"
                // gives s="ab " and start=2, so the field is reset to "ab" with the cursor at 2,
                // the end.
                if (s.toString().contains(" ")) {
                    var parts: Array<String> = s.toString().split(" ").toTypedArray();
                    var withoutSpaces : String="";
                    for(i in parts){
                        withoutSpaces+=i
                    }
                    binding.etNewPassword.setText(withoutSpaces)
                    binding.etNewPassword.setSelection(start);
                }
            }

            override fun afterTextChanged(s: Editable) {
                // Also runs after the setText above, so the flag reflects the text with its spaces
                // removed.
                nameEnable = !StringUtils.isEmpty(s.toString())
                setConfirmEnable()
            }
        })
        binding.etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Same space removal as the new-password watcher, applied to the confirm field.
                if (s.toString().contains(" ")) {
                    var parts: Array<String> = s.toString().split(" ").toTypedArray();
                    var withoutSpaces : String="";
                    for(i in parts){
                        withoutSpaces+=i
                    }
                    binding.etConfirmPassword.setText(withoutSpaces)
                    binding.etConfirmPassword.setSelection(start);
                }
            }




            override fun afterTextChanged(s: Editable?) {
                passWordEnable = !StringUtils.isEmpty(s.toString())
                setConfirmEnable()
            }


        })


    }

    /**
     * Called after every edit of either field; the button is selected and enabled only while both
     * fields hold text.
     */
    fun setConfirmEnable() {
        if (nameEnable && passWordEnable) {
            binding.tvConfirm.setSelected(true)
            binding.tvConfirm.setEnabled(true)
        } else {
            binding.tvConfirm.setSelected(false)
            binding.tvConfirm.setEnabled(false)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            com.calmeto.login.R.id.iv_back -> {
                finish()
            }
            com.calmeto.frame10.R.id.tv_confirm -> {
                // trim also drops leading or trailing whitespace other than the space character,
                // which the watchers leave in.
                val newPassword = binding.etNewPassword.getText().toString().trim()
                val confirmPassword = binding.etConfirmPassword.getText().toString().trim()
                // Accepts 6 to 32 characters inclusive: a 5-character password fails here, and a
                // 6-character one goes on to the next check.
                if (newPassword.length < 6 || newPassword.length > 32) {
                    ToastUtils.showShort(getString(R.string.reset_password_fail_length))
                    return
                }
                // Runs only after the length check passes, so each failed attempt shows just one
                // toast.
                if (!StringUtil.isContainAll(newPassword)) {
                    ToastUtils.showShort(getString(R.string.reset_password_fail_number))
                    return
                }
                if (newPassword != confirmPassword) {
                    ToastUtils.showShort(getString(R.string.reset_password_fail))
                    return
                } else {
                    // If no presenter was injected, the safe call does nothing and no message
                    // appears; success comes back through resetPassword.
                    presenter?.ResetPassWord(userId, confirmPassword)
                }
            }

            //密码是否明文显示
            R.id.cb_new_visi -> {
                if (binding.cbNewVisi.isChecked()) {
                    binding.etNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    binding.etNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                // Moves the cursor to the end of the text after the display mode changes.
                binding.etNewPassword.setSelection(ViewUtils.getContent(binding.etNewPassword).length)
            }
            R.id.cb_confirm_visi -> {
                if (binding.cbConfirmVisi.isChecked()) {
                    binding.etConfirmPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                } else {
                    binding.etConfirmPassword.setTransformationMethod(PasswordTransformationMethod.getInstance())
                }
                binding.etConfirmPassword.setSelection(ViewUtils.getContent(binding.etConfirmPassword).length)
            }
        }
    }

    /**
     * These empty callbacks belong to DetailView but have no work on this screen, so their results
     * are dropped.
     */
    override fun requestProject() {

    }

    override fun loginSuccess() {

    }

    override fun getUserDetail(userListInfo: UserListInfo) {

    }

    override fun updateRole() {

    }

    override fun allocation() {

    }

    override fun directLogin(userId: String?, token: String?, secret: String?) {

    }

    /**
     * Called back after a successful reset; the toast joins two strings, and the activity then
     * closes.
     */
    override fun resetPassword() {
        ToastUtils.showShort(getString(R.string.login_pwd) + getString(R.string.reset_password_success))
        finish()
    }

    override fun iotPermission() {

    }

    override fun getIsHasItem() {
        return
    }

    override fun getOwnerNumber(numbers: MutableList<Int>) {
        return
    }

    override fun getDealerNumber(numbers: MutableList<Int>) {
        return
    }

    override fun getUserMessage() {
        return
    }

    override fun getOperationLogs(operations: MutableList<OperationLog>?) {

    }

    override fun getCollectorsList(collectorsList: MutableList<DataCollectorInfo.DataCollectorItemInfo>) {
    }
}
