/*
 * Runs the login screen: it checks the account and password, saves the credentials and session
 * tokens in shared preferences, and then makes a chain of follow-up requests before opening the
 * main screen. MMKVUtil.INSTANCE.isLoginCoroutineEnabled() chooses between two back ends. When it
 * is true, the LoginViewModel LiveData observers registered in initViewModel drive the flow;
 * otherwise each mPresenter.getData call with a numeric tag gets its answer in onDataBack under
 * the same tag. On the presenter path a successful login (100) requests 55, which requests 99,
 * which requests 62, which fans out to 114 plus either 61 or 10000; 10000 rebuilds the
 * PermissionPathKt flags and then opens the main screen. State shared across these steps includes
 * userId, type, the parallel saved-account lists and the wrongTimes failure counter. The screen
 * also handles privacy consent on first launch, Bluetooth permission and advertising, trial-code
 * login, and account recovery through a phone number or a scanned code.
 */
package com.calmeto.login.activity;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.calmeto.adapter.UserListAdapter;
import com.calmeto.android.network.exception.ResultException;
import com.calmeto.android.network.model.BaseModel;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.blesdk.activity.BleSdkScanActivity;
import com.calmeto.blesdk.base.shik.BleSdkResourceManager;
import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.calmeto.login.model.LoginModel;
import com.calmeto.login.util.AccountHintDialog;
import com.calmeto.login.util.AndroidAfficheDialog;
import com.calmeto.login.util.ExpDialog;
import com.calmeto.login.util.ForgetAccountDialog;
import com.calmeto.login.util.PermissionPageUtils;
import com.calmeto.login.util.PrivacyFirstDialog;
import com.calmeto.login.util.PrivacySecondDialog;
import com.calmeto.login.util.SimpleUtil;
import com.calmeto.login.viewmodel.LoginViewModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selrivia.datalibrary.AccountInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserInfo;
import com.selrivia.datalibrary.UserMessage;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.mesh.SharedPreferenceHelper;
import com.selrivia.frame10.upush.helper.PushHelper;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.selrivia.frame10.util.BLEPeripheralManager;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.Shutil;
import com.selrivia.frame10.util.ToolUtil;
import com.selrivia.frame10.util.TopDescriptionPop;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;
import com.mivovex.utils.DialogUtil;
import com.mivovex.utils.MMKVUtil;
import com.mivovex.utils.ext.AppTools;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.ext.ViewUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The saved-account popup reports taps through onItemClick and deletions through
 * onDeleteItemClick; both index the same position in userList and passList.
 */
public class V2LoginActivity extends BaseMvpActivity<LoginModel> implements AdapterView.OnItemClickListener, UserListAdapter.OnDeleteClickListener {
    /**
     * Parsed with Integer.parseInt from a stored or returned userId string, so that string must be
     * numeric. It stays 0 until a restore or a login sets it, and later requests in the chain pass
     * it on as an argument.
     */
    private int userId;

    @BindView(R2.id.user_name)
    EditText userName;
    @BindView(R2.id.user_pwd)
    EditText userPwd;
    @BindView(R2.id.tv_version)
    TextView tvVersion;
    @BindView(R2.id.cb_pwd_visi)
    CheckBox pwdVisi;
    @BindView(R2.id.tv_language)
    TextView tvLanguage;
    @BindView(R2.id.iv_language)
    ImageView ivLanguage;

    /**
     * Its width sizes the saved-account popup, and the popup drops down beneath it.
     */
    @BindView(R2.id.mUserLL)
    LinearLayout mUserLL;

    /**
     * Dropdown icon for saved accounts. It is hidden when no saved list exists or when the last
     * saved entry is deleted.
     */
    @BindView(R2.id.account_list)
    ImageView accountList;
    @BindView(R2.id.iv_login_phone)
    ImageView ivLoginPhone;

    /**
     * Counts failed logins that do not carry code 37, over the life of this activity; nothing in
     * this class resets it. From the fifth counted failure on, showForgetPwd replaces the error
     * toast.
     */
    private int wrongTimes = 0;

    /**
     * userList and passList are parallel: index i of one matches index i of the other. Every
     * removal is done on both lists at the same index to keep them aligned. They are persisted
     * under USER_LIST_1 and PASS_LIST_1.
     */
    private List<String> userList = new ArrayList<>();
    private List<String> passList = new ArrayList<>();

    /**
     * Hold the account and password that were last appended to the saved lists after a successful
     * login.
     */
    private String userString = "";
    private String passString = "";

    /**
     * Created lazily on the first dropdown click and reused after that. It wraps listView, so
     * initListView must run first.
     */
    private PopupWindow popupWindow;
    private ListView listView;
    private UserListAdapter mAdapter;

    @BindView(R2.id.spiner_account_list)
    Spinner accoutList;

    private int isClicksNum = 0;

    /**
     * Fetched lazily from BluetoothAdapter.getDefaultAdapter(); it stays null on devices without
     * Bluetooth.
     */
    private BluetoothAdapter bluetoothAdapter;

    /**
     * Read from USERTYPE in setUpView. "1" and "2" choose which stored LoginInfo is re-checked. An
     * empty value means a fresh login, and only then is the device token uploaded.
     */
    private String type;

    private LoginViewModel loginViewModel;

    /**
     * Set only when the forget-account link is tapped. The scan callback writes into it, and the
     * account-lookup result dismisses it.
     */
    private ForgetAccountDialog forgetAccountDialog = null;
    /**
     * Kept in a field so the camera permission callback can dismiss the hint it showed before the
     * request.
     */
    private TopDescriptionPop topDescriptionPop;

    /**
     * Tracks whether ivLanguage is currently turned to 180 degrees, so that setAnimationRote knows
     * which way to rotate next.
     */
    private boolean isChange = false;

