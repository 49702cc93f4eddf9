/*
 * Shows a searchable, paged list of either inverters or collectors, and a dropdown popup switches
 * between the two. REPLACEDEVICE decides which list, adapter, page counter and request type are
 * used: 2 for devices and 28 for collectors. Every search, refresh, load-more and mode switch
 * calls the presenter with a load type. onDataBackWithLoadType reads that load type back to decide
 * whether to clear the current list before appending the new items. Tapping a row opens a detail
 * screen for a result, and result codes 5 and 777 trigger a refresh only while the matching mode
 * is active.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ChildDeviceAdapter;
import com.calmeto.luminous_hpv_lite.adapter.QuaryCollectorAdapter;
import com.calmeto.luminous_hpv_lite.model.DeviceMangerModel;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备管理
 * 首选 逆变器 DEVICE
 * 数采器 COLLECTOR
 */
public class DeviceManagerActivity extends BaseMvpActivity<DeviceMangerModel> implements View.OnClickListener {


    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.replace)
    ImageView replace;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    /**
     * A new popup is built on each tap of the replace controls, and onClick dismisses it, so
     * choosing a mode relies on the popup having been shown first.
     */
    private CustomPopWindow popWindow;
    /**
     * The popup layout is inflated once in setUpView and reused by every popup built later; its
     * two options route their clicks to onClick.
     */
    private View contentView;

    private ChildDeviceAdapter childDeviceAdapter;
    private QuaryCollectorAdapter quaryCollectorAdapter;
    /**
     * The collector-mode page counter is kept apart from the inherited page field used in device
     * mode, so each mode counts its own pages.
     */
    private int collectorPage = 1;

    /**
     * Backing lists for the two adapters: the adapters wrap these same instances, so clearing or
     * adding here and then notifying updates the rows, and the row click handlers index into them
     * by position.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Mode constants compared against REPLACEDEVICE; only their difference matters to the branches
     * below.
     */
    private final int COLLECTOR = 101;
    private final int DEVICE = 202;
    private int REPLACEDEVICE;


    @Override
    public void setUpView() {
        initRecycler();
        titleFinish.setVisibility(View.VISIBLE);
        titleText.setText(getString(R.string.device_manager));

        // Device mode is set just before the check below, so startup always attaches
        // childDeviceAdapter.
        REPLACEDEVICE = DEVICE;
        contentView = LayoutInflater.from(this).inflate(R.layout.device_replace_layout, null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);

        // Both adapters are created up front, so click listeners can be attached and either one
        // can be notified whatever mode a response arrives in.
        childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }


        // This must run after the adapters exist, because it attaches listeners to the current
        // instances.
        adapterOnCilck();
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // An empty or blank query shows a toast and consumes the action without sending
                // any request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String trim = shouSuo.getText().toString().trim();
                    if (TextUtils.isEmpty(trim)) {
                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }

                    // A new search resets the active mode's counter to 1 and uses load type 10010,
                    // so the response replaces the list instead of appending to it.
                    if (REPLACEDEVICE == DEVICE) {
                        page = 1;
                        mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 2, 10010, page, trim);
                    } else if (REPLACEDEVICE == COLLECTOR) {
                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 28, 10010, collectorPage, trim);
                    }

                    KeyboardUtils.hideSoftInput(DeviceManagerActivity.this);
                    return true;
                }
                // Other editor actions are left to the default handling.
                return false;
            }
        });
    }

    private void adapterOnCilck() {
        // The position indexes DeviceData directly, which holds because this adapter displays that
        // very list; request code 200 is what onActivityResult checks.
        childDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ChildDeviceActivtiy.class);
            intent.putExtra("DeviceData", DeviceData.get(position));
            startActivityForResult(intent, 200);
        });

        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, QuaryCollectorActivity.class);
            intent.putExtra("CollectorData", CollectorData.get(position));
            startActivityForResult(intent, 200);
        });
    }

    /**
     * The first load always requests device data (type 2) with load type 10086, which clears the
     * list but does not touch the refresh animation.
     */
    @Override
    public void setUpData() {
        //获取设备列表
        mPresenter.getDataWithLoadType(this, 2, 10086, page, shouSuo.getText().toString().trim());
    }


    @Override
    public int setLayout() {
        return R.layout.activity_device_manager;
    }

    /**
     * Pull-to-refresh restarts the active mode at page 1 with load type 10010 and keeps the
     * current search text as the filter.
     */
    @Override
    public void onListRefresh() {
        if (REPLACEDEVICE == DEVICE) {
            page = 1;
            mPresenter.getDataWithLoadType(this, 2, 10010, page, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage = 1;
            mPresenter.getDataWithLoadType(this, 28, 10010, collectorPage, shouSuo.getText().toString().trim());
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * Load-more advances the active mode's counter before requesting, for example from 2 to 3, and
     * uses load type 10000 so the results are appended.
     */
    @Override
    public void onListLoadMore() {
        if (REPLACEDEVICE == DEVICE) {
            page++;
            mPresenter.getDataWithLoadType(this, 2, 10000, page, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage++;
            mPresenter.getDataWithLoadType(this, 28, 10000, collectorPage, shouSuo.getText().toString().trim());
        }
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public DeviceMangerModel setModel() {
        return new DeviceMangerModel();
    }

    @Override
    public void onDataBack(int type, Object... o) {

    }


    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... o) {
        // Load type 10010 clears the list of the mode active when the response arrives and ends
        // the refresh animation. The list that gets filled below is chosen by type instead.
        if (loadType == 10010) {
            if (REPLACEDEVICE == DEVICE) {
                DeviceData.clear();
                mRefreshLayout.finishRefresh();
            } else if (REPLACEDEVICE == COLLECTOR) {
                CollectorData.clear();
                mRefreshLayout.finishRefresh();
            }
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        } else {
            if (REPLACEDEVICE == DEVICE) {
                DeviceData.clear();
            } else if (REPLACEDEVICE == COLLECTOR) {
                CollectorData.clear();
            }
        }

        // The request type picks the list and adapter to fill, and code 0 counts as success.
        // Example: a device load-more has type 2 and load type 10000, so DeviceData keeps its
        // rows, the new items are appended and childDeviceAdapter is notified.
        switch (type) {
            case 2:
                BaseInfo<DeviceInfo> baseInfo = (BaseInfo<DeviceInfo>) o[0];
                if (baseInfo.code == 0) {
                    DeviceData.addAll(baseInfo.data.items);
                    childDeviceAdapter.notifyDataSetChanged();
                } else {
                    // Device errors are toasted only when a message is present, using the "dev"
                    // lookup with the code. Collector errors below are always toasted with "css".
                    if (baseInfo.message != null) {
                        showToast(SmartLinkApplication.getCodeString("dev", baseInfo.code));
                    }
                }
                break;
            case 28:
                BaseInfo<QuaryCollectorInfo> logData = (BaseInfo<QuaryCollectorInfo>) o[0];
                if (logData.code == 0) {
                    CollectorData.addAll(logData.data.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                } else {
                    showToast(SmartLinkApplication.getCodeString("css", logData.code));
                }
                break;

        }

    }

    /**
     * For request 200, result 5 refreshes only in device mode and result 777 only in collector
     * mode; other results are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == 5) {
                if (REPLACEDEVICE != DEVICE) {
                    return;
                }
                mRefreshLayout.autoRefresh();
            }
            if (resultCode == 777) {
                if (REPLACEDEVICE != COLLECTOR) {
                    return;
                }
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @OnClick({R.id.title_finish, R.id.replace_text, R.id.replace})
    public void onViewClicked(View view) {
        // Rapid repeated taps are dropped before any popup is built.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.replace_text:
            case R.id.replace:
                // The popup is focusable and dismisses on outside touch, and it is anchored below
                // replaceText for both controls.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this)
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(replaceText);
                break;
        }
    }

    /**
     * Switching mode clears that mode's list and empties the search box, so the following request
     * sends an empty query. It then attaches a fresh adapter, resets the page counter and requests
     * the first page. Devices use load type 10010, which ends the refresh animation; collectors
     * use 10086, which does not.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                DeviceData.clear();
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_device));
                replaceText.setText(getString(R.string.device_2));
                // A new adapter is created over the same list, which is why its click listener has
                // to be attached again at the end.
                childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                page = 1;
                mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 2, 10010, page, shouSuo.getText().toString().trim());
                // The popup is dismissed through the library method as spelled here.
                popWindow.dissmiss();
                break;
            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                CollectorData.clear();
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_collector));
                replaceText.setText(getString(R.string.collector));
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                collectorPage = 1;
                mPresenter.getDataWithLoadType(DeviceManagerActivity.this, 28, 10086, collectorPage, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;
        }
        // This rebinds row clicks to the adapter instances just created; without it, the new
        // adapter would ignore row taps.
        adapterOnCilck();
    }
}
