/*
 * Shows either a paged list of monitored devices or a paged list of data collectors whose devices
 * load on demand, filtered by device type, status and search text. Requests go out through
 * mPresenter with numeric request codes, and replies come back to onDataBack or
 * onDataBackWithLoadType, which fill mDeviceData or mDataCollectorData and redraw the matching
 * adapter. isDataCollector decides which list, refresh layout and request each search, refresh and
 * reply uses. Deleting takes four steps: a long press marks a row, the delete tap saves its
 * position, a confirmation popup sends the request, and the reply removes the saved position and
 * reloads the list. The chosen device type is kept in SharedPreferences across pause and resume,
 * and it is cleared in onDestroy.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterActivity;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCWebActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.DevicePreferencesUtils;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.datalogger.CollectorAssignmentActivity;
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.storenergy.EnergyStorageWebActivity;
import com.calmeto.newvalue.home.devicedetail.widget.CollectorAssignmentPopup;
import com.calmeto.newvalue.home.devicedetail.widget.CollectorImportPopup;
import com.calmeto.newvalue.home.devicedetail.widget.ContentPopWindow;
import com.calmeto.newvalue.user.widget.AllocationTipPopup;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DealerInfo2;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceStatusNumInfo;
import com.selrivia.datalibrary.DeviceTreeInfo;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.ItemVo.AssignmentInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.datalibrary.StatusStatisticsInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.SpanUtil;
import com.xiasuhuei321.loadingdialog.view.SizeUtils;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The DeviceModel from setModel backs mPresenter. The base class supplies the device RecyclerView,
 * its refresh layout, the page counter and the list refresh and load-more hooks that this class
 * overrides.
 */
