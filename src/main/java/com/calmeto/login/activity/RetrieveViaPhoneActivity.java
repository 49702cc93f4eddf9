/*
 * Drives a phone verification screen. It sends an SMS code to the number passed in the intent and
 * runs a countdown before a resend is offered. When six characters are typed it checks the code.
 * Every server call goes through mPresenter.getData with a request code, and each reply comes back
 * to onDataBack, which switches on that code. With the "function" extra 0, a checked code opens
 * ResetPwdActivity. With 1, request 1001 stores the session and sends 55; if 55 brings no data,
 * the chain continues 99 → 62 → (61) → 10000, plus 114, storing account type and permission flags
 * before opening the main screen.
 */
package com.calmeto.login.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.RetrieveViaPhoneModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.datalibrary.V2CheckIdViaPhone;
import com.selrivia.datalibrary.V2SmsInfo;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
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
 * All server requests in this screen go through the inherited mPresenter, built on the model
 * returned by setModel; its replies are delivered to onDataBack below.
 */
public class RetrieveViaPhoneActivity extends BaseMvpActivity<RetrieveViaPhoneModel> {
    @BindView(R2.id.currentPhone)
    TextView currentPhone;
    @BindView(R2.id.sms)
    EditText sms;
    @BindView(R2.id.after_time)
    TextView afterTime;
    @BindView(R2.id.tv_send_again)
    TextView sendAgain;
    @BindView(R2.id.title_view)
    TextView titleView;
    /**
     * Raw number from the "phone" extra; when it is null the masked label stays empty and the
     * resend click does nothing.
     */
    private String phone;
    /**
     * Taken from the "function" extra: 0 checks the typed code with request 102, 1 with request
     * 1001; any other value still sends the SMS but never checks the code.
     */
    private int retrieveFunction;
    /**
     * Sent with request 101 and set in setUpData to 4 for retrieveFunction 0 and to 1 for every
     * other value, so the initializer is always overwritten before first use.
     */
    private int function = 4;
    /**
     * Sent with requests 101, 102 and 1001; "86" when the app language is Chinese, "1" otherwise.
     */
    private String countryCode;
    /**
     * The running countdown subscription; setTimer disposes any earlier one first, so two
     * countdowns never write to timerView at the same time.
     */
    private Disposable disposable;
    /**
     * Used once, to open the soft keyboard shortly after setUpView.
     */
    private Timer timer = new Timer();
    /**
     * Filled from the 1001 login reply and passed to requests 99, 62, 114 and 10000 and into the
     * LogOutResultActivity intent; it stays 0 on the password-reset path.
     */
    private int userId;
    /**
     * Shown together with sendAgain when the countdown ends, and hidden again whenever setTimer
     * restarts a running countdown.
     */
    @BindView(R2.id.noSms)TextView noSms;
    /**
     * Shows the seconds left, such as "42s", and is hidden when the countdown reaches zero.
     */
    @BindView(R2.id.timer_view) TextView timerView;

    @Override
    public int setLayout() {
        return R.layout.activity_retrieve_via_phone;
    }

