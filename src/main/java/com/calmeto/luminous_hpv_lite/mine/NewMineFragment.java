/*
 * Drives the signed-in user's profile page: it shows account name, role label and avatar, lists
 * tool shortcuts, and handles logout, settings, notifications, QR-code login and a hidden H5 debug
 * entry. setUpView reads the stored user type and then builds both tool lists and all click
 * handlers, and setUpData rebuilds the parameter map that one web entry serializes. Each onResume
 * asks the presenter for request code 3, and onDataBack routes every presenter reply by its
 * request code, filling mineInfo, mineUserInfo, userId and the header views. The scan flow runs
 * camera permission, then DefinedActivity through scanCodeLauncher, then URL parsing into key,
 * then request 173, then ScanCodeToConfirmLoginActivity with that same key. Much of the state
 * lives in SharedPrefrenceUtils entries that the logout handler clears and onDataBack writes back.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.JumpPermissionManagement;
import com.calmeto.blesdk.activity.BleSdkScanActivity;
import com.calmeto.blesdk.base.shik.BleSdkResourceManager;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_Utils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.SmartValueApplication;
import com.calmeto.luminous_hpv_lite.activity.DefinedActivity;
import com.calmeto.luminous_hpv_lite.activity.H5ShellActivity;
import com.calmeto.luminous_hpv_lite.homepage.adapter.FunctionAdapter;
import com.calmeto.luminous_hpv_lite.mine.notification.MessageNotificationActivity;
import com.calmeto.luminous_hpv_lite.model.NewMineModel;
import com.calmeto.luminous_hpv_lite.util.ConfirmH5Popup;
import com.calmeto.luminous_hpv_lite.util.DialogHintPop;
import com.calmeto.luminous_hpv_lite.util.PermissionPageUtils;
import com.calmeto.luminous_hpv_lite.web.NewNoTitleWebActivity;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.mine.AccountInfoWebActivity;
import com.calmeto.newvalue.mine.ElectricityPriceActivity;
import com.calmeto.newvalue.mine.NoticeWebActivity;
import com.calmeto.newvalue.mine.SettingWebActivity;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.meiqia.meiqiasdk.util.MQUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.HomePageFunctionData;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.CommonDialog;
import com.selrivia.frame10.util.LanguageUtil;
import com.selrivia.frame10.util.TopDescriptionPop;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.MMKVUtil;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * mPresenter, showToast and TAG are used but not declared here, so they come from BaseMvpFragment;
 * presenter replies arrive in onDataBack tagged with the integer request code passed to getData.
 */