public class DeviceFragment extends BaseMvpFragment<DeviceModel> {

    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_select_sort)
    ImageView ivSelectSort;
    @BindView(R.id.ll_select_sort)
    LinearLayout llSelectSort;
    @BindView(R.id.iv_select_inverter)
    ImageView ivSelectInverter;
    @BindView(R.id.ll_select_inverter)
    LinearLayout llSelectInverter;
    @BindView(R.id.refresh_datalogger)
    SmartRefreshLayout mRefreshDataLogger;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.cl_no_data_layout1)
    ConstraintLayout clNoDataLayout1;
    @BindView(R.id.pop_view)
    View popView;
    @BindView(R.id.ll_all_data_collector)
    LinearLayout llAllDataCollector;
    @BindView(R.id.elv)
    ExpandableListView lv;
    @BindView(R.id.tv_status_all)
    TextView tvAllStatus;
    @BindView(R.id.tv_status_online)
    TextView tvOnlineStatus;
    @BindView(R.id.tv_status_offline)
    TextView tvOfflineStatus;
    @BindView(R.id.ll_all_device_collector)
    LinearLayout llAllDeviceCollector;
    @BindView(R.id.iv_all_device_collector)
    ImageView ivAllDeviceCollector;
    @BindView(R.id.tv_all_device_collector)
    TextView tvAllDeviceCollector;
    @BindView(R.id.cl_all_device)
    ConstraintLayout clAllDevice;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.tv_select_sort)
    TextView tvSelectSort;
    @BindView(R.id.tv_select_inverter)
    TextView tvSelectInverter;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    @BindView(R.id.tv_normal_state)
    TextView tvNormalState;
    @BindView(R.id.tv_offline_state)
    TextView tvOfflineState;
    @BindView(R.id.tv_await_state)
    TextView tvAwaitState;
    @BindView(R.id.tv_fault_state)
    TextView tvFaultState;
    @BindView(R.id.tv_alarm_state)
    TextView tvAlarmState;
    @BindView(R.id.iv_collector_more)
    ImageView ivCollectorMore;

    /**
     * Overlay of the device row that was last long-pressed. A drag on the device list hides it, so
     * an open delete overlay does not stay over rows that scroll under it.
     */
    ConstraintLayout mDeleteLayout;
    /**
     * Receives mDeviceData when it is built and again through setDataListType after each change to
     * that list.
     */
    private DeviceAdapter mAdapter;
    private DeviceExpandListViewAdapter mDataCollectorAdapter;
    /**
     * Value of the view picker taken from the chosen entry's desc. 0 selects the device list, and
     * any other parsed value selects the collector list. initStatusData reads -1 as entry 0 when
     * it sets the picker label.
     */
    private int deviceSelectIndex = -1;
    private ArrayList<DeviceListInfo.DeviceItemInfo> mDeviceData = new ArrayList<>();
    /**
     * Index in mDeviceData saved when a row's delete button is tapped. The reply to request 81
     * reads it later, after the confirmation popup.
     */
    private int mDeviceDeletePosition = 0;
    /**
     * Entries for the device type picker, built once from the reply to request 73. The first entry
     * carries desc "-1".
     */
    private List<Popbean> inverterStatusList = new ArrayList<>();
    private int inverterSelectIndex = -1;
    /**
     * desc of the chosen type entry. It goes to the status count request and the device page
     * request, and "-1" matches the first entry.
     */
    private String inverterSelectId;
    /**
     * True while the collector list is shown. Search, refresh, reply handling, delete replies and
     * reloads after results all branch on this flag.
     */
    private boolean isDataCollector = false;
    private int pageCollector = 1;
    /**
     * Collector rows. Each row's mDeviceDataTwo holds the devices loaded for it when it is
     * expanded, and every new page reply resets these child lists to empty.
     */
    private ArrayList<DataCollectorInfo.DataCollectorItemInfo> mDataCollectorData = new ArrayList<>();
    /**
     * Group whose children were last requested or whose child is being deleted. onDataBack case 74
     * writes the loaded devices into this group.
     */
    private int mDataCollectorPosition = 0;
    private int mDataCollectorDeletePosition = 0;
    /**
     * Child index, inside group mDataCollectorPosition, of the device waiting for deletion.
     */
    private int mDataCollectorToDeviceDeletePosition = 0;
    private int mType = 0; //0 会处理列表item布局
    /**
     * Project filter sent with every list and count request. newInstance sets it and "-1" is the
     * default. setUpData replaces only an empty string with the current project's itemId.
     */
    private String mItemId = "-1";
    /**
     * When true, load-more requests page 1 again and the reply replaces the list instead of adding
     * to it.
     */
    private boolean IS_TRIAL_CODE;
    private ProjectParamsInfo.RecordsBean mProjectInfo = null;
    private List<Popbean> allStatusList = new ArrayList<>();
    /**
     * Collector status filter sent with request 89. -1 requests all, and toCollectorStatus sets 0
     * or 1.
     */
    private int allStateSelectIndex = -1;
    private List<Popbean> deviceStatusList = new ArrayList<>();
    /**
     * Picker now open. 0 is device type, 4 is the device/collector view switch and 1 is the sort
     * button. 2 picks the collector status list in showPopupWindow.
     */
    private int typeIndex = -1;
    private boolean isChange = false;//箭头初始状态 0:原始位置，1:旋转180度
    /**
     * Set to null by toStatePacket, so each time a picker opens a new popup is built around that
     * picker's list.
     */
    private SpinnerPopwindow spinnerPopwindow = null;
    /**
     * Device status filter sent to the server. -1 is all, and setTextViewColor shows how 0 to 4
     * map to the tabs. onResume resets it to -1.
     */
    private int getStatusSelectIndex = -1;
    /**
     * Collector status tab to highlight. setCollectorColor reads it again on each resume.
     */
    private int getStatusIndex = -1;

    /**
     * Label text of the picker being opened. setCurrentItem receives it to mark the matching row.
     */
    private String selectItemText = "";
    private boolean IS_DELETE = false;

    /**
     * Dealers from the reply to request 215, offered in the order assignment popup.
     */
    private List<DealerInfo2> dealerInfos = new ArrayList<>();
    private int selectDealerId;

    @Override
    public void onStart() {
        // onStart can run many times in a fragment's life. The isRegistered check stops a second
        // registration from throwing. onDestroy unregisters.
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Applies skin values in two passes: first every tab is reset to the plain colors, then the
     * tab at position gets the Primary text color. The positions follow the on-screen order All,
     * Normal, Offline, Await, Fault, Alarm, which differs from the status codes sent to the
     * server.
     */
    private void updateTabSelection(int position) {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.textColor(R.attr.On_surface_variant);
        QMUISkinHelper.setSkinValue(tvAllDeviceCollector, builder);
        // background is added to the same builder after tvAllDeviceCollector was set. That label
        // gets only the text color, while the six state tabs get both the text color and the
        // background.
        builder.background(R.attr.Item_bg);
        QMUISkinHelper.setSkinValue(tvAllState, builder);
        QMUISkinHelper.setSkinValue(tvNormalState, builder);
        QMUISkinHelper.setSkinValue(tvOfflineState, builder);
        QMUISkinHelper.setSkinValue(tvAwaitState, builder);
        QMUISkinHelper.setSkinValue(tvFaultState, builder);
        QMUISkinHelper.setSkinValue(tvAlarmState, builder);
        builder.release();

        // A fresh builder is needed after release. Each call also sets the type and sort labels to
        // Primary.
        builder = QMUISkinValueBuilder.acquire();
        builder.textColor(R.attr.Primary);
        QMUISkinHelper.setSkinValue(tvSelectInverter, builder);
        QMUISkinHelper.setSkinValue(tvSelectInverter, builder);
        QMUISkinHelper.setSkinValue(tvSelectSort, builder);
        builder.background(R.attr.Item_bg);
        switch (position) {
            case 0:
                QMUISkinHelper.setSkinValue(tvAllState, builder);
                break;
            case 1:
                QMUISkinHelper.setSkinValue(tvNormalState, builder);
                break;
            case 2:
                QMUISkinHelper.setSkinValue(tvOfflineState, builder);
                break;
            case 3:
                QMUISkinHelper.setSkinValue(tvAwaitState, builder);
                break;
            case 4:
                QMUISkinHelper.setSkinValue(tvFaultState, builder);
                break;
            case 5:
                QMUISkinHelper.setSkinValue(tvAlarmState, builder);
                break;
            default:
                break;
        }
        builder.release();
    }

    /**
     * The id is stored under "mItemId", and setUpView reads it back with "-1" as the default.
     * Creating the fragment without this factory leaves getArguments null there.
     */
    public static DeviceFragment newInstance(String itemId) {
        DeviceFragment deviceFragment = new DeviceFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mItemId", itemId);
        deviceFragment.setArguments(bundle);
        return deviceFragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_layout;
    }

    /**
     * Both adapters are attached before any request is sent, so replies always find an adapter to
     * redraw.
     */
    @Override
    public void setUpView() {
        mItemId = getArguments().getString("mItemId", "-1");
        updateTabSelection(0);
        initRecycler();
        setToAdapter();
        setToDataCollectorAdapter();

        // The collector menu icon appears only for accounts that are not owners and only on the
        // list with no project filter ("-1").
        if (!PermissionPathKt.getACCOUNT_TYPE_OWNER() && mItemId.equals("-1")) {
            ivCollectorMore.setVisibility(View.VISIBLE);
        }

        // Read once per view. The paging methods and both reply branches check it to keep trial
        // accounts on page 1.
        IS_TRIAL_CODE = SharedPrefrenceUtils.getBoolean(SpConfig.IS_TRIAL_CODE, false);

        // The hint is a one-character placeholder and the search text, with the search icon
        // drawable passed for the span range 0 to 1. The view switch in itemClickListener builds
        // the same kind of hint again.
        SpannableStringBuilder spannableString = SpanUtil.DrawableSpan(
                "s" + getString(R.string.search_device_name), 0, 1, 0, 15,
                Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(spannableString);
        // Only the keyboard's search action is consumed. It restarts at page 1 in the current mode
        // with the typed text and that mode's status filter.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isDataCollector) {
                    initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                } else {
                    initRequestData(getEditView(etSearchName), inverterSelectId, String.valueOf(getStatusSelectIndex));
                }
                return true;
            }
            return false;
        });
    }

    /**
     * Binds the base class's RecyclerView to mDeviceData and connects row taps, long presses and
     * overlay buttons to the delete flow.
     */
    private void setToAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        mAdapter = new DeviceAdapter(requireContext(), mDeviceData, mType, 0, false);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING && mDeleteLayout != null) {
                    mDeleteLayout.setVisibility(View.GONE);
                }
            }
        });
        mAdapter.setRecyclerItemClickListener(new DeviceAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout clBg, int position, int deviceSelectIndex) {
                if (clBg.getVisibility() == View.VISIBLE) {
                    return;
                }
                try {
                    // Both size checks guard the index the adapter passes. The chosen device is
                    // stored in the application object before any screen is opened.
                    if (mDeviceData.size() > 0 && mDeviceData.size() > deviceSelectIndex) {
                        DeviceListInfo.DeviceItemInfo deviceItemInfo = mDeviceData.get(deviceSelectIndex);
                        SmartLinkApplication.getFrameApplication().setDeviceInfo(deviceItemInfo);
                        // Devices with productSolution 11 open in a web screen that gets location
                        // and user ids. startActivity is used, so this path returns no result to
                        // onActivityResult.
                        if (deviceItemInfo.productSolution == 11) {
                            Intent yWebIntent = new Intent();
                            yWebIntent.setClass(requireContext(), YTGCWebActivity.class);
                            yWebIntent.putExtra("WebUrl", UrlConstant.isControlUrl_YTGC());
                            yWebIntent.putExtra("pn", deviceItemInfo.pn);
                            yWebIntent.putExtra("uid", deviceItemInfo.deviceUserId);
                            yWebIntent.putExtra("devaddr", deviceItemInfo.devaddr);
                            yWebIntent.putExtra("sn", deviceItemInfo.sn);
                            yWebIntent.putExtra("lng", deviceItemInfo.addressLon);
                            yWebIntent.putExtra("lat", deviceItemInfo.addressLat);
                            yWebIntent.putExtra("devcode", deviceItemInfo.devcode);
                            yWebIntent.putExtra("pid", deviceItemInfo.pid);
                            yWebIntent.putExtra("isDeviceList", "1");
                            startActivity(yWebIntent);
                            return;
                        }

                        Intent intent = new Intent();
                        // The productSolution value chooses the detail screen and the global
                        // Constants.isTdp. 7, 2, 4 and 10 set it true, while 9 and any other value
                        // set it false. Only 4 adds bizType and only 9 adds grantType.
                        if (deviceItemInfo.productSolution == 7) {
                            Constants.isTdp = true;
                            intent.setClass(requireContext(), MicroInverterPVActivity.class);
                        } else if (deviceItemInfo.productSolution == 2) {
                            Constants.isTdp = true;
                            intent.setClass(requireContext(), MicroInverterActivity.class);
                        } else if (deviceItemInfo.productSolution == 4) {
                            Constants.isTdp = true;
                            intent.setClass(requireContext(), EnergyStorageWebActivity.class);
                            intent.putExtra("bizType", deviceItemInfo.bizType);
                        } else if (deviceItemInfo.productSolution == 9) {
                            Constants.isTdp = false;
                            intent.setClass(requireContext(), BMSDetailWebActivity.class);
                            // grantType is compared with null, so it is a boxed value, and a
                            // missing one is sent as -1.
                            intent.putExtra("grantType", deviceItemInfo.grantType == null ? -1 : deviceItemInfo.grantType);
                        } else if (deviceItemInfo.productSolution == 10) {
                            Constants.isTdp = true;
                            intent.setClass(requireContext(), ReceptacleDetailWebActivity.class);
                        } else {
                            Constants.isTdp = false;
                            intent.setClass(requireContext(), DeviceDetailsActivity.class);
                        }
                        intent.putExtra("pn", deviceItemInfo.pn);
                        intent.putExtra("sn", deviceItemInfo.sn);
                        intent.putExtra("devcode", deviceItemInfo.devcode);
                        intent.putExtra("devaddr", deviceItemInfo.devaddr);
                        intent.putExtra("deviceName", deviceItemInfo.deviceName);
                        intent.putExtra("deviceStatus", deviceItemInfo.deviceStatus);
                        intent.putExtra("productSolution", deviceItemInfo.productSolution);
                        // Request code 100009 lets onActivityResult check the DELETE_DEVICE extra
                        // and reload after a delete on the detail screen.
                        startActivityForResult(intent, 100009);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout clBg, int position, int deviceSelectIndex) {
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER() || PermissionPathKt.getDEALER_EV_MONITOR_DEVICE_DELETE()) {
                    mDeleteLayout = clBg;
                    DeviceListInfo.DeviceItemInfo removeDeviceInfo = mDeviceData.get(deviceSelectIndex);
                    // The empty check comes before the comparison, so a null grantType is never
                    // unboxed. Rows with grantType 0 cannot be marked.
                    if (!EmptyUtil.isEmpty(removeDeviceInfo.grantType) && removeDeviceInfo.grantType == 0) {
                        return;
                    }
                    // Marking sets the item's selected flag and redraws the whole list. The
                    // overlay visibility used by the tap handlers comes from the adapter.
                    removeDeviceInfo.selected = true;
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        // Tapping a visible overlay clears the mark and restores the row.
        mAdapter.setCoverageLayoutClickListener((clCover, position, deviceSelectIndex) -> {
            if (clCover.getVisibility() == View.VISIBLE) {
                mDeviceData.get(deviceSelectIndex).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });
        // Clears the mark and shows a toast with the item index and the tapped label's text.
        mAdapter.setFollowClickListener((clCover, ivIcon, position, deviceSelectIndex) -> {
            mDeviceData.get(deviceSelectIndex).selected = false;
            mAdapter.notifyDataSetChanged();
            showToast(getString(R.string.you_clicked) + deviceSelectIndex + ivIcon.getText().toString());
        });
        mAdapter.setDeleteClickListener((clCover, ivIcon, position, deviceSelectIndex) -> {
            // The index is saved before the popup opens, because the reply to request 81 arrives
            // after the confirmation and removes this position.
            mDeviceDeletePosition = deviceSelectIndex;
            DeviceListInfo.DeviceItemInfo removeDeviceInfo = mDeviceData.get(deviceSelectIndex);
            removeDeviceInfo.selected = false;
            mAdapter.notifyDataSetChanged();
            toRequestDeleteDevicePop(removeDeviceInfo, getString(R.string.dialog_05), getString(R.string.dialog_06));
        });
    }

    /**
     * Only the exact string "YES" from the popup's listener sends request 88 with the collector's
     * pn. Any other string shows the tint text as a toast. The popup is destroyed when it closes.
     */
    private void toRequestDeleteDataCollectorPop(DataCollectorInfo.DataCollectorItemInfo dataCollectorItemInfo, String title, String tint) {
        ConfirmDeleteDevicePopup customEditBottomPopup = new ConfirmDeleteDevicePopup(requireContext(), title, tint);
        customEditBottomPopup.setCustomEditTextListener(s -> {
            if ("YES".equals(s)) {
                IS_DELETE = true;
                mPresenter.getData(requireContext(), 88, dataCollectorItemInfo.pn);
            } else {
                showToast(tint);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(customEditBottomPopup).show();
    }

    /**
     * Same confirmation as for collectors. "YES" sends request 81 with the four device
     * identifiers, and onDataBack case 81 handles the reply.
     */
    private void toRequestDeleteDevicePop(DeviceListInfo.DeviceItemInfo deviceItemInfo, String title, String tint) {
        ConfirmDeleteDevicePopup customEditBottomPopup = new ConfirmDeleteDevicePopup(requireContext(), title, tint);
        customEditBottomPopup.setCustomEditTextListener(s -> {
            if ("YES".equals(s)) {
                IS_DELETE = true;
                //请求接口
                mPresenter.getData(requireContext(),
                        81,
                        deviceItemInfo.pn,
                        deviceItemInfo.sn,
                        deviceItemInfo.devcode,
                        deviceItemInfo.devaddr);
            } else {
                showToast(tint);
            }
        });
        XPopup.Builder builder = new XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(customEditBottomPopup).show();
    }

    /**
     * Connects the expandable collector list and its own refresh layout, which work apart from the
     * device list's base-class refresh layout.
     */
    private void setToDataCollectorAdapter() {
        mDataCollectorAdapter = new DeviceExpandListViewAdapter(requireContext(), mDataCollectorData);
        lv.setAdapter(mDataCollectorAdapter);
        // These call the collector paging methods, and their replies close this layout in
        // onDataBackWithLoadType.
        mRefreshDataLogger.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onCollectorListLoadMore();

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onCollectorListRefresh();
            }
        });
        mDataCollectorAdapter.setRecyclerItemClickListener(new DeviceExpandListViewAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout clBg, ImageView ivStart, int position) {
                // Taps are ignored while the row overlay shows or when the adapter passes no
                // ivStart. Otherwise the collector details open with request code 100008.
                if (clBg.getVisibility() == View.VISIBLE) {
                    return;
                }
                if (ivStart == null) {
                    return;
                }
                if (mDataCollectorData.size() > position) {
                    Intent intent = new Intent(requireContext(), DataCollectorDetailsActivity.class);
                    intent.putExtra("mPn", mDataCollectorData.get(position).pn);
                    intent.putExtra("mAlias", mDataCollectorData.get(position).alias);
                    startActivityForResult(intent, 100008);
                }
            }

            @Override
            public void onChildItemClick(ConstraintLayout clBg, int position, int childPosition) {
                if (mDataCollectorData.size() > position) {
                    DeviceListInfo.DeviceItemInfo deviceItemInfo = mDataCollectorData.get(position).mDeviceDataTwo.get(childPosition);
                    if (deviceItemInfo.productSolution == 11) {
                        Intent yWebIntent = new Intent();
                        yWebIntent.setClass(requireContext(), YTGCWebActivity.class);
                        yWebIntent.putExtra("WebUrl", UrlConstant.isControlUrl_YTGC());
                        yWebIntent.putExtra("pn", deviceItemInfo.pn);
                        yWebIntent.putExtra("uid", deviceItemInfo.deviceUserId);
                        yWebIntent.putExtra("devaddr", deviceItemInfo.devaddr);
                        yWebIntent.putExtra("sn", deviceItemInfo.sn);
                        yWebIntent.putExtra("lng", deviceItemInfo.addressLon);
                        yWebIntent.putExtra("lat", deviceItemInfo.addressLat);
                        yWebIntent.putExtra("devcode", deviceItemInfo.devcode);
                        yWebIntent.putExtra("pid", deviceItemInfo.pid);
                        yWebIntent.putExtra("isDeviceList", "1");
                        startActivity(yWebIntent);
                        return;
                    }
                    Intent intent = new Intent();
                    if (deviceItemInfo.productSolution == 7) {
                        Constants.isTdp = true;
                        intent.setClass(requireContext(), MicroInverterPVActivity.class);
                    } else if (deviceItemInfo.productSolution == 2) {
                        Constants.isTdp = true;
                        intent.setClass(requireContext(), MicroInverterActivity.class);
                    } else if (deviceItemInfo.productSolution == 4) {
                        Constants.isTdp = true;
                        intent.setClass(requireContext(), EnergyStorageWebActivity.class);
                        intent.putExtra("bizType", deviceItemInfo.bizType);
                    } else if (deviceItemInfo.productSolution == 9) {//BMS
                        Constants.isTdp = false;
                        intent.setClass(requireContext(), BMSDetailWebActivity.class);
                        intent.putExtra("grantType", deviceItemInfo.grantType == null ? -1 : deviceItemInfo.grantType);
                    } else if (deviceItemInfo.productSolution == 10) {
                        Constants.isTdp = true;
                        intent.setClass(requireContext(), ReceptacleDetailWebActivity.class);
                    } else {
                        Constants.isTdp = false;
                        intent.setClass(requireContext(), DeviceDetailsActivity.class);
                    }

                    intent.putExtra("pn", deviceItemInfo.pn);
                    intent.putExtra("sn", deviceItemInfo.sn);
                    intent.putExtra("devcode", deviceItemInfo.devcode);
                    intent.putExtra("devaddr", deviceItemInfo.devaddr);
                    intent.putExtra("deviceName", deviceItemInfo.deviceName);
                    intent.putExtra("deviceStatus", deviceItemInfo.deviceStatus);
                    intent.putExtra("productSolution", deviceItemInfo.productSolution);
                    startActivityForResult(intent, 100009);
                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout clBg, int position) {
                // Only owner accounts can mark collectors. As on device rows, grantType 0 rows
                // cannot be marked.
                if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                    DataCollectorInfo.DataCollectorItemInfo dataCollectorItemInfo = mDataCollectorData.get(position);
                    if (!EmptyUtil.isEmpty(dataCollectorItemInfo.grantType) && dataCollectorItemInfo.grantType == 0) {
                        return;
                    }
                    dataCollectorItemInfo.selected = true;
                    mDataCollectorAdapter.notifyDataSetChanged();
                }
            }
        });
        // Collapsing only hides the children. Expanding saves the group as mDataCollectorPosition
        // and asks for page 1 of its devices with request 74, and the reply in onDataBack fills
        // that group.
        mDataCollectorAdapter.setRightLayoutClickListener((ivStart, position) -> {
            if (mDataCollectorData.size() > position) {
                mDataCollectorPosition = position;
                String pn = mDataCollectorData.get(position).pn;
                if (lv.isGroupExpanded(position)) {
                    lv.collapseGroup(position);
                } else {
                    lv.expandGroup(position);
                    mPresenter.getData(requireContext(), 74, 1, pn);
                }
            }
        });
        mDataCollectorAdapter.setCoverageLayoutClickListener((clCover, position) -> {
            if (clCover.getVisibility() == View.VISIBLE) {
                mDataCollectorData.get(position).selected = false;
                mDataCollectorAdapter.notifyDataSetChanged();
            }
        });
        mDataCollectorAdapter.setDeleteClickListener((clCover, ivIcon, ivStar, position) -> {
            // A device row passes its index within its collector, so its collector is read from
            // the row's place in the list.
            int group = ivStar != null ? position : ExpandableListView.getPackedPositionGroup(
                    lv.getExpandableListPosition(lv.getPositionForView(clCover)));
            mDataCollectorData.get(group).selected = false;
            mDataCollectorAdapter.notifyDataSetChanged();
            if (ivStar == null) {
                mDataCollectorPosition = group;
                mDataCollectorToDeviceDeletePosition = position;
                // The device is looked up in its own collector, with position as the child index;
                // case 81 removes it from there.
                DeviceListInfo.DeviceItemInfo deviceItemInfo =
                        mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.get(position);
                toRequestDeleteDevicePop(deviceItemInfo, getString(R.string.dialog_05), getString(R.string.dialog_06));
            } else {
                // Collector delete: the group index is saved for the reply to request 88, which
                // removes this position.
                mDataCollectorDeletePosition = position;
                DataCollectorInfo.DataCollectorItemInfo dataCollectorItemInfo =
                        mDataCollectorData.get(position);
                toRequestDeleteDataCollectorPop(dataCollectorItemInfo, getString(R.string.dialog_07), getString(R.string.dialog_08));
            }
        });
    }

    /**
     * Used before the collector list is replaced, so no group stays expanded over rows that now
     * hold other data.
     */
    public void initExpandGroup() {
        int count = lv.getCount();
        for (int i = 0; i < count; i++) {
            lv.collapseGroup(i);
        }
    }


    @Override
    public void setUpData() {
        // The project info from the application object is read here and mItemId is replaced only
        // when it is empty. Request 73 loads the device types, but its reply builds the picker
        // only while the list is still empty.
        mProjectInfo = SmartLinkApplication.getFrameApplication().getProjectInfo();
        if ("".equals(mItemId)) {
            mItemId = mProjectInfo.itemId;
        }
        mPresenter.getData(requireContext(), 73, false, null, null);
        // Builds the view and collector status pickers from resources. This also happens only
        // once, because each list is filled only while it is empty.
        initStatusData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume starts from a clear search and the all status filter. The device type filter
        // is then restored from what itemClickListener saved.
        etSearchName.setText("");
        getStatusSelectIndex = -1;
        inverterSelectIndex = SharedPrefrenceUtils.getInteger("inverterSelectIndexPosition", 0);
        inverterSelectId = SharedPrefrenceUtils.getString("inverterSelectIdPosition", "-1");

        // Before the first reply to request 73 the list is empty, so the label is left alone. That
        // reply later sets the label to entry 0.
        if (!inverterStatusList.isEmpty() && inverterStatusList.size() > inverterSelectIndex) {
            tvSelectInverter.setText(inverterStatusList.get(inverterSelectIndex).getName());
        }
        setTextViewColor(getStatusSelectIndex);
        setCollectorColor(getStatusIndex);
        // Device list page 1 is loaded on every resume. The Android lifecycle runs this after
        // onActivityResult, so the list also reloads after a detail screen returns.
        initRequestData(getEditView(etSearchName), inverterSelectId, String.valueOf(getStatusSelectIndex));
        //经销商默认展示owner用户id需要拼接
        LoginInfo loginUser = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
        // The dealer user is read first and the owner user second. When both are stored, the
        // owner's id is the one sent with request 215.
        if (loginUser != null) {
            excludeUserId = loginUser.userId;
        }
        LoginInfo ownerUser = (LoginInfo) SharedPrefrenceUtils.getObject(SpConfig.LOGIN_USER);
        if (ownerUser != null) {
            excludeUserId = ownerUser.userId;
        }
        mPresenter.getData(requireContext(), 215, excludeUserId, null, false);
    }

    /**
     * User id for request 215, taken in onResume from the stored login objects. It stays empty
     * when none is stored.
     */
    private String excludeUserId = "";

    /**
     * Asks for the status counts (70) and page 1 of the device list. Load type 10086 makes the
     * reply clear the list without finishing the refresh layout. The counts use the field
     * inverterSelectId. The spinner stores the new id in the field before calling, so the counts
     * and the list use the same filter.
     */
    public void initRequestData(String searchName, String inverterSelectId, String getStatusSelectIndex) {
        mPresenter.getData(requireContext(), 70, mItemId, this.inverterSelectId);
        page = 1;
        mPresenter.getDataWithLoadType(requireContext(), 74, 10086, page, searchName, inverterSelectId, getStatusSelectIndex, mItemId);
    }

    /**
     * Pull to refresh uses load type 10010, so the reply finishes the refresh animation and
     * replaces the list with page 1.
     */
    @Override
    public void onListRefresh() {
        mPresenter.getData(requireContext(), 70, mItemId, inverterSelectId);
        page = 1;
        mPresenter.getDataWithLoadType(requireContext(), 74, 10010, page, getEditView(etSearchName), inverterSelectId, String.valueOf(getStatusSelectIndex), mItemId);
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    /**
     * Load type 10000 adds the next page. For example, with 10 rows on page 1, page 2 adds 10 more
     * for 20 in all. Trial accounts request page 1 again and the reply replaces the list.
     */
    @Override
    public void onListLoadMore() {
        if (IS_TRIAL_CODE) {
            page = 1;
        } else {
            page++;
        }
        mPresenter.getDataWithLoadType(requireContext(), 74, 10000, page, getEditView(etSearchName), inverterSelectId, String.valueOf(getStatusSelectIndex), mItemId);
        KeyboardUtils.hideSoftInput(requireActivity());

    }

    /**
     * Collector status counts are not asked for here. Request 70 refreshes the device counts, then
     * request 89 loads collector page 1 with the status filter and three "-1" arguments.
     */
    public void initRequestCollectorData(String searchName, String allStateSelectIndex) {
        mPresenter.getData(requireContext(), 70, mItemId, inverterSelectId);
        pageCollector = 1;
        mPresenter.getDataWithLoadType(requireContext(), 89, 10086, pageCollector, searchName, allStateSelectIndex, "-1", "-1", "-1", mItemId);
    }

    /**
     * Refresh uses the current search text and allStateSelectIndex, not the values passed when the
     * mode was entered.
     */
    private void onCollectorListRefresh() {
        pageCollector = 1;
        mPresenter.getDataWithLoadType(requireContext(), 89, 10010, pageCollector, getEditView(etSearchName), String.valueOf(allStateSelectIndex), "-1", "-1", "-1", mItemId);
        KeyboardUtils.hideSoftInput(requireActivity());
    }

    /**
     * Works like onListLoadMore but uses pageCollector, which the device list's page counter does
     * not affect.
     */
    private void onCollectorListLoadMore() {
        if (IS_TRIAL_CODE) {
            pageCollector = 1;
        } else {
            pageCollector++;
        }
        mPresenter.getDataWithLoadType(requireContext(), 89, 10000, pageCollector, getEditView(etSearchName), String.valueOf(allStateSelectIndex), "-1", "-1", "-1", mItemId);
        KeyboardUtils.hideSoftInput(requireActivity());

    }

    @Override
    public DeviceModel setModel() {
        return new DeviceModel();
    }

    /**
     * Set when a delete removes what was the only item. A later count reply with totalNum 0 then
     * posts "delete_device_succeed".
     */
    private boolean isDeleteLast = false;

    /**
     * Handles replies to requests sent without a load type. The case is chosen by request code,
     * and args[0] is cast to the reply type of that code.
     */
    @Override
    public void onDataBack(int requestType, Object... args) {
        switch (requestType) {
            case 73:
                //获取逆变器类型
                BaseInfo<DeviceTreeInfo> deviceInfoBaseInfo = (BaseInfo) args[0];
                String[] statusList = {getString(R.string.is_china_145)};
                String[] statusDescList = {"-1"};
                if (deviceInfoBaseInfo.code == 0) {
                    if (inverterStatusList.size() != 0) { //优化数据只产出一次否则下拉框会产生多余数据
                        return;
                    }
                    // A failed reply leaves the list empty, so the next setUpData tries again. A
                    // successful reply with no types still adds the seed entry with desc "-1".
                    DeviceTreeInfo deviceTreeInfo = deviceInfoBaseInfo.data;
                    if (deviceTreeInfo != null) {
                        List<DeviceTreeInfo.DeviceDevTypeInfo> deviceDevTypeList = deviceTreeInfo.items;
                        if (!EmptyUtil.isEmpty(deviceDevTypeList)) {
                            for (int i = 0; i < deviceDevTypeList.size(); i++) {
                                statusList = StringUtils.insert(statusList, deviceDevTypeList.get(i).devTypeName);
                                statusDescList = StringUtils.insert(statusDescList, String.valueOf(deviceDevTypeList.get(i).devType));
                            }
                        }
                        appendSortData(statusList, statusDescList, inverterStatusList);
                    }
                    // Shows the first entry's name, which is the seed entry built from
                    // is_china_145.
                    if (inverterStatusList.size() != 0) {
                        tvSelectInverter.setText(inverterStatusList.get(0).getName());
                    }
                } else {
                    showToast(EmptyUtils.isEmpty(deviceInfoBaseInfo.message) ? deviceInfoBaseInfo.errorMessage : deviceInfoBaseInfo.message);
                }
                break;
            case 74:
                //获取采集器下的设备列表
                BaseInfo<DeviceListInfo> deviceListInfoBaseInfoBaseInfo = (BaseInfo) args[0];
                if (deviceListInfoBaseInfoBaseInfo.code == 0) {
                    if (!EmptyUtil.isEmpty(deviceListInfoBaseInfoBaseInfo.data)) {
                        // Writes into the group saved when it was expanded. If the reply has no
                        // items, that group keeps the children it already had.
                        ArrayList<DeviceListInfo.DeviceItemInfo> deviceDataTwo = mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo;
                        if (!EmptyUtil.isEmpty(deviceListInfoBaseInfoBaseInfo.data.items)) {
                            deviceDataTwo.clear();
                            deviceDataTwo.addAll(deviceListInfoBaseInfoBaseInfo.data.items);
                        }
                        // The collector adapter is handed the whole list again, so the new
                        // children appear under the expanded group.
                        mDataCollectorAdapter.setDataListType(mDataCollectorData);
                    }
                } else {
                    showToast(EmptyUtils.isEmpty(deviceListInfoBaseInfoBaseInfo.message) ? deviceListInfoBaseInfoBaseInfo.errorMessage : deviceListInfoBaseInfoBaseInfo.message);
                }
                break;
            case 88:
                //删除数据采集器
                DoCollectorInfo doCollectorBaseInfo = (DoCollectorInfo) args[0];
                if (doCollectorBaseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    // Both delete replies clear the cached device data through
                    // DevicePreferencesUtils before the list changes.
                    DevicePreferencesUtils.clearBeanData();
                    if (!mDataCollectorData.isEmpty()) {
                        // With exactly one device row loaded, the type filter is reset to "-1" and
                        // removed from SharedPreferences, and isDeleteLast is set. Otherwise
                        // setUpData reloads the pickers.
                        if (mDeviceData.size() == 1) {
                            SharedPrefrenceUtils.clear("inverterSelectIndexPosition");
                            SharedPrefrenceUtils.clear("inverterSelectIdPosition");
                            inverterSelectIndex = -1;
                            inverterSelectId = "-1";
                            isDeleteLast = true;
                        } else {
                            setUpData();
                            isDeleteLast = false;
                        }
                        // Removes the position saved by the delete listener, then reloads
                        // collector page 1 so the list and counts match the server.
                        mDataCollectorData.remove(mDataCollectorDeletePosition);
                        mDataCollectorAdapter.setDataListType(mDataCollectorData);
                        initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                    }
                } else {
                    showToast(EmptyUtils.isEmpty(doCollectorBaseInfo.message) ? doCollectorBaseInfo.errorMessage : doCollectorBaseInfo.message);
                }
                break;
            case 81:
                //删除设备
                BaseInfo<DoCollectorInfo> deviceBaseInfo = (BaseInfo) args[0];
                if (deviceBaseInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    DevicePreferencesUtils.clearBeanData();
                    // In collector mode the device is removed from the group and child index saved
                    // by the delete listener. Then the collector list reloads.
                    if (isDataCollector) {
                        mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.remove(mDataCollectorToDeviceDeletePosition);
                        mDataCollectorAdapter.setDataListType(mDataCollectorData);
                        initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                    } else {
                        if (!mDeviceData.isEmpty()) {
                            if (mDeviceData.size() == 1) {
                                SharedPrefrenceUtils.clear("inverterSelectIndexPosition");
                                SharedPrefrenceUtils.clear("inverterSelectIdPosition");
                                inverterSelectIndex = -1;
                                inverterSelectId = "-1";
                                isDeleteLast = true;
                            } else {
                                setUpData();
                                isDeleteLast = false;
                            }

                            // The bound check keeps a saved index from throwing when the list
                            // shrank while the popup was open.
                            if (mDeviceDeletePosition < mDeviceData.size()) {
                                mDeviceData.remove(mDeviceDeletePosition);
                            }
                            mAdapter.setDataListType(mDeviceData, mType);
                            // When the last device was removed, inverterSelectId is now "-1", so
                            // this reload uses the first type entry.
                            initRequestData(getEditView(etSearchName), inverterSelectId, String.valueOf(getStatusSelectIndex));
                        }
                    }
                } else {
                    showToast(EmptyUtils.isEmpty(deviceBaseInfo.message) ? deviceBaseInfo.errorMessage : deviceBaseInfo.message);
                }
                break;
            case 70:
                //获取设备类型状态统计
                BaseInfo<DeviceStatusNumInfo> deviceStatusNumInfos = (BaseInfo) args[0];
                if (deviceStatusNumInfos.code == 0) {
                    // Each tab shows its label followed by the count for that status. The reply's
                    // data is read without a null check when code is 0.
                    tvAllState.setText(requireContext().getString(R.string.is_china_12) + deviceStatusNumInfos.data.totalNum);
                    tvNormalState.setText(requireContext().getString(R.string.is_china_13) + deviceStatusNumInfos.data.nomarlStatusNum);
                    tvOfflineState.setText(requireContext().getString(R.string.is_china_14) + deviceStatusNumInfos.data.offLineStatusNum);
                    tvAwaitState.setText(requireContext().getString(R.string.is_china_17) + deviceStatusNumInfos.data.standbyStatusNum);
                    tvFaultState.setText(requireContext().getString(R.string.is_china_18) + deviceStatusNumInfos.data.faultStatusNum);
                    tvAlarmState.setText(requireContext().getString(R.string.is_china_15) + deviceStatusNumInfos.data.warningStatusNum);
                    // The event is posted only when the server reports zero devices after the last
                    // one was deleted here. Other EventBus subscribers receive it.
                    if (deviceStatusNumInfos.data.totalNum == 0 && isDeleteLast) {
                        EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                    }
                } else {
                    showToast(EmptyUtils.isEmpty(deviceStatusNumInfos.message) ? deviceStatusNumInfos.errorMessage : deviceStatusNumInfos.message);
                }
                break;
            case 65:
                //获取采集器状态统计
                BaseInfo<StatusStatisticsInfo> statusStatisticsInfoBaseInfo = (BaseInfo) args[0];
                if (statusStatisticsInfoBaseInfo.code == 0) {
                    // Owners with no collectors get IS_NOT_PROJECT saved as true. The device
                    // counts are then requested again.
                    if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                        if (statusStatisticsInfoBaseInfo.data.allCount == 0) {
                            SharedPrefrenceUtils.saveBoolean(SpConfig.IS_NOT_PROJECT, true);
                        }
                    }
                    mPresenter.getData(requireContext(), 70, mItemId,inverterSelectId);
                }
                break;
            case 214:
                //数据采集器导入
                V2BaseInfo<String> baseInfo = (V2BaseInfo) args[0];
                if (baseInfo.code == 0) {
                    if (!EmptyUtil.isEmpty(baseInfo.data)) {
                    }
                } else {
                    ToastUtils.showShort(EmptyUtils.isEmpty(baseInfo.message) ? baseInfo.errorMessage : baseInfo.message);
                }
                break;
            case 215:
                //查询经销商
                V2BaseInfo<List<DealerInfo2>> dealerInfo = (V2BaseInfo) args[0];
                // An empty reply keeps the dealers already loaded instead of clearing them.
                if (!EmptyUtil.isEmpty(dealerInfo.data)) {
                    dealerInfos.clear();
                    dealerInfos.addAll(dealerInfo.data);
                }
                break;
            case 216:
                //数据采集器和电站分配
                V2BaseInfo<AssignmentInfo> dataAssignment = (V2BaseInfo) args[0];
                if (dataAssignment.code == 0) {
                    // Items in the reply lead to a confirmation popup, which sends request 216
                    // again with the saved selection, false and the user's choice. The reply to
                    // that request returns to this case. An empty item list means the assignment
                    // is done.
                    if (dataAssignment.data.getItems() != null && dataAssignment.data.getItems().size() != 0) {
                        AllocationTipPopup allocationTipPopup = new AllocationTipPopup(requireContext(), selectDealerName,
                                new AllocationTipPopup.AllocationListener() {
                                    @Override
                                    public void allocation(boolean result) {
                                        mPresenter.getData(requireContext(), 216, selectDealerId, selectPn, selectOrder, null, selectUserBelongHierarchy, false, result);
                                    }
                                });
                        XPopup.Builder builder = new XPopup.Builder(requireContext())
                                .autoOpenSoftInput(true)
                                .isViewMode(false)
                                .isDestroyOnDismiss(true);
                        builder.asCustom(allocationTipPopup).show();

                    } else {
                        ToastUtils.showShort(requireContext().getString(R.string.allocation_success));
                    }

                } else {
                    ToastUtils.showShort(EmptyUtils.isEmpty(dataAssignment.message) ? dataAssignment.errorMessage : dataAssignment.message);
                }
                break;
        }

    }

    /**
     * Selection saved in collectorAssignment so that the confirmation in case 216 can send the
     * same assignment again.
     */
    private int selectUserBelongHierarchy;
    private String selectDealerName;
    private String selectPn;
    private String selectOrder;

    @Override
    public void onDataBackWithLoadType(int requestType, int loadType, Object... args) {
        // Routing depends on the mode when the reply arrives, not when it was sent. A device reply
        // that arrives in collector mode closes the collector refresh layout and is ignored
        // because its code is not 89.
        super.onDataBackWithLoadType(requestType, loadType, args);
        if (isDataCollector) {
            if (loadType == 10010) {
                mRefreshDataLogger.finishRefresh();
            } else if (loadType == 10000) {
                mRefreshDataLogger.finishLoadMore();
            }
            if (requestType == 89) {
                //获取数据采集器列表
                BaseInfo<DataCollectorInfo> collectorInfoBaseInfo = (BaseInfo) args[0];
                if (collectorInfoBaseInfo.code == 0) {
                    DataCollectorInfo data = collectorInfoBaseInfo.data;
                    if (!EmptyUtil.isEmpty(data)) {
                        // A total of 0 shows the empty view. With no items the list data is left
                        // unchanged but stays hidden.
                        if (data.total == 0) {
                            lv.setVisibility(View.GONE);
                            clNoDataLayout1.setVisibility(View.VISIBLE);
                        } else {
                            lv.setVisibility(View.VISIBLE);
                            clNoDataLayout1.setVisibility(View.GONE);
                        }
                        if (!EmptyUtil.isEmpty(data.items)) {
                            // 10010 (refresh) and 10086 (first load) clear the rows and collapse
                            // groups. 10000 (load more) appends, unless trial mode makes it
                            // replace the rows.
                            if (loadType == 10010) {
                                mDataCollectorData.clear();
                                initExpandGroup();

                            } else if (loadType == 10000) {
                                if (IS_TRIAL_CODE) {
                                    mDataCollectorData.clear();
                                }
                            } else {
                                mDataCollectorData.clear();
                                initExpandGroup();
                            }
                            mDataCollectorData.addAll(data.items);
                            // Every row gets an empty child list, including rows kept from earlier
                            // pages. Children loaded before are dropped until their group is
                            // expanded again.
                            for (DataCollectorInfo.DataCollectorItemInfo itemInfo : mDataCollectorData) {
                                itemInfo.mDeviceDataTwo = new ArrayList<>();
                            }
                            mDataCollectorAdapter.setDataListType(mDataCollectorData);
                            mDataCollectorAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failed reply hides the collector list behind the empty view and toasts the
                    // server message.
                    lv.setVisibility(View.GONE);
                    clNoDataLayout1.setVisibility(View.VISIBLE);
                    showToast(EmptyUtils.isEmpty(collectorInfoBaseInfo.message) ? collectorInfoBaseInfo.errorMessage : collectorInfoBaseInfo.message);
                }
            }
        } else {
            // Device mode closes the base class's refresh layout according to the load type.
            if (loadType == 10010) {
                mRefreshLayout.finishRefresh();
            } else if (loadType == 10000) {
                mRefreshLayout.finishLoadMore();
            }
            if (requestType == 74) {
                //获取设备列表
                BaseInfo<DeviceListInfo> deviceListInfoBaseInfoBaseInfo = (BaseInfo) args[0];
                if (deviceListInfoBaseInfoBaseInfo.code == 0) {
                    DeviceListInfo data = deviceListInfoBaseInfoBaseInfo.data;
                    if (!EmptyUtil.isEmpty(data)) {
                        if (data.total == 0) {
                            recyclerView.setVisibility(View.GONE);
                            clNoDataLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            clNoDataLayout.setVisibility(View.GONE);
                        }
                        if (!EmptyUtil.isEmpty(data.items)) {
                            // Any load type except 10000 replaces the rows. With 10000 the new
                            // page is appended unless trial mode makes it replace the rows.
                            if (loadType != 10000) {
                                mDeviceData.clear();
                            } else {
                                if (IS_TRIAL_CODE) {
                                    mDeviceData.clear();
                                }
                            }
                            mDeviceData.addAll(data.items);
                            mAdapter.setDataListType(mDeviceData, mType);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    // A failed reply hides the device list behind the empty view and toasts the
                    // server message.
                    recyclerView.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    showToast(EmptyUtils.isEmpty(deviceListInfoBaseInfoBaseInfo.message) ? deviceListInfoBaseInfoBaseInfo.errorMessage : deviceListInfoBaseInfoBaseInfo.message);
                }
            }
        }
    }

    @OnClick({R.id.ll_all_data_collector, R.id.ll_select_sort, R.id.ll_select_inverter, R.id.ll_all_device_collector,
            R.id.tv_status_all, R.id.tv_status_online, R.id.tv_status_offline, R.id.iv_collector_more, R.id.tv_all_state,
            R.id.tv_normal_state, R.id.tv_offline_state, R.id.tv_await_state, R.id.tv_fault_state, R.id.tv_alarm_state})
    public void onViewClicked(View view) {
        // Picker buttons open a spinner chosen by typeIndex. Status tabs change a filter and
        // reload, and the menu icon opens the collector action popup.
        switch (view.getId()) {
            case R.id.ll_select_sort:
                toStatePacket(1, llSelectSort, tvSelectSort);
                break;
            case R.id.ll_select_inverter:
                // The current label is saved before opening, so the spinner can mark the matching
                // row.
                selectItemText = tvSelectInverter.getText().toString().trim();
                toStatePacket(0, llSelectInverter, tvSelectInverter);
                break;
            case R.id.ll_all_device_collector:
                selectItemText = tvAllDeviceCollector.getText().toString().trim();
                toStatePacket(4, llAllDeviceCollector, tvAllDeviceCollector);
                break;
            case R.id.tv_status_all:
                // The first argument becomes the collector status filter: -1 for all, 0 for online
                // and 1 for offline.
                toCollectorStatus(-1, -1);
                break;
            case R.id.tv_status_online:
                toCollectorStatus(0, 1);
                break;
            case R.id.tv_status_offline:
                toCollectorStatus(1, 0);
                break;
            case R.id.iv_collector_more:
                View view1 = LayoutInflater.from(requireContext()).inflate(R.layout.pop_collector_more_layout, null);
                CustomPopWindow popWindow = new CustomPopWindow.PopupWindowBuilder(requireContext())
                        .setView(view1)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                // The popup is dropped 50 px to the left of the icon.
                popWindow.showAsDropDown(ivCollectorMore, -50, 0);
                RelativeLayout rlImportDataCollector = view1.findViewById(R.id.rl_import_data_collector);
                RelativeLayout rlCollectorAssignment = view1.findViewById(R.id.rl_collector_assignment);
                RelativeLayout rlOrderAssignment = view1.findViewById(R.id.rl_order_assignment);
                LinearLayout ll_monitor = view1.findViewById(R.id.ll_monitor);
                FrameLayout fl_monitor = view1.findViewById(R.id.fl_monitor);
                // Each row is shown only with its permission, and import also requires an account
                // that is not a device dealer. Every row's click closes this popup first.
                if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_IMPORT() &&
                        !PermissionPathKt.getACCOUNT_TYPE_DEVICE_DEALER()) {
                    rlImportDataCollector.setVisibility(View.VISIBLE);
                }
                if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ASSIGN()) {
                    rlCollectorAssignment.setVisibility(View.VISIBLE);
                }
                if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN()) {
                    rlOrderAssignment.setVisibility(View.VISIBLE);
                }
                // neither import nor assignment permission
                boolean two_boolean = !PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_IMPORT()
                        && !PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ASSIGN();
                // With import granted, three_boolean equals two_boolean, which is false. Without
                // import but with order assignment, it equals two_boolean. With neither, it is
                // true.
                boolean three_boolean = PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_IMPORT() ||
                        PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN() ? two_boolean : true;
                // Example: with only order assignment granted, two_boolean and three_boolean are
                // both true and the frame shrinks to 50 dp. With import and order assignment
                // granted, the frame keeps its size. Without order assignment it always shrinks.
                if (PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN() ||
                        PermissionPathKt.getDEALER_EV_MONITOR_DATALOGGER_ORDER_ASSIGN()) {
                    if (three_boolean) {
                        changeViewSize(fl_monitor, ll_monitor, LinearLayout.LayoutParams.WRAP_CONTENT, 50);
                    }
                } else {
                    changeViewSize(fl_monitor, ll_monitor, LinearLayout.LayoutParams.WRAP_CONTENT, 50);
                }
                view1.findViewById(R.id.rl_import_data_collector).setOnClickListener(view2 -> {
                    popWindow.dissmiss();
                    // Confirming the content popup opens the import popup.
                    ContentPopWindow contentPopWindow = new ContentPopWindow(requireContext(), () -> {
                        collectorImport();
                    });
                    XPopup.Builder builder = new XPopup.Builder(requireContext())
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true);
                    builder.asCustom(contentPopWindow).show();

                });
                view1.findViewById(R.id.rl_collector_assignment).setOnClickListener(view2 -> {
                    popWindow.dissmiss();
                    startActivity(new Intent(requireActivity(), CollectorAssignmentActivity.class));

                });
                view1.findViewById(R.id.rl_order_assignment).setOnClickListener(view2 -> {
                    popWindow.dissmiss();
                    collectorAssignment();
                });
                break;
            case R.id.tv_all_state:
                // Each call passes the server status code and then the tab position. For example,
                // fault sends status 2 and highlights tab 4, alarm sends 4 and tab 5, and await
                // sends 3 and tab 3.
                toDeviceStatus(-1, 0);
                break;
            case R.id.tv_normal_state:
                toDeviceStatus(1, 1);
                break;
            case R.id.tv_offline_state:
                toDeviceStatus(0, 2);
                break;
            case R.id.tv_fault_state:
                toDeviceStatus(2, 4);
                break;
            case R.id.tv_alarm_state:
                toDeviceStatus(4, 5);
                break;
            case R.id.tv_await_state:
                toDeviceStatus(3, 3);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only when the first view is a FrameLayout. Its layout params are cast to
     * FrameLayout.LayoutParams, so its parent must supply that type. For example, heightSize 50
     * becomes 50 dp in pixels, and the container is then laid out again.
     */
    private void changeViewSize(View viewHideOrSHow, ViewGroup viewLayout, int widthSize, int heightSize) {
        if (viewHideOrSHow instanceof FrameLayout) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) viewHideOrSHow.getLayoutParams();
            layoutParams.width = widthSize;
            layoutParams.height = SizeUtils.dip2px(requireActivity(), heightSize);
            viewHideOrSHow.setLayoutParams(layoutParams);
            viewLayout.requestLayout();
        }
    }

    private void collectorImport() {
        // An imported pn is sent as request 214, whose reply onDataBack handles.
        CollectorImportPopup collectorImportPopup = new CollectorImportPopup(requireContext(),
                new CollectorImportPopup.ImportListener() {
                    @Override
                    public void pnImport(String pn) {
                        mPresenter.getData(requireContext(), 214, pn);
                    }

                    @Override
                    public void orderImport(String order) {

                    }
                });
        XPopup.Builder builder = new XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(collectorImportPopup).show();
    }

    private void collectorAssignment() {
        // The chosen dealer, pn, order and hierarchy are saved before request 216 is sent with
        // true, true. A confirmation reply can then send them again with the user's choice. The
        // callback's position argument is used as the dealer id.
        CollectorAssignmentPopup allocationTipPopup = new CollectorAssignmentPopup(requireActivity(), dealerInfos,
                (position, name, pn, order, selectUserBelongHierarchy1) -> {
                    selectDealerName = name;
                    selectDealerId = position;
                    selectPn = pn;
                    selectOrder = order;
                    selectUserBelongHierarchy = selectUserBelongHierarchy1;
                    mPresenter.getData(requireContext(), 216, position, pn, order, null, selectUserBelongHierarchy, true, true);

                });
        XPopup.Builder builder = new XPopup.Builder(requireContext())
                .autoOpenSoftInput(true)
                .isViewMode(false)
                .isDestroyOnDismiss(true);
        builder.asCustom(allocationTipPopup).show();
    }

    private void toStatePacket(int typeIndex, LinearLayout llParam, TextView tvParam) {
        // typeIndex must be set before setAnimationRote, because the arrow to rotate is chosen by
        // it.
        this.typeIndex = typeIndex;
        tvParam.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
        setAnimationRote();
        spinnerPopwindow = null;
        showPopupWindow(llParam);
    }

    /**
     * The status code drives the request and the text colors, while position drives the skin
     * highlight. The list restarts at page 1 with the current type filter and search text.
     */
    private void toDeviceStatus(int getStatusSelectIndex, int position) {
        this.getStatusSelectIndex = getStatusSelectIndex;
        setTextViewColor(getStatusSelectIndex);
        updateTabSelection(position);
        initRequestData(getEditView(etSearchName), String.valueOf(inverterSelectId), String.valueOf(this.getStatusSelectIndex));
    }

    /**
     * Codes map to tabs as follows: -1 All, 0 Offline, 1 Normal, 2 Fault, 3 Await, 4 Alarm. An
     * unknown code leaves every tab in the plain color.
     */
    private void setTextViewColor(int getStatusSelectIndex) {
        tvAllState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvNormalState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvOfflineState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvAwaitState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvFaultState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvAlarmState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        switch (getStatusSelectIndex) {
            case -1:
                tvAllState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 0:
                tvOfflineState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 1:
                tvNormalState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 2:
                tvFaultState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 3:
                tvAwaitState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 4:
                tvAlarmState.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            default:
                break;
        }
    }

    /**
     * Both fields are set. allStateSelectIndex feeds search, refresh and load-more, and
     * getStatusIndex restores the highlight on resume. The second argument is not read.
     */
    private void toCollectorStatus(int getStatusIndex, int i) {
        this.getStatusIndex = getStatusIndex;
        allStateSelectIndex = getStatusIndex;
        setCollectorColor(getStatusIndex);
        initRequestCollectorData(getEditView(etSearchName), String.valueOf(this.getStatusIndex));
    }

    /**
     * 0 highlights Online and 1 highlights Offline, so the tabs match the filter sent by
     * toCollectorStatus.
     */
    private void setCollectorColor(int getStatusIndex) {
        tvAllStatus.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvOnlineStatus.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvOfflineStatus.setTextColor(requireContext().getColor(R.color.calmeto_green_primary_neutral_variant30));
        switch (getStatusIndex) {
            case -1:
                tvAllStatus.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 0:
                tvOnlineStatus.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            case 1:
                tvOfflineStatus.setTextColor(requireContext().getColor(R.color.calmeto_green_primary50));
                break;
            default:
                break;
        }
    }

    private void initStatusData() {
        if (deviceStatusList != null && deviceStatusList.size() < 1) {
            String[] deviceStatusName = requireContext().getResources().getStringArray(R.array.device_collector_status);
            String[] deviceStatusDesc = requireContext().getResources().getStringArray(R.array.device_collector_type_desc);
            // Each resource pair is read as parallel arrays. The desc array must be at least as
            // long as the name array, or appendSortData throws.
            appendSortData(deviceStatusName, deviceStatusDesc, deviceStatusList);
        }

        if (allStatusList != null && allStatusList.size() < 1) {
            String[] allStatusName = requireContext().getResources().getStringArray(R.array.collector_all_status);
            String[] allStatusDesc = requireContext().getResources().getStringArray(R.array.collector_all_type_desc);
            appendSortData(allStatusName, allStatusDesc, allStatusList);
        }
        try {
            if (deviceStatusList != null) {
                // deviceSelectIndex -1 reads entry 0. Any index outside the list is caught here
                // and the label is left unchanged.
                tvAllDeviceCollector.setText(deviceStatusList.get(deviceSelectIndex == -1 ? 0 : deviceSelectIndex).getName());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showPopupWindow(ViewGroup llParam) {
        // The keyboard is hidden first so it does not cover the dropdown. popView dims the screen
        // behind the popup while it is open.
        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
            KeyboardUtils.hideSoftInput(requireActivity());
        }
        popView.setVisibility(View.VISIBLE);
        // A new list is copied from the source that matches typeIndex. Any other typeIndex gives
        // the spinner an empty list.
        List<Popbean> list = new ArrayList<>();
        if (typeIndex == 0) {
            list.addAll(inverterStatusList);
        } else if (typeIndex == 2) {
            list.addAll(allStatusList);
        } else if (typeIndex == 4) {
            list.addAll(deviceStatusList);
        }
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow(requireContext(), list, itemClickListener, false);
        } else {
            spinnerPopwindow.setData(list);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        spinnerPopwindow.setCurrentItem(selectItemText);
        spinnerPopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        spinnerPopwindow.showAsDropDown(llParam);
        // Closing by a selection or by an outside touch turns the arrow back and removes the
        // dimming. This balances the rotation done in toStatePacket.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            popView.setVisibility(View.GONE);
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * Example: opening the type picker turns isChange from false to true and rotates
     * ivSelectInverter to 180 over 500 ms. Closing it sets isChange back to false and rotates to
     * 0. A typeIndex with no arrow leaves isChange unchanged.
     */
    private void setAnimationRote() {
        View rotateView = null;
        if (typeIndex == 0) {
            rotateView = ivSelectInverter;
        } else if (typeIndex == 2) {
        } else if (typeIndex == 4) {
            rotateView = ivAllDeviceCollector;
        }
        if (rotateView != null) {
            if (isChange) {
                isChange = false;
                rotateView.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                rotateView.animate().setDuration(500).rotation(180).start();
            }
        }
    }

    /**
     * Reads "parentId" from SharedPreferences, or "0" when it is not stored.
     */
    public String getParentId() {
        return SharedPrefrenceUtils.getString("parentId", "0");
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Dismissing first runs the dismiss listener, which resets the arrow and the dimming
            // before the selection is applied.
            spinnerPopwindow.dismiss();
            List<Popbean> selectList = null;
            TextView selectTv = null;
            if (typeIndex == 0) {
                selectList = inverterStatusList;
                selectTv = tvSelectInverter;
            } else if (typeIndex == 2) {

            } else if (typeIndex == 4) {
                selectList = deviceStatusList;
                selectTv = tvAllDeviceCollector;
            }
            spinnerPopwindow.setCurrentItem(position);
            if (selectList != null) {
                try {
                    // The bound check and the catch keep a stale position or a desc that cannot be
                    // parsed from stopping the selection handler.
                    if (position < selectList.size()) {
                        selectTv.setText(selectList.get(position).getName());
                        if (typeIndex == 0) {
                            // The type's desc and index are saved so that onResume restores this
                            // filter. onDestroy clears them.
                            inverterSelectId = selectList.get(position).getDesc();
                            SharedPrefrenceUtils.saveInteger("inverterSelectIndexPosition", position);
                            SharedPrefrenceUtils.saveString("inverterSelectIdPosition", selectList.get(position).getDesc());
                            initRequestData(getEditView(etSearchName), selectList.get(position).getDesc(), String.valueOf(getStatusSelectIndex));
                        } else if (typeIndex == 2) {
                            allStateSelectIndex = Integer.valueOf(selectList.get(position).getDesc());
                            initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                        } else if (typeIndex == 4) {
                            // The chosen entry's desc is parsed as an int. 0 switches to devices
                            // and any other value to collectors. Each switch swaps the search
                            // hint, clears the search text, shows that mode's filter panel and
                            // loads page 1 of the new list.
                            deviceSelectIndex = Integer.valueOf(selectList.get(position).getDesc());
                            if (deviceSelectIndex == 0) {
                                isDataCollector = false;
                                clAllDevice.setVisibility(View.VISIBLE);
                                SpannableStringBuilder spannableString = SpanUtil.DrawableSpan(
                                        "s" + getString(R.string.search_device_name), 0, 1, 0, 15,
                                        Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
                                etSearchName.setHint(spannableString);
                                etSearchName.setText("");
                                llAllDataCollector.setVisibility(View.GONE);
                                initRequestData(getEditView(etSearchName), inverterSelectId, String.valueOf(getStatusSelectIndex));
                            } else {
                                isDataCollector = true;
                                clAllDevice.setVisibility(View.GONE);
                                SpannableStringBuilder spannableString = SpanUtil.DrawableSpan(
                                        "s" + getString(R.string.search_pn), 0, 1, 0, 15,
                                        Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
                                etSearchName.setHint(spannableString);
                                etSearchName.setText("");
                                llAllDataCollector.setVisibility(View.VISIBLE);
                                initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, and data is read without a null check. For both request codes
        // the detail screen reports a delete by setting its extra to 1.
        switch (resultCode) {
            case Activity.RESULT_OK:
                IS_DELETE = true;
                switch (requestCode) {
                    case 100008:
                        int mDeletePosition = data.getIntExtra("DELETE_DATA_COLLECTOR", 0);
                        if (mDeletePosition == 1) {
                            if (isDataCollector) {
                                // In collector mode the collector list reloads. Otherwise
                                // setUpData refreshes the pickers, and onResume reloads the device
                                // list.
                                initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                            } else {
                                setUpData();
                            }
                        }
                        break;
                    case 100009:
                        int deviceDeletePosition = data.getIntExtra("DELETE_DEVICE", 0);
                        if (deviceDeletePosition == 1) {
                            if (isDataCollector) {
                                initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                            } else {
                                setUpData();
                            }
                        }
                        break;
                }
                break;
        }
    }

    /**
     * Each name is paired with the desc at the same index, and only the first entry starts
     * selected. Entries are added without clearing the list, which is why every caller fills only
     * an empty list.
     */
    private void appendSortData(String[] Name, String[] Sort, List<Popbean> list) {
        for (int i = 0; i < Name.length; i++) {
            Popbean popbean = new Popbean();
            popbean.setName(Name[i]);
            popbean.setDesc(Sort[i]);
            if (i == 0) {
                popbean.setSelect(true);
            } else {
                popbean.setSelect(false);
            }
            list.add(popbean);
        }
    }

    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        // Only "add_device_succeed" is handled. It reloads the list for the current mode the same
        // way as a successful delete on a detail screen.
        switch (messageEvent.getMessage()) {
            case "add_device_succeed":
                if (isDataCollector) {
                    initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                } else {
                    setUpData();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the bus that onStart joined. Removing the saved type selection means it
        // lasts only while this fragment exists.
        EventBus.getDefault().unregister(this);
        SharedPrefrenceUtils.clear("inverterSelectIndexPosition");
        SharedPrefrenceUtils.clear("inverterSelectIdPosition");
    }
}
