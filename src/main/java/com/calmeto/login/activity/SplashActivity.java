/*
 * Runs the launch splash and then the automatic sign-in chain. The first launch of a day plays the
 * bundled GIF. Later launches that day show a cached advert, or fetch one for the remembered user,
 * and then wait on a countdown. toAutoLoginfinish either opens the login screen or sends the
 * stored credentials. onDataBack then moves through numbered presenter requests: 100, then 55,
 * then 99, then 62, then 61 and/or 10000 and 114. The final step fills the shared PermissionPathKt
 * flags and opens the main screen. Any error code clears autoLogin and falls back to the login
 * screen; a transport failure goes to onFailed.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.login.R;
import com.calmeto.login.model.LoginModel;
import com.calmeto.manager.constants.PermissionPathKt;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.GetParentId;
import com.selrivia.datalibrary.ItemTypeInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.LoginVo;
import com.selrivia.datalibrary.PermissionInfo;
import com.selrivia.datalibrary.UserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.ListModelKt;
import com.selrivia.frame10.util.Shutil;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Splash screen backed by LoginModel; the base class supplies mPresenter, whose getData replies
 * arrive in onDataBack or onFailed under the same request code.
 */
public class SplashActivity extends BaseMvpActivity<LoginModel> {

    /**
     * Shows the GIF or the advert image; tapping it may open linkUrl.
     */
    ImageView ivSplash;
    /**
     * Skip button and countdown label, driven by setTimer.
     */
    TextView tvSkip;
    /**
     * Advert target read from the cache in setUpView; the image click listener opens it only when
     * mModelAdvertising is 1.
     */
    String linkUrl;
    /**
     * Cached advert display mode; 0 is the default when nothing is stored, and only 1 shows the
     * advert with a countdown and a clickable link.
     */
    int mModelAdvertising = 0;
    /**
     * Read from ISAUTOLOGIN at start. Every failed step sets it to false, so the next
     * toAutoLoginfinish call opens the login screen instead of sending credentials again.
     */
    boolean autoLogin;
    /**
     * Subscription of the countdown from setTimer; it is disposed when the countdown ends, on skip
     * and in onDestroy.
     */
    private Disposable disposable;
    /**
     * Posts the delayed GIF, advert and failure transitions; it takes the looper of the thread
     * that builds the activity, so the lambdas run on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Starts the logged-out account screen from case 55 and receives its result.
     */
    private ActivityResultLauncher<Intent> launcher;
    private String TAG = "SplashActivity";
    /**
     * Numeric form of the signed-in id, parsed in case 100. Requests 62, 10000 and 114 and the
     * logged-out screen extra read it from here.
     */
    private int userId;

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public LoginModel setModel() {
        return new LoginModel();
    }

