/*
 * Shows a project's devices in one of two modes: a flat, paged list of devices, or a paged list of
 * data collectors whose devices load into an expandable group when that group is opened. Filter
 * dropdowns, status tabs and the search box set fields that every list request reads. Each request
 * goes to mPresenter with a request number, and the replies come back through onDataBack or
 * onDataBackWithLoadType, which switch on that number to fill the lists, the status counts or the
 * device-type dropdown. A confirmed delete stores the row's position in a field, and the success
 * reply later uses that field to remove the row. Reloads also start on resume, when the fragment
 * is shown again, on add or delete events from EventBus, and after a result from the collector
 * details screen.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details.device_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceExpandListViewAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.DeviceModel;
import com.calmeto.luminous_hpv_lite.monitoring.device.data_collector.DataCollectorDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.luminous_hpv_lite.monitoring.project.details.ProjectDetailsActivity;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;
import com.calmeto.luminous_hpv_lite.util.ConfirmDeleteDevicePopup;
import com.calmeto.luminous_hpv_lite.util.DeleteFailedPopup;
import com.calmeto.luminous_hpv_lite.util.Popbean;
import com.calmeto.luminous_hpv_lite.util.ScreenUtils;
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DataCollectorInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceStatusNumInfo;
import com.selrivia.datalibrary.DeviceTreeInfo;
import com.selrivia.datalibrary.DoCollectorInfo;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.SpanUtil;
import com.mivovex.utils.EmptyUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The mode flag isDataCollector decides which of the two lists is visible, and it steers search,
 * delete replies and activity results; setModel supplies the DeviceModel that the MVP base uses
 * with mPresenter.
 */
public class DeviceListFragment extends BaseMvpFragment<DeviceModel> {

    /**
     * Read from the application in setUpView; setUpData uses its itemId when the host activity
     * returns an empty project id.
     */
    private ProjectParamsInfo.RecordsBean mProjectInfo = null;
    private ProjectDetailsActivity mContext;
    /**
     * Backing list for DeviceAdapter; it is cleared and refilled in place and passed to
     * setDataListType again after each change.
     */
    private ArrayList<DeviceListInfo.DeviceItemInfo> mDeviceData = new ArrayList<>();
    private DeviceAdapter mAdapter;
    /**
     * Index of the device row whose delete was last started; a successful reply to request 81
     * removes this index while in device mode.
     */
    private int mDeviceDeletePosition = 0;

    /**
     * False shows the flat device container and true shows the collector container; only the
     * device/collector dropdown (typeIndex 4) changes it.
     */
    private boolean isDataCollector = false;//加载模式:列表和展开列表
    /**
     * Page counter for the collector list, separate from the inherited page used by the device
     * list; a refresh resets it to 1 and each load-more adds one.
     */
    private int pageCollector = 1;//分页下标
    /**
     * Each collector's mDeviceDataTwo starts empty after a list load and is filled by the request
     * 74 reply when its group is expanded.
     */
    private ArrayList<DataCollectorInfo.DataCollectorItemInfo> mDataCollectorData = new ArrayList<>();
    private DeviceExpandListViewAdapter mDataCollectorAdapter;
    /**
     * Group that the request 74 reply in onDataBack fills and that a collector-mode device delete
     * removes a child from; set before the matching request is sent.
     */
    private int mDataCollectorPosition = 0;//最后一次点击的位置
    /**
     * Collector index that the successful request 88 reply removes.
     */
    private int mDataCollectorDeletePosition = 0;//最后一次点击的位置
    /**
     * Child index, within the group at mDataCollectorPosition, that a collector-mode reply to
     * request 81 removes.
     */
    private int mDataCollectorToDeviceDeletePosition = 0;//最后一次点击的设备位置
    /**
     * Nothing in this fragment assigns mType, so it stays 0 when passed to DeviceAdapter and
     * setDataListType.
     */
    private int mType = 0;

    @Override
    public int setLayout() {
        return R.layout.fragment_device_list;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast ties this fragment to ProjectDetailsActivity; attaching it to any other
        // activity throws ClassCastException here.
        mContext = (ProjectDetailsActivity) context;
    }