    @Override
    public void setUpView() {
        // Focus goes to the code field first so the keyboard opened by the delayed task types into
        // it.
        sms.setFocusable(true);
        sms.setFocusableInTouchMode(true);
        sms.requestFocus();
        // The 300 ms delay lets the screen lay out before showSoftInput is called; the task runs
        // on the Timer's own background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(sms,0);
            }

        }, 300);

    }

    @Override
    public void setUpData() {
        // Both extras are read before anything else, because the send request and the title below
        // depend on them.
        phone = getIntent().getStringExtra("phone");
        retrieveFunction = getIntent().getIntExtra("function",0);
        // Starts the countdown at once, before the send request answers; a successful 101 reply
        // restarts it from 59.
        setTimer();
        // addPhoneStar needs at least 11 characters, so a shorter phone is shown as it is.
        if ( phone!=null ){
            String s = phone.length() >= 11 ? addPhoneStar(phone) : phone;
            currentPhone.setText(s);
        }

        // The country code is chosen from the app language, not from the phone number itself.
        if (LanguageUtil.getAppCurrentLanguageISChina()){
            countryCode = "86";
        }else {
            countryCode = "1";
        }
        // Picks the title and the function value sent with 101 from the same extra that later
        // decides between requests 102 and 1001.
        if (retrieveFunction == 0){
            function = 4;
            titleView.setText(getString(R.string.forget_user_pwd));
        }else {
            function = 1;
            titleView.setText(getString(R.string.login_in_phone));
        }
        // The first SMS is requested as soon as the data setup runs, without waiting for a tap.
        mPresenter.getData(this,101,phone,countryCode,function);
        sms.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only a length of exactly six triggers a check; typing a seventh digit sends
                // nothing, and deleting back to six sends the check again with the new text.
                if ( editable.toString().length()==6 ){
                    if (retrieveFunction == 0){
                        // Request 102 checks the code for a password reset; its reply is handled
                        // in case 102.
                        mPresenter.getData(RetrieveViaPhoneActivity.this,102,phone,sms.getText().toString(),countryCode);
                    }else if (retrieveFunction == 1){
                        // Request 1001 signs in with the phone and code; its reply starts the
                        // login chain in case 1001.
                        mPresenter.getData(RetrieveViaPhoneActivity.this,1001,phone,sms.getText().toString(),countryCode);
                    }
                }
            }
        });
    }

    @Override
    public RetrieveViaPhoneModel setModel() {
        return new RetrieveViaPhoneModel();
    }

    /**
     * data[0] always carries the parsed reply, and each case casts it to the type its request
     * returns, so a new request code needs a case that casts to the matching reply type.
     */
    @Override
    public void onDataBack(int requestCode, Object... data) {
        switch (requestCode){
            case 55:
                // On success with data this opens LogOutResultActivity with userId and leaves this
                // screen open; any other reply continues the login chain with the account request
                // 99.
                BaseInfo bs = (BaseInfo)data[0];
                if (bs.code==0 && bs.data != null){
                    try {
                        // The target class is loaded by name at runtime; if it cannot be found,
                        // the stack trace is printed and no screen opens and no further request is
                        // sent.
                        Class<?> mainActivity = Class.forName("com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity");
                        Intent intent = new Intent(this, mainActivity);
                        intent.putExtra("id",userId);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                }else {
                    mPresenter.getData(this,99, userId);
                }
                break;
            case 114:
                BaseInfo bs1 = (BaseInfo) data[0];
                // The key is cleared first, so a failed or empty reply leaves no value from an
                // earlier session; it is written again only for a successful, non-empty list.
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                if (bs1.code == 0 && bs1.data != null && !((List<?>) bs1.data).isEmpty()) {
                    // 仅当 data 中所有 ItemTypeInfo 的 id 均为 2 时结果为 true
                    boolean flag = true;
                    // Worked example: ids [2, 2] store true, while [2, 3] stop at the 3 and store
                    // false.
                    for (ItemTypeInfo itemTypeInfo : (List<ItemTypeInfo>) bs1.data) {
                        if (itemTypeInfo.id != 2) {
                            flag = false;
                            break;
                        }
                    }
                    // 将结果保存到 SharedPreferences 中
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_PROJECT_VISIBLE, flag);
                }
                break;
            case 101:
                // A success shows a toast and restarts the countdown; a failure shows the reply's
                // data field as the message and leaves the running countdown alone.
                V2SmsInfo base = (V2SmsInfo)data[0];
                if  (base.code==0){

                    showToast(getString(R.string.phone_code_sent));
                    setTimer();
                }else {
                    showToast(base.data);
                }
                break;
            case  102:
                V2CheckIdViaPhone back = (V2CheckIdViaPhone)data[0];
                if (back.code==0){
                    // This local userId hides the field, which keeps its value; the id travels to
                    // ResetPwdActivity together with the phone and the code that passed the check.
                    int userId = back.data;
                    Intent intent = new Intent(this, ResetPwdActivity.class);
                    intent.putExtra("phone",phone);
                    intent.putExtra("checkCode",sms.getText().toString());
                    intent.putExtra("userId",userId);
                    startActivity(intent);
                }else {
                    showToast(back.message);
                }
                break;

            case 61:
                // Saves the id of the first element as "parentId"; an empty or missing list leaves
                // the stored value untouched, an error code only shows the message, and both paths
                // go on to request 10000.
                BaseInfo baseInfo = (BaseInfo)data[0];
                if (baseInfo.code == 0) {
                    if (baseInfo.data!=null && ((List<?>) baseInfo.data).size() > 0) {
                        String id = ((List<GetParentId>)baseInfo.data).get(0).id;
                        SharedPrefrenceUtils.saveString("parentId",id);
                    }

                }else {
                    showToast(baseInfo.message);
                }

                mPresenter.getData(this,10000, userId);
                break;

            case 62:
                BaseInfo baseInfo1 = (BaseInfo)data[0];
                // When the reply reports items, request 61 is sent and 10000 follows from its
                // reply; otherwise LOADFAIL and IS_NOT_PROJECT are written and 10000 is sent
                // directly, so 10000 is reached either way.
                if (baseInfo1.data != null && ((LoginIsHasInfo) baseInfo1.data).isHasItem) {
                    mPresenter.getData(this,61);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                } else {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL",false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(this,10000, userId);
                }
                // Request 114 is sent in both branches, so its reply and the 10000 path arrive in
                // whatever order the network returns them.
                mPresenter.getData(this,114, userId);
                break;
            case 10000:
                // A success resets every permission flag and then turns flags on from the returned
                // tree before opening the main screen; a failure only shows the message.
                V2BaseInfo baseInfo7 = (V2BaseInfo) data[0];
                if (baseInfo7.code == 0) {
                    // 权限数值重置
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
                    // Flags are only ever set to true here, so any permission absent from the
                    // reply keeps the default written just above. Example: an entry "appMonitor"
                    // whose child "monitorDevice" has a button "monitorAddDevice" sets
                    // OWNER_APP_MONITOR, OWNER_MONITOR_DEVICE and OWNER_MONITOR_CREATE_DEVICE.
                    ArrayList<PermissionInfo> mlist = (ArrayList<PermissionInfo>) baseInfo7.data;
                    for (PermissionInfo bean : mlist) {
                        if ("EVAppMonitor".equals(bean.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_MONITOR(true);
                        }
                        if ("EVAppUser".equals(bean.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_USER(true);
                        }
                        if ("EVAppWarnning".equals(bean.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_WARNING(true);
                        }
                        if ("appMonitor".equals(bean.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_MONITOR(true);
                        }
                        if ("appWarnning".equals(bean.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_WARNING(true);
                        }
                        // Children are scanned under every top-level entry, so a child router sets
                        // its flag whichever top-level entry it sits under.
                        for (PermissionInfo childBean : bean.getChildren()) {
                            if ("monitorOverview".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                            }
                            if ("monitorProject".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                                // Buttons are read only under the child router they belong to; the
                                // same button name under a different child sets nothing.
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("monitorAddProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if ("monitorDeleteProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if ("monitorEditProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_PROJECT(true);
                                    }
                                    if ("monitorProjectMap".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_PROJECT_MAP(true);
                                    }
                                }
                            }
                            if ("monitorDevice".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("monitorAddDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_CREATE_DEVICE(true);
                                    }
                                    if ("monitorDeleteDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_DEVICE(true);
                                    }
                                    if ("monitorEditDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_DEVICE(true);
                                    }
                                    if ("monitorDeviceControl".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DEVICE_CONTROL(true);
                                    }
                                }
                            }
                            if ("monitorDatalogger".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DATALOGGER(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("monitorDeleteDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_DELETE_DATALOGGER(true);
                                    }
                                    if ("monitorEditDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_EDIT_DATALOGGER(true);
                                    }
                                    if ("monitorRebootDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setOWNER_MONITOR_REBOOT_DATALOGGER(true);
                                    }
                                }
                            }

                            // The EV children below follow the same pattern: one flag for the
                            // child itself and one for each recognised button under it.
                            if ("EVMonitorProject".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_PROJECT(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("EVMonitorAddProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_CREATE_PROJECT(true);
                                    }
                                    if ("EVMonitorDeleteProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DELETE_PROJECT(true);
                                    }
                                    if ("EVMonitorEditProject".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_EDIT_PROJECT(true);
                                    }
                                }
                            }
                            if ("EVMonitorDevice".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DEVICE(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("EVMonitorAddDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_CREATE(true);
                                    }
                                    if ("EVMonitorDeleteDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_DELETE(true);
                                    }
                                    if ("EVMonitorDeviceDebug".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_DEBUG(true);
                                    }
                                    if ("EVMonitorEditDevice".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_EDIT(true);
                                    }
                                    if ("EVMonitorDeviceRecord".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_RECORD(true);
                                    }
                                    if ("EVMonitorDeviceControl".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DEVICE_CONTROL(true);
                                    }
                                }
                            }
                            if ("EVMonitorDatalogger".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("EVMonitorDataloggerAssign".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_ASSIGN(true);
                                    }
                                    if ("EVMonitorDataloggerOrderAssign".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN(true);
                                    }
                                    if ("EVMonitorDataloggerImport".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_IMPORT(true);
                                    }
                                    if ("EVMonitorRebootDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_REBOOT(true);
                                    }
                                    if ("EVMonitorResetDatalogger".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_RESET(true);
                                    }
                                }
                            }

                            // The user children map to dealer-side user flags; their button names
                            // carry the EV prefix even though the child routers do not.
                            if ("userDealer".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_DEALER(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("EVDealerRecord".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_RECORD(true);
                                    }
                                    if ("EVCreateDealer".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_CREATE(true);
                                    }
                                    if ("EVDeleteDealer".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_DELETE(true);
                                    }
                                    if ("EVResetPwdDealer".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_RESET(true);
                                    }
                                    if ("EVUserEnableOrDisable".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_DEALER_ENABLE_OR_DISABLE(true);
                                    }
                                }
                            }
                            if ("userOwner".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_OWNER(true);
                                for (PermissionInfo.Button button : childBean.getButton()) {
                                    if ("EVOwnerRecord".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_RECORD(true);
                                    }
                                    if ("EVResetPwdOwner".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_RESET(true);
                                    }
                                    if ("EVOwnerEnableOrDisable".equals(button.getControlRouter())) {
                                        PermissionPathKt.setDEALER_EV_USER_OWNER_ENABLE_OR_DISABLE(true);
                                    }
                                }
                            }
                            // The three EV warning children set a flag each and have no buttons to
                            // scan.
                            if ("EVWarningList".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_LIST(true);
                            }
                            if ("EVWarningStraegy".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_STRATEGY(true);
                            }
                            if ("EVWarningPush".equals(childBean.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_PUSH(true);
                            }

                        }
                    }

                    //登录操作成功，跳转至首页
                    try {
                        // The main screen is also loaded by name, with an explicit action and
                        // default category. finish runs only after startActivity succeeds, so a
                        // missing class leaves the user on this screen.
                        Class<?> mainActivity = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
                        Intent intent = new Intent(this, mainActivity);
                        intent.setAction("my.android.intent.action.NewMain");
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.putExtra(IntentConfig.IS_DELETE, false);
                        startActivity(intent);
                        finish();
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    ToastUtils.showShort(baseInfo7.message);
                }
                break;
            case 99:
                // 获取账户详细信息
                V2BaseInfo baseInfo6 = (V2BaseInfo) data[0];
                // Only a successful reply continues to request 62; a failure ends the login chain
                // here without a message.
                if (baseInfo6.code == 0) {
                    // 账户属性设置
                    PermissionPathKt.setACCOUNT_TYPE_DEALER(false);
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(false);
                    if (baseInfo6.data != null) {
                        // Types 1 and 2 store the account name as the saved user; the others store
                        // the phone, else the email, and store nothing when both are empty.
                        if (((UserInfo) baseInfo6.data).getAccountType() == 1) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(false);
                            SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) baseInfo6.data).getAccount());
                        } else if (((UserInfo) baseInfo6.data).getAccountType() == 2) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) baseInfo6.data).getAccount());
                        } else if (((UserInfo) baseInfo6.data).getAccountType() == 3) {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(((UserInfo) baseInfo6.data).getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) baseInfo6.data).getUserPhone());
                            } else if (!StringUtils.isEmpty(((UserInfo) baseInfo6.data).getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) baseInfo6.data).getUserEmail());
                            }
                        } else {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            if (!StringUtils.isEmpty(((UserInfo) baseInfo6.data).getUserPhone())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) baseInfo6.data).getUserPhone());
                            } else if (!StringUtils.isEmpty(((UserInfo) baseInfo6.data).getUserEmail())) {
                                SharedPrefrenceUtils.saveString(SpConfig.user, ((UserInfo) baseInfo6.data).getUserEmail());
                            }
                        }
                        // Account type and time zone are saved whenever data is present, whichever
                        // branch above ran.
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, ((UserInfo) baseInfo6.data).getAccountType());
                        SharedPrefrenceUtils.saveInteger(SpConfig.TIME_ZONE, ((UserInfo) baseInfo6.data).getTimeZone());
                    }
                    mPresenter.getData(this,62,userId);
                }
                break;
            case 1001:
                //验证码登录成功后逻辑
                V2BaseInfo data1 = (V2BaseInfo)data[0];
                // A successful login stores user id, token and secret on their own and again
                // inside a LoginInfo that also carries the AUTH value already saved.
                if (data1.code == 0) {
                    SharedPrefrenceUtils.putObject(SpConfig.USERID,((LoginVo) data1.data).userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN,((LoginVo) data1.data).token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET,((LoginVo) data1.data).secret);
                    // userId arrives as a string; parseInt needs plain decimal digits, so "1024"
                    // becomes 1024 and anything else throws NumberFormatException.
                    userId = Integer.parseInt(((LoginVo) data1.data).userId);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo info = new LoginInfo();
                    info.userId = ((LoginVo) data1.data).userId;
                    info.token = ((LoginVo) data1.data).token;
                    info.secret = ((LoginVo) data1.data).secret;
                    info.account = ((LoginVo) data1.data).account;
                    info.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER,info);
                    if (data1.data != null) {
                        // Request 55 is sent with the string id from the reply, while every later
                        // request in the chain uses the parsed int field.
                        mPresenter.getData(this,55,((LoginVo) data1.data).userId);
                    }
                }else {
                    showToast(data1.message);
                }
             break;
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing here stops the interval, so no tick writes to the views after the screen is
        // destroyed.
        if (disposable!=null){
            disposable.dispose();
        }
        super.onDestroy();
    }

    @OnClick({R2.id.tv_send_again,R2.id.iv_finish})
    public void onViewClicked(View v){
        // Resend restarts the countdown and repeats request 101 with the same phone, country code
        // and function; with a null phone the tap does nothing.
        if (v.getId() == R.id.tv_send_again){
            if ( phone!=null ){
                setTimer();
                mPresenter.getData(this,101,phone,countryCode,function);
            }
        }else if ( v.getId() == R.id.iv_finish ){
            // The back icon closes this screen without sending anything.
            finish();
        }
    }


    /**
     * Keeps the first three characters and characters 7 to 10 and puts four stars between them, so
     * "13812345678" shows as "138****5678"; for a longer number, such as "123456789012",
     * everything after index 10 is dropped, giving "123****8901".
     */
    public static String addPhoneStar(String phone){
        return phone.substring(0,3)+"****"+phone.substring(7,11);
    }
    /**
     * 60s countdown
     */
    private void setTimer(){
        // When a countdown is already running, its views are switched back to counting mode; on
        // the first call the layout's own visibility is left as it is.
        if (disposable!=null){
            disposable.dispose();
            disposable = null;
            timerView.setVisibility(View.VISIBLE);
            afterTime.setVisibility(View.VISIBLE);
            noSms.setVisibility(View.GONE);
            sendAgain.setVisibility(View.GONE);
        }

        // The interval fires its first tick at 0 immediately and then once a second on a new
        // thread, with each value delivered on the main thread where the views are changed.
        disposable = Observable.interval(0,1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( aLong -> {
                    // Worked example: tick 0 shows "59s", tick 58 shows "1s", and tick 59 gives 0,
                    // which shows the request-again text instead of a number.
                    timerView.setText(59-aLong>0? 59-aLong+"s":getString(R.string.request_code_again));
                    if (59-aLong<=0){
                        // Disposing from inside its own callback stops further ticks; the
                        // countdown views are then hidden and the no-SMS text and resend link are
                        // shown.
                        disposable.dispose();
                        timerView.setVisibility(View.GONE);
                        afterTime.setVisibility(View.GONE);
                        noSms.setVisibility(View.VISIBLE);
                        sendAgain.setVisibility(View.VISIBLE);
                    }
                });

    }
}