    /**
     * Chooses one of three start paths from the cached splash date and advert data, and wires the
     * skip, image and result callbacks.
     */
    @Override
    public void setUpView() {
        ivSplash = findViewById(R.id.iv_splash);
        tvSkip = findViewById(R.id.tv_skip);
        // The trial-code flag and the stored user type are reset on every launch, before any
        // request runs.
        autoLogin = SharedPrefrenceUtils.getBoolean("ISAUTOLOGIN");
        SharedPrefrenceUtils.saveBoolean(SpConfig.IS_TRIAL_CODE, false);
        SharedPrefrenceUtils.clear(SpConfig.USERTYPE);
        // isDateSplash holds the yyyyMMdd string of the day the GIF splash last played. A match
        // with today means the GIF was already shown, so the cached advert path is taken.
        String isDate = SharedPrefrenceUtils.getString(SpConfig.isDateSplash);
        if (!StringUtils.isEmpty(isDate) && DateUtil.getYyyyMmDd().equals(isDate)) {
            linkUrl = SharedPrefrenceUtils.getString("androidAdvertisingPublishURL");
            String URLIMG = SharedPrefrenceUtils.getString("androidAdvertisingPublishIMG");
            boolean isSkip = SharedPrefrenceUtils.getBoolean("androidAdvertisingPublishIsSkip");
            // A missing key yields 0, so an uncached mode never shows the countdown or the link.
            mModelAdvertising = SharedPrefrenceUtils.getInteger("androidAdvertisingPublishModel", 0);
            if (!EmptyUtil.isEmpty(URLIMG)) {
                // With an image and mode 1, the advert is loaded over the placeholder background
                // and setTimer drives the exit.
                if (mModelAdvertising == 1) {
                    GlideUtil.loadImage(ivSplash, URLIMG, R.mipmap.ic_splash_bg);
                    setTimer(isSkip);
                } else {
                    // With an image in any other mode, the skip button is hidden and the flow
                    // moves on after 1.5 seconds without a countdown.
                    handler.postDelayed(() -> {
                        tvSkip.setVisibility(View.GONE);
                        toAutoLoginfinish();
                    }, 1500);
                }
            } else {
                // The user id is searched in three places. The DEADER_USER login record comes
                // first, then the LOGIN_USER record, and the stored USERID string is the fallback.
                // A later source is read only when the earlier record is null. This local shadows
                // the int field.
                String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                LoginInfo userTwoLogin = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
                if (userTwoLogin != null) {
                    userId = userTwoLogin.userId;
                } else {
                    LoginInfo userLogin = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
                    if (userLogin != null) {
                        userId = userLogin.userId;
                    }
                }
                // No remembered user means no advert can be requested. The placeholder path runs
                // with the empty image and the cached skip flag.
                if (EmptyUtil.isEmpty(userId)) {
                    GlideUtil.loadImage(ivSplash, URLIMG, R.mipmap.ic_splash_bg);
                    setTimer(isSkip);
                } else {
                    // A known user with no cached image gets a fresh advert request; case 187 of
                    // onDataBack decides what happens next.
                    mPresenter.getData(this, 187, userId);

                }
            }
        } else {
            // The day is recorded first, so that later launches today take the advert branch even
            // if this one is cut short.
            SharedPrefrenceUtils.saveString(SpConfig.isDateSplash, DateUtil.getYyyyMmDd());
            GlideUtil.loadImageGif(SplashActivity.this, ivSplash, R.mipmap.ic_splash_bg, 1);
            // The GIF path always waits the full 4 seconds unless skip is pressed.
            handler.postDelayed(() -> toAutoLoginfinish(), 4000);
        }
        tvSkip.setOnClickListener(v -> {
            // A skip ends the countdown and the pending waits, so they do not go on to login again.
            if (disposable != null) disposable.dispose();
            handler.removeCallbacksAndMessages(null);
            toAutoLoginfinish();

        });

        // A tap leaves the splash running and opens the link in whatever app handles ACTION_VIEW
        // for that URI.
        ivSplash.setOnClickListener(v -> {
            if (!EmptyUtil.isEmpty(linkUrl)) {
                if (mModelAdvertising == 1) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(linkUrl));
                    startActivity(intent);
                }

            }
        });
        // Registration happens here and not at launch time, because AndroidX accepts
        // registerForActivityResult only before the activity reaches STARTED.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Only result code 11 from the logged-out screen resumes the login flow; any
                    // other result leaves the splash where it was.
                    if (result.getResultCode() == 11) {
                        toAutoLoginfinish();
                    }
        });
    }

    /**
     * Nothing to load here; every request is started from setUpView or from the response chain.
     */
    @Override
    public void setUpData() {

    }

    /**
     * Routes each presenter reply by its request code. objects[0] is the response envelope, cast
     * to the type that the code implies. Each branch either starts the next request, falls back to
     * login, or ends on the main screen.
     */
    @Override
    public void onDataBack(int requestCode, Object... objects) {
        switch (requestCode) {
            case 187: // splash advertising
                // Code 0 is success; any other code logs, clears the advert cache and goes on to
                // login.
                V2BaseInfo<AndroidAdvertisingPublishInfo> returnAndroidAdvertisingPublishData = (V2BaseInfo<AndroidAdvertisingPublishInfo>) objects[0];
                if (0 == returnAndroidAdvertisingPublishData.code) {
                    if (!EmptyUtil.isEmpty(returnAndroidAdvertisingPublishData.data)) {
                        AndroidAdvertisingPublishInfo androidAdvertisingPublishData = returnAndroidAdvertisingPublishData.data;
                        String linkUrl = null;
                        String img = null;
                        if(!EmptyUtil.isEmpty(androidAdvertisingPublishData.getLinkUrl())){
                            linkUrl = androidAdvertisingPublishData.getLinkUrl().contains("http")?androidAdvertisingPublishData.getLinkUrl() :"https://"+androidAdvertisingPublishData.getLinkUrl();
                        }
                        // An empty link is stored as null, so the next launch's image tap finds
                        // nothing to open.
                        SharedPrefrenceUtils.saveString("androidAdvertisingPublishURL", EmptyUtil.isEmpty(linkUrl)?null:linkUrl);
                        if (!EmptyUtil.isEmpty(androidAdvertisingPublishData.getImg())) {
                            img = androidAdvertisingPublishData.getImg();
                        }
                        // img stays null when the server image is empty, which makes the next
                        // same-day launch take the remembered-user branch again.
                        SharedPrefrenceUtils.saveString("androidAdvertisingPublishIMG", img);
                        boolean isSkip = false;
                        // The skip flag is only read when present; otherwise false is cached.
                        if (!EmptyUtil.isEmpty(androidAdvertisingPublishData.isSkip())) {
                            isSkip = androidAdvertisingPublishData.isSkip();
                        }
                        SharedPrefrenceUtils.saveBoolean("androidAdvertisingPublishIsSkip", isSkip);
                        int model = 0;
                        // The model is cached the same way, defaulting to 0 when absent.
                        if (!EmptyUtil.isEmpty(androidAdvertisingPublishData.getModel())) {
                            model = androidAdvertisingPublishData.getModel();
                        }
                        SharedPrefrenceUtils.saveInteger("androidAdvertisingPublishModel", model);
                        // The stored model is derived separately above. Here the ad shows only
                        // when the status is 3 and the model is 1, and the image load is skipped
                        // when the image is empty. Any other advert goes straight on to login.
                        if (androidAdvertisingPublishData.getStatus() == 3 && androidAdvertisingPublishData.getModel() == 1) {
                            if (!EmptyUtil.isEmpty(androidAdvertisingPublishData.getImg())) {
                                GlideUtil.loadImage(ivSplash, androidAdvertisingPublishData.getImg(), R.mipmap.ic_splash_bg);
                            }
                            // The countdown uses the server's skip flag directly and, when it
                            // ends, calls toAutoLoginfinish.
                            setTimer(androidAdvertisingPublishData.isSkip());
                        } else {
                            toAutoLoginfinish();
                        }
                    } else {
                        // No advert: the cache is cleared and the flow goes on to login.
                        clearAdvertisingData();
                        toAutoLoginfinish();
                    }

                } else {
                    // The tag is logged with the request name so that advert failures can be told
                    // apart in the log.
                    Log.e(TAG, "NEW_ANDROID_ADVERTISING_PUBLISH");
                    clearAdvertisingData();
                    toAutoLoginfinish();
                }

                break;
            case 100: // login
                // Successful sign-in: the id, token and secret are persisted for later requests,
                // and this session is recorded in the shared linked list.
                V2BaseInfo<LoginVo> v2Base = (V2BaseInfo<LoginVo>) objects[0];
                if (0 == v2Base.code) {
                    SharedPrefrenceUtils.putObject(SpConfig.USERID, v2Base.data.userId);
                    SharedPrefrenceUtils.putObject(SpConfig.TOKEN, v2Base.data.token);
                    SharedPrefrenceUtils.putObject(SpConfig.SECRET, v2Base.data.secret);
                    // Integer.parseInt expects the id to be all digits; the int form is what later
                    // requests receive.
                    userId = Integer.parseInt(v2Base.data.userId);
                    // The auth value comes from storage, not from this response, so the pushed
                    // record combines the new credentials with the stored auth.
                    String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
                    LoginVo loginVo = new LoginVo();
                    loginVo.userId = v2Base.data.userId;
                    loginVo.token = v2Base.data.token;
                    loginVo.secret = v2Base.data.secret;
                    loginVo.auth = auth;
                    // The record is pushed onto the shared list from ListModelKt, which other
                    // screens read.
                    ListModelKt.getLinkedList().push(loginVo);
                    if (null != v2Base.data) {
                        // The next step is the logged-out account check, answered in case 55.
                        mPresenter.getData(this, 55, v2Base.data.userId);
                    }
                } else {
                    // The server message is shown, and with autoLogin now false the user lands on
                    // the login screen.
                    showToast(v2Base.message);
                    autoLogin = false;
                    toAutoLoginfinish();
                }
                break;
            case 62: // has project
                // Project-existence reply. Users with projects go on to the parent-id request 61;
                // others skip straight to permissions 10000.
                BaseInfo<LoginIsHasInfo> data = (BaseInfo<LoginIsHasInfo>) objects[0];
                // The visibility key is cleared so that only the reply to request 114 can set it
                // again.
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                if (null != data.data && data.data.isHasItem) {
                    mPresenter.getData(this, 61);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                } else {
                    // With no project, LOADFAIL is cleared here, since request 61, which clears it
                    // otherwise, is skipped.
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    mPresenter.getData(this, 10000, userId);
                }
                // Request 114 is issued on both branches, alongside the permission request.
                mPresenter.getData(this, 114, userId);
                break;
            case 99: // user info / account type
                // Account-type reply; it sets one role and then requests 62.
                V2BaseInfo<UserInfo> v2BaseUser = (V2BaseInfo<UserInfo>) objects[0];
                if (0 == v2BaseUser.code) {
                    // The role flags and all three stored role keys are reset before one type sets
                    // them again. That way a previous account's role is not carried over.
                    PermissionPathKt.setDefault();
                    SharedPrefrenceUtils.clear("account_type_owner");
                    SharedPrefrenceUtils.clear("account_type_dealer");
                    SharedPrefrenceUtils.clear("account_type_admin");
                    if (v2BaseUser.data != null) {
                        // Type mapping: 1 sets dealer and device-dealer, 2 dealer only, 3 owner, 5
                        // admin. Any other value, such as 0 or 4, falls back to owner. Example:
                        // type 2 leaves device-dealer at its default from setDefault.
                        if (v2BaseUser.data.getAccountType() == 1) {
                            //经销商
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            PermissionPathKt.setACCOUNT_TYPE_DEVICE_DEALER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_dealer", true);
                        } else if (v2BaseUser.data.getAccountType() == 2) {
                            //经销商
                            PermissionPathKt.setACCOUNT_TYPE_DEALER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_dealer", true);
                        } else if (v2BaseUser.data.getAccountType() == 3) {
                            //所有者
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_owner", true);
                        } else if (v2BaseUser.data.getAccountType() == 5) {
                            //管理员
                            PermissionPathKt.setACCOUNT_TYPE_ADMIN(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_admin", true);
                        } else {
                            PermissionPathKt.setACCOUNT_TYPE_OWNER(true);
                            SharedPrefrenceUtils.saveBoolean("account_type_owner", true);
                        }
                        // The raw type and the time zone are stored for later screens; this is
                        // skipped when data is null, leaving those keys as they were.
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, v2BaseUser.data.getAccountType());
                        SharedPrefrenceUtils.saveInteger(SpConfig.TIME_ZONE, v2BaseUser.data.getTimeZone());
                    }
                    // Request 62 is sent even when data was null, so the chain goes on with only
                    // the reset role flags.
                    mPresenter.getData(this, 62, userId);
                } else {
                    showToast(v2BaseUser.message);
                    autoLogin = false;
                    toAutoLoginfinish();
                }
                break;
            case 114: { // item type options
                // Item-type options. The visibility key is rewritten only on success with a
                // non-empty list; otherwise it stays cleared.
                BaseInfo<List<ItemTypeInfo>> info = (BaseInfo<List<ItemTypeInfo>>) objects[0];
                SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                if (info.code == 0 && null != info.data && !info.data.isEmpty()) {
                    // visible only when every type has id 2
                    boolean onlyTypeTwo = true;
                    // The first id other than 2 ends the scan. For example, ids [2, 2] store true,
                    // while [2, 5] stop at 5 and store false.
                    for (ItemTypeInfo type : info.data) {
                        if (type.id != 2) {
                            onlyTypeTwo = false;
                            break;
                        }
                    }
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_PROJECT_VISIBLE, onlyTypeTwo);
                }
            }
            break;
            case 61: // parent id
                // Parent-id reply. The first entry's id is stored, and the flow moves on to
                // permissions.
                BaseInfo<List<GetParentId>> getParentId = (BaseInfo<List<GetParentId>>) objects[0];
                if (0 == getParentId.code) {
                    if (!EmptyUtil.isEmpty(getParentId.data)) {
                        // Only element 0 is kept; the remaining entries are ignored.
                        SharedPrefrenceUtils.saveString("parentId", getParentId.data.get(0).id);
                        SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    }
                    // Permissions are requested even when the list is empty, in which case
                    // parentId and LOADFAIL keep their previous values.
                    mPresenter.getData(this, 10000, userId);
                } else {
                    showToast(getParentId.message);
                    autoLogin = false;
                    toAutoLoginfinish();
                }
                break;
            case 10000: // permissions
                // Permission tree reply. On success every permission group is reset to its
                // defaults, and then each matching router switches its flag on.
                V2BaseInfo<ArrayList<PermissionInfo>> permissionInfo = (V2BaseInfo<ArrayList<PermissionInfo>>) objects[0];
                if (0 == permissionInfo.code) {
                    // The reset runs before the walk, so a permission removed on the server does
                    // not stay enabled from an earlier session.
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
                    List<PermissionInfo> permissionInfoList = permissionInfo.data;
                    // Matching is by exact, case-sensitive equality of control routers. Top-level
                    // entries enable modules, children enable pages, and buttons enable actions; a
                    // router that matches nothing changes no flag.
                    for (PermissionInfo permission : permissionInfoList) {
                        if ("EVAppMonitor".equals(permission.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_MONITOR(true);
                        }
                        if ("EVAppUser".equals(permission.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_USER(true);
                        }
                        if ("EVAppWarnning".equals(permission.getControlRouter())) {
                            PermissionPathKt.setDEALER_EV_WARNING(true);
                        }
                        if ("appMonitor".equals(permission.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_MONITOR(true);
                        }
                        if ("appWarnning".equals(permission.getControlRouter())) {
                            PermissionPathKt.setOWNER_APP_WARNING(true);
                        }
                        // Every top-level entry's children are checked against every page router,
                        // whichever module they sit under.
                        List<PermissionInfo> childrenList = permission.getChildren();
                        for (PermissionInfo children : childrenList) {
                            if ("monitorOverview".equals(children.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_OVERVIEW(true);
                            }
                            if ("monitorProject".equals(children.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_PROJECT(true);
                                // Button flags are set only inside a matched page, so a button
                                // router under any other page is ignored.
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("monitorDevice".equals(children.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DEVICE(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("monitorDatalogger".equals(children.getControlRouter())) {
                                PermissionPathKt.setOWNER_MONITOR_DATALOGGER(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("EVMonitorProject".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_PROJECT(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("EVMonitorDevice".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DEVICE(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("EVMonitorDatalogger".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_MONITOR_DATALOGGER(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("userDealer".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_DEALER(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("userOwner".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_USER_OWNER(true);
                                List<PermissionInfo.Button> buttonList = children.getButton();
                                for (PermissionInfo.Button button : buttonList) {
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
                            if ("EVWarningList".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_LIST(true);
                            }
                            if ("EVWarningStraegy".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_STRATEGY(true);
                            }
                            if ("EVWarningPush".equals(children.getControlRouter())) {
                                PermissionPathKt.setDEALER_EV_WARNING_PUSH(true);
                            }
                        }
                    }
                    // All flags are in place at this point, so the main screen opens with the
                    // finished permission set.
                    toNewMainfinish();
                } else {
                    // ToastUtils is called directly here, where the other branches use showToast;
                    // the fallback to login is the same.
                    ToastUtils.showShort(permissionInfo.message);
                    autoLogin = false;
                    toAutoLoginfinish();
                }

                break;
            case 55: // logged-out account check
                // Logged-out account check. A success with data opens the logged-out screen;
                // anything else continues to account-type request 99.
                BaseInfo<?> dataDatalogger = (BaseInfo<?>) objects[0];
                // This local shadows the int field and is read back from the USERID value saved in
                // case 100. So the check and the follow-up request 99 use the string form of the
                // same id; LogOutResultActivity reads the int field's form.
                String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                if (dataDatalogger.code == 0 && null != dataDatalogger.data) {
                    try {
                        // The screen is looked up by class name at run time and receives the
                        // numeric id as the "id" extra. Its result returns through the launcher
                        // registered in setUpView.
                        Class<?> cls = Class.forName("com.calmeto.luminous_hpv_lite.activity.LogOutResultActivity");
                        Intent intent = new Intent(SplashActivity.this, cls);
                        intent.putExtra("id", this.userId);
                        launcher.launch(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    mPresenter.getData(this, 99, userId);
                }
                break;
        }
    }

    /**
     * Counts down 3 seconds on a one-second interval and then moves to login. The first tick comes
     * immediately with aLong 0, so the exit fires on tick 3, about 3 seconds later.
     */
    private void setTimer(boolean isSkip) {
        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Without skip, the label reads "3s", "2s" and "1s" and the button stays
                    // disabled. With skip, it shows the skip text and is clickable from the first
                    // tick.
                    if (!isSkip) {
                        // Subtraction runs before concatenation: with aLong 1 the label becomes
                        // "2s".
                        tvSkip.setText(3 - aLong + "s");
                        tvSkip.setEnabled(false);
                        tvSkip.setClickable(false);
                    } else {
                        tvSkip.setText(getString(R.string.skip));
                        tvSkip.setEnabled(true);
                        tvSkip.setClickable(true);
                    }
                    // At aLong 3 the value reaches 0. The button is re-enabled, the interval is
                    // disposed so that no further tick can call toAutoLoginfinish again, and the
                    // flow moves on.
                    if (3 - aLong <= 0) {
                        tvSkip.setText(getString(R.string.skip));
                        tvSkip.setEnabled(true);
                        tvSkip.setClickable(true);
                        disposable.dispose();
                        toAutoLoginfinish();
                    }
                });
    }

    /**
     * Removes all four cached advert keys. The next same-day launch then sees an empty image and
     * goes back to the remembered-user branch.
     */
    public void clearAdvertisingData() {
        SharedPrefrenceUtils.clear("androidAdvertisingPublishIMG");
        SharedPrefrenceUtils.clear("androidAdvertisingPublishURL");
        SharedPrefrenceUtils.clear("androidAdvertisingPublishIsSkip");
        SharedPrefrenceUtils.clear("androidAdvertisingPublishModel");
    }

    /**
     * Ends the splash. Without auto-login, or without both stored lists, the login screen opens
     * and the splash finishes. Otherwise the newest saved account is signed in again through
     * request 100.
     */
    public void toAutoLoginfinish() {
        if (autoLogin) {
            List<String> userList = SharedPrefrenceUtils.getStringList(SpConfig.USER_LIST_1);
            List<String> passList = SharedPrefrenceUtils.getStringList(SpConfig.PASS_LIST_1);
            if (!EmptyUtil.isEmpty(userList) && !EmptyUtil.isEmpty(passList)) {
                // Reversing both lists makes index 0 their last stored entry. For example, users
                // [a, b, c] with passwords [p, q, r] send c with the SHA hash of r, which keeps
                // the two lists paired by position.
                Collections.reverse(userList);
                Collections.reverse(passList);
                // The password is hashed with Shutil.encryptToSHA before it is sent; the last
                // argument is passed as null.
                mPresenter.getData(this, 100, userList.get(0), Shutil.encryptToSHA(passList.get(0)), null);
            } else {
                startActivity(new Intent(this, V2LoginActivity.class));
                finish();
            }
        } else {
            startActivity(new Intent(this, V2LoginActivity.class));
            finish();
        }
    }

    /**
     * Leaves for the main screen after sign-in or offline fallback. The trade, type and inverter
     * selection keys are reset to 0 first, so the main screen opens on its first entries.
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
            // The main activity is resolved by class name and started with an explicit action and
            // the default category, with IS_DELETE set to false. The splash finishes only if the
            // class is found.
            Class<?> cls = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
            Intent intent = new Intent(this, cls);
            intent.setAction("my.android.intent.action.NewMain");
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.putExtra(IntentConfig.IS_DELETE, false);
            startActivity(intent);
            finish();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any transport failure waits 3 seconds. With auto-login on, the main screen opens using
     * cached state and LOADFAIL set to true; otherwise the flow falls back to login.
     */
    @Override
    public void onFailed(int requestCode, Throwable error) {
        handler.postDelayed(() -> {
            if (autoLogin) {
                SharedPrefrenceUtils.saveBoolean("LOADFAIL", true);
                // An owner account gets a reduced permission set: everything is reset, and only
                // app monitor and app warning are turned on. Other account types keep whatever
                // flags they already held.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    PermissionPathKt.setDefault();
                    PermissionPathKt.setOWNER_APP_MONITOR(true);
                    PermissionPathKt.setOWNER_APP_WARNING(true);
                }
                toNewMainfinish();
            } else {
                toAutoLoginfinish();
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // A splash closed before its countdown or wait ends does not go on to login afterwards.
        if (disposable != null) disposable.dispose();
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
