/*
 * Lists either the devices or the collectors of the project record handed over by the host
 * activity, and a drop-down popup switches between the two lists. Both modes share one recycler
 * view, one search box and one refresh layout. REPLACEDEVICE records which list is live, and each
 * mode keeps its own page counter, total and backing list. Every load goes through
 * mPresenter.getDataWithLoadType; onDataBackWithLoadType uses the load type to decide whether to
 * clear the list and end a refresh or to end a load-more, then appends the returned items
 * according to the request type. onAttach runs before setUpView and setUpData, both of which read
 * data.itemId.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.ChildDeviceActivtiy;
import com.calmeto.luminous_hpv_lite.activity.ProjectMessageActivity;
import com.calmeto.luminous_hpv_lite.activity.QuaryCollectorActivity;
import com.calmeto.luminous_hpv_lite.adapter.ChildProjectDeviceAdapter;
import com.calmeto.luminous_hpv_lite.adapter.QuaryCollectorAdapter;
import com.calmeto.luminous_hpv_lite.model.ProjectDeviceModel;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildProjectDeviceFragment extends BaseMvpFragment<ProjectDeviceModel> implements View.OnClickListener {
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.replace_text)
    TextView replaceText;
    /**
     * Device page counter, starting at 1. Search, refresh and switching to device mode reset it to
     * 1; only onListLoadMore raises it.
     */
    private int devicePage = 1;
    /**
     * Total from the last successful device response. While it is 10 or less, load-more returns
     * without a request, so with the initial 0 no second page is asked for until a response sets
     * it.
     */
    private int deviceTotal = 0;
    /**
     * Shared by reference with childDeviceAdapter, so it is cleared and appended in place before
     * the adapter is notified, and item clicks index straight into it by position.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();

    private ChildProjectDeviceAdapter childDeviceAdapter;//设备Adapter
    private QuaryCollectorAdapter quaryCollectorAdapter;//数采器Adapter

    /**
     * Set to DEVICE in setUpView and changed only by the two popup buttons in onClick.
     */
    private int REPLACEDEVICE;//222为设备 111为数采

    /**
     * Project record taken from the host activity in onAttach; its itemId goes with every list
     * request.
     */
    private NewProjectInfo.RecordsBean data;
    private ProjectMessageActivity mContext;
    private CustomPopWindow popWindow;
    /**
     * Popup body inflated once in setUpView and reused by each popup built in onViewClicked; its
     * two buttons route to onClick.
     */
    private View contentView;
    private final int COLLECTOR = 111;
    private final int DEVICE = 222;
    /**
     * Collector counterpart of DeviceData, shared in place with quaryCollectorAdapter.
     */
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();
    private int collectorPage = 1;
    /**
     * Same role for collectors as deviceTotal: 10 or less stops load-more.
     */
    private int collectorTotal = 0;

    @Override
    public void onDataBack(int type, Object... objects) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_device;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        mContext = ((ProjectMessageActivity) context);
        data = mContext.getData();
    }

    @Override
    public void setUpView() {
        initRecycler();
        // Device mode is set just before the check below, so the device adapter is the one
        // installed on first display.
        REPLACEDEVICE = DEVICE;
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.device_replace_layout, null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);
        // Both adapters wrap the shared lists directly, so later clear and addAll calls appear
        // once notifyDataSetChanged runs.
        childDeviceAdapter = new ChildProjectDeviceAdapter(DeviceData);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }
        // Listeners can only be attached once the adapters exist; onClick calls this again after
        // it replaces an adapter.
        adapterOnCilck();
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if ((actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED)) {
                    String searchString = shouSuo.getText().toString().trim();
                    // An empty or whitespace-only query gets a toast and no request, but the
                    // action is still consumed.
                    if (TextUtils.isEmpty(searchString)) {
                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }
                    if (REPLACEDEVICE == DEVICE) {
                        // A search restarts at page 1 and uses load type 10010, so the current
                        // list is cleared when the response arrives.
                        devicePage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 13, 10010, devicePage, searchString, data.itemId);

                    } else if (REPLACEDEVICE == COLLECTOR) {
                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, searchString, data.itemId);
                    }
                    KeyboardUtils.hideSoftInput(mContext);
                    return true;
                }
                return false;

            }
        });

    }

    /**
     * A device tap opens ChildDeviceActivtiy with the tapped item. A collector tap opens
     * QuaryCollectorActivity for a result with request code 200, which onActivityResult checks.
     */
    private void adapterOnCilck() {
        childDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), ChildDeviceActivtiy.class);
                intent.putExtra("DeviceData", DeviceData.get(position));
                startActivity(intent);
            }
        });
        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), QuaryCollectorActivity.class);
            intent.putExtra("CollectorData", CollectorData.get(position));
            startActivityForResult(intent, 200);
        });
    }


    @Override
    public void setUpData() {
        // The initial device load uses load type 10086, which onDataBackWithLoadType neither
        // clears on nor treats as a refresh or load-more; it only appends the first page.
        mPresenter.getDataWithLoadType(getActivity(), 13, 10086, devicePage, shouSuo.getText().toString().trim(), data.itemId);
    }

    @Override
    public ProjectDeviceModel setModel() {
        return new ProjectDeviceModel();
    }

    @Override
    public void onListRefresh() {
        // Only the active mode's page is reset. A pull-to-refresh (not the call from onResume)
        // also reloads page 1, whose 10010 response replaces the list and ends the refresh.
        if (REPLACEDEVICE == DEVICE) {
            devicePage = 1;

        } else {
            collectorPage = 1;
        }
        if (mRefreshLayout.getState() != RefreshState.None) {
            // Page 1 is passed directly rather than through the counter, and the request type
            // follows the active mode: 13 for devices, 28 for collectors.
            mPresenter.getDataWithLoadType(getActivity(), REPLACEDEVICE == DEVICE ? 13 : 28, 10010, 1, shouSuo.getText().toString().trim(), data.itemId);
        }
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onListLoadMore() {
        // Example: with deviceTotal 25, each load-more increments devicePage and requests the next
        // page with load type 10000. With deviceTotal 10 or less, it only stops the load-more
        // indicator.
        if (REPLACEDEVICE == DEVICE) {
            if (deviceTotal <= 10) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            devicePage++;
            mPresenter.getDataWithLoadType(getActivity(), 13, 10000, devicePage, shouSuo.getText().toString().trim(), data.itemId);
        } else {
            if (collectorTotal <= 10) {
                mRefreshLayout.finishLoadMore();
                return;
            }
            collectorPage++;
            mPresenter.getDataWithLoadType(getActivity(), 28, 10000, collectorPage, shouSuo.getText().toString().trim(), data.itemId);
        }

        // Reached only when a request was sent, because the early returns skip it.
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public void onDataBackWithLoadType(int type, int loadType, Object... objects) {
        // Clearing happens when the response arrives, not when the request is sent, so old items
        // stay visible until then. The list cleared is chosen by the current REPLACEDEVICE, while
        // the list appended to below is chosen by type.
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
        }
        // objects[0] must be a BaseInfo whose data is a DeviceInfo for type 13 or a
        // QuaryCollectorInfo for type 28. Other types skip this switch; only the indicator
        // handling above applies to them.
        switch (type) {
            case 13:
                BaseInfo deviceBaseInfo = (BaseInfo) objects[0];
                if (deviceBaseInfo.code == 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) deviceBaseInfo.data;
                    // The total is stored only on success, so after a failed page the previous
                    // total still governs load-more.
                    deviceTotal = deviceInfo.total;
                    DeviceData.addAll(deviceInfo.items);
                    childDeviceAdapter.notifyDataSetChanged();
                } else {
                    // A nonzero code becomes a message through getCodeString with the "dev" group;
                    // the collector branch uses "css".
                    showToast(SmartLinkApplication.getCodeString("dev", deviceBaseInfo.code));
                }
                break;
            case 28:
                BaseInfo probe = (BaseInfo) objects[0];
                if (probe.code == 0) {
                    QuaryCollectorInfo probeinfo = (QuaryCollectorInfo) probe.data;
                    collectorTotal = probeinfo.total;
                    CollectorData.addAll(probeinfo.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                } else {
                    showToast(SmartLinkApplication.getCodeString("css", probe.code));
                }
                break;

        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A collector screen that returns result code 777 triggers autoRefresh, and only while the
        // collector list is still the active mode.
        if (requestCode == 200 && resultCode == 777) {
            if (REPLACEDEVICE == COLLECTOR) {
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume of the visible fragment resets the active page counter through
        // onListRefresh. A request is sent only if the refresh layout is not idle at that moment.
        if (!isHidden()) {
            onListRefresh();
        }
    }

    @OnClick(R.id.replace)
    public void onViewClicked(View view) {
        // ToolUtil.isFastClick drops repeated taps on the replace view.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.replace:
                // Each tap builds a new popup around the single contentView from setUpView.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();
                popWindow.showAsDropDown(replaceText);
                break;
        }

    }

    /**
     * Switching mode clears that mode's list, resets its page and the search text, installs a new
     * adapter over the same list and requests page 1. The device branch uses load type 10010 and
     * the collector branch 10086, so only the device response finishes a refresh. popWindow exists
     * here because these buttons live in contentView, which is reachable only through the popup.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                DeviceData.clear();
                devicePage = 1;
                // Clearing the text first means the request below carries an empty search term.
                shouSuo.setText("");
                shouSuo.setHint(R.string.shou_suo_device);
                replaceText.setText(getString(R.string.device_2));
                childDeviceAdapter = new ChildProjectDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                mPresenter.getDataWithLoadType(getActivity(), 13, 10010, devicePage, shouSuo.getText().toString().trim(), data.itemId);
                popWindow.dissmiss();
                break;
            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);

                CollectorData.clear();
                collectorPage = 1;
                shouSuo.setText("");
                shouSuo.setHint(R.string.shou_suo_collector);
                replaceText.setText(R.string.collector);
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                mPresenter.getDataWithLoadType(getActivity(), 28, 10086, collectorPage, shouSuo.getText().toString().trim(), data.itemId);

                popWindow.dissmiss();
                break;

        }
        // New adapters start without listeners, so listeners are attached again; this runs for any
        // click routed here.
        adapterOnCilck();
    }


}