    /**
     * Registered in a field initializer so that registration happens before the activity starts,
     * as the Activity Result API requires. A non-empty "scanResult" extra from a RESULT_OK reply
     * is pushed into the open forget-account dialog.
     */
    private ActivityResultLauncher<Intent> scanCodeLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    Intent data = result.getData();
                    String scanResult = data.getStringExtra("scanResult"); //扫描结果
                    if (!TextUtils.isEmpty(scanResult)) {
                        if (forgetAccountDialog != null) {
                            forgetAccountDialog.setText(scanResult);
                        }
                    }
                }
            });

    /**
     * Used when the permission helper asks the user to turn Bluetooth on. On RESULT_OK it
     * re-enters setBlePermission, whose chain ends in startAdvertising.
     */
    private ActivityResultLauncher<Intent> enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setBlePermission();
                }
            }
    );
    /**
     * Time of the last back press that showed the exit toast. It is used by the double-press check
     * in onBackPressed.
     */
    private long firstTimeClick = 0;

    /**
     * Starts push registration on a new background thread, and both registration callbacks ignore
     * their outcome. In this class it is called only from the privacy consent handlers, so the
     * push SDK never starts before the user agrees.
     */
    private void initUmengSDK() {
        new Thread(() -> {
            UMConfigure.setLogEnabled(true);
            PushHelper.init(getApplicationContext());
            PushAgent.getInstance(getApplicationContext()).register(new UPushRegisterCallback() {
                @Override
                public void onSuccess(String deviceToken) {
                }

                @Override
                public void onFailure(String s, String s1) {
                }
            });
        }).start();
    }

    /**
     * setUpView and setUpData dereference loginViewModel, so the view model and its observers are
     * created here.
     */
    @Override
    public void setInitView(Bundle savedInstanceState) {
        initViewModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_v2login;
    }

    /**
     * Either resumes a stored session or pre-fills the form. When type is "1" or "2" it loads the
     * matching stored LoginInfo and re-runs the delete-status check, which continues the
     * post-login chain without a password. Otherwise it restores the last account and password
     * into the fields.
     */
    @Override
    public void setUpView() {
        String currentPn = SharedPrefrenceUtils.getString(SpConfig.user);
        String currentPwd = SharedPrefrenceUtils.getString(SpConfig.password);

        type = (String) SharedPrefrenceUtils.getObject(SpConfig.USERTYPE);
        if (!StringUtils.isEmpty(type) && type.equals("2")) {
            // With type "2" the LoginInfo is read from the key "user_" + Constants.DEADER_USER
            // rather than from LOGIN_USER.
            LoginInfo loginUser = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
            if (loginUser != null) {
                userId = Integer.parseInt(loginUser.userId);
                if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                    loginViewModel.checkUserDeleteStatus(loginUser.userId);
                } else {
                    mPresenter.getData(this, 55, loginUser.userId);
                }
            }
        } else if (!StringUtils.isEmpty(type) && type.equals("1")) {
            LoginInfo loginUser = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (loginUser != null) {
                userId = Integer.parseInt(loginUser.userId);
                if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                    loginViewModel.checkUserDeleteStatus(loginUser.userId);
                } else {
                    mPresenter.getData(this, 55, loginUser.userId);
                }
            }
        } else {
            // A missing saved list hides the dropdown icon. When a list exists, both lists are
            // loaded and the icon is shown.
            if (SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1) == null) {
                accountList.setVisibility(View.GONE);
            } else {
                userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
                passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
                accountList.setVisibility(View.VISIBLE);
            }
            userName.setText(currentPn);
            userPwd.setText(currentPwd);
        }

        tvVersion.setText(String.format("%s", "V" + AppTools.getVersionName(this)));
        // The phone-login icon is shown only when the app language is Chinese.
        if (!LanguageUtil.getAppCurrentLanguageISChina()) {
            ivLoginPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the permission helper only when a Bluetooth adapter exists and is enabled. The
     * enableBluetooth launcher is passed so the helper can ask to turn the radio on, and
     * startAdvertising is passed to run when the helper finishes.
     */
    private void setBlePermission() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            BleH5PermissionUtils.getInstance().setPermissions(this, bluetoothAdapter, enableBluetooth, this::startAdvertising);
        }
    }

    /**
     * Unlike setBlePermission, this calls the first-prompt helper even when the adapter is null or
     * disabled, leaving that case to the helper.
     */
    private void toBlePermission() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(this, bluetoothAdapter, enableBluetooth, this::startAdvertising);
    }

    /**
     * Final step of both Bluetooth permission flows: the shared peripheral manager starts BLE
     * advertising.
     */
    private void startAdvertising() {
        BLEPeripheralManager.getInstance(this).startAdvertising();
    }

    /**
     * Runs after setUpView. On first launch ("FirstIn" false) the screen-capture observer flag is
     * turned off and the privacy dialog is shown before anything else. On later launches the
     * Bluetooth flow continues only if the needed permissions are already granted: Bluetooth
     * permissions on Android 12 and above, location permissions below it.
     */
    @Override
    public void setUpData() {
        boolean isFirst = SharedPrefrenceUtils.getBoolean("FirstIn");
        if (!isFirst) {
            SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SCREEN_CAPTURE_OBSERVER, false);
            showPrivacyPolicy();
        } else {
            if (BleH5PermissionUtils.isAndroid12()) {
                if (BleH5PermissionUtils.verifyPermissions(this, BleH5PermissionUtils.BLUETOOTH_PERMISSIONS)) {
                    toBlePermission();
                }
            } else {
                if (verifyPermissions(this, BleH5PermissionUtils.LOCATION_PERMISSIONS)) {
                    toBlePermission();
                }
            }
        }

        // Must run before the dropdown click listener, because the popup is built around the
        // listView created here.
        initListView();

        // Opens only when saved accounts exist. The popup gets mUserLL's width, is focusable and
        // closes on outside touches, and drops down directly beneath mUserLL.
        accountList.setOnClickListener(v -> {
            if (userList != null && userList.size() > 0) {
                if (popupWindow == null) {
                    popupWindow = new PopupWindow(listView, mUserLL.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
                    popupWindow.setOutsideTouchable(true);
                    popupWindow.setBackgroundDrawable(new BitmapDrawable());
                    popupWindow.setFocusable(true);
                }
                popupWindow.showAsDropDown(mUserLL, 0, 0);
            }
        });

        // Replaces the launcher from the field initializer with one that has the same callback.
        // startScan launches whichever launcher the field holds.
        scanCodeLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        Intent data = result.getData();
                        String scanResult = data.getStringExtra("scanResult"); //扫描结果
                        if (!TextUtils.isEmpty(scanResult)) {
                            if (forgetAccountDialog != null) {
                                forgetAccountDialog.setText(scanResult);
                            }
                        }
                    }
                });

        // Requests the system announcement. The reply is handled by the announcement observer or
        // by case 188.
        if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
            loginViewModel.requestAnnouncement();
        } else {
            mPresenter.getData(this, 188);
        }
    }

    private void initViewModel() {
        // Each observer uses this activity as its lifecycle owner, so callbacks are delivered only
        // while the activity is at least started.
        loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        loginViewModel.getLoginSuccess().observe(this, this::loginSuccess);
        // A failed login sets LOADFAIL. For owner accounts it also resets the permission flags and
        // keeps only app monitor and app warning enabled, as onFailed does on the presenter path.
        loginViewModel.getLoginFailed().observe(this, result -> {
            SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                PermissionPathKt.setDefault();
                PermissionPathKt.setOWNER_APP_MONITOR(true);
                PermissionPathKt.setOWNER_APP_WARNING(true);
            }
            loginFailed(result);
        });
        loginViewModel.getUserDeleteStatus().observe(this, this::processUserDeleteStatus);
        loginViewModel.getMessageResult().observe(this, this::processMessage);
        // Only announcements with style 1 are shown, as a popup dialog; any other style is
        // ignored.
        loginViewModel.getAnnouncement().observe(this, sysAnnouncement -> {
            if (sysAnnouncement != null) {
                if (sysAnnouncement.getStyle() == 1) {
                    new XPopup.Builder(this)
                            .asCustom(new AndroidAfficheDialog(this, sysAnnouncement))
                            .show();
                }
            }
        });
        // True ends the view-model chain: the screen resets its selection state and opens the main
        // activity.
        loginViewModel.getGotoMainActivity().observe(this, result -> {
            if (result) {
                toNewMainfinish();
            }
        });
        // The forget-account dialog is always dismissed. A null result just closes it; non-null
        // data opens the account hint dialog.
        loginViewModel.getAccountInfo().observe(this, accountInfo -> {
            forgetAccountDialog.dismiss();
            if (accountInfo != null) {
                new XPopup.Builder(this)
                        .asCustom(new AccountHintDialog(this, accountInfo))
                        .show();
            }
        });
    }

    /**
     * Builds the dropdown list. Both saved lists are reversed together, so the most recent login,
     * which loginSuccess appends at the end, is shown first. For example, saved users [a, b, c]
     * appear as c, b, a, and position 0 gives c together with c's password.
     */
    private void initListView() {
        listView = new ListView(this);
        listView.setDividerHeight(0);
        listView.setBackgroundResource(R.drawable.login_input_shape);
        listView.setOnItemClickListener(this);
        if (SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1) != null) {
            userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
            passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
            Collections.reverse(userList);
            Collections.reverse(passList);
        }
        mAdapter = new UserListAdapter(userList, this);
        listView.setAdapter(mAdapter);
        // Delete taps in the adapter come back through onDeleteItemClick with the row position.
        mAdapter.setDeleteClickListener(this::onDeleteItemClick);
    }

    /**
     * Result of the user-message request on the view-model path. A null result or a non-zero code
     * sets LOADFAIL and stops the chain. Otherwise the flags are reset and the account type is
     * mapped: 1 sets dealer and device dealer, 2 sets dealer, 3 sets owner, 5 sets admin, and any
     * other value sets owner.
     */
    private void processMessage(BaseModel<UserMessage> result) {
        if (result == null || result.getCode() != 0) {
            SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
            return;
        }

        PermissionPathKt.setDefault();
        UserMessage userMessage = result.getData();
        if (userMessage != null) {
            if (userMessage.getAccountType() == 1) {
                PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                PermissionPathKt.setACCOUNT_TYPE_DEVICE_DEALER(true);
            } else if (userMessage.getAccountType() == 2) {
                PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
            } else if (userMessage.getAccountType() == 3) {
                PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
            } else if (userMessage.getAccountType() == 5) {
                PermissionPathKt.setACCOUNT_TYPE_ADMIN(true);
            } else {
                PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
            }
            // Unlike case 99, only ACCOUNT_TYPE is saved here. The account_type_* booleans and the
            // time zone are not written on this path, and the chain continues with the group-info
            // request for userId.
            SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, userMessage.getAccountType());
        }

        // 获取用户的群组信息
        loginViewModel.cheUserGroupInfo(userId + "");
    }

    /**
     * Result of the delete-status check on the view-model path. The device token is uploaded only
     * when type is empty, that is on a fresh login, and Constants.DEVICE_TOKEN is used when no
     * token is stored. A code 0 reply that carries data sends the user to the log-out result
     * screen and sets LOADFAIL instead of continuing.
     */
    private void processUserDeleteStatus(BaseModel result) {
        String deviceToken = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
        if (StringUtils.isEmpty(type)) {
            loginViewModel.uploadDeviceToken(userId + "", StringUtils.isEmpty(deviceToken) ? Constants.DEVICE_TOKEN : deviceToken);
        }

        if (result != null && result.getCode() == 0) {
            if (result.getData() != null) {
                try {
                    // The target activity is loaded by class name. If it is absent, the exception
                    // is printed, but LOADFAIL is still set and the chain still stops.
                    String luminousClassName = "com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity";
                    Class<?> luminousClass = Class.forName(luminousClassName);
                    Intent luminousIntent = new Intent(this, luminousClass);
                    luminousIntent.putExtra("id", userId);
                    startActivity(luminousIntent);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
                return;
            }
        }

        // Any other reply, including a null result or a non-zero code, continues with the
        // user-message request.
        loginViewModel.requestUserMessage();
    }

    /**
     * Saves a successful view-model login. The field text is read when the result arrives, not
     * when the button was pressed.
     */
    private void loginSuccess(BaseModel<LoginInfo> result) {
        if (result == null) return;

        userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
        passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
        if (userList == null) {
            userList = new ArrayList<>();
        }
        if (passList == null) {
            passList = new ArrayList<>();
        }

        // Both branches read the same fields; the second also removes an existing entry for this
        // account so it is not duplicated. Example: saved [a, b], logging in as a removes index 0
        // from both lists, giving [b], and then appends a, giving [b, a].
        if (userList.size() == 0) {
            userString = getContent(userName);
            passString = getContent(userPwd);
        } else {
            userString = getContent(userName);
            passString = getContent(userPwd);
            if (userList.contains(userString)) {
                int i = userList.indexOf(userString);
                userList.remove(i);
                passList.remove(i);
            }
        }
        userList.add(userString);
        passList.add(passString);

        SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
        SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);

        // The last used account and password are also stored individually, so setUpView can
        // pre-fill the form next time.
        SharedPrefrenceUtils.saveString(SpConfig.account, getContent(userName));
        SharedPrefrenceUtils.saveString(SpConfig.password, getContent(userPwd));
        SharedPrefrenceUtils.saveString(SpConfig.user, getContent(userName));

        LoginInfo loginInfo = result.getData();
        if (loginInfo != null) {
            SharedPrefrenceUtils.putObject(SpConfig.USERID, loginInfo.userId);
            SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginInfo.token);
            SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginInfo.secret);

            // The stored AUTH value is attached to the LoginInfo before it is saved under
            // LOGIN_USER, the key setUpView reads back when type is "1".
            String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
            loginInfo.auth = auth;
            SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginInfo);

            // Marks the session for auto-login, then starts the post-login chain with the
            // delete-status check for this userId.
            SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
            userId = Integer.parseInt(loginInfo.userId);
            loginViewModel.checkUserDeleteStatus(loginInfo.userId);
        }
    }

    /**
     * Handles a failed view-model login. The error code is parsed as an int; a non-numeric code
     * throws, is caught, and nothing is shown. Code 37 only shows its message. Any other code
     * increments wrongTimes: counts 1 to 4 show the message, and count 5 and above open the
     * forget-password confirm instead.
     */
    private void loginFailed(ResultException result) {
        if (result == null) return;

        try {
            int errCodeResult = Integer.parseInt(result.getErrCode());
            if (errCodeResult != 37) {
                wrongTimes += 1;
                if (wrongTimes >= 5) {
                    showForgetPwd();
                } else {
                    showToast(result.getMsg());
                }
            } else {
                showToast(result.getMsg());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * position indexes both lists in popup order. The fields are filled, each cursor is moved to
     * the end of its text, and the popup is closed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String user = userList.get(position);
        String pwd = passList.get(position);

        userName.setText(user);
        userPwd.setText(pwd);
        userName.setSelection(getContent(userName).length());
        userPwd.setSelection(getContent(userPwd).length());
        popupWindow.dismiss();
    }

    /**
     * Removes the same index from both lists, persists them and refreshes the adapter. When the
     * last entry goes, the dropdown icon is hidden and the popup is closed.
     */
    @Override
    public void onDeleteItemClick(int position) {
        userList.remove(position);
        passList.remove(position);
        SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
        SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);
        mAdapter.notifyDataSetChanged();
        accountList.setVisibility(View.VISIBLE);
        if (userList.size() == 0) {
            accountList.setVisibility(View.GONE);
            popupWindow.dismiss();
        }
    }

    /**
     * Rotates ivLanguage between 0 and 180 degrees over 500 ms, toggling isChange each time.
     */
    private void setAnimationRote() {
        if (isChange) {
            isChange = false;
            ivLanguage.animate()
                    .setDuration(500)
                    .rotation(0)
                    .start();
        } else {
            isChange = true;
            ivLanguage.animate()
                    .setDuration(500)
                    .rotation(180)
                    .start();
        }
    }

    /**
     * 首次进入弹出隐私政策
     */
    private void showPrivacyPolicy() {
        // First-run privacy dialog. Accepting records FirstIn, enables the screen-capture
        // observer, records privacy agreement, starts the Bluetooth prompt and initializes push.
        // Declining opens showSecondChance; the link opens the policy detail screen.
        DialogUtil.showDialog(new PrivacyFirstDialog(this, new PrivacyFirstDialog.FirstPrivacyOnClickListener() {
            @Override
            public void privacyClickListener() {
                SimpleUtil.showPolicyDetailActivity(V2LoginActivity.this, true);
            }

            @Override
            public void positiveClickedListener() {
                SharedPrefrenceUtils.saveBoolean("FirstIn", true);
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SCREEN_CAPTURE_OBSERVER, true);
                SharedPreferenceHelper.setAgreePrivacyAgreement(true);
                toBlePermission();
                initUmengSDK();
            }

            @Override
            public void negativeClickListener() {
                showSecondChance();
            }
        }));
    }

    /**
     * Second privacy prompt. Accepting takes the same steps as the first dialog; declining exits
     * the whole app through AppManager.
     */
    private void showSecondChance() {
        DialogUtil.showDialog(new PrivacySecondDialog(this, getString(R.string.second_chance_title), new PrivacySecondDialog.SecondPrivacyOnClickListener() {
            @Override
            public void privacyClickListener() {
                SimpleUtil.showPolicyDetailActivity(V2LoginActivity.this, true);
            }

            @Override
            public void positiveClickedListener() {
                SharedPrefrenceUtils.saveBoolean("FirstIn", true);
                SharedPrefrenceUtils.saveBoolean(SpConfig.IS_SCREEN_CAPTURE_OBSERVER, true);
                SharedPreferenceHelper.setAgreePrivacyAgreement(true);
                toBlePermission();
                initUmengSDK();
            }

            @Override
            public void negativeClickListener() {
                AppManager.getInstance().AppExit();
            }
        }));
    }

    /**
     * Shown after repeated failed logins. Confirming opens ForgetPwdActivity with way 0, the same
     * extra the phone option sends.
     */
    private void showForgetPwd() {
        new XPopup.Builder(this).asConfirm(getString(R.string.forget_user_pwd), getString(R.string.forget_pwd_retrieve_ways), () -> {
            Intent intent = new Intent(this, ForgetPwdActivity.class);
            intent.putExtra("way", 0);
            startActivity(intent);
        }).show();
    }

    @Override
    public LoginModel setModel() {
        return new LoginModel();
    }

    /**
     * Presenter results are dispatched by request tag. values[0] is cast to the response type that
     * tag expects, so a reply of another type throws ClassCastException.
     */
    @Override
    public void onDataBack(int tag, Object... values) {
        switch (tag) {
            case 10000:
                V2BaseInfo baseInfo11 = (V2BaseInfo) values[0];
                // Permission tree result. On code 0 every tab, owner and dealer permission group
                // is first reset to its default. Each level is then matched independently:
                // top-level routers set module flags, children set page flags and buttons set
                // action flags, and unknown routers are ignored. Navigation follows even when data
                // is null.
                if (baseInfo11.code == 0) {
                    // 重置所有权限标记
                    PermissionPathKt.setTabDefault();
                    // 处理 OWNER 权限
                    PermissionPathKt.setOwnerMonitorDefault();
                    PermissionPathKt.setOwnerMonitorProjectDefault();
                    PermissionPathKt.setOwnerMonitorDeviceDefault();
                    PermissionPathKt.setOwnerMonitorDATALOGGERDefault();
                    PermissionPathKt.setOwnerWaringDefault();
                    // 处理经销商权限
                    PermissionPathKt.setDealerProjectDefault();
                    PermissionPathKt.setDealerDeviceDefault();
                    PermissionPathKt.setDealerDataloggerDefault();
                    PermissionPathKt.setDealerListDefault();
                    PermissionPathKt.setOwnerListDefault();
                    PermissionPathKt.setDealerWaringDefault();
                    if (baseInfo11.data != null) {
                        ArrayList<PermissionInfo> data = (ArrayList<PermissionInfo>) baseInfo11.data;
                        for (PermissionInfo permissionBaseInfo : data) {
                            // EV routers and app routers sit in separate if-chains, so a single
                            // top-level entry can set at most one flag from each chain.
                            if ("EVAppUser".equals(permissionBaseInfo.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER(true);
                            } else if ("EVAppMonitor".equals(permissionBaseInfo.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR(true);
                            } else if ("EVAppWarnning".equals(permissionBaseInfo.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING(true);
                            }

                            if ("appMonitor".equals(permissionBaseInfo.getControlRouter())) {
                                PermissionPathKt.setOWNER_APP_MONITOR(true);
                            } else if ("appWarnning".equals(permissionBaseInfo.getControlRouter())) {
                                PermissionPathKt.setOWNER_APP_WARNING(true);
                            }

                            // getChildren() and the getButton() lists below are iterated directly,
                            // so the response must supply non-null lists, empty if need be.
                            List<PermissionInfo> children = permissionBaseInfo.getChildren();
                            for (PermissionInfo permissionInfo : children) {
                                // 处理 OWNER项目、设备、网关按钮权限
                                if ("monitorOverview".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                                }

                                if ("monitorProject".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                                    // The page flag is set before its buttons are checked, so a
                                    // page can be enabled with no action flags.
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                if ("monitorDevice".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                if ("monitorDatalogger".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setOWNER_MONITOR_DATALOGGER(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                // 处理 经销商项目、设备、网关按钮权限
                                if ("EVMonitorProject".equals(permissionInfo.getControlRouter())) {
                                    // Dealer project page. Its add, delete and edit buttons each
                                    // enable one action flag.
                                    PermissionPathKt.setDEALER_EV_MONITOR_PROJECT(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                if ("EVMonitorDevice".equals(permissionInfo.getControlRouter())) {
                                    // Dealer device page. It enables separate flags for create,
                                    // delete, debug, edit, record and control.
                                    PermissionPathKt.setDEALER_EV_MONITOR_DEVICE(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                if ("EVMonitorDatalogger".equals(permissionInfo.getControlRouter())) {
                                    // The EVMonitorProjectMap button is checked under the
                                    // datalogger page, not under the project page.
                                    PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
                                        if ("EVMonitorEditDatalogger".equals(button.getControlRouter())) {
                                            PermissionPathKt.setDEALER_EV_MONITOR_EDIT_DATALOGGER(true);
                                        }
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
                                        if ("EVMonitorDeleteDatalogger".equals(button.getControlRouter())) {
                                            PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER_DELETE(true);
                                        }
                                        if ("EVMonitorProjectMap".equals(button.getControlRouter())) {
                                            PermissionPathKt.setDEALER_EV_MONITOR_PROJECT_MAP(true);
                                        }
                                    }
                                }

                                //处理用户权限
                                if ("EVCreateRole".equals(permissionInfo.getControlRouter())) {
                                    // Role creation is a page-level router with no button list.
                                    PermissionPathKt.setDEALER_EV_USER_ROLE_CREATE(true);
                                }

                                if ("userDealer".equals(permissionInfo.getControlRouter())) {
                                    // Dealer user management and owner user management below each
                                    // enable their own record, reset and enable/disable button
                                    // flags.
                                    PermissionPathKt.setDEALER_EV_USER_DEALER(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                if ("userOwner".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_USER_OWNER(true);
                                    List<PermissionInfo.Button> buttons = permissionInfo.getButton();
                                    for (PermissionInfo.Button button : buttons) {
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

                                //处理告警权限
                                if ("EVWarningList".equals(permissionInfo.getControlRouter())) {
                                    // The warning page routers set flags only; their buttons are
                                    // not read.
                                    PermissionPathKt.setDEALER_EV_WARNING_LIST(true);
                                }
                                if ("EVWarningStraegy".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_WARNING_STRATEGY(true);
                                }
                                if ("EVWarningPush".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_WARNING_PUSH(true);
                                }

                                //  处理告警忽略权限
                                if ("EVWarningIgnore".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_WARNING_IGNORE(true);
                                }
                                if ("EVWarningIgnoreList".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_WARNING_IGNORE_LIST(true);
                                }
                                if ("EVWarningIgnoreStraegyList".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_WARNING_IGNORE_STRAEGY_LIST(true);
                                }
                                if ("EVWarningIgnoreStraegy".equals(permissionInfo.getControlRouter())) {
                                    PermissionPathKt.setDEALER_EV_WARNING_IGNORE_STRAEGY(true);
                                }
                            }
                        }
                    }
                    // Reached on every code 0 reply of this tag. It is the end of the presenter
                    // chain.
                    toNewMainfinish();
                } else {
                    showToast(baseInfo11.message);
                }
                break;
            case 62:
                // Project check. LOADFAIL is cleared first. With projects, 114 and 61 are
                // requested, and 61 then requests 10000. Without projects, 114 and 10000 are
                // requested directly. Either way 10000 is requested once, and 114 runs alongside
                // it without holding it up.
                BaseInfo baseInfo = (BaseInfo) values[0];
                SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                if (baseInfo.data != null && ((LoginIsHasInfo) baseInfo.data).isHasItem) {
                    //有项目
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                    mPresenter.getData(this, 114, userId);
                    mPresenter.getData(this, 61);
                } else {
                    //没有项目
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(this, 114, userId);
                    //获取权限
                    mPresenter.getData(this, 10000, userId);
                }
                break;
            case 188:
                V2BaseInfo baseInfo0 = (V2BaseInfo) values[0];
                // Returning here leaves onDataBack entirely; nothing runs after the switch, so
                // this acts like a break.
                if (baseInfo0.code != 0) {
                    return;
                }
                if (baseInfo0.data != null) {
                    AndroidSysNoticeInfo androidSysNoticeInfo = (AndroidSysNoticeInfo) baseInfo0.data;
                    if (androidSysNoticeInfo.getStyle() == 1) {
                        new XPopup.Builder(this)
                                .asCustom(new AndroidAfficheDialog(this, androidSysNoticeInfo))
                                .show();
                    }
                }
                break;
            case 198:
                V2BaseInfo tokenInfo = (V2BaseInfo) values[0];
                break;
            case 100:   //登录
                // Presenter login result. It repeats loginSuccess's list and credential storage,
                // then builds a LoginInfo from the returned LoginVo fields. The chain continues
                // with 55.
                V2BaseInfo baseInfo111 = (V2BaseInfo) values[0];
                if (baseInfo111.code == 0) {

                    userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
                    passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
                    if (userList == null) {
                        userList = new ArrayList<>();
                    }
                    if (passList == null) {
                        passList = new ArrayList<>();
                    }

                    if (userList.isEmpty()) {
                        userString = getContent(userName);
                        passString = getContent(userPwd);
                    } else {
                        userString = getContent(userName);
                        passString = getContent(userPwd);
                        if (userList.contains(userString)) {
                            // Removing the old index from both lists before appending keeps them
                            // parallel and moves this account to the end, where the reversed popup
                            // shows it first.
                            int i = userList.indexOf(userString);
                            userList.remove(i);
                            passList.remove(i);
                        }
                    }
                    userList.add(userString);
                    passList.add(passString);

                    SharedPrefrenceUtils.putStringList(SpConfig.USER_LIST_1, userList);
                    SharedPrefrenceUtils.putStringList(SpConfig.PASS_LIST_1, passList);

                    SharedPrefrenceUtils.saveString(SpConfig.account, getContent(userName));
                    SharedPrefrenceUtils.saveString(SpConfig.password, getContent(userPwd));

                    SharedPrefrenceUtils.saveString(SpConfig.user, getContent(userName));
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, ((LoginVo) baseInfo111.data).userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, ((LoginVo) baseInfo111.data).token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, ((LoginVo) baseInfo111.data).secret);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginUser = new LoginInfo();
                    loginUser.userId = ((LoginVo) baseInfo111.data).userId;
                    loginUser.token = ((LoginVo) baseInfo111.data).token;
                    loginUser.secret = ((LoginVo) baseInfo111.data).secret;
                    loginUser.account = ((LoginVo) baseInfo111.data).account;
                    loginUser.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginUser);

                    SharedPrefrenceUtils.saveBoolean("ISAUTOLOGIN", true);
                    userId = Integer.parseInt(((LoginVo) baseInfo111.data).userId);
                    if (baseInfo111.data != null) {
                        mPresenter.getData(this, 55,((LoginVo) baseInfo111.data).userId);
                    }
                } else if (baseInfo111.code == 37) {
                    // Code 37 shows its message without adding to wrongTimes.
                    showToast(baseInfo111.message);
                } else {
                    // Every other non-zero code counts. Example: the fourth failure shows the
                    // message, and the fifth opens the forget-password confirm.
                    wrongTimes += 1;
                    if (wrongTimes >= 5) {
                        showForgetPwd();
                    } else {
                        showToast(baseInfo111.message);
                    }
                }
                break;
            case 194: //试用码
                // Trial-code result. On code 0 the data object's string form is parsed as JSON
                // into a LoginVo, so its toString must be JSON. The session is stored, a fixed
                // owner permission set is granted, and the main screen opens without the 55 to
                // 10000 chain.
                V2BaseInfo baseInfo2 = (V2BaseInfo) values[0];
                if (baseInfo2.code == 0) {
                    if (baseInfo2.data == null) return;
                    LoginVo loginInfo = new Gson().fromJson(String.valueOf(baseInfo2.data), LoginVo.class);
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, loginInfo.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, loginInfo.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, loginInfo.secret);
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginInfo loginUser = new LoginInfo();
                    loginUser.userId = loginInfo.userId;
                    loginUser.token = loginInfo.token;
                    loginUser.secret = loginInfo.secret;
                    loginUser.account = loginInfo.account;
                    loginUser.auth = auth;
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_USER, loginUser);

                    PermissionPathKt.setOWNER_APP_MONITOR(true);
                    PermissionPathKt.setOWNER_APP_WARNING(true);
                    PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                    PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                    PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                    PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                    toNewMainfinish();
                } else {
                    // A failure clears the IS_TRIAL_CODE flag that was set when the code was
                    // submitted, and shows data as the message when message is empty.
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
                    showToast(EmptyUtil.isEmpty(baseInfo2.message) ? baseInfo2.data : baseInfo2.message);
                }
                break;
            case 195: //根据 PN 找回账号
                V2BaseInfo accountInfo = (V2BaseInfo) values[0];
                // On success the forget-account dialog is closed and the found account is shown;
                // on failure only a toast appears and the dialog stays open.
                if (accountInfo.code == 0 && accountInfo.data != null) {
                    forgetAccountDialog.dismiss();
                    AccountInfo userData = (AccountInfo) accountInfo.data;
                    new XPopup.Builder(V2LoginActivity.this)
                            .asCustom(new AccountHintDialog(this, userData))
                            .show();
                } else {
                    showToast(accountInfo.message);
                }
                break;
            case 61:
                // Parent lookup. On success the first entry's id is stored as "parentId". Errors
                // only show a toast, and the permission request 10000 follows in every case.
                BaseInfo getParentIdInfo = (BaseInfo) values[0];
                if (getParentIdInfo.code != 0) {
                    showToast(getParentIdInfo.message);
                } else if (getParentIdInfo.data != null && ((List<GetParentId>) getParentIdInfo.data).size() > 0) {
                    SharedPrefrenceUtils.saveString("parentId", ((List<GetParentId>) getParentIdInfo.data).get(0).id);
                }
                mPresenter.getData(this, 10000, userId);
                break;
            case 114:
                BaseInfo baseInfo3 = (BaseInfo) values[0];
                // Cleared first, so an error or an empty list leaves the key unset rather than
                // keeping a value from an earlier login.
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                if (baseInfo3.code == 0 && baseInfo3.data != null && !((List<ItemTypeInfo>) baseInfo3.data).isEmpty()) {

                    // 仅当所有类型的 id 都为 2 时为 true
                    boolean findFlag = true;
                    for (ItemTypeInfo itemData : (List<ItemTypeInfo>) baseInfo3.data) {
                        if (itemData.id != 2) {
                            findFlag = false;
                            break;
                        }
                    }
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_PROJECT_VISIBLE, findFlag);
                }
                break;
            case 55:
                // Presenter delete-status result. When type is empty, the device token is uploaded
                // with tag 198, falling back to Constants.DEVICE_TOKEN. Code 0 with data leads to
                // the log-out result screen; anything else continues to 99.
                BaseInfo statusInfo = (BaseInfo) values[0];
                String deviceToken = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
                if (StringUtils.isEmpty(type)) {
                    mPresenter.getData(this, 198, userId, StringUtils.isEmpty(deviceToken) ? Constants.DEVICE_TOKEN : deviceToken, userId);
                }
                if (statusInfo.code == 0 && statusInfo.data != null) {
                    try {
                        String luminousClassName = "com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity";
                        Class<?> luminousClass = Class.forName(luminousClassName);
                        Intent luminousIntent = new Intent(this, luminousClass);
                        luminousIntent.putExtra("id", userId);
                        startActivity(luminousIntent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPresenter.getData(this, 99, userId);
                }
                break;
            case 99:
                // User info result. A non-zero code stops the chain without a message. Otherwise
                // the flags and the account_type_* booleans are reset and then set from the
                // account type, with the same mapping as processMessage.
                V2BaseInfo info99 = (V2BaseInfo) values[0];
                if (info99.code == 0) {
                    PermissionPathKt.setDefault();
                    SharedPrefrenceUtils.clear("account_type_owner");
                    SharedPrefrenceUtils.clear("account_type_dealer");
                    SharedPrefrenceUtils.clear("account_type_admin");
                    if (info99.data != null) {
                        UserInfo userInfo = (UserInfo) info99.data;
                        if (userInfo.getAccountType() == 1) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            PermissionPathKt.setACCOUNT_TYPE_DEVICE_DEALER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_dealer", true);
                        } else if (userInfo.getAccountType() == 2) {
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_dealer", true);
                        } else if (userInfo.getAccountType() == 3) {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_owner", true);
                        } else if (userInfo.getAccountType() == 5) {
                            PermissionPathKt.setACCOUNT_TYPE_ADMIN(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_admin", true);
                        } else {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_owner", true);
                        }
                        // The account type and time zone are saved, and the chain continues with
                        // 62.
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, userInfo.getAccountType());
                        SharedPrefrenceUtils.saveInteger(SpConfig.TIME_ZONE, userInfo.getTimeZone());
                    }
                    mPresenter.getData(this, 62, userId);
                }
                break;
        }
    }


    /**
     * Any failed presenter request sets LOADFAIL. If the owner flag is set, the permission flags
     * are reset and only app monitor and app warning are enabled again.
     */
    @Override
    public void onFailed(int type, Throwable error) {
        super.onFailed(type, error);
        SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            PermissionPathKt.setDefault();
            PermissionPathKt.setOWNER_APP_MONITOR(true);
            PermissionPathKt.setOWNER_APP_WARNING(true);
        }
    }

    /**
     * A single handler serves every bound click. The id checks are independent ifs, and each id
     * matches one branch.
     */
    @OnClick({R2.id.tv_login, R2.id.ll_language, R2.id.cb_pwd_visi, R2.id.liner_gear_box, R2.id.tv_exp, R2.id.tv_forget_account, R2.id.tv_forget_pwd, R2.id.tv_sign_up, R2.id.iv_app_logo, R2.id.iv_login_phone, R2.id.iv_login_email})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_login) {
            // Taps within 1000 ms of the last one are ignored, so the login request is not sent
            // twice.
            if (ToolUtil.isFastClick(1000)) return;
            if (TextUtils.isEmpty(getContent(userName))) {
                showToast(getString(R.string.please_enter_account_num));
                return;
            }
            if (TextUtils.isEmpty(getContent(userPwd))) {
                showToast(getString(R.string.hint_pwd));
                return;
            }

            // Both paths send Shutil.encryptToSHA of the password; the saved-account lists keep
            // the field text itself.
            if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                loginViewModel.login(getContent(userName), Shutil.encryptToSHA(getContent(userPwd)));
            } else {
                // The presenter path first clears the session, type and selection state from any
                // earlier login. The selection indices are reset to 0, and the EV and app module
                // flags are turned off until 10000 sets them again.
                SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT);
                SharedPrefrenceUtils.clear(SpConfig.USERID);
                SharedPrefrenceUtils.clear(SpConfig.TOKEN);
                SharedPrefrenceUtils.clear(SpConfig.AUTH);
                SharedPrefrenceUtils.clear(SpConfig.SECRET);
                SharedPrefrenceUtils.clear(SpConfig.ACCOUNT_TYPE);
                SharedPrefrenceUtils.clear("wifi_name");
                SharedPrefrenceUtils.clear("wifi_password");
                SharedPrefrenceUtils.clear("levelType");
                SharedPrefrenceUtils.clear("GroupId");
                SharedPrefrenceUtils.clear("tradeSelectIndexPosition");
                SharedPrefrenceUtils.clear("typeSelectIndexPosition");
                SharedPrefrenceUtils.saveInteger("tradeSelectIndexPosition", 0);
                SharedPrefrenceUtils.saveInteger("typeSelectIndexPosition", 0);
                SharedPrefrenceUtils.clear("inverterSelectIndexPosition");
                SharedPrefrenceUtils.clear("inverterSelectIdPosition");
                SharedPrefrenceUtils.saveInteger("inverterSelectIndexPosition", 0);
                SharedPrefrenceUtils.saveInteger("inverterSelectIdPosition", 0);
                PermissionPathKt.setDEALER_EV_MONITOR(false);

                PermissionPathKt.setDEALER_EV_USER(false);

                PermissionPathKt.setDEALER_EV_WARNING(false);

                PermissionPathKt.setOWNER_APP_MONITOR(false);

                PermissionPathKt.setOWNER_APP_WARNING(false);
                mPresenter.getData(this, 100, getContent(userName), Shutil.encryptToSHA(getContent(userPwd)), null);
            }

            // Reached only after both fields passed the empty checks, so the keyboard stays open
            // when a field is missing.
            KeyboardUtils.hideSoftInput(this);
        }

        if (view.getId() == R.id.ll_language) {
            try {
                // The language screen is loaded by class name with type 1. If the class is absent,
                // the tap only prints the exception.
                String luminousClassName = "com.calmeto.luminous_hpv_lite.activity.MoreLanguageActivity";
                Class<?> luminousClass = Class.forName(luminousClassName);
                Intent luminousIntent = new Intent(this, luminousClass);
                luminousIntent.putExtra("type", 1);
                startActivity(luminousIntent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }


        if (view.getId() == R.id.tv_sign_up) {
            Intent intent = new Intent(this, SignUpActivity.class);
            startActivity(intent);
        }

        // Switches the password between visible and masked according to the checkbox, then puts
        // the cursor back at the end of the text.
        if (view.getId() == R.id.cb_pwd_visi) {
            if (pwdVisi.isChecked()) {
                userPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                userPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            userPwd.setSelection(ViewUtils.getContent(userPwd).length());
        }

        if (view.getId() == R.id.liner_gear_box) {
            // Bottom list with two offline Bluetooth options. Position 0 switches the BLE SDK skin
            // to 3 and opens its scan screen; an exception from changeSkin is rethrown unchecked.
            // Position 1 opens a local-mode screen, loaded by name, with isLogin false.
            String[] itemTitle = new String[]{getString(R.string.ble_config), getString(R.string.ble_momitor)};

            new XPopup.Builder(this)
                    .asBottomList(getString(R.string.gear_box), itemTitle, null, -1, true,
                            (position, text) -> {
                                if (position == 0) {
                                    try {
                                        BleSdkResourceManager.getInstance().changeSkin(3);
                                    } catch (Exception e) {
                                        throw new RuntimeException(e);
                                    }
                                    Intent bleIntent = new Intent(V2LoginActivity.this, BleSdkScanActivity.class);
                                    startActivity(bleIntent);
                                } else if (position == 1) {
                                    try {
                                        String luminousClassName = "com.calmeto.ble.activity.LocalModeH5Activity";
                                        Class<?> luminousClass = Class.forName(luminousClassName);
                                        Intent luminousIntent = new Intent(V2LoginActivity.this, luminousClass);
                                        luminousIntent.putExtra("isLogin", false);
                                        startActivity(luminousIntent);
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                }

                            }, R.layout.popup_bottom_impl_list, 0)
                    .show();
        }
        if (view.getId() == R.id.tv_exp) { //试用码
            // The trial-code dialog cannot be closed by an outside touch or by the back button.
            // IS_TRIAL_CODE is set before the request, and a failed reply or onResume clears it
            // again.
            new XPopup.Builder(V2LoginActivity.this)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(new ExpDialog(this, code -> {
                        KeyboardUtils.hideSoftInput(V2LoginActivity.this);
                        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, true);
                        if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                            loginViewModel.trailCodeLogin(code);
                        } else {
                            mPresenter.getData(this, 194, code);
                        }
                    }))
                    .show();
        }

        if (view.getId() == R.id.tv_forget_account) {
            // Stored in the field so that a scanned code and the lookup reply can reach the
            // dialog. The first callback looks up the account by phone number; the second asks for
            // the camera so a code can be scanned.
            forgetAccountDialog = new ForgetAccountDialog(V2LoginActivity.this, phoneNumber -> {
                if (MMKVUtil.INSTANCE.isLoginCoroutineEnabled()) {
                    loginViewModel.getUserAccountByPN(phoneNumber);
                } else {
                    mPresenter.getData(this, 195, phoneNumber);
                }
            }, () -> {
                setRequestCamera();
            });
            new XPopup.Builder(this).asCustom(forgetAccountDialog).show();
        }

        if (view.getId() == R.id.tv_forget_pwd) {
            // In Chinese the options are phone (position 0, way 0) and email (position 1, way 1).
            // Other languages offer only email, so any position sends way 1.
            String[] itemTitle;
            if (LanguageUtil.getAppCurrentLanguageISChina()) {
                itemTitle = new String[]{getString(R.string.via_phone), getString(R.string.via_Email)};
            } else {
                itemTitle = new String[]{getString(R.string.via_Email)};
            }
            new XPopup.Builder(V2LoginActivity.this)
                    .asBottomList(getString(R.string.choose_ways_retrieve_pwd), itemTitle, null, -1, true,
                            (position, text) -> {
                                if (LanguageUtil.getAppCurrentLanguageISChina()) {
                                    if (position == 0) {
                                        Intent intent = new Intent(V2LoginActivity.this, ForgetPwdActivity.class);
                                        intent.putExtra("way", 0);
                                        startActivity(intent);
                                    } else if (position == 1) {
                                        Intent intent = new Intent(V2LoginActivity.this, ForgetPwdActivity.class);
                                        intent.putExtra("way", 1);
                                        startActivity(intent);
                                    }
                                } else {
                                    Intent intent = new Intent(V2LoginActivity.this, ForgetPwdActivity.class);
                                    intent.putExtra("way", 1);
                                    startActivity(intent);
                                }
                            }, R.layout.popup_bottom_impl_list, 0)
                    .show();
        }

        // The phone and email icons both open OtherLoginActivity, with way 0 and way 1
        // respectively.
        if (view.getId() == R.id.iv_login_phone) {
            Intent intent = new Intent(V2LoginActivity.this, OtherLoginActivity.class);
            intent.putExtra("way", 0);
            startActivity(intent);
        }
        if (view.getId() == R.id.iv_login_email) {
            Intent intent = new Intent(V2LoginActivity.this, OtherLoginActivity.class);
            intent.putExtra("way", 1);
            startActivity(intent);
        }
    }

    /**
     * Every time the screen resumes, including a return from any screen it opened, the language
     * label is refreshed and the token, secret, auto-login and trial-code state are cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setLanguage();
        initClearSharedPrefrenceUtils();
    }


    /**
     * Sets the language label. With index 0 and no explicit choice, the app follows the system
     * language: the first list entry is removed, and the label takes the name of the remaining
     * entry with the same language mark. The list must be non-empty, and if no entry matches the
     * label stays unchanged.
     */
    private void setLanguage() {
        String languageName = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE);
        int a = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        boolean tag = SharedPrefrenceUtils.getBoolean(SpConfig.LANGUAGE_SELECT, false);
        if (a == 0 && !tag) { //系统语言
            List<LanguageInfo> language = AppLanguageUtils.getLanguageList(this);
            LanguageInfo data = language.remove(0);
            for (int i = 0; i < language.size(); i++) {
                if (data.getLanguageMark().equals(language.get(i).getLanguageMark())) {
                    tvLanguage.setText(language.get(i).getLanguage());
                }
            }
        } else {
            tvLanguage.setText(languageName);
        }
    }

    /**
     * Launches a scanning activity, loaded by name, with this class's name in the "class" extra.
     * Its reply arrives in scanCodeLauncher and fills the forget-account dialog.
     */
    private void startScan() {
        try {
            String luminousClassName = "com.calmeto.luminous_hpv_lite.activity.DefinedActivity";
            Class<?> luminousClass = Class.forName(luminousClassName);
            Intent luminousIntent = new Intent(V2LoginActivity.this, luminousClass);
            Bundle bundle = new Bundle();
            bundle.putString("class", this.getClass().getName());
            luminousIntent.putExtras(bundle);
            scanCodeLauncher.launch(luminousIntent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Two presses within 2000 ms finish all activities. Example: a press at 10000 ms shows the
     * toast; a press at 11500 ms (1500 apart) exits; a press at 12500 ms (2500 apart) shows the
     * toast again and restarts the window.
     */
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        if (secondTime - this.firstTimeClick > 2000) {
            this.firstTimeClick = secondTime;
            ToastUtils.showToastLONG(this, getString(R.string.is_china_11));
        } else {
            ActivityUtils.finishAllActivities(true);
        }
    }

    /**
     * Called from onResume, so coming back to this screen drops the stored token, secret and
     * auto-login flag.
     */
    private void initClearSharedPrefrenceUtils() {
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
        SharedPrefrenceUtils.clear(SpConfig.TOKEN);
        SharedPrefrenceUtils.clear(SpConfig.SECRET);
        SharedPrefrenceUtils.clear("ISAUTOLOGIN");
    }

    /**
     * The hint pop-up is shown only when the camera is not yet granted. After the request it is
     * dismissed; a grant starts the scan, and a denial offers the system permission page or a
     * toast.
     */
    private void setRequestCamera() {
        boolean shouldRations = verifyPermissions(this, Manifest.permission.CAMERA);
        if (!shouldRations) {
            toHintTopDescriptionPop(this, getString(R.string.permissions_camera_storage_hint));
        }
        new RxPermissions(this)
                .request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (null != topDescriptionPop) {
                        topDescriptionPop.dismiss();
                    }
                    if (granted) {
                        startScan();
                    } else {
                        CommonDialog commonDialog = new CommonDialog(V2LoginActivity.this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, positive) -> {
                            dialog.dismiss();
                            if (positive) {
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(V2LoginActivity.this);
                                permissionPageUtils.jumpPermissionPage();
                            } else {
                                showToast(getString(R.string.is_china_07));
                            }
                        });
                        commonDialog.setTitle(getString(R.string.tips))
                                .setNegativeButton(getString(R.string.cancel)).setPositiveButton(getString(R.string.confirm))
                                .show();
                    }
                });
    }

    /**
     * Returns true only when every listed permission is granted, and true for an empty list. The
     * name shouldRations holds that all-granted result.
     */
    public static boolean verifyPermissions(Context activity, String... permissions) {
        boolean shouldRations = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                shouldRations = false;
            }
        }
        return shouldRations;
    }

    private void toHintTopDescriptionPop(Activity activity, String hint) {
        // Keeps the pop in topDescriptionPop so the permission callback can dismiss it.
        topDescriptionPop = new TopDescriptionPop(activity, "", hint);
        new XPopup.Builder(V2LoginActivity.this).
                asCustom(topDescriptionPop).show();
    }

    /**
     * Resets the trade, type and inverter selection keys to 0, then opens the main activity,
     * loaded by name, with an explicit action, the default category and IS_DELETE false. This
     * screen finishes only if the class is found; otherwise the exception is printed and the login
     * screen stays.
     */
    public void toNewMainfinish() {
        SharedPrefrenceUtils.clear("tradeSelectIndexPosition");
        SharedPrefrenceUtils.clear("typeSelectIndexPosition");
        SharedPrefrenceUtils.saveInteger("tradeSelectIndexPosition", 0);
        SharedPrefrenceUtils.saveInteger("typeSelectIndexPosition", 0);
        SharedPrefrenceUtils.clear("inverterSelectIndexPosition");
        SharedPrefrenceUtils.clear("inverterSelectIdPosition");
        SharedPrefrenceUtils.saveInteger("inverterSelectIndexPosition", 0);
        SharedPrefrenceUtils.saveInteger("inverterSelectIdPosition", 0);
        try {
            String luminousClassName = "com.calmeto.luminous_hpv_lite.NewMainActivity";
            Class<?> luminousClass = Class.forName(luminousClassName);
            Intent luminousIntent = new Intent(this, luminousClass);
            luminousIntent.setAction("my.android.intent.action.NewMain");
            luminousIntent.addCategory("android.intent.category.DEFAULT");
            luminousIntent.putExtra(IntentConfig.IS_DELETE, false);
            startActivity(luminousIntent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