    /**
     * mRefreshDataLogger handles pull-to-refresh and load-more for the collector list only; the
     * device list uses the inherited mRefreshLayout.
     */
    @BindView(R.id.refresh_datalogger)
    SmartRefreshLayout mRefreshDataLogger;
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.iv_select_inverter)
    ImageView ivSelectInverter;
    @BindView(R.id.tv_select_inverter)
    TextView tvSelectInverter;

    @BindView(R.id.cl_all_device)
    ConstraintLayout clAllDevice;
    @BindView(R.id.ll_all_data_collector)
    LinearLayout llAllDataCollector;
    @BindView(R.id.ll_select_layout)
    LinearLayout llSelectLayout;
    @BindView(R.id.ll_select_inverter)
    LinearLayout llSelectInverter;
    @BindView(R.id.ll_all_state_select_layout)
    LinearLayout llAllStateSelectLayout;
    @BindView(R.id.ll_all_state_cat)
    LinearLayout llAllStateCat;
    @BindView(R.id.ll_all_device_collector)
    LinearLayout llAllDeviceCollector;
    @BindView(R.id.ll_communication_mode)
    LinearLayout llCommunticationMode;


    /**
     * clNoDataLayout is the empty state of the device list and clNoDataLayout1 the empty state of
     * the collector list.
     */
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.cl_no_data_layout1)
    ConstraintLayout clNoDataLayout1;
    @BindView(R.id.mBHSV)
    BouncyHScrollView mBHSV;
    /**
     * Collectors are the groups of this list and their devices are the children.
     */
    @BindView(R.id.elv)
    ExpandableListView collectorListView;
    @BindView(R.id.tv_all_state_cat)
    TextView tvAllStateCat;
    @BindView(R.id.ll_select_sort)
    LinearLayout llSelectSort;
    @BindView(R.id.tv_select_sort)
    TextView tvSelectSort;
    @BindView(R.id.iv_select_sort)
    ImageView ivSelectSort;
    @BindView(R.id.iv_all_device_collector)
    ImageView ivAllDeviceCollector;
    @BindView(R.id.tv_all_device_collector)
    TextView tvAllDeviceCollector;
    @BindView(R.id.iv_communication_mode)
    ImageView ivCommunticationMode;
    @BindView(R.id.tv_communication_mode)
    TextView tvCommunticationMode;
    @BindView(R.id.iv_all_state)
    ImageView ivAllState;
    @BindView(R.id.tv_all_state)
    TextView tvAllState;
    /**
     * The six status tabs each filter the device list by one status code and display the count
     * from the request 70 reply.
     */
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


    private int mItemTypeId = 0;
    /**
     * Sent with every count and list request, so setUpData must set it before any reload.
     */
    private String mItemId = "";//项目ID

    @Override
    public void setUpView() {
        // Read first because setUpData later falls back to this object's itemId.
        mProjectInfo = SmartLinkApplication.getFrameApplication().getProjectInfo();

        // getStatusSelectIndex starts at -1, so the All tab is highlighted before any reply
        // arrives.
        setTextViewColor(getStatusSelectIndex);

        // initRecycler comes from the base fragment, and setToAdapter then uses the inherited
        // recyclerView.
        initRecycler();

        setToAdapter();

        setToDataCollectorAdapter();

        // The leading "s" is a placeholder character, and the span over range 0 to 1 draws the
        // search icon in its place inside the hint.
        SpannableStringBuilder sb = SpanUtil.DrawableSpan("s" + getString(R.string.search_device_name), 0, 1, 0, 15,
                Objects.requireNonNull(ContextCompat.getDrawable(requireActivity(), R.drawable.icon_search)));
        etSearchName.setHint(sb);
        // The search action refreshes whichever list is visible, so the typed name filters devices
        // or collectors depending on isDataCollector.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (isDataCollector) {
                    onCollectorListRefresh();
                } else {
                    onListRefresh();
                }
                // Returning true consumes the search action; any other action returns false and
                // falls through to the default handling.
                return true;
            }
            return false;
        });
    }

    /**
     * Builds the device adapter on the current mDeviceData and wires its row, coverage, follow and
     * delete callbacks.
     */
    private void setToAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeviceAdapter(mContext, mDeviceData, mType, 1, false);
        recyclerView.setAdapter(mAdapter);
        mAdapter.setRecyclerItemClickListener(new DeviceAdapter.OnRecyclerItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout constraintLayout, int row, int position) {
                // A visible coverage layout means the row is in its long-pressed state, so a tap
                // is ignored here and only the coverage callback acts.
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                try {
                    // Guards against a position left over from a list that has since been cleared
                    // or shortened by a reload.
                    if (mDeviceData.size() > 0 && mDeviceData.size() > position) {

                        DeviceListInfo.DeviceItemInfo deviceInfo = mDeviceData.get(position);

                        // The chosen device is stored on the application object as well as in the
                        // intent extras.
                        SmartLinkApplication.getFrameApplication().setDeviceInfo(deviceInfo);

                        Intent intent = new Intent();
                        // productSolution picks the screen: 7 loads an activity by class name, 2
                        // opens MicroInverterActivity, and any other value opens
                        // DeviceDetailsActivity; the static Constants.isTdp is set to true for 7
                        // and 2 and to false otherwise.
                        if (deviceInfo.productSolution == 7) {
                            Constants.isTdp = true;
                            // 跳转微型逆变控制界面
                            try {
                                // If the class cannot be found, the stack trace is printed and the
                                // intent keeps no target class; the outer catch logs any exception
                                // thrown while starting it.
                                intent.setClass(mContext, Class.forName("com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity"));
                            } catch (ClassNotFoundException e) {
                                e.printStackTrace();
                            }
                        } else if (deviceInfo.productSolution == 2) {
                            Constants.isTdp = true;
                            intent.setClass(mContext, MicroInverterActivity.class);
                        } else {
                            Constants.isTdp = false;
                            intent.setClass(mContext, DeviceDetailsActivity.class);
                        }

                        // The same extra keys are sent to all three target screens.
                        intent.putExtra("pn", deviceInfo.pn);
                        intent.putExtra("sn", deviceInfo.sn);
                        intent.putExtra("devcode", deviceInfo.devcode);
                        intent.putExtra("devaddr", deviceInfo.devaddr);
                        intent.putExtra("deviceName", deviceInfo.deviceName);
                        intent.putExtra("deviceStatus", deviceInfo.deviceStatus);
                        intent.putExtra("productSolution", deviceInfo.productSolution);
                        startActivity(intent);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout constraintLayout, int row, int position) {
                // A grantType of exactly 0 blocks the long-press selection, while an empty or null
                // grantType is treated like any other value and allows it.
                DeviceListInfo.DeviceItemInfo deviceInfo = mDeviceData.get(position);
                if (!EmptyUtil.isEmpty(deviceInfo.grantType)) {
                    if (deviceInfo.grantType == 0) {
                        return;
                    }
                }
                // Only the flag changes; notifyDataSetChanged rebinds every row so the adapter can
                // show the selected state.
                deviceInfo.selected = true;
                mAdapter.notifyDataSetChanged();
            }
        });
        // Tapping the visible coverage layout undoes the long-press selection of that row.
        mAdapter.setCoverageLayoutClickListener((constraintLayout, row, position) -> {
            if (constraintLayout.getVisibility() == View.VISIBLE) {
                mDeviceData.get(position).selected = false;
                mAdapter.notifyDataSetChanged();
            }
        });
        // Clears the selection and shows a toast made from the position and the tapped label.
        mAdapter.setFollowClickListener((constraintLayout, textView, row, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            Toast.makeText(mContext, (getString(R.string.you_clicked) + position + textView.getText().toString()), Toast.LENGTH_SHORT).show();
        });
        mAdapter.setDeleteClickListener((constraintLayout, textView, row, position) -> {
            mDeviceData.get(position).selected = false;
            mAdapter.notifyDataSetChanged();
            // Stored before the dialog opens because the request 81 reply reads this field, not
            // the lambda's position, to remove the row.
            mDeviceDeletePosition = position;
            ConfirmDeleteDevicePopup confirmDeleteDevicePopup = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_05), getString(R.string.dialog_06));
            confirmDeleteDevicePopup.setCustomEditTextListener(s -> {
                // Only the exact, case-sensitive text "YES" sends the delete request with the
                // device's pn, sn, devcode and devaddr; any other input shows the dialog_06 text
                // as a toast.
                if ("YES".equals(s)) {
                    mPresenter.getData(mContext, 81,
                            mDeviceData.get(position).pn, mDeviceData.get(position).sn, mDeviceData.get(position).devcode, mDeviceData.get(position).devaddr);
                } else {
                    showToast(getString(R.string.dialog_06));
                }
            });
            // isDestroyOnDismiss frees the one-use confirmation popup once it closes.
            new XPopup.Builder(mContext)
                    .autoOpenSoftInput(true)
                    .isViewMode(false)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(confirmDeleteDevicePopup)
                    .show();
        });
    }

    /**
     * Wires the collector list: pull gestures, group taps, child taps, long presses, expand
     * toggles and the two kinds of delete.
     */
    private void setToDataCollectorAdapter() {
        mDataCollectorAdapter = new DeviceExpandListViewAdapter(mContext, mDataCollectorData);
        collectorListView.setAdapter(mDataCollectorAdapter);
        // Pull-to-refresh and load-more on the collector container go to the collector requests,
        // never to the device list.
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
            public void onItemClick(ConstraintLayout constraintLayout, ImageView imageView, int position) {
                if (constraintLayout.getVisibility() == View.VISIBLE) {
                    return;
                }
                // Only a callback that carries an image view opens the collector details screen.
                if (imageView != null) {
                    Intent intent = new Intent(mContext, DataCollectorDetailsActivity.class);
                    intent.putExtra("mPn", mDataCollectorData.get(position).pn);
                    intent.putExtra("mAlias", mDataCollectorData.get(position).alias);
                    // Request code 100008 is handled in onActivityResult, which reloads after the
                    // details screen reports a deleted collector.
                    startActivityForResult(intent, 100008);
                }
            }

            @Override
            public void onChildItemClick(ConstraintLayout constraintLayout, int groupPosition, int position) {
                // groupPosition selects the collector and position selects the device inside its
                // mDeviceDataTwo.
                DeviceListInfo.DeviceItemInfo deviceInfo = mDataCollectorData.get(groupPosition).mDeviceDataTwo.get(position);

                SmartLinkApplication.getFrameApplication().setDeviceInfo(deviceInfo);

                Intent intent = new Intent();
                if (deviceInfo.productSolution == 7) {
                    Constants.isTdp = true;
                    // 跳转微型逆变控制界面
                    try {
                        intent.setClass(mContext, Class.forName("com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity"));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else if (deviceInfo.productSolution == 2) {
                    Constants.isTdp = true;
                    intent.setClass(mContext, MicroInverterActivity.class);
                } else {
                    Constants.isTdp = false;
                    intent.setClass(mContext, DeviceDetailsActivity.class);
                }

                intent.putExtra("pn", deviceInfo.pn);
                intent.putExtra("sn", deviceInfo.sn);
                intent.putExtra("devcode", deviceInfo.devcode);
                intent.putExtra("devaddr", deviceInfo.devaddr);
                intent.putExtra("deviceName", deviceInfo.deviceName);
                intent.putExtra("deviceStatus", deviceInfo.deviceStatus);
                // devTypeId is added only on this path; the flat device list does not send it.
                intent.putExtra("devTypeId", deviceInfo.devTypeId);
                intent.putExtra("productSolution", deviceInfo.productSolution);//7为微逆
                // onActivityResult has no branch for 100009, so the result of this launch changes
                // nothing here.
                startActivityForResult(intent, 100009);
            }

            @Override
            public void onItemLongClick(ConstraintLayout constraintLayout, int position) {
                // The same grantType rule as device rows: exactly 0 prevents the collector from
                // being marked selected.
                DataCollectorInfo.DataCollectorItemInfo dataCollectorInfo = mDataCollectorData.get(position);
                if (!EmptyUtil.isEmpty(dataCollectorInfo.grantType)) {
                    if (dataCollectorInfo.grantType == 0) {
                        return;
                    }
                }
                dataCollectorInfo.selected = true;
                mDataCollectorAdapter.notifyDataSetChanged();
            }
        });
        mDataCollectorAdapter.setRightLayoutClickListener((constraintLayout, position) -> {
            // Recorded before the request so that the request 74 reply in onDataBack fills this
            // group's children.
            mDataCollectorPosition = position;
            String mPn = mDataCollectorData.get(position).pn;
            try {
                if (mDataCollectorData.size() > 0 && mDataCollectorData.size() > position) {
                    if (collectorListView.isGroupExpanded(position)) {
                        collectorListView.collapseGroup(position);
                    } else {
                        collectorListView.expandGroup(position);
                        // Only expanding sends request 74 for page 1 of the collector's devices,
                        // and each re-expansion reloads them; collapsing sends nothing.
                        mPresenter.getData(mContext, 74, 1, mPn);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mDataCollectorAdapter.setCoverageLayoutClickListener((constraintLayout, position) -> {
            if (constraintLayout.getVisibility() == View.VISIBLE) {
                mDataCollectorData.get(position).selected = false;
                mDataCollectorAdapter.notifyDataSetChanged();
            }
        });
        mDataCollectorAdapter.setDeleteClickListener((constraintLayout, textView, deviceInfo, position) -> {
            // A device row passes its index within its collector, so its collector is read from
            // the row's place in the list.
            int group = deviceInfo != null ? position : ExpandableListView.getPackedPositionGroup(
                    collectorListView.getExpandableListPosition(collectorListView.getPositionForView(constraintLayout)));
            // The tapped view's flat position is mapped to a packed position and then to a group.
            // With group A expanded showing two devices at flat rows 1 and 2 and group B at flat
            // row 3, a delete on flat row 2 gives group 0. The selected flag is then cleared on
            // that group.
            mDataCollectorData.get(group).selected = false;
            mDataCollectorAdapter.notifyDataSetChanged();
            // A null deviceInfo takes the device-delete path, where position is the child index;
            // otherwise the whole collector at position is deleted.
            if (deviceInfo == null) {
                mDataCollectorPosition = group;
                mDataCollectorToDeviceDeletePosition = position;
                ConfirmDeleteDevicePopup confirmDeleteDevicePopup = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_05), getString(R.string.dialog_06));
                confirmDeleteDevicePopup.setCustomEditTextListener(s -> {
                    if ("YES".equals(s)) {
                        // The identifiers are read when "YES" arrives, through the
                        // mDataCollectorPosition field rather than the local group, so the field
                        // must still point at this collector then.
                        mPresenter.getData(mContext, 81,
                                mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.get(position).pn,
                                mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.get(position).sn,
                                mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.get(position).devcode,
                                mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.get(position).devaddr);
                    } else {
                        showToast(getString(R.string.dialog_06));
                    }
                });
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(confirmDeleteDevicePopup)
                        .show();
            } else {
                // Stored so that the request 88 reply removes this collector from the list.
                mDataCollectorDeletePosition = position;
                ConfirmDeleteDevicePopup confirmDeleteDevicePopup = new ConfirmDeleteDevicePopup(mContext, getString(R.string.dialog_07), getString(R.string.dialog_08));
                confirmDeleteDevicePopup.setCustomEditTextListener(s -> {
                    if ("YES".equals(s)) {
                        // The collector is identified by its pn alone.
                        mPresenter.getData(mContext, 88,
                                mDataCollectorData.get(position).pn);
                    } else {
                        showToast(getString(R.string.dialog_08));
                    }
                });
                new XPopup.Builder(mContext)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                        .asCustom(confirmDeleteDevicePopup)
                        .show();
            }
        });
    }

    /**
     * getCount counts the flat rows, including the children of expanded groups, so it is never
     * less than the group count and every group index is collapsed. Collector reloads call this
     * before refilling so that no group stays open over new data.
     */
    public void initExpandGroup() {
        int groupCount = collectorListView.getCount();
        for (int i = 0; i < groupCount; i++) {
            collectorListView.collapseGroup(i);
        }
    }

    @Override
    public void setUpData() {
        // The project id comes from the host activity first.
        mItemId = mContext.getProjectId();
        // Uses mProjectInfo, which setUpView assigns, so setUpView must run before this fallback.
        if ("".equals(mItemId)) mItemId = mProjectInfo.itemId;
        mItemTypeId = mContext.getItemTypeId();
        // Request 73 fetches the device types; its reply fills the device-type dropdown only while
        // that list is empty.
        mPresenter.getData(mContext, 73, false, null, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the screen clears the name search, while the type and status filters keep
        // their values; the device list is then reloaded even in collector mode.
        etSearchName.setText("");
        initRequestData();
    }

    /**
     * Request 70 refreshes the per-status counts, and request 74 with load type 10086 reloads the
     * device list from the first page using the current filters.
     */
    public void initRequestData() {
        mPresenter.getData(mContext, 70, mItemId, inverterSelectIndex);
        // Page 1 with load type 10086 makes onDataBackWithLoadType clear the device list before
        // adding the reply, without finishing a pull animation.
        page = 1;
        mPresenter.getDataWithLoadType(mContext, 74, 10086, page, getEditView(etSearchName), String.valueOf(inverterSelectIndex), String.valueOf(getStatusSelectIndex), mItemId);
    }

    @OnClick({R.id.ll_select_inverter, R.id.ll_select_sort, R.id.ll_all_state_cat, R.id.ll_all_device_collector, R.id.ll_communication_mode,
            R.id.tv_normal_state, R.id.tv_offline_state, R.id.tv_await_state, R.id.tv_fault_state, R.id.tv_alarm_state, R.id.tv_all_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_inverter:
                // typeIndex tells showPopupWindow, setAnimationRote and itemClickListener which
                // dropdown is open: 0 device type, 2 collector status, 4 device or collector mode.
                // For 1 and 3 the popup gets an empty list and no arrow turns.
                typeIndex = 0;
                tvSelectInverter.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                setAnimationRote();
                // Cleared on every tap so that showPopupWindow builds a fresh popup bound to the
                // current typeIndex's list.
                spinnerPopwindow = null;
                showPopupWindow(llSelectInverter);
                break;
            case R.id.ll_select_sort:
                typeIndex = 1;
                tvSelectSort.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llSelectSort);
                break;
            case R.id.ll_all_state_cat:
                typeIndex = 2;
                tvAllStateCat.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAllStateCat);
                break;
            case R.id.ll_communication_mode:
                typeIndex = 3;
                tvCommunticationMode.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llCommunticationMode);
                break;
            case R.id.ll_all_device_collector:
                typeIndex = 4;
                tvAllDeviceCollector.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                setAnimationRote();
                spinnerPopwindow = null;
                showPopupWindow(llAllDeviceCollector);
                break;
            case R.id.tv_all_state:
                // Status codes sent with request 74: -1 all, 1 normal, 0 offline, 3 standby, 5
                // fault, 4 alarm. Each tab highlights itself and refreshes the device list from
                // page 1.
                getStatusSelectIndex = -1;
                setTextViewColor(getStatusSelectIndex);
                onListRefresh();
                break;
            case R.id.tv_normal_state:
                getStatusSelectIndex = 1;
                setTextViewColor(getStatusSelectIndex);
                onListRefresh();
                break;
            case R.id.tv_offline_state:
                getStatusSelectIndex = 0;
                setTextViewColor(getStatusSelectIndex);
                onListRefresh();
                break;
            case R.id.tv_await_state:
                getStatusSelectIndex = 3;
                setTextViewColor(getStatusSelectIndex);
                onListRefresh();
                break;
            case R.id.tv_fault_state:
                getStatusSelectIndex = 5;
                setTextViewColor(getStatusSelectIndex);
                onListRefresh();
                break;
            case R.id.tv_alarm_state:
                getStatusSelectIndex = 4;
                setTextViewColor(getStatusSelectIndex);
                onListRefresh();
                break;
        }
    }

    /**
     * Resets all six tabs to the neutral color, then highlights the tab matching the code; a code
     * outside the six cases leaves every tab neutral.
     */
    private void setTextViewColor(int getStatusSelectIndex) {
        tvAllState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvNormalState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvOfflineState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvAwaitState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvFaultState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        tvAlarmState.setTextColor(mContext.getColor(R.color.calmeto_green_primary_neutral_variant30));
        switch (getStatusSelectIndex) {
            case -1:
                tvAllState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case 1:
                tvNormalState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case 0:
                tvOfflineState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case 3:
                tvAwaitState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case 5:
                tvFaultState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
            case 4:
                tvAlarmState.setTextColor(mContext.getColor(R.color.calmeto_green_primary50));
                break;
        }
    }

    @Override
    public void onListRefresh() {
        // The counts are requested again together with the list because request 70 also carries
        // the device-type filter.
        page = 1;
        mPresenter.getData(mContext, 70, mItemId, inverterSelectIndex);
        // Load type 10010 makes the reply stop the refresh animation and replace the device list.
        mPresenter.getDataWithLoadType(mContext, 74, 10010, page, getEditView(etSearchName), String.valueOf(inverterSelectIndex), String.valueOf(getStatusSelectIndex), mItemId);
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // The page is advanced before sending; load type 10000 makes the reply append to the rows
        // already shown. For example, after a refresh page is 1, so the first load-more asks for
        // page 2.
        page++;
        mPresenter.getDataWithLoadType(mContext, 74, 10000, page, getEditView(etSearchName), String.valueOf(inverterSelectIndex), String.valueOf(getStatusSelectIndex), mItemId);
        KeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Load type 10086 replaces the collector list and collapses its groups without finishing a
     * pull animation; text and status come from the caller.
     */
    public void initRequestCollectorData(String text, String status) {
        pageCollector = 1;
        mPresenter.getDataWithLoadType(mContext, 89, 10086, pageCollector, text, status, "-1", "-1", "-1", mItemId);
    }

    private void onCollectorListRefresh() {
        pageCollector = 1;
        // The collector status filter is allStateSelectIndex; the three "-1" arguments are passed
        // unchanged on every collector request.
        mPresenter.getDataWithLoadType(mContext, 89, 10010, pageCollector, getEditView(etSearchName), String.valueOf(allStateSelectIndex), "-1", "-1", "-1", mItemId);
        KeyboardUtils.hideSoftInput(mContext);
    }

    private void onCollectorListLoadMore() {
        pageCollector++;
        // Same request as the refresh with pageCollector advanced by one and load type 10000, so
        // the reply keeps existing collectors.
        mPresenter.getDataWithLoadType(mContext, 89, 10000, pageCollector, getEditView(etSearchName), String.valueOf(allStateSelectIndex), "-1", "-1", "-1", mItemId);
        KeyboardUtils.hideSoftInput(mContext);
    }

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Closes the popup first; its dismiss listener turns the arrow back.
            spinnerPopwindow.dismiss();
            List<Popbean> mData = null;
            TextView tvText = null;
            if (typeIndex == 0) {
                mData = inverterStatusList;
                // The stored filter is the entry's desc parsed as an int, not the row position.
                // Integer.valueOf runs outside the try, so a non-numeric desc throws here.
                inverterSelectIndex = Integer.valueOf(mData.get(position).getDesc());
                tvText = tvSelectInverter;
            } else if (typeIndex == 2) {
                mData = allStatusList;
                allStateSelectIndex = Integer.valueOf(mData.get(position).getDesc());
                tvText = tvAllStateCat;
            } else if (typeIndex == 4) {
                mData = deviceStatusList;
                deviceSelectIndex = Integer.valueOf(mData.get(position).getDesc());
                tvText = tvAllDeviceCollector;
            }
            // Marks the tapped row as current in the popup.
            spinnerPopwindow.setCurrentItem(position);
            // mData is set only for typeIndex 0, 2 and 4, so the sort and communication dropdowns
            // stop here and send no request.
            if (mData != null) {
                try {
                    if (position <= mData.size()) {
                        if (typeIndex == 0) {
                            onListRefresh();
                        } else if (typeIndex == 1) {
                            // the sort selection triggers no request
                        } else if (typeIndex == 2) {
                            onCollectorListRefresh();
                        } else if (typeIndex == 4) {
                            // A device/collector code of 0 shows the flat device list; any other
                            // code shows collectors, and each path refreshes the list it makes
                            // visible.
                            if (deviceSelectIndex == 0) {
                                isDataCollector = false;
                                clAllDevice.setVisibility(View.VISIBLE);
                                llAllDataCollector.setVisibility(View.GONE);
                                onListRefresh();
                            } else {
                                isDataCollector = true;
                                clAllDevice.setVisibility(View.GONE);
                                llAllDataCollector.setVisibility(View.VISIBLE);
                                onCollectorListRefresh();
                            }
                        }
                        // The dropdown's label shows the chosen entry's name only after the
                        // request has been sent.
                        tvText.setText(mData.get(position).getName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };
    /**
     * Shared by all dropdown arrows: false means the next call turns the arrow to 180 degrees and
     * true means it turns back to 0.
     */
    private boolean isChange = false;
    private SpinnerPopwindow spinnerPopwindow = null;
    /**
     * -1 until the first dropdown tap; it then holds the index of the last opened dropdown.
     */
    private int typeIndex = -1;
    /**
     * Filled once from the request 73 reply: an "all" entry first, then one entry per device type.
     */
    private List<Popbean> inverterStatusList = new ArrayList<>();
    /**
     * Parallel arrays of display names and desc codes; the entry at index i in one matches index i
     * in the other.
     */
    private String[] inverterArr = new String[]{};
    private String[] inverterDescArr = new String[]{};
    private List<Popbean> allStatusList = new ArrayList<>();
    private List<Popbean> communticationModeStatusList = new ArrayList<>();
    private List<Popbean> deviceStatusList = new ArrayList<>();
    /**
     * Status code of the selected tab; -1 sends no status restriction and highlights All.
     */
    private int getStatusSelectIndex = -1;
    /**
     * Device-type code sent with the count and device list requests; -1 matches the "all" entry
     * placed first in the dropdown.
     */
    private int inverterSelectIndex = -1;
    private int sortSelectIndex = -1;
    private int allStateSelectIndex = -1;
    private int communicationModeSelectIndex = -1;
    private int deviceSelectIndex = -1;

    private void showPopupWindow(ViewGroup mLayout) {
        // The chosen list is copied into a new list, so the popup works on its own list and not on
        // the field.
        List<Popbean> mData = new ArrayList<>();
        int reIndex = 0;
        if (typeIndex == 0) {
            reIndex = inverterSelectIndex;
            mData.addAll(inverterStatusList);
        } else if (typeIndex == 2) {
            reIndex = allStateSelectIndex;
            mData.addAll(allStatusList);
        } else if (typeIndex == 4) {
            reIndex = deviceSelectIndex;
            mData.addAll(deviceStatusList);
        }
        // The only caller nulls spinnerPopwindow before calling, so a new popup is built on each
        // open; the else branch reuses an existing one with new data.
        if (spinnerPopwindow == null) {
            spinnerPopwindow = new SpinnerPopwindow<>(mContext, mData, itemClickListener, false);
        } else {
            spinnerPopwindow.setData(mData);
        }
        spinnerPopwindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_translucence3)));
        spinnerPopwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        spinnerPopwindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Pre-selects the entry that matches the stored filter value for this dropdown.
        spinnerPopwindow.setCurrentItem(reIndex);
        spinnerPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The height is computed by ScreenUtils from the anchor layout, and the popup drops down
        // below that layout at full width.
        spinnerPopwindow.setHeight(ScreenUtils.getPopHeight(mContext, mLayout));
        spinnerPopwindow.showAsDropDown(mLayout);
        // Dismissing turns the arrow back through the same toggle, so one open and one dismiss
        // leave isChange where it started.
        spinnerPopwindow.setOnDismissListener(() -> {
            setAnimationRote();
            spinnerPopwindow.dismiss();
        });
    }

    /**
     * Only typeIndex 0, 2 and 4 have an arrow view; for the others nothing turns and isChange
     * stays the same. From isChange false, opening turns the arrow to 180 and sets true, and
     * dismissing turns it to 0 and sets false.
     */
    private void setAnimationRote() {
        View mView = null;
        if (typeIndex == 0) {
            mView = ivSelectInverter;
        } else if (typeIndex == 2) {
            mView = ivAllState;
        } else if (typeIndex == 4) {
            mView = ivAllDeviceCollector;
        }
        if (mView != null) {
            if (isChange) {
                isChange = false;
                mView.animate().setDuration(500).rotation(0).start();
            } else {
                isChange = true;
                mView.animate().setDuration(500).rotation(180).start();
            }
        }
    }

    public String getParentId() {
        // Reads the "parentId" string from shared preferences and returns "0" when nothing is
        // stored.
        return SharedPrefrenceUtils.getString("parentId", "0");
    }

    @Override
    public DeviceModel setModel() {
        return new DeviceModel();
    }

    @Override
    public void onDataBack(int requestType, Object... params) {
        switch (requestType) {
            case 73:
                // The "all" entry is put first with desc "-1", so choosing it sets
                // inverterSelectIndex back to -1.
                inverterArr = StringUtils.insert(inverterArr, mContext.getString(R.string.is_china_145));
                inverterDescArr = StringUtils.insert(inverterDescArr, "-1");
                BaseInfo baseInfo = (BaseInfo) params[0];
                if (baseInfo.code == 0) {
                    if (baseInfo.data != null) {
                        if (((DeviceTreeInfo) baseInfo.data).items.size() >= 0) {
                            for (int i = 0; i < ((DeviceTreeInfo) baseInfo.data).items.size(); i++) {
                                // Each device type adds its name to inverterArr and its devType,
                                // as text, to inverterDescArr at the same index.
                                inverterArr = StringUtils.insert(inverterArr, ((DeviceTreeInfo) baseInfo.data).items.get(i).devTypeName);
                                inverterDescArr = StringUtils.insert(inverterDescArr, ((DeviceTreeInfo) baseInfo.data).items.get(i).devType + "");
                            }
                        }
                    }
                    // The dropdown list is built only while it is empty, so later request 73
                    // replies from onHiddenChanged or events add no duplicate entries to it.
                    if (inverterStatusList != null && (inverterStatusList.size() <= 0)) {
                        appendSortData(inverterArr, inverterDescArr, inverterStatusList);
                        if (inverterSelectIndex < inverterStatusList.size()) {
                            // An index of -1 labels the dropdown with entry 0, the "all" entry.
                            tvSelectInverter.setText(inverterStatusList.get(inverterSelectIndex != -1 ? inverterSelectIndex : 0).getName());
                        }
                    }
                } else {
                    showToast(baseInfo.message);
                }
                break;
            case 70:
                BaseInfo baseInfoA = (BaseInfo) params[0];
                if (baseInfoA.code == 0) {
                    // Each tab label is its prefix text followed by the count from the reply, so a
                    // new request 70 reply rewrites all six labels.
                    tvAllState.setText(mContext.getString(R.string.is_china_12) + ((DeviceStatusNumInfo) baseInfoA.data).totalNum);
                    tvNormalState.setText(mContext.getString(R.string.is_china_13) + ((DeviceStatusNumInfo) baseInfoA.data).nomarlStatusNum);
                    tvOfflineState.setText(mContext.getString(R.string.is_china_14) + ((DeviceStatusNumInfo) baseInfoA.data).offLineStatusNum);
                    tvAwaitState.setText(mContext.getString(R.string.is_china_17) + ((DeviceStatusNumInfo) baseInfoA.data).standbyStatusNum);
                    tvFaultState.setText(mContext.getString(R.string.is_china_18) + ((DeviceStatusNumInfo) baseInfoA.data).faultStatusNum);
                    tvAlarmState.setText(mContext.getString(R.string.is_china_114) + ((DeviceStatusNumInfo) baseInfoA.data).warningStatusNum);
                } else {
                    showToast(baseInfoA.message);
                }
                break;
            case 81:
                BaseInfo baseInfoB = (BaseInfo) params[0];
                if (baseInfoB.code == 0) {
                    showToast(getString(R.string.del_yes));
                    // This fragment's own onEventRefresh also receives the event while registered
                    // and reloads the counts, the types and the device list.
                    EventBus.getDefault().post(new MessageEvent("delete_device_succeed"));
                    if (isDataCollector) {
                        // In collector mode the removed child comes from the group and index
                        // recorded at delete time, and the collector list is then refreshed from
                        // page 1.
                        mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.remove(mDataCollectorToDeviceDeletePosition);
                        mDataCollectorAdapter.setDataListType(mDataCollectorData);
                        onCollectorListRefresh();
                    } else {
                        // In device mode the row at mDeviceDeletePosition is removed at once, and
                        // setUpData then requests the device types again.
                        mDeviceData.remove(mDeviceDeletePosition);
                        mAdapter.setDataListType(mDeviceData, mType);
                        setUpData();
                    }
                } else {
                    if (baseInfoB.message != null) {
                        showToast(baseInfoB.message);
                    }
                }
                break;
            case 74:
                BaseInfo baseInfoC = (BaseInfo) params[0];
                if (baseInfoC.code == 0) {
                    // Replaces the children of the group recorded when it was expanded.
                    mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.clear();
                    mDataCollectorData.get(mDataCollectorPosition).mDeviceDataTwo.addAll(((DeviceListInfo) baseInfoC.data).items);
                    mDataCollectorAdapter.setDataListType(mDataCollectorData);
                } else {
                    showToast(baseInfoC.message);
                }
                break;
            case 88:
                DoCollectorInfo doCollectorInfo = (DoCollectorInfo) params[0];
                if (doCollectorInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    // Removes the collector recorded when its delete was confirmed.
                    mDataCollectorData.remove(mDataCollectorDeletePosition);
                    mDataCollectorAdapter.setDataListType(mDataCollectorData);
                } else if (doCollectorInfo.code == 3) {
                    DeleteFailedPopup deleteFailedPopup = new DeleteFailedPopup(mContext, getString(R.string.dialog_11), getString(R.string.dialog_12));
                    new XPopup.Builder(mContext)
                            .autoOpenSoftInput(true)
                            .isViewMode(false)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asCustom(deleteFailedPopup)
                            .show();
                } else {
                    if (doCollectorInfo.message != null) {
                        showToast(doCollectorInfo.message);
                    }
                }
                break;
        }
    }

    @Override
    public void onDataBackWithLoadType(int requestType, int loadType, Object... params) {
        // The base handler runs first, then the reply is applied to the list it belongs to.
        super.onDataBackWithLoadType(requestType, loadType, params);
        // A reply goes to the list its request fills, whichever mode is shown: 89 to the
        // collectors, 74 to the devices. Each list is cleared before the response code is
        // checked. A failed refresh or initial load still leaves the list empty, and only a
        // load-more (10000) keeps what was shown.
        if (requestType == 89) {
            // Load type 10010 stops the collector pull animation, empties the list and collapses
            // every group.
            if (loadType == 10010) {
                mRefreshDataLogger.finishRefresh();
                mDataCollectorData.clear();
                initExpandGroup();
            } else if (loadType == 10000) {
                mRefreshDataLogger.finishLoadMore();
            } else {
                mDataCollectorData.clear();
                initExpandGroup();
            }
            if (requestType == 89) {
                BaseInfo baseInfo = (BaseInfo) params[0];
                if (baseInfo.code == 0) {
                    mDataCollectorData.addAll(((DataCollectorInfo) baseInfo.data).items);
                    // Every collector in the list, including ones kept from earlier pages on a
                    // load-more, gets a new empty child list; devices appear only after a group is
                    // expanded.
                    for (DataCollectorInfo.DataCollectorItemInfo collectorInfo : mDataCollectorData) {
                        collectorInfo.mDeviceDataTwo = new ArrayList<>();
                    }
                    mDataCollectorAdapter.setDataListType(mDataCollectorData);
                    // The empty-state view replaces the list when no collectors are left after the
                    // reply.
                    if (mDataCollectorData != null && mDataCollectorData.size() != 0) {
                        collectorListView.setVisibility(View.VISIBLE);
                        clNoDataLayout1.setVisibility(View.GONE);
                    } else {
                        collectorListView.setVisibility(View.GONE);
                        clNoDataLayout1.setVisibility(View.VISIBLE);
                    }
                } else {
                    showToast(baseInfo.message);
                }
            }
        } else {
            if (loadType == 10010) {
                mDeviceData.clear();
                mRefreshLayout.finishRefresh();
            } else if (loadType == 10000) {
                mRefreshLayout.finishLoadMore();
            } else {
                mDeviceData.clear();
            }
            if (requestType == 74) {
                BaseInfo baseInfo = (BaseInfo) params[0];
                if (baseInfo.code == 0) {
                    DeviceListInfo deviceListInfo = (DeviceListInfo) baseInfo.data;
                    // Null or empty data adds nothing, so the list stays as cleared above, or
                    // stays unchanged on a load-more.
                    if (!EmptyUtil.isEmpty(deviceListInfo)) {
                        List<DeviceListInfo.DeviceItemInfo> infoList = deviceListInfo.items;
                        if (!EmptyUtil.isEmpty(infoList)) {
                            mDeviceData.addAll(infoList);
                            mAdapter.setDataListType(mDeviceData, mType);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                    // The empty state depends on the whole list after the append, so a load-more
                    // that returns nothing keeps earlier rows on screen.
                    if (EmptyUtil.isEmpty(mDeviceData)) {
                        recyclerView.setVisibility(View.GONE);
                        clNoDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        clNoDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    showToast(baseInfo.message);
                }
            }
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Each time the fragment becomes visible it reloads the counts and device types and
        // restarts the device list from page 1.
        if (!hidden) {
            mPresenter.getData(mContext, 70, mItemId, inverterSelectIndex);
            mPresenter.getData(mContext, 73, false, null, null);// 获取设备类型
            initRequestData();
        }
    }

    /**
     * ---------------------------自定义方法Method-------------------------
     **/
    private void appendSortData(String[] infoArr, String[] infoDescArr, List<Popbean> inverterStatusList) {
        // Builds one Popbean per name, with the desc at the same index, so infoDescArr must be at
        // least as long as infoArr; only the first entry starts selected.
        for (int i = 0; i < infoArr.length; i++) {
            Popbean pb = new Popbean();
            pb.setName(infoArr[i]);
            pb.setDesc(infoDescArr[i]);
            if (i == 0) {
                pb.setSelect(true);
            } else {
                pb.setSelect(false);
            }
            inverterStatusList.add(pb);
        }
    }

    @Subscribe
    public void onEventRefresh(MessageEvent messageEvent) {
        // Only "add_device_succeed" and "delete_device_succeed" trigger a reload; any other
        // message is ignored.
        switch (messageEvent.getMessage()) {
            case "add_device_succeed":
            case "delete_device_succeed":
                mPresenter.getData(mContext, 70, mItemId, inverterSelectIndex);
                mPresenter.getData(mContext, 73, false, null, null);// 获取设备类型
                initRequestData();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // onStart can run many times over the fragment's life, so the isRegistered check keeps it
        // from registering twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view stops event-driven reloads from touching views that are
        // being destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is handled; cancelled screens change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 100008:
                // An extra value of 1 means the details screen deleted the collector; a missing
                // extra reads as 0 and no reload happens.
                if (data.getIntExtra("DELETE_DATA_COLLECTOR", 0) == 1) {
                    if (isDataCollector) {
                        // In collector mode the list is reloaded with the current search text and
                        // collector status; otherwise setUpData requests the device types again.
                        initRequestCollectorData(getEditView(etSearchName), String.valueOf(allStateSelectIndex));
                    } else {
                        setUpData();
                    }
                }
                break;
        }
    }
}
