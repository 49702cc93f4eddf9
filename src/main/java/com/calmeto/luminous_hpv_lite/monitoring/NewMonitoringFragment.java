/*
 * Builds the monitoring screen: a row of tab options above a ViewPager2 that cannot be swiped,
 * with pages picked from the account's permission flags, plus overlay layouts for load failure and
 * for an account with no project. setUpView reads the arguments and fills the parallel lists of
 * pages and tab entries. It then attaches both adapters and selects the starting tab, and
 * changeTab keeps the highlight and the visible page in step. On each resume the fragment either
 * queries the presenter with request 62 or applies cached flags, and onDataBack switches the
 * overlays through isMonitoringUI. For owner accounts it can also run a Bluetooth LE scan, keep
 * advertised devices whose PN is valid, send their PNs as request 171 and show the matches in a
 * popup.
 */
package com.calmeto.luminous_hpv_lite.monitoring;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleScanCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.data.BleScanState;
import com.clj.fastble.scan.BleScanRuleConfig;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.ble.constant.BtParseInfo;
import com.calmeto.ble.util.BleH5PermissionUtils;
import com.calmeto.ble.util.BleScanDeviceUtils;
import com.calmeto.login.activity.V2LoginActivity;
import com.calmeto.luminous_hpv_lite.NewMainActivity;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.device.ui.AddDeviceActivity;
import com.calmeto.luminous_hpv_lite.homepage.HomePageModel;
import com.calmeto.luminous_hpv_lite.homepage.overview.OverviewFragment;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.ProjectFragment;
import com.calmeto.luminous_hpv_lite.monitoring.project.create.CreateProjectWebActivity;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringOptionsAdapter;
import com.calmeto.newvalue.home.monitoring.adapter.MonitoringViewPageAdapter;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DiscoveryDeviceBean;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.LoginIsHasInfo;
import com.selrivia.datalibrary.TabOptionsData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.util.BLEPeripheralManager;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.RegularNewUtils;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.DebouncedClickListener;
import com.mivovex.utils.MMKVUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewMonitoringFragment extends BaseMvpFragment<HomePageModel> {

    @BindView(R.id.rv_monitoring_options)
    RecyclerView rvMonitoringOptions;
    @BindView(R.id.vp_monitoring)
    ViewPager2 vpMonitoring;
    @BindView(R.id.layout_no_project_monitoring)
    ConstraintLayout noProjectLayout;
    @BindView(R.id.layout_monitoring_new)
    ConstraintLayout monitoringLayout;
    @BindView(R.id.tv_create_device)
    View addDeviceView;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.layout_load_fail_monitoring)
    ConstraintLayout loadFailLayout;

    /**
     * Tab entries, one for each page in fragments at the same index; changeTab and the item click
     * rely on both lists having matching order and length.
     */
    private ArrayList<TabOptionsData> list = new ArrayList<>();
    private MonitoringOptionsAdapter adapter = null;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab opened first, read from the CHANGE_INDEX argument; stays 0 when there are no arguments.
     */
    private int changeIndex = 0;

    /**
     * Only used as the argument for OverviewFragment when the owner tab set is built.
     */
    private boolean isDelete = false;
    /**
     * isLoadFail, isNotProject and isImgAdd are the last known state handed to isMonitoringUI;
     * isLoadFail is reloaded from the LOADFAIL preference in onResume, while the other two change
     * only in the request-62 and request-107 replies.
     */
    private boolean isLoadFail = false;
    private boolean isNotProject = false;
    private boolean isImgAdd = false;
    private LoginInfo loginVo = null;

    /**
     * Mirrors the IS_TRIAL_CODE preference; when true, onResume skips the request-62 query and
     * onScanFinished does not send request 171.
     */
    private boolean mType = false;

    /**
     * Stores the starting tab and delete flag in the arguments Bundle, so setUpView can read them
     * back even after the fragment is recreated.
     */
    public static NewMonitoringFragment newInstance(int changeIndex, boolean isDelete) {
        NewMonitoringFragment fragment = new NewMonitoringFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentConfig.CHANGE_INDEX, changeIndex);
        bundle.putBoolean(IntentConfig.IS_DELETE, isDelete);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setUpView() {
        if (getArguments() != null) {
            changeIndex = getArguments().getInt(IntentConfig.CHANGE_INDEX, 0);
            isDelete = getArguments().getBoolean(IntentConfig.IS_DELETE);
        }
        // Order matters: both lists must be filled before the adapters are built, and the pager
        // adapter must exist before changeTab, which moves the pager only when it has enough
        // items.
        setFragmentsListData();
        setOptionsAdapter();
        setPageAdapter();
        changeTab(changeIndex);
    }

    /**
     * Builds fragments and list in step. An owner gets Overview, then Project unless project mode
     * is enabled and IS_PROJECT_VISIBLE is true, then Device, which is two or three tabs.
     * Otherwise project permission gives Project plus Device when also allowed, device permission
     * alone gives only Device, and no permission sends the user to login and finishes the
     * activity.
     */
    private void setFragmentsListData() {
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            fragments.add(OverviewFragment.newInstance(isDelete));
            // The first tab of each branch is created selected, so Overview starts highlighted for
            // owners.
            list.add(new TabOptionsData(getString(R.string.overview), true));
            if (MMKVUtil.INSTANCE.isProjectEnabled()) {
                boolean isShowProject = SharedPrefrenceUtils.getBoolean(SpConfig.IS_PROJECT_VISIBLE, false);
                if (!isShowProject) {
                    fragments.add(new ProjectFragment());
                    list.add(new TabOptionsData(getString(R.string.project), false));
                }
            } else {
                fragments.add(new ProjectFragment());
                list.add(new TabOptionsData(getString(R.string.project), false));
            }

            // Every branch that adds DeviceFragment passes it "-1".
            fragments.add(DeviceFragment.newInstance("-1"));
            list.add(new TabOptionsData(getString(R.string.device), false));
        } else if (PermissionPathKt.getDEALER_EV_MONITOR_PROJECT()) {
            fragments.add(new ProjectFragment());
            // This branch runs after the owner test has failed, so the selected flag passed here
            // is true as long as the owner flag still reads the same, making Project the
            // highlighted first tab.
            list.add(new TabOptionsData(getString(R.string.project), !PermissionPathKt.getACCOUNT_TYPE_OWNER()));

            if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE()) {
                fragments.add(DeviceFragment.newInstance("-1"));
                list.add(new TabOptionsData(getString(R.string.device), false));
            }

        } else if (PermissionPathKt.getDEALER_EV_MONITOR_DEVICE()) {
            fragments.add(DeviceFragment.newInstance("-1"));
            list.add(new TabOptionsData(getString(R.string.device), false));
        } else {
            //没有权限，什么都看不到 回退
            ActivityUtils.startActivity(V2LoginActivity.class);
            // The lists stay empty here, so setUpView still builds empty adapters and changeTab(0)
            // selects nothing.
            requireActivity().finish();
        }
    }

    /**
     * Reuses an existing adapter by swapping in list, so a repeat call does not create a second
     * one; the click listener is set again and maps the tapped position straight to changeTab.
     */
    private void setOptionsAdapter() {
        if (adapter == null) {
            adapter = new MonitoringOptionsAdapter(R.layout.item_monitoring_options, list);
        } else {
            adapter.setList(list);
        }
        LogUtils.i("NewMonitoringFragment     adapter=" + adapter + "----list=" + list);
        rvMonitoringOptions.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            changeTab(position);
        });
    }

    private void setPageAdapter() {
        MonitoringViewPageAdapter monitoringViewPageAdapter = new MonitoringViewPageAdapter(this, fragments);
        LogUtils.i("NewMonitoringFragment      monitoringViewPageAdapter=" + monitoringViewPageAdapter + "----fragments=" + fragments);
        // With swiping off, pages change only through changeTab.
        vpMonitoring.setUserInputEnabled(false);
        //在此处加了设置预缓存=页面个数-1
        int pos = fragments.size() - 1;
        // Keeps every other page alive offscreen: 3 pages give pos 2 and a limit of 2, 2 pages
        // give 1, and 0 or 1 page gives -1, the ViewPager2 default, since a limit of 0 is
        // rejected.
        int pre = pos < 1 ? -1 : pos;
        vpMonitoring.setOffscreenPageLimit(pre);
        vpMonitoring.setAdapter(monitoringViewPageAdapter);
        // The callback only calls the superclass, so selecting a page triggers nothing extra here.
        vpMonitoring.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {  // 当页面切换时

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });

    }

    /**
     * Shows one of three states. Load failure wins and hides content, the no-project layout and
     * the add button; otherwise no project shows its layout without the add button; otherwise
     * content is shown and isShow alone decides the add button.
     */
    public void isMonitoringUI(boolean isNotProject, boolean isLoadFail, boolean isShow) {
        if (isLoadFail) {
            monitoringLayout.setVisibility(View.GONE);
            noProjectLayout.setVisibility(View.GONE);
            imgAdd.setVisibility(View.GONE);
            loadFailLayout.setVisibility(View.VISIBLE);
        } else {
            loadFailLayout.setVisibility(View.GONE);
            if (isNotProject) {
                monitoringLayout.setVisibility(View.GONE);
                imgAdd.setVisibility(View.GONE);
                noProjectLayout.setVisibility(View.VISIBLE);
            } else {
                monitoringLayout.setVisibility(View.VISIBLE);
                imgAdd.setVisibility(isShow ? View.VISIBLE : View.GONE);
                noProjectLayout.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.tv_loading})
    public void OnViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_loading:
                // Re-issues request 107; a successful reply clears LOADFAIL and runs onResume
                // again.
                mPresenter.getData(requireContext(), 107);
                break;
        }
    }

    /**
     * Acts only when view is a FrameLayout and its layout params are FrameLayout.LayoutParams.
     * Width is used as given, either pixels or a LayoutParams constant, while height is treated as
     * dp, so 40 becomes 40 dp in pixels.
     */
    private void changeViewSize(View view, ViewGroup parent, int width, int height) {
        if (view instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = SizeUtils.dip2px(requireActivity(), height);
            view.setLayoutParams(layoutParams);
            //若没有这行，则无效果
            parent.requestLayout();
        }
    }

    /**
     * Clears every highlight, then selects index only if it exists, so an out-of-range index
     * leaves no tab highlighted. The pager jumps without animation and only when it holds more
     * than index pages; with tabs Project and Device, changeTab(2) clears both highlights and
     * leaves the page where it was.
     */
    private void changeTab(int index) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelect()) {
                list.get(i).setSelect(false);
            }
        }
        if (list.size() > index) {
            list.get(index).setSelect(true);
        }
        // adapter is null until setOptionsAdapter has run, so changeTab must come after it.
        adapter.notifyDataSetChanged();
        if (vpMonitoring.getAdapter() != null && vpMonitoring.getAdapter().getItemCount() > index) {
            vpMonitoring.setCurrentItem(index, false);
        }
    }


    @Override
    public void setUpData() {

        // Both add entry points ignore repeat taps within 2500 ms.
        addDeviceView.setOnClickListener(new DebouncedClickListener(2500) {
            @Override
            public void onDebouncedClick(View v) {
                // 跳转到添加设备页面
                startActivity(AddDeviceActivity.getCallIntent(requireActivity(), "NewMonitoringFragment"));
            }
        });
        imgAdd.setOnClickListener(new DebouncedClickListener(2500) {
            @Override
            public void onDebouncedClick(View v) {
                // The popup is rebuilt on every tap; for non-owner accounts both rows keep the
                // visibility set in pop_add_layout.
                View popupWindowView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_add_layout, null);
                CustomPopWindow mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                        .setView(popupWindowView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();

                mCustomPopWindow.showAsDropDown(imgAdd, 0, 0);
                View rl_a = popupWindowView.findViewById(R.id.rl_add_device);
                View rl_b = popupWindowView.findViewById(R.id.rl_create_project);
                LinearLayout ll_monitor = popupWindowView.findViewById(R.id.ll_monitor);
                FrameLayout fl_monitor = popupWindowView.findViewById(R.id.fl_monitor);

                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    rl_a.setVisibility(View.VISIBLE);

                    // Same rule as the Project tab in setFragmentsListData, so for an owner the
                    // create-project row appears exactly when that tab exists.
                    if (MMKVUtil.INSTANCE.isProjectEnabled()) {
                        //如果需要展示项目
                        boolean isShowProject = SharedPrefrenceUtils.getBoolean(SpConfig.IS_PROJECT_VISIBLE, false);
                        if (!isShowProject) {
                            rl_b.setVisibility(View.VISIBLE);
                        }
                    } else {
                        rl_b.setVisibility(View.VISIBLE);
                    }
                }
                // 只有一项可见时调整弹窗大小
                if (rl_b.getVisibility() == View.VISIBLE && rl_a.getVisibility() == View.VISIBLE) {

                } else {
                    // Unless both rows are visible, the row area is resized to wrap its width and
                    // be 40 dp high.
                    changeViewSize(ll_monitor, fl_monitor, ViewGroup.LayoutParams.WRAP_CONTENT, 40);
                }

                // Each row dismisses the popup before opening its screen; the device row starts
                // nothing if the fragment is detached.
                rl_a.setOnClickListener(view14 -> {
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        startActivity(AddDeviceActivity.getCallIntent(activity, "NewMonitoringFragment"));
                    }
                });
                rl_b.setOnClickListener(view15 -> {
                    if (mCustomPopWindow != null) {
                        mCustomPopWindow.dissmiss();
                    }
                    if (requireActivity() != null) {
                        // Opens the project creation web page with fixed arguments.
                        Intent intent = CreateProjectWebActivity.getCallIntent(requireActivity(), "", "", "3", "appMonitor;monitorProject",
                                "zh-Hans-CN;q=1, en-CN;q=0.9, ar-CN;q=0.8, de-CN;q=0.7, fr-CN;q=0.6, ja-CN;q=0.5", "");
                        startActivity(intent);
                    }
                });
            }
        });

        // isBleDevece defaults to true, so the Bluetooth prompt and scan run unless it was stored
        // as false, and only owner accounts reach toBlePermission.
        boolean b = SharedPrefrenceUtils.getBoolean("isBleDevece", true);
        if (isAdded() && requireActivity() != null && b) {
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER())
                toBlePermission();
        }

    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    /**
     * Presenter replies are keyed by the code given to getData: 107 from the retry button, 62 from
     * onResume and 171 after a scan. data[0] is cast to the reply type of that code.
     */
    @Override
    public void onDataBack(int method, Object... data) {
        switch (method) {

            case 107:
                V2BaseInfo baseInfo = (V2BaseInfo) data[0];
                if (baseInfo.code == 0) {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    isLoadFail = false;
                    // Runs the resume checks again now that LOADFAIL is false.
                    onResume();
                }
                break;
            case 62:
                BaseInfo hasItemInfo = (BaseInfo) data[0];
                // A reply with an item clears the no-project state, and only owners get the add
                // button. Any other reply, including null data, stores no project and no load
                // failure and hides the add button.
                if (hasItemInfo.data != null && ((LoginIsHasInfo) hasItemInfo.data).isHasItem) {
                    //有实体 设置为false
                    isNotProject = false;
                    //设置已拥有项目
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, false);
                    //设置主账户都可添加设备
                    if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                        isImgAdd = true;
                    } else {
                        isImgAdd = false;
                    }
                } else {
                    SharedPrefrenceUtils.saveBoolean("LOADFAIL", false);
                    SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                    isNotProject = true;
                    isLoadFail = false;
                    isImgAdd = false;
                }
                isMonitoringUI(isNotProject, isLoadFail, isImgAdd);
                break;
            case 171:
                // Starts from an empty match list and stops any scan still running before the
                // reply is used.
                if (bleDeviceList.size() != 0) {
                    bleDeviceList.clear();
                }
                if (BleManager.getInstance().getScanSate() == BleScanState.STATE_SCANNING) {
                    BleManager.getInstance().cancelScan();
                }
                if (!isAdded()) return;
                if (getActivity() == null) return;
                DiscoveryDeviceBean discoveryDeviceBean = (DiscoveryDeviceBean) data[0];
                if (discoveryDeviceBean.getCode() == 0) {
                    if (!EmptyUtil.isEmpty(discoveryDeviceBean.getData())) {
                        // Compares each PN in the reply with blePNDevices. Because blePNDevices
                        // was filled from bleDevices in the same order, index j picks the matching
                        // BtParseInfo, and a PN scanned twice adds both entries.
                        for (int i = 0; i < discoveryDeviceBean.getData().size(); i++) {
                            for (int j = 0; j < blePNDevices.size(); j++) {
                                if (discoveryDeviceBean.getData().get(i).equals(blePNDevices.get(j))) {
                                    bleDeviceList.add(bleDevices.get(j));
                                }
                            }
                        }
                    }
                    // bleDeviceListHaveAdded began as every scanned device; removing the matches
                    // leaves those missing from the reply, then listDeduplication is applied, and
                    // the popup receives both lists.
                    bleDeviceListHaveAdded.removeAll(bleDeviceList);
                    MyUtil.listDeduplication(bleDeviceListHaveAdded);
                    if (!EmptyUtil.isEmpty(bleDeviceList)) {
                        Handler handler = new Handler();
                        // The popup opens 500 ms later and is skipped if the fragment has been
                        // detached by then.
                        handler.postDelayed(() -> {
                            if (!isAdded() || getActivity() == null) return;
                            BleScanDeviceUtils.openBleScanDevicePop(requireActivity(), getString(R.string.device_found), "", bleDeviceList,
                                    bleDeviceListHaveAdded);
                        }, 500);
                    }
                } else {
                    // On a non-zero code, message is shown in preference to errorMessage, and
                    // nothing is shown when both are empty.
                    if (!TextUtils.isEmpty(discoveryDeviceBean.getMessage())) {
                        showToast(discoveryDeviceBean.getMessage());
                    } else if (!TextUtils.isEmpty(discoveryDeviceBean.getErrorMessage())) {
                        showToast(discoveryDeviceBean.getErrorMessage());
                    }
                }
        }
    }

    @Override
    public void onFailed(int method, Throwable e) {
        super.onFailed(method, e);
        // After any failed request the content state is shown without the load-fail layout or add
        // button, keeping the current isNotProject.
        isMonitoringUI(isNotProject, false, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop, so onEventRefresh only receives events while the fragment is
        // started; the isRegistered check avoids registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onResume() {
        // Flags are reloaded from preferences on every resume before the UI state is chosen.
        isLoadFail = SharedPrefrenceUtils.getBoolean("LOADFAIL");
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        mType = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);
        // Trial mode shows content with the add button and no query. Owners with a stored userId
        // send request 62 and wait for onDataBack, and parseInt throws if userId is not a decimal
        // integer. Owners without one get content without the add button, and others reuse the
        // cached flags.
        if (mType) {
            isMonitoringUI(false, isLoadFail, true);
        } else if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            loginVo = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
            if (!EmptyUtil.isEmpty(loginVo) && !EmptyUtil.isEmpty(loginVo.userId)) {
                Integer integer = Integer.parseInt(loginVo.userId);
                mPresenter.getData(requireContext(), 62, integer);
            } else {
                isMonitoringUI(isNotProject, false, false);
            }
        } else {
            isMonitoringUI(isNotProject, isLoadFail, isImgAdd);
        }
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_new_monitoring;
    }

    /**
     * The is_device_or_project event selects tab 2 when true and tab 1 when false; for an owner
     * with three tabs these are Device and Project. Other messages are ignored.
     */
    @Subscribe
    public void onEventRefresh(MessageEvent event) {
        switch (event.getMessage()) {
            case "is_device_or_project":
                if (event.isaBoolean()) {
                    changeTab(2);
                } else {
                    changeTab(1);
                }
                break;
        }
    }

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Registered in a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires; when the user turns Bluetooth on, the permission step runs
     * again.
     */
    private ActivityResultLauncher<Intent> enableBluetooth = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == Activity.RESULT_OK) {
                setBlePermission();
            }
        }
    });

    /**
     * Continues only when a Bluetooth adapter exists and is enabled, then hands startScan to
     * BleH5PermissionUtils as the callback.
     */
    private void setBlePermission() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        if (bluetoothAdapter != null) {
            if (bluetoothAdapter.isEnabled()) {
                BleH5PermissionUtils.getInstance().setPermissions(requireActivity(), bluetoothAdapter, enableBluetooth, this::startScan);
            }
        }
    }


    /**
     * Reached from setUpData. The scan rule is set first so any scan started from the prompt uses
     * the 5000 ms timeout; bluetoothAdapter stays null on hardware without Bluetooth.
     */
    private void toBlePermission() {
        if (bluetoothAdapter == null) {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        }
        setScanRule();
        BleH5PermissionUtils.getInstance().setFirstPermissionPrompt(requireActivity(), bluetoothAdapter, enableBluetooth, this::startScan);
    }

    private void setScanRule() {
        // BleManager is given the Application, and each scan ends after 5000 ms, which triggers
        // onScanFinished.
        BleManager.getInstance().init(requireActivity().getApplication());
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(5000)
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
    }

    /**
     * bleDevices gathers each accepted scan result, blePNDevices holds their PNs in the same
     * order, bleDeviceList receives the entries matched by the request-171 reply, and
     * bleDeviceListHaveAdded the rest.
     */
    private List<BtParseInfo> bleDevices = new ArrayList<>();
    private ArrayList<String> blePNDevices = new ArrayList<>();
    private ArrayList<BtParseInfo> bleDeviceList = new ArrayList<>();
    private ArrayList<BtParseInfo> bleDeviceListHaveAdded = new ArrayList<>();

    @SuppressLint("MissingPermission")
    private void startScan() {
        if (getActivity() != null && isAdded()) {
            // Advertising starts only while attached, but the scan below starts either way.
            BLEPeripheralManager.getInstance(requireActivity()).startAdvertising();
        }
        BleManager.getInstance().scan(new BleScanCallback() {
            @Override
            public void onScanStarted(boolean success) {

            }

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanning(BleDevice result) {
                // Unnamed results are ignored. A name that is itself a PN code serves as both name
                // and PN; otherwise the scan record is parsed and kept only if its PN is valid,
                // and a parse error drops that result.
                if (!TextUtils.isEmpty(result.getName())) {
                    if (RegularNewUtils.isPnCode(result.getName())) {
                        BtParseInfo deviceInfo = new BtParseInfo();
                        deviceInfo.setLocalName(result.getName());
                        deviceInfo.setLocalPN(result.getName());
                        deviceInfo.setBleDevice(result);
                        bleDevices.add(deviceInfo);
                    } else {
                        try {
                            BtParseInfo deviceInfo = new BtParseInfo(result.getScanRecord());
                            Log.e("xxxx", "onScanning" + deviceInfo.getLocalName());
                            deviceInfo.setBleDevice(result);
                            if (RegularNewUtils.isPnCode(deviceInfo.getLocalPN())) {
                                bleDevices.add(deviceInfo);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // Does nothing if detached, if the scan found nothing, or if no result carried a
                // PN. Otherwise it rebuilds blePNDevices and bleDeviceListHaveAdded from
                // bleDevices and, only on NewMainActivity outside trial mode, sends request 171
                // with the PN list.
                if (isAdded() && getActivity() != null) {
                    try {
                        if (scanResultList.isEmpty()) {
                            return;
                        } else {
                            if (bleDevices.isEmpty()) {
                                return;
                            } else {
                                blePNDevices.clear();
                                for (int i = 0; i < bleDevices.size(); i++) {
                                    blePNDevices.add(bleDevices.get(i).getLocalPN());
                                }
                                bleDeviceListHaveAdded.clear();
                                bleDeviceListHaveAdded.addAll(bleDevices);

                                if (isAdded() && requireActivity() instanceof NewMainActivity && !mType)
                                    mPresenter.getData(requireActivity(), 171, blePNDevices);
                            }

                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });
    }

}
