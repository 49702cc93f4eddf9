/*
 * Runs a screen where the user types a six-digit code sent to an email address, either to reset a
 * password or to log in. Setting up the data masks the address, asks the presenter to send a code
 * and starts a countdown that gates the resend link. A six-character entry triggers verification.
 * The reset mode hands over to ResetPwdActivity. The login mode starts a chain of presenter
 * requests, with each response in onDataBack issuing the next, and it stores credentials, account
 * details and permission flags before opening the main screen. The fields email, retrieveFunction
 * and userId carry state between these steps.
 */
package com.calmeto.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.RetrieveViaEmailModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.EmailCodeInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.VerifyEmailInfo;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.QNMPasswordEditText;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

/**
 * All network work goes through mPresenter.getData with a request code, and every response comes
 * back to onDataBack under the same code, so the request codes here must match the ones the model
 * uses.
 */
public class RetrieveViaEmailActivity extends BaseMvpActivity<RetrieveViaEmailModel> {

    @BindView(R2.id.current_email)
    TextView currentEmail;
    @BindView(R2.id.tv_sms)
    QNMPasswordEditText sms;
    @BindView(R2.id.tv_no_sms)
    TextView noSms;
    @BindView(R2.id.tv_send_again)
    TextView sendAgain;
    @BindView(R2.id.timerView)
    TextView timerView;
    @BindView(R2.id.tv_after_time)
    TextView afterTime;
    /**
     * Used once, in setUpView, to run the delayed keyboard request on this Timer's own background
     * thread.
     */
    private Timer timer = new Timer();
    /**
     * Comes from the "email" extra and stays null if the extra is absent; masking and resending
     * are skipped in that case.
     */
    private String email;
    /**
     * The running countdown subscription, or null before the first setTimer call; keeping it lets
     * setTimer and onDestroy stop the countdown.
     */
    private Disposable disposable;
    /**
     * Taken from the "function" extra, defaulting to 0: 0 selects the password-reset flow and 1
     * the email-login flow. Other values only change the title, because the text watcher sends
     * nothing for them.
     */
    private int retrieveFunction;
    /**
     * Set only by a successful 1002 response, by parsing the login user id string. Requests 99,
     * 62, 61-to-10000 and 114 all pass this value, so they depend on that response having run
     * first.
     */
    private int userId;
    @BindView(R2.id.titleView)
    TextView titleView;

    @Override
    public int setLayout() {
        return R.layout.activity_retrieve_via_email;
    }

