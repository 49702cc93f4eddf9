/*
 * Logs the user in right after sign-up, using the credentials handed over by the previous screen,
 * then loads permissions and opens the main screen. A click on login_to sends request 100 through
 * the presenter, and onDataBack receives the reply. That reply's handler saves the account list,
 * the token data and a LoginInfo to shared preferences, then chains request 10000 with the
 * returned user id. The 10000 reply sets the permission flags in PermissionPathKt and starts the
 * main activity. userName and passWord are set in setUpView and read by both the click handler and
 * the 100 reply.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.LoginModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class SignUpSuccessActivity extends BaseMvpActivity<LoginModel> {
    @BindView(R2.id.login_to)
    TextView login;
    /**
     * userName and passWord come from the intent extras "username" and "pwd" and stay null if
     * those extras are absent.
     */
    private String userName;
    private String passWord;
    /**
     * Parsed from the login reply and passed as the argument of permission request 10000.
     */
    private int userId;

    @Override
    public int setLayout() {
        return R.layout.activity_signup_success;
    }

    @Override
    public void setUpView() {
        Intent intent = getIntent();
        userName = intent.getStringExtra("username");
        passWord = intent.getStringExtra("pwd");
    }

    @Override
    public LoginModel setModel() {
        return new LoginModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int idStr, Object... obj) {
        switch (idStr) {
            case 100:
                V2BaseInfo v2BaseInfo1 = (V2BaseInfo) obj[0];
                if (v2BaseInfo1.code == 0) {
                    // The two lists are parallel, so entry i of the password list belongs to entry
                    // i of the user list. A user already present is removed from both and appended
                    // again, so the latest login sits last: users [a, b] with passwords [pa, pb],
                    // after a login as a, become [b, a] and [pb, new password].
                    List<String> userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
                    List<String> passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
                    // A missing stored list comes back as null and is replaced by an empty one, so
                    // the add below always has a list to write into.
                    if (userList == null) userList = new ArrayList<>();
                    if (passList == null) passList = new ArrayList<>();
                    if (userList.size() == 0) {
                        userList.add(userName);
                        passList.add(passWord);
                    } else {
                        if (userList.contains(userName)) {
                            int i = userList.indexOf(userName);
                            userList.remove(i);
                            passList.remove(i);
                        }
                        userList.add(userName);
                        passList.add(passWord);
                    }
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                    SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
                    SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);
                    SharedPrefrenceUtils.putObject(SpConfig.USERID,
                            ((LoginVo) v2BaseInfo1.data).userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN,
                            ((LoginVo) v2BaseInfo1.data).token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET,
                            ((LoginVo) v2BaseInfo1.data).secret);
                    SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
                    // Integer.parseInt throws NumberFormatException if the returned userId is not
                    // a decimal integer, which ends this handler before the permission request is
                    // sent.
                    userId = Integer.parseInt(((LoginVo) v2BaseInfo1.data).userId);
                    // auth is read from preferences, not from the reply, so LOGIN_USER carries
                    // whatever auth value was stored before.
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.userId = ((LoginVo) v2BaseInfo1.data).userId;
                    loginInfo.token = ((LoginVo) v2BaseInfo1.data).token;
                    loginInfo.secret = ((LoginVo) v2BaseInfo1.data).secret;
                    loginInfo.account = ((LoginVo) v2BaseInfo1.data).account;
                    loginInfo.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);
                    // load the permissions before opening the main screen
                    if (v2BaseInfo1.data != null) {
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                        mPresenter.getData(this, 10000, userId);
                    }
                } else {
                    showToast(v2BaseInfo1.message);
                }
                break;
            case 10000:
                V2BaseInfo v2BaseInfo2 = (V2BaseInfo) obj[0];
                if (v2BaseInfo2.code == 0) {
                    // All five flags are reset before the loop, so only routes present in this
                    // reply end up true.
                    PermissionPathKt.setOWNER_APP_MONITOR(false);
                    PermissionPathKt.setOWNER_APP_WARNING(false);
                    PermissionPathKt.setDEALER_EV_WARNING(false);
                    PermissionPathKt.setDEALER_EV_USER(false);
                    PermissionPathKt.setDEALER_EV_MONITOR(false);
                    // The reply data is cast to a list of PermissionInfo. Each entry's control
                    // router is compared with five route names and can switch on at most one flag.
                    for (PermissionInfo permissionInfo : (ArrayList<PermissionInfo>) v2BaseInfo2.data) {
                        if ("EVAppMonitor".equals(permissionInfo.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_MONITOR(true);
                        }
                        if ("EVAppUser".equals(permissionInfo.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_USER(true);
                        } else if ("EVAppWarnning".equals(permissionInfo.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_WARNING(true);
                        }
                        if ("appMonitor".equals(permissionInfo.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_MONITOR(true);
                        }
                        if ("appWarnning".equals(permissionInfo.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_WARNING(true);
                        }
                    }
                    try {
                        // The main activity is looked up by name at run time. If the class is not
                        // found, the stack trace is printed and this screen stays open instead of
                        // finishing.
                        Class clazz = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
                        Intent intent = new Intent(this, clazz);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory("android.intent.category.DEFAULT");
                        intent.putExtra(IntentConfig.IS_DELETE,false);
                        startActivity(intent);
                        // Finishing here removes this screen, so pressing back on the main screen
                        // does not return to it.
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(v2BaseInfo2.message);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
    }

    @OnClick(R2.id.login_to)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.login_to) {
            // Returns early when ToolUtil.isFastClick(1000) reports a repeat click, so one tap
            // sends one login request.
            if (ToolUtil.isFastClick(1000)) return;
            SharedPrefrenceUtils.saveString(SpConfig.user, userName);
            SharedPrefrenceUtils.saveString(SpConfig.password, passWord);
            // The password is sent hashed with Shutil.encryptToSHA, while the raw value is what
            // was just saved under SpConfig.password. The reply arrives in onDataBack as request
            // 100.
            mPresenter.getData(this, 100, userName,
                    Shutil.encryptToSHA(passWord), null);
        }
    }

}