public class NewMineFragment extends BaseMvpFragment<NewMineModel> {
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.img_notification)
    ImageView imgNotification;
    @BindView(R.id.img_scan_code)
    ImageView imgScanCode;
    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_account_name)
    TextView tvAccountName;
    @BindView(R.id.tv_account_type)
    TextView tvAccountType;
    @BindView(R.id.cl_account_info)
    ConstraintLayout clAccountInfo;
    @BindView(R.id.rv_mine_tool)
    RecyclerView rvMineTool;
    @BindView(R.id.tv_log_out)
    TextView tvLogOut;
    /**
     * Hidden entirely for trial-code accounts by initMoreTool; the check runs once in setUpView,
     * not on each resume.
     */
    @BindView(R.id.ll_more_tool)
    LinearLayout moreToolLayout;
    @BindView(R.id.rv_more_tool)
    RecyclerView rvMoreTool;
    /**
     * Tapping this image advances the isClicksNum counter that gates the H5 shell popup.
     */
    @BindView(R.id.view_tool_top)
    ImageView ivToolWeb;


    /**
     * Registered inside initEvent and launched by startScan, so initEvent must have run before any
     * scan starts or launch would hit a null field.
     */
    private ActivityResultLauncher<Intent> scanCodeLauncher;
    /**
     * QR login key taken from the last scanned URL; it is only overwritten when a matching
     * parameter is found, and onDataBack reads it back for request 173.
     */
    private String key = "";
    /**
     * Rebuilt from stored credentials in setUpData; the web entry in initMoreTool serializes it to
     * JSON with Gson.
     */
    private HashMap<String, Object> hashMap = new HashMap<>();
    /**
     * Holds the last chosen display name; if every candidate field in a reply is empty it keeps
     * its previous value, which starts as an empty string.
     */
    private String userName = "";
    /**
     * Full avatar URL built in onDataBack, either taken as given or prefixed with
     * Constants.IMG_URL.
     */
    private String avatarPath = "";
    /**
     * Stored user type read once in setUpView; the logout handler treats "2" as the multi-user
     * branch and an empty value as the case that sends request 220.
     */
    private String type;

    /**
     * Explanatory popup shown while the camera permission is asked; the permission callback
     * dismisses it whatever the outcome.
     */
    private TopDescriptionPop topDescriptionPop;

    /**
     * Tap counter for ivToolWeb; it runs from 0 to 5 before the sixth tap opens the popup and
     * resets it.
     */
    private int isClicksNum = 0;

    /**
     * Null until request 3 succeeds, which is why the settings and web account handlers bail out
     * when it is empty.
     */
    private MineInfo mineInfo;
    /**
     * Filled by request 218; its id also replaces userId.
     */
    private MineUserInfo mineUserInfo;
    /**
     * Numeric user id from the latest successful reply, sent with logout request 220.
     */
    private int userId;
    private List<String> mH5List = new ArrayList<>();
    private String mH5Str = "";

    /**
     * Reads type first so the logout handler sees it, then builds both tool lists and the
     * listeners; initEvent also calls registerForActivityResult, which AndroidX requires before
     * the fragment reaches STARTED.
     */
    @Override
    public void setUpView() {
        type = (String) SharedPrefrenceUtils.getObject(SpConfig.USERTYPE);
        initTool();
        initMoreTool();
        initEvent();
    }

    private void initEvent() {
        // Debounced so a double tap cannot open two confirmation popups.
        tvLogOut.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // This flag is reset when the dialog opens, before the user confirms or cancels.
                Constants.isTdp = false;
                DialogHintPop pop = new DialogHintPop(getActivity(), getString(R.string.edit_login), getString(R.string.sure_logout));
                pop.setCustomConfirmListener(() -> {
                    // Falls back to Constants.DEVICE_TOKEN when no device token has been stored.
                    String deviceToken = (String) SharedPrefrenceUtils.getObject(SpConfig.deviceToken);
                    // Only an empty type sends the logout request 220 with userId and the token;
                    // every other type clears local state only.
                    if (StringUtils.isEmpty(type)) {
                        mPresenter.getData(requireActivity(), 220, userId, StringUtils.isEmpty(deviceToken) ? Constants.DEVICE_TOKEN : deviceToken);
                    }
                    // Wipes the stored session, credentials and the cached Wi-Fi, level, group and
                    // H5 debug entries so the next login starts from defaults.
                    SharedPrefrenceUtils.clear(SpConfig.IS_NOT_PROJECT);

                    SharedPrefrenceUtils.clear(SpConfig.TOKEN);
                    SharedPrefrenceUtils.clear(SpConfig.AUTH);
                    SharedPrefrenceUtils.clear(SpConfig.SECRET);
                    SharedPrefrenceUtils.clear(SpConfig.ACCOUNT_TYPE);
                    SharedPrefrenceUtils.clear("wifi_name");
                    SharedPrefrenceUtils.clear("wifi_password");
                    SharedPrefrenceUtils.clear("levelType");
                    SharedPrefrenceUtils.clear("GroupId");
                    SharedPrefrenceUtils.clear("isH5Debug");
                    // TODO 将权限值初始化
                    PermissionPathKt.setDEALER_EV_MONITOR(false);
                    // Permission flags live in shared Kotlin state, so they are reset here as well
                    // as in storage.
                    PermissionPathKt.setDEALER_EV_USER(false);
                    PermissionPathKt.setDEALER_EV_WARNING(false);
                    PermissionPathKt.setOWNER_APP_MONITOR(false);
                    PermissionPathKt.setOWNER_APP_WARNING(false);
                    SharedPrefrenceUtils.clear(SpConfig.IS_PROJECT_VISIBLE);
                    // For type "2" each logout removes one stored user, e.g. with DEADER_USER at 2
                    // it clears "user_2" and drops the counter to 1; the next logout clears
                    // "user_1", reaches 0 and sets USERTYPE to "1".
                    if (type != null && type.equals("2")) {
                        SharedPrefrenceUtils.clear("user_" + Constants.DEADER_USER);
                        Constants.DEADER_USER--;
                        if (Constants.DEADER_USER == 0)
                            SharedPrefrenceUtils.putObject(SpConfig.USERTYPE, "1");
                    } else {
                        SharedPrefrenceUtils.clear("ISAUTOLOGIN");
                        SharedPrefrenceUtils.clear(SpConfig.USERTYPE);
                        ActivityUtils.finishAllActivities(true);
                        SharedPrefrenceUtils.clear(SpConfig.LOGIN_USER);
                    }
                    // Both branches end at the login screen and finish the host activity, so this
                    // fragment is not returned to.
                    ActivityUtils.startActivity(V2LoginActivity.class);
                    requireActivity().finish();
                });
                // isDestroyOnDismiss makes XPopup release the popup after it closes; a new
                // DialogHintPop is built on every tap anyway.
                new XPopup.Builder(getActivity())
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(pop)
                        .show();
            }
        });
        // Ignores taps until request 3 has filled mineInfo; the MMKV flag then picks the web
        // settings page or the native one, each given the phone and email.
        imgSetting.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (EmptyUtil.isEmpty(mineInfo)) return;
                if (MMKVUtil.INSTANCE.isHUINENGKEYEnabled()) {
                    SettingWebActivity.newInstance(requireContext(), mineInfo.userPhone, mineInfo.userEmail);
                } else {
                    SettingActivity.start(requireContext(), mineInfo.userPhone, mineInfo.userEmail);
                }
            }
        });
        // Trial-code accounts always get the TDP account page; otherwise the flag picks web or
        // native, and only the web page needs mineInfo for role and id.
        clAccountInfo.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false)) {
                    AccountInformationTdpActivity.start(requireContext());
                } else {
                    if (MMKVUtil.INSTANCE.isHUINENGKEYEnabled()) {
                        if (!EmptyUtil.isEmpty(mineInfo)) {
                            AccountInfoWebActivity.start(requireContext(),mineInfo.roleId,mineInfo.id);

                        }
                    } else {
                        AccountInformationActivity.start(requireContext());
                    }
                }
            }
        });
        // Expects the scanner to return the raw text under "scanResult"; cancelled scans and a
        // missing intent do nothing, while an empty result returns silently without a toast.
        scanCodeLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        // 在这里处理成功的结果
                        if (data != null) {
                            String scanResult = data.getStringExtra("scanResult");
                            if (TextUtils.isEmpty(scanResult))
                                return;
                            if (scanResult.contains("?")) {
                                String str = scanResult;
                                // '?' is a regex metacharacter, hence the character class; only
                                // the piece after the first '?' is looked at.
                                String[] strings = str.split("[?]");
                                if (strings.length > 1) {
                                    String str2 = strings[1];
                                    // All three substrings must appear somewhere in the query, so
                                    // a query with a single parameter and no '&' is rejected even
                                    // if it holds a key.
                                    if (str2.contains("&") && str2.contains("qrLogin") && str2.contains("key")) {
                                        String[] p = str2.split("[&]");
                                        for (int i = 0; i < p.length; i++) {//所有参数
                                            String string = p[i];
                                            // Any parameter containing both "key" and "=" matches
                                            // and the last one wins; the value is the text between
                                            // the first and second '=', so "key=a=b" gives "a".
                                            if (string.contains("=") && string.contains("key")) {
                                                String[] split = string.split("[=]");
                                                if (split.length > 1)
                                                    key = split[1];
                                            }
                                        }
                                        // Request 173 checks the key with the server; its reply in
                                        // onDataBack opens the confirmation screen.
                                        if (!TextUtils.isEmpty(key))
                                            mPresenter.getData(requireContext(), 173, key);
                                        else
                                            showToast(getString(R.string.invalid_qrcode));
                                    } else {
                                        showToast(getString(R.string.invalid_qrcode));
                                    }
                                } else {
                                    showToast(getString(R.string.invalid_qrcode));
                                }
                            } else {
                                showToast(getString(R.string.invalid_qrcode));
                            }

                        }
                    }
                });
        // A 2500 ms debounce stops repeated taps from stacking permission requests and scanner
        // launches.
        imgScanCode.setOnClickListener(new DebouncedClickListener(2500) {
            @Override
            public void onDebouncedClick(View v) {
                setRequestCamera();
            }
        });
        // The same MMKV flag as the settings icon chooses the web notice page or the native
        // message list.
        imgNotification.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                if (MMKVUtil.INSTANCE.isHUINENGKEYEnabled()) {
                    Intent intent = new Intent(requireActivity(), NoticeWebActivity.class);
                    startActivity(intent);
                } else {
                    MessageNotificationActivity.start(requireContext());
                }
            }
        });
        // Taps one to five raise the counter from 0 to 5; the sixth sees 5, which is not <= 4,
        // resets it to 0 and shows the confirmation popup.
        ivToolWeb.setOnClickListener(view -> {
            if (isClicksNum <= 4) {
                isClicksNum++;
            } else {
                isClicksNum = 0;
                ConfirmH5Popup confirmH5Popup = new ConfirmH5Popup(requireActivity());
                confirmH5Popup.setCustomEditTextListener(new ConfirmH5Popup.EditTextListener() {
                    @Override
                    public void OnListener() {
                        // Confirming opens the H5 shell screen; the counter was already reset when
                        // the popup was shown.
                        Intent intent = new Intent(requireActivity(), H5ShellActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        isClicksNum = 0;
                    }
                });
                // Touching outside does not dismiss it, so the user must confirm or cancel, and
                // the keyboard opens for the popup's text input.
                new XPopup.Builder(requireActivity())
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .dismissOnTouchOutside(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(confirmH5Popup)
                        .show();
            }
        });
    }


    /**
     * The DTU shortcut is added only when the stored ACCOUNT_TYPE is not 3, with 3 the default
     * when nothing is stored, so it stays hidden until onDataBack has saved another type and this
     * list is rebuilt.
     */
    private void initTool() {
        List<HomePageFunctionData> homePageFunctionList = new ArrayList<>();
        Collections.addAll(homePageFunctionList,
                new HomePageFunctionData(getString(R.string.ben_di_jian_kong), R.drawable.icon_this_locality, 1)
        );
        if (SharedPrefrenceUtils.getInteger(SpConfig.ACCOUNT_TYPE, 3) != 3) {
            Collections.addAll(homePageFunctionList,
                    new HomePageFunctionData(getString(R.string.dtu), R.drawable.dtu, 6)
            );
        }
        Collections.addAll(homePageFunctionList,
                new HomePageFunctionData(getString(R.string.networking_configuration), R.drawable.lian_wang, 12),
                new HomePageFunctionData(getString(R.string.mesh_networking), R.drawable.icon_mesh, 15)
        );
        FunctionAdapter functionAdapter = new FunctionAdapter(R.layout.item_mine_tool, homePageFunctionList);
        // Dispatch goes by function type rather than position, so leaving out the DTU entry does
        // not shift the other actions.
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            Class<?> aClass;
            switch (homePageFunctionList.get(position).getFunctionType()) {
                case 1:
                    try {
                        // The target activity is looked up by name at runtime; if the class is
                        // absent the stack trace is printed and the tap does nothing.
                        aClass = Class.forName("com.calmeto.ble.activity.LocalModeH5Activity");
                        Intent intent = new Intent(getActivity(), aClass);
                        intent.putExtra("isLogin", true);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 6:
                    try {
                        aClass = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                        Intent intent = new Intent(getActivity(), aClass);
                        // isLocalModeOrBle 2 opens the chooser in the DTU mode, while the mesh
                        // entry below passes 3 with the login flags.
                        intent.putExtra(IntentConfig.isLocalModeOrBle, 2);
                        startActivity(intent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
                case 12:
                    // Passes the entry's label so the bottom sheet carries the same title as the
                    // tapped tile.
                    setDistributionNetworkPopup(homePageFunctionList.get(position).getFunctionName());
                    break;
                case 15:
                    try {
                        Class<?> bleChooseActivity = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                        Intent meshIntent = new Intent(requireContext(), bleChooseActivity);
                        meshIntent.putExtra(IntentConfig.isLocalModeOrBle, 3);
                        meshIntent.putExtra("isLogin", true);
                        meshIntent.putExtra("isSmartTdp", false);
                        startActivity(meshIntent);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        });
        rvMineTool.setAdapter(functionAdapter);
    }

    /**
     * Builds the second grid, which holds only the electricity price entry and is hidden for
     * trial-code accounts.
     */
    private void initMoreTool() {
        boolean isTrialCode = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        moreToolLayout.setVisibility(isTrialCode ? View.GONE : View.VISIBLE);
        List<HomePageFunctionData> homePageFunctionList = new ArrayList<>();
        Collections.addAll(homePageFunctionList,
                new HomePageFunctionData(getString(R.string.electricity_price), R.mipmap.icon_electricity_price, 17)
        );
        FunctionAdapter functionAdapter = new FunctionAdapter(R.layout.item_mine_tool, homePageFunctionList);
        functionAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (homePageFunctionList.get(position).getFunctionType()) {
                case 13:
                    Intent intent = new Intent(requireActivity(), NewNoTitleWebActivity.class);
                    intent.putExtra("WebUrl", UrlConstant.isUrlH5() + "?data=" + (new Gson()).toJson(hashMap));
                    intent.putExtra("isTitleGone", true);
                    startActivity(intent);
                    break;
                case 14:
                    if (EmptyUtil.isEmpty(mineInfo)){
                        showToast(getString(R.string.is_china_200));
                        return;
                    }

                    if (!EmptyUtil.isEmpty(mineInfo)) {
                        if (mineInfo.accountType == 3 && EmptyUtil.isEmpty(mineInfo.factoryId)) {
                            showToast(getString(R.string.enter_the_iot_community_tips));
                            return;
                        }
                        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                        String avatar = !EmptyUtils.isEmpty(mineInfo) && !EmptyUtils.isEmpty(mineInfo.headPortraitUrl) ? LM_Utils.getImage(mineInfo.headPortraitUrl) : "";
                        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);

                        String data = UrlConstant.isBBSUrl() + "#/pages/user/go-login/?pprId=" + mineInfo.id + "&token=" + token + "&avatar=" + avatar + "&pprShowAccount=" + mineInfo.account + "&mobile=" + mineInfo.userPhone + "&pprUserEmail=" + mineInfo.userEmail + "&i18n=" + LanguageUtil.getI18n();
                        Intent intent1 = new Intent(requireActivity(), NewNoTitleWebActivity.class);
                        intent1.putExtra("WebUrl", data);
                        intent1.putExtra("isTitleGone", false);
                        startActivity(intent1);
                    }
                    if (!EmptyUtil.isEmpty(mineUserInfo)) {
                        if (mineUserInfo.accountType == 3 && EmptyUtil.isEmpty(mineUserInfo.factoryId)) {
                            showToast(getString(R.string.enter_the_iot_community_tips));
                            return;
                        }
                        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
                        String avatar = !EmptyUtils.isEmpty(mineUserInfo) && !EmptyUtils.isEmpty(mineUserInfo.headPortraitUrl) ? LM_Utils.getImage(mineUserInfo.headPortraitUrl) : "";
                        String token = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);

                        String data = UrlConstant.isBBSUrl() + "#/pages/user/go-login/?pprId=" + mineUserInfo.id + "&token=" + token + "&avatar=" + avatar + "&pprShowAccount=" + mineUserInfo.account + "&mobile=" + mineUserInfo.userPhone + "&pprUserEmail=" + mineUserInfo.userEmail + "&i18n=" + LanguageUtil.getI18n();
                        Intent intent2 = new Intent(requireActivity(), NewNoTitleWebActivity.class);
                        intent2.putExtra("WebUrl", data);
                        intent2.putExtra("isTitleGone", false);
                        startActivity(intent2);
                    }

                    break;
                case 16:
                    SmartValueApplication.getInstance().initMeiqiaSDK("");
                    break;
                // Type 17 is the electricity price entry added above and opens its screen
                // directly.
                case 17:
                    startActivity(new Intent(requireActivity(), ElectricityPriceActivity.class));
                    break;
            }

        });
        rvMoreTool.setAdapter(functionAdapter);
    }

    /**
     * Shows a bottom list with one option; position 0 switches the BLE SDK skin to 3 and then
     * opens its scan screen.
     */
    private void setDistributionNetworkPopup(String title) {
        new XPopup.Builder(requireContext()).asBottomList(title, new String[]{getString(R.string.ble_config)},
                        null, -1, true, (position, text) -> {
                            if (position == 0) {
                                try {
                                    BleSdkResourceManager.getInstance().changeSkin(3);
                                } catch (Exception e) {
                                    // Any failure from changeSkin is rethrown unchecked, so the
                                    // scan screen is not opened.
                                    throw new RuntimeException(e);
                                }
                                Intent intent = new Intent(requireActivity(), BleSdkScanActivity.class);
                                startActivity(intent);
                            }
                        }, R.layout.popup_bottom_impl_list, 0
                )
                .show();
    }

    /**
     * Rebuilds the web parameter map from stored values; Auth and token become empty strings when
     * missing, while secret and userId are stored as read.
     */
    @Override
    public void setUpData() {
        String mtoken = (String) SharedPrefrenceUtils.getObject(SpConfig.TOKEN);
        String auth = SharedPrefrenceUtils.getString(SpConfig.AUTH);
        String currentI18n = LanguageUtil.getI18n();
        String userId = (String) SharedPrefrenceUtils.getObject(SpConfig.USERID);
        String secret = (String) SharedPrefrenceUtils.getObject(SpConfig.SECRET);
        hashMap.clear();
        hashMap.put("Auth", EmptyUtil.isEmpty(auth) ? "" : auth);
        hashMap.put("project", "IOT");
        hashMap.put("logotype", "IOT");
        hashMap.put("secret", secret);
        hashMap.put("i18n", currentI18n);
        hashMap.put("token", EmptyUtil.isEmpty(mtoken) ? "" : mtoken);
        hashMap.put("userId", userId);
    }

    /**
     * data[0] is the reply object: BaseInfo for codes 3 and 218 and V2BaseInfo for 173, matching
     * the casts below.
     */
    @Override
    public void onDataBack(int requestCode, Object... data) {
        BaseInfo baseInfo;
        switch (requestCode) {
            // Profile reply from onResume; on success it sets mineInfo and userId and refreshes
            // every header view.
            case 3:
                baseInfo = (BaseInfo) data[0];
                if (baseInfo.code == 0) {
                    mineInfo = (MineInfo) baseInfo.data;
                    userId = mineInfo.id;

                    // TODO 账号信息
                    if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                        // TODO 用户
                        if (!EmptyUtil.isEmpty(mineInfo.userName)) {
                            userName = mineInfo.userName;
                        } else if (!EmptyUtil.isEmpty(mineInfo.userPhone)) {
                            userName = mineInfo.userPhone;
                        } else if (!EmptyUtil.isEmpty(mineInfo.userEmail)) {
                            userName = mineInfo.userEmail;
                        } else if (!EmptyUtil.isEmpty(mineInfo.account)) {
                            userName = mineInfo.account;
                        }

                    } else {
                        // TODO 经销商
                        if (!EmptyUtil.isEmpty(mineInfo.userCompanyName)) {
                            userName = mineInfo.userCompanyName;
                        } else if (!EmptyUtil.isEmpty(mineInfo.userName)) {
                            userName = mineInfo.userName;
                        } else if (!EmptyUtil.isEmpty(mineInfo.userPhone)) {
                            userName = mineInfo.userPhone;
                        } else if (!EmptyUtil.isEmpty(mineInfo.userEmail)) {
                            userName = mineInfo.userEmail;
                        } else if (!EmptyUtil.isEmpty(mineInfo.account)) {
                            userName = mineInfo.account;
                        }
                    }
                    tvAccountName.setText(userName);

                    //账号类型判断
                    if (!EmptyUtils.isEmpty(mineInfo.accountType)) {
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, mineInfo.accountType);
                        int accountType = mineInfo.accountType;
                        switch (accountType) {
                            case 1:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_device) : mineInfo.roleName);
                                break;
                            case 2:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_dealer) : mineInfo.roleName);
                                break;
                            case 3:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_owner) : mineInfo.roleName);
                                break;
                            case 4:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_manufacturers_admin) : mineInfo.roleName);
                                break;
                            case 5:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_system_admin) : mineInfo.roleName);
                                break;
                            default:

                                tvAccountType.setText(EmptyUtils.isEmpty(mineInfo.roleName) ? getString(R.string.tab_user_owner) : mineInfo.roleName);
                                break;
                        }
                    }

                    // Caches the whole profile object under LOGIN_MINE for other screens.
                    SharedPrefrenceUtils.putObject(SpConfig.LOGIN_MINE, mineInfo);

                    // Empty phone or email values are skipped, so earlier stored values survive.
                    if (!EmptyUtil.isEmpty(mineInfo.userPhone)) {
                        SharedPrefrenceUtils.saveString(SpConfig.phone, mineInfo.userPhone);
                    }
                    if (!EmptyUtil.isEmpty(mineInfo.userEmail)) {
                        SharedPrefrenceUtils.saveString(SpConfig.email, mineInfo.userEmail);
                    }

                    // A URL containing "http" is used as given; otherwise it is relative, e.g.
                    // "a/b.png" becomes Constants.IMG_URL + "a/b.png".
                    if (mineInfo.headPortraitUrl != null) {
                        if (mineInfo.headPortraitUrl.contains("http")) {
                            avatarPath = mineInfo.headPortraitUrl;
                        } else {
                            avatarPath = Constants.IMG_URL + mineInfo.headPortraitUrl;
                        }
                        // A failed load shows the default header image through error(); a null URL
                        // shows it directly.
                        Glide.with(requireContext())
                                .load(avatarPath)
                                .circleCrop()
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imgAvatar);
                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(requireContext(), R.drawable.user_header));
                    }
                } else {
                    // Failed replies only toast when the server sent a message.
                    if (baseInfo.message != null) {
                        showToast(baseInfo.message);
                    }
                }
                break;
            // On success the same key parsed from the QR code goes to the confirmation screen.
            case 173:
                V2BaseInfo baseInfo1 = (V2BaseInfo) data[0];
                if (baseInfo1.code == 0) {
                    ScanCodeToConfirmLoginActivity.start(requireContext(), key);
                } else {
                    if (baseInfo1.message != null) {
                        showToast(baseInfo1.message);
                    }
                }
                break;
            // This branch reads the display name from mineInfo, so it depends on request 3 having
            // succeeded first.
            case 218:
                baseInfo = (BaseInfo) data[0];
                if (baseInfo.code == 0) {
                    mineUserInfo = (MineUserInfo) baseInfo.data;
                    userId = mineUserInfo.id;

                    if (!EmptyUtil.isEmpty(mineInfo.userCompanyName)) {
                        userName = mineInfo.userCompanyName;
                    } else if (!EmptyUtil.isEmpty(mineInfo.userName)) {
                        userName = mineInfo.userName;
                    } else if (!EmptyUtil.isEmpty(mineInfo.account)) {
                        userName = mineInfo.account;
                    }

                    tvAccountName.setText(userName);

                    //账号类型判断
                    if (!EmptyUtils.isEmpty(mineUserInfo.accountType)) {
                        SharedPrefrenceUtils.saveInteger(SpConfig.ACCOUNT_TYPE, mineUserInfo.accountType);
                        int accountType = mineUserInfo.accountType;
                        switch (accountType) {
                            case 1:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineUserInfo.roleName) ? getString(R.string.tab_user_device) : mineInfo.roleName);
                                break;
                            case 2:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineUserInfo.roleName) ? getString(R.string.tab_user_dealer) : mineInfo.roleName);
                                break;
                            case 3:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineUserInfo.roleName) ? getString(R.string.tab_user_owner) : mineInfo.roleName);
                                break;
                            case 4:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineUserInfo.roleName) ? getString(R.string.tab_user_manufacturers_admin) : mineInfo.roleName);
                                break;
                            case 5:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineUserInfo.roleName) ? getString(R.string.tab_user_system_admin) : mineInfo.roleName);
                                break;
                            default:
                                tvAccountType.setText(EmptyUtils.isEmpty(mineUserInfo.roleName) ? getString(R.string.tab_user_owner) : mineInfo.roleName);
                                break;
                        }
                    }

                    // Unlike request 3, phone and email are saved here even when empty.
                    SharedPrefrenceUtils.saveString(SpConfig.phone, mineUserInfo.userPhone);
                    SharedPrefrenceUtils.saveString(SpConfig.email, mineUserInfo.userEmail);

                    if (mineUserInfo.headPortraitUrl != null) {
                        if (mineUserInfo.headPortraitUrl.contains("http")) {
                            avatarPath = mineUserInfo.headPortraitUrl;
                        } else {
                            avatarPath = Constants.IMG_URL + mineUserInfo.headPortraitUrl;
                        }
                        Glide.with(requireContext())
                                .load(avatarPath)
                                .circleCrop()
                                .error(R.drawable.user_header)
                                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                                .into(imgAvatar);
                    } else {
                        GlideUtil.loadImage(imgAvatar, ContextCompat.getDrawable(requireContext(), R.drawable.user_header));
                    }
                } else {
                    if (baseInfo.message != null) {
                        showToast(baseInfo.message);
                    }
                }
                break;
        }
    }


    /**
     * Requests the profile on every resume, so edits made on the settings or account screens show
     * when the user comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "type = " + type);
        mPresenter.getData(getActivity(), 3);
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    /**
     * Registered as a field initializer, which happens during construction and so meets the
     * AndroidX rule on early registration; on grant it starts the chat SDK with an empty client
     * id, on denial it shows a message and opens app settings.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                if (isGranted) {
                    SmartValueApplication.getInstance().initMeiqiaSDK("");
                } else { // 权限被拒绝，显示一个消息，告诉用户功能无法使用
                    MQUtils.show(requireContext(), R.string.mq_sdcard_no_permission);
                    /* 前往权限界面 */
                    JumpPermissionManagement.GoToSetting(requireActivity(), null);
                }
            });

    /**
     * Asks for at most one missing permission per call, in fixed order; only when none is missing
     * does it pass clientId on, e.g. with audio granted but images missing it requests images, and
     * a grant then starts with "".
     */
    public void conversationWrapper(String clientId) {
        // Android 13 and later use the granular media permissions; older versions ask for camera
        // and external storage instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 检查权限并请求
            if (PermissionPageUtils.lacksPermission(Manifest.permission.READ_MEDIA_AUDIO)) {
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_AUDIO);
            } else if (PermissionPageUtils.lacksPermission(Manifest.permission.READ_MEDIA_IMAGES)) {
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (PermissionPageUtils.lacksPermission(Manifest.permission.READ_MEDIA_VIDEO)) {
                requestPermissionLauncher.launch(Manifest.permission.READ_MEDIA_VIDEO);
            } else {
                SmartValueApplication.getInstance().initMeiqiaSDK(clientId);
            }
        } else {
            // 检查权限并请求
            if (PermissionPageUtils.lacksPermission(Manifest.permission.CAMERA)) {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA);
            } else if (PermissionPageUtils.lacksPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                SmartValueApplication.getInstance().initMeiqiaSDK(clientId);
            }
        }
    }


    /**
     * The explanation popup appears only when the camera is not yet granted, but the request is
     * always made; when already held, RxPermissions still reports granted and the scan starts.
     */
    private void setRequestCamera() {
        if (!BleH5PermissionUtils.verifyPermissions(requireActivity(), Manifest.permission.CAMERA)) {
            toHintTopDescriptionPop(requireActivity(), getString(R.string.permissions_camera_storage_hint));
        }
        RxPermissions rxPermission = new RxPermissions(requireActivity());
        rxPermission.request(Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    // Dismissed in every outcome so the explanation never stays above the scanner
                    // or the dialog.
                    if (topDescriptionPop != null) {
                        topDescriptionPop.dismiss();
                    }
                    if (granted) {
                        startScan();
                    } else {
                        // On denial a dialog offers the system permission page; cancelling shows a
                        // toast instead.
                        new CommonDialog(requireActivity(), R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint),
                                (dialog, confirm) -> {
                                    if (topDescriptionPop != null) {
                                        topDescriptionPop.dismiss();
                                    }
                                    dialog.dismiss();
                                    if (confirm) {
                                        new PermissionPageUtils(requireActivity()).jumpPermissionPage();
                                    } else {
                                        showToast(getString(R.string.is_china_07));
                                    }
                                })
                                .setTitle(getString(R.string.tips))
                                .setNegativeButton(getString(R.string.cancel))
                                .setPositiveButton(getString(R.string.confirm))
                                .show();
                    }
                });
    }

    /**
     * Passes this fragment's class name under "class" and launches through scanCodeLauncher, so
     * the result reaches the parser set up in initEvent.
     */
    private void startScan() {
        Intent intent = new Intent(requireActivity(), DefinedActivity.class);
        Bundle mBundle = new Bundle();
        mBundle.putString("class", getClass().getName());
        intent.putExtras(mBundle);
        scanCodeLauncher.launch(intent);
    }

    /**
     * Keeps the popup in topDescriptionPop so the permission callback can dismiss it; the title
     * text is passed empty and the message as the second string.
     */
    private void toHintTopDescriptionPop(Activity activity, String title) {
        topDescriptionPop = new TopDescriptionPop(activity, "", title);
        new XPopup.Builder(requireActivity())
                .asCustom(topDescriptionPop)
                .show();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_new_mine;
    }
}