    @Override
    public void setUpView() {
        // Panning instead of resizing keeps the code field and countdown in view while the
        // keyboard is up.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        sms.setFocusable(true);
        sms.setFocusableInTouchMode(true);
        sms.requestFocus();
        // The keyboard request waits 300 ms, giving the focused field time to be attached before
        // showSoftInput is asked to show input for it.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(sms, 0);
            }
        }, 300);
    }

    @Override
    public void setUpData() {
        // Reads the address and the mode before anything else here, because the masking, the title
        // choice and the first send request all depend on them.
        email = getIntent().getStringExtra("email");
        retrieveFunction = getIntent().getIntExtra("function", 0);//检索方式
        // Starts the countdown straight away; a successful send response (case 8) calls setTimer
        // again, which restarts it from 59.
        setTimer();
        if (email != null) {
            try {
                // Masking only changes the text shown; the unmasked address stays in the field
                // email and is the one sent with every request.
                String mail = addEmailStar(email);
                currentEmail.setText(mail);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (retrieveFunction == 0) {
            titleView.setText(getString(R.string.forget_user_pwd));
        } else {
            titleView.setText(getString(R.string.login_in_email));
        }

        // Sends the first code email as soon as the screen is set up.
        mPresenter.getData(this, 8, email);
        sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The check runs on every edit that leaves exactly six characters, so changing one
                // digit after a failed check sends a fresh verification request.
                if (s.toString().length() == 6) {//已输入6位验证码,立即校验
                    // Mode 0 sends the code to request 104, and mode 1 sends it to request 1002.
                    if (retrieveFunction == 0) {
                        mPresenter.getData(RetrieveViaEmailActivity.this, 104, email, sms.getText().toString());
                    } else if (retrieveFunction == 1) {
                        mPresenter.getData(RetrieveViaEmailActivity.this, 1002, email, sms.getText().toString());
                    }
                }
            }
        });
    }


    @Override
    public RetrieveViaEmailModel setModel() {
        return new RetrieveViaEmailModel();
    }

    @Override
    public void onDataBack(int what, Object... data) {
        switch (what) {
            case 8://发送邮件code

                // The send flag is cleared whether or not the send succeeded.
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SEND_EMAIL, false);
                EmailCodeInfo codeInfo = (EmailCodeInfo) data[0];
                // A zero code means the mail was sent. On failure this response type carries its
                // error text in data rather than in a message field.
                if (codeInfo.code == 0) {
                    showToast(getString(R.string.email_code_sent));
                    setTimer();
                } else {
                    showToast(codeInfo.data);
                }
                break;
            case 104://验证码校验是否通过

                VerifyEmailInfo verifyEmailInfo = (VerifyEmailInfo) data[0];
                if (verifyEmailInfo.code == 0) {
                    // For this response the data field is the user id that owns the verified code,
                    // and it is passed on to the reset screen.
                    int verifiedUserId = verifyEmailInfo.data;
                    Intent resetIntent = new Intent(RetrieveViaEmailActivity.this, ResetPwdActivity.class);
                    resetIntent.putExtra("email", email);
                    // The code typed by the user is forwarded so the reset screen can send it with
                    // the new password. This screen is not finished, so going back returns here.
                    resetIntent.putExtra("checkCode", sms.getText().toString());
                    resetIntent.putExtra("userId", verifiedUserId);
                    startActivity(resetIntent);
                } else {
                    // On failure the user stays on this screen, and editing the code back to six
                    // characters retries the check.
                    showToast(verifyEmailInfo.message);
                }
                break;
            case 1002://登陆的时候验证邮箱验证码是否是正确的

                V2BaseInfo verifyEmailInfo2 = (V2BaseInfo) data[0];
                if (verifyEmailInfo2.code == 0) {
                    // The user id, token and secret are saved under their own keys here, and again
                    // inside the LoginInfo object saved below.
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, ((LoginVo) verifyEmailInfo2.data).userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, ((LoginVo) verifyEmailInfo2.data).token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, ((LoginVo) verifyEmailInfo2.data).secret);
                    // parseInt throws NumberFormatException if the returned user id is not a
                    // decimal integer, so this step needs a numeric id from the server.
                    userId = Integer.parseInt(((LoginVo) verifyEmailInfo2.data).userId);
                    // The auth value is not part of the login response; it is read from whatever
                    // was stored earlier under SpConfig.AUTH.
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginInfo = new LoginInfo();
                    loginInfo.userId = ((LoginVo) verifyEmailInfo2.data).userId;
                    loginInfo.token = ((LoginVo) verifyEmailInfo2.data).token;
                    loginInfo.secret = ((LoginVo) verifyEmailInfo2.data).secret;
                    loginInfo.account = ((LoginVo) verifyEmailInfo2.data).account;
                    loginInfo.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);
                    if (verifyEmailInfo2.data != null) {
                        // Request 55 receives the id as the returned string, not as the parsed int
                        // field.
                        mPresenter.getData(this, 55, ((LoginVo) verifyEmailInfo2.data).userId);
                    }

                } else {
                    showToast((verifyEmailInfo2.message));
                }

                break;
            case 99://获取用户信息
                V2BaseInfo info = (V2BaseInfo) data[0];

                if (info.code == 0) {

                    // Both account-type flags are cleared first, so only the branch matching this
                    // account can leave one set.
                    PermissionPathKt.setACCOUNT_TYPE_DEALER(false);
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(false);
                    if (info.data != null) {
                        // Type 1 keeps both flags false, and type 2 sets the dealer flag; both
                        // save the account name as the stored user label.
                        if (((UserInfo) info.data).getAccountType() == 1) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(false);
                            SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) info.data).getAccount());
                        } else if (((UserInfo) info.data).getAccountType() == 2) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) info.data).getAccount());
                        } else if (((UserInfo) info.data).getAccountType() == 3) {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(((UserInfo) info.data).getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) info.data).getUserPhone());
                            } else if (!StringUtils.isEmpty(((UserInfo) info.data).getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) info.data).getUserEmail());
                            }
                        } else {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(((UserInfo) info.data).getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) info.data).getUserPhone());
                            } else if (!StringUtils.isEmpty(((UserInfo) info.data).getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) info.data).getUserEmail());
                            }
                        }
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, ((UserInfo) info.data).getAccountType());
                        SharedPrefrenceUtils.saveInteger(SpConfig.TIME_ZONE, ((UserInfo) info.data).getTimeZone());
                    }

                    // Request 62 is sent whenever the code is zero, even when data is null; on a
                    // non-zero code the chain stops here with no message.
                    mPresenter.getData(this, 62, userId);
                }

                break;
            case 62://处理是否有项目的返回内容
                BaseInfo bs = (BaseInfo) data[0];


                // With items, request 61 fetches the parent id, and its handler then sends 10000.
                // Without items, 10000 is sent directly. Either way, 10000 is requested once.
                if (bs.data != null && ((LoginIsHasInfo) bs.data).isHasItem) {
                    mPresenter.getData(this, 61);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                } else {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(this, 10000, userId);
                }
                // The visibility request 114 is sent after both branches and runs alongside the
                // permission request.
                mPresenter.getData(this, 114, userId);

                break;
            case 61://获取父项目ID
                bs = (BaseInfo) data[0];

                if (bs.code == 0) {

                    // Only the first entry's id is stored; an empty or null list leaves any
                    // earlier "parentId" value in place.
                    if (bs.data != null && ((List) bs.data).size() > 0) {
                        SharedPrefrenceUtils.saveString("parentId", ((GetParentId) ((List) bs.data).get(0)).id);
                    }
                } else {
                    showToast(bs.message);
                }


                // Sent whatever the response code was, so a failed parent lookup shows its message
                // and still continues to the permission step.
                mPresenter.getData(this, 10000, userId);
                break;
            case 114://获取当前用户项目是否可见
                bs = (BaseInfo) data[0];

                // The key is cleared first, so a failed or empty response leaves it unset rather
                // than holding a value from an earlier login.
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                if (bs.code == 0) {

                    // The flag becomes true only when every item has id 2: for example, ids [2, 2]
                    // give true and ids [2, 3] give false.
                    if (bs.data != null && !((List<ItemTypeInfo>) bs.data).isEmpty()) {
                        boolean type = true;
                        for (ItemTypeInfo itemTypeInfo : (List<ItemTypeInfo>) bs.data) {
                            if (itemTypeInfo.id != 2) {
                                type = false;
                                break;
                            }
                        }
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_PROJECT_VISIBLE, type);
                    }
                }

                break;
            case 10000:
                V2BaseInfo baseInfo = (V2BaseInfo) data[0];


                if (baseInfo.code == 0) {

                    // All permission flags are reset to their defaults first. The loop below only
                    // ever sets flags to true, so these defaults decide every flag whose router is
                    // absent from the list.
                    PermissionPathKt.setTabDefault();
                    PermissionPathKt.setOwnerMonitorDefault();
                    PermissionPathKt.setOwnerMonitorProjectDefault();
                    PermissionPathKt.setOwnerMonitorDeviceDefault();
                    PermissionPathKt.setOwnerMonitorDATALOGGERDefault();
                    PermissionPathKt.setOwnerWaringDefault();

                    PermissionPathKt.setDealerProjectDefault();
                    PermissionPathKt.setDealerDeviceDefault();
                    PermissionPathKt.setDealerDataloggerDefault();
                    PermissionPathKt.setDealerListDefault();
                    PermissionPathKt.setOwnerListDefault();
                    PermissionPathKt.setDealerWaringDefault();

                    // The list is matched on three levels: top-level entries set module flags,
                    // their children set page flags, and each child's buttons set action flags.
                    // The string literal is the receiver of equals, so a null router just fails to
                    // match.
                    for (PermissionInfo info11 : (ArrayList<PermissionInfo>) baseInfo.data) {
                        if ("EVAppMonitor".equals(info11.getControlRouter())) PermissionPathKt.setDEALER_EV_MONITOR(true);
                        if ("EVAppUser".equals(info11.getControlRouter())) PermissionPathKt.setDEALER_EV_USER(true);
                        if ("EVAppWarnning".equals(info11.getControlRouter())) PermissionPathKt.setDEALER_EV_WARNING(true);
                        if ("appMonitor".equals(info11.getControlRouter())) PermissionPathKt.setOWNER_APP_MONITOR(true);
                        if ("appWarnning".equals(info11.getControlRouter())) PermissionPathKt.setOWNER_APP_WARNING(true);

                        // The top-level checks above and these child checks are independent ifs;
                        // one entry can set several flags, and matching carries on after a hit.
                        for (PermissionInfo info2 : info11.getChildren()) {
                            if ("monitorOverview".equals(info2.getControlRouter())) PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                            if ("monitorProject".equals(info2.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("monitorAddProject".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_CREATE_PROJECT(true);
                                    if ("monitorDeleteProject".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_PROJECT(true);
                                    if ("monitorEditProject".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_PROJECT(true);
                                    if ("monitorProjectMap".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_PROJECT_MAP(true);
                                }
                            }
                            if ("monitorDevice".equals(info2.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("monitorAddDevice".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_CREATE_DEVICE(true);
                                    if ("monitorDeleteDevice".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_DEVICE(true);
                                    if ("monitorEditDevice".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_DEVICE(true);
                                    if ("monitorDeviceControl".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_DEVICE_CONTROL(true);
                                }
                            }
                            if ("monitorDatalogger".equals(info2.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DATALOGGER(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("monitorDeleteDatalogger".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_DATALOGGER(true);
                                    if ("monitorEditDatalogger".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_DATALOGGER(true);
                                    if ("monitorRebootDatalogger".equals(button.getControlRouter()))
                                        PermissionPathKt.setOWNER_MONITOR_REBOOT_DATALOGGER(true);
                                }
                            }

                            if ("EVMonitorProject".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_PROJECT(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("EVMonitorAddProject".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_CREATE_PROJECT(true);
                                    if ("EVMonitorDeleteProject".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DELETE_PROJECT(true);
                                    if ("EVMonitorEditProject".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_EDIT_PROJECT(true);
                                }
                            }
                            if ("EVMonitorDevice".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DEVICE(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("EVMonitorAddDevice".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_CREATE(true);
                                    if ("EVMonitorDeleteDevice".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_DELETE(true);
                                    if ("EVMonitorDeviceDebug".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_DEBUG(true);
                                    if ("EVMonitorEditDevice".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_EDIT(true);
                                    if ("EVMonitorDeviceRecord".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_RECORD(true);
                                    if ("EVMonitorDeviceControl".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_CONTROL(true);
                                }
                            }


                            if ("EVMonitorDatalogger".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("EVMonitorDataloggerAssign".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_ASSIGN(true);
                                    if ("EVMonitorDataloggerOrderAssign".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN(true);
                                    if ("EVMonitorDataloggerImport".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_IMPORT(true);
                                    if ("EVMonitorRebootDatalogger".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_REBOOT(true);
                                    if ("EVMonitorResetDatalogger".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_RESET(true);
                                }
                            }
                            if ("userDealer".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_DEALER(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("EVDealerRecord".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_RECORD(true);
                                    if ("EVCreateDealer".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_CREATE(true);
                                    if ("EVDeleteDealer".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_DELETE(true);
                                    if ("EVResetPwdDealer".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_RESET(true);
                                    if ("EVUserEnableOrDisable".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE(true);
                                }
                            }

                            if ("userOwner".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_OWNER(true);
                                for (PermissionInfo.Button button : info2.getButton()) {
                                    if ("EVOwnerRecord".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_RECORD(true);
                                    if ("EVResetPwdOwner".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_RESET(true);
                                    if ("EVOwnerEnableOrDisable".equals(button.getControlRouter()))
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE(true);
                                }
                            }
                            // These three warning pages have no button level; only the page flag
                            // is set.
                            if ("EVWarningList".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_LIST(true);
                            }
                            if ("EVWarningStraegy".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_STRATEGY(true);
                            }
                            if ("EVWarningPush".equals(info2.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_PUSH(true);
                            }
                        }
                    }


                    try {
                        // The main screen is loaded by name at run time. If that class is not
                        // present, only a stack trace is printed and the user stays on this
                        // screen.
                        Class<?> clz = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
                        Intent intent = new Intent(RetrieveViaEmailActivity.this, clz);
                        // The action and default category are set on top of the explicit class.
                        // IS_DELETE is passed as false for this path.
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra(IntentConfig.IS_DELETE, false);
                        startActivity(intent);
                        // Finishing after a successful launch removes this screen from the back
                        // stack, so going back from the main screen does not return to code entry.
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // A failed permission request shows its message and leaves the user here; the
                    // stored credentials and flags written earlier stay in place.
                    ToastUtils.showShort(baseInfo.message);
                }


                break;
            case 55:
                bs = (BaseInfo) data[0];

                // A zero code with non-null data opens the log-out result screen with the parsed
                // user id. The rest of the login chain is not run, and this screen stays open
                // below it.
                if (bs.code == 0 && bs.data != null) {

                    try {

                        Class<?> clz = Class.forName("com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity");
                        Intent intent = new Intent(RetrieveViaEmailActivity.this, clz);
                        intent.putExtra("id", userId);
                        startActivity(intent);

                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // No pending deletion: the chain goes on with the account details (99).
                    mPresenter.getData(this, 99, userId);
                }


                break;

        }
    }


    /**
     * Restarts the 59-second countdown. The first call leaves view visibility as the layout set
     * it. Later calls dispose the old subscription and switch back to the counting views before
     * starting the new one.
     */
    private void setTimer() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
            timerView.setVisibility(View.VISIBLE);
            afterTime.setVisibility(View.VISIBLE);
            noSms.setVisibility(View.GONE);
            sendAgain.setVisibility(View.GONE);
        }
        // interval emits 0, 1, 2 and so on, once a second starting at once, on a new thread.
        // observeOn moves each tick to the main thread, because the subscriber changes views.
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The shown value is 59 minus the tick: tick 0 shows "59s" and tick 58 shows
                    // "1s". At tick 59 the text becomes the request-again string.
                    timerView.setText((59 - aLong) > 0 ? (59 - aLong) + "s" : getString(R.string.request_code_again));
                    // At tick 59 the subscription disposes itself through the field. The countdown
                    // views are hidden and the resend views shown, so resend only becomes
                    // available after the countdown ends.
                    if ((59 - aLong) <= 0) {
                        disposable.dispose();
                        timerView.setVisibility(View.GONE);
                        afterTime.setVisibility(View.GONE);
                        noSms.setVisibility(View.VISIBLE);
                        sendAgain.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * The annotation lists R2 ids, while the body compares against R ids. Both name the same two
     * views: the resend link and the close button.
     */
    @OnClick({R2.id.tv_send_again, R2.id.iv_finish})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_finish) {
            finish();
        } else if (id == R.id.tv_send_again) {
            // Resending restarts the countdown before the new request goes out. A successful
            // response then calls setTimer once more and starts it again from 59.
            if (email != null) {
                setTimer();
                mPresenter.getData(this, 8, email);
            }
        }
    }


    /**
     * 邮箱加*
     */
    public static String addEmailStar(String email) {
        int end = email.indexOf("@");
        StringBuilder sb = new StringBuilder(email);
        // If there is no '@' (indexOf gives -1), or it sits at index 3 or lower, the loop never
        // runs and the address is returned unchanged.
        for (int start = 3; start < end; start++) {
            sb.setCharAt(start, '*');
        }
        return sb.toString();
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the countdown ticks, which would otherwise keep updating this
        // screen's views after it is destroyed.
        if (disposable != null) disposable.dispose();
        super.onDestroy();
    }
}
