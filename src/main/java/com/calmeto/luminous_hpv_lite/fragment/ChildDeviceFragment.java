/*
 * Shows a paged, searchable list of either devices or collectors, chosen from a popup under the
 * label text. Every list request goes through the presenter with a request type (2 for devices, 28
 * for collectors), a load type, a page and the search text, and onDataBackWithLoadType fills the
 * list for that type. Load type 10010 clears the current mode's list before adding results and
 * 10000 appends a further page. Other values such as 10086 append without clearing or ending a
 * refresh. Tapping an item opens a detail screen, whose result can trigger a refresh.
 */
package com.calmeto.luminous_hpv_lite.fragment;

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
import com.calmeto.luminous_hpv_lite.activity.ChildDeviceActivtiy;
import com.calmeto.luminous_hpv_lite.activity.QuaryCollectorActivity;
import com.calmeto.luminous_hpv_lite.adapter.ChildDeviceAdapter;
import com.calmeto.luminous_hpv_lite.adapter.QuaryCollectorAdapter;
import com.calmeto.luminous_hpv_lite.model.DeviceModel;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;
import java.util.List;

public class ChildDeviceFragment extends BaseMvpFragment<DeviceModel> implements View.OnClickListener {
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.replace)
    ImageView replace;


    private CustomPopWindow popWindow;
    /**
     * The current mode, DEVICE or COLLECTOR. It decides which list, page counter, request type and
     * adapter every refresh, search and load-more uses.
     */
    private int REPLACEDEVICE;
    /**
     * The two mode values only need to differ from each other.
     */
    private final int COLLECTOR = 101;
    private final int DEVICE = 202;

    /**
     * Each mode keeps its own page number and total, so switching modes leaves the other mode's
     * paging alone.
     */
    private int devicePage = 1;
    private int deviceTotal = 0;
    /**
     * These lists back the adapters directly, so changing them and then calling
     * notifyDataSetChanged updates the screen.
     */
    private List<DeviceInfo.ItemsBean> DeviceData = new ArrayList<>();
    private int collectorPage = 1;
    private int collectorTotal = 0;
    private List<QuaryCollectorInfo.ItemsBean> CollectorData = new ArrayList<>();
    private View contentView;
    private ChildDeviceAdapter childDeviceAdapter;
    private QuaryCollectorAdapter quaryCollectorAdapter;


    @Override
    public void setUpView() {

        initRecycler();
        REPLACEDEVICE = DEVICE;
        // The popup content is inflated once with no parent and reused for every popup shown. This
        // fragment handles clicks on both of its options.
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.device_replace_layout, null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);

        childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
        // REPLACEDEVICE was just set to DEVICE, so the device adapter is the one installed here.
        if (REPLACEDEVICE == DEVICE) {
            recyclerView.setAdapter(childDeviceAdapter);
        } else if (REPLACEDEVICE == COLLECTOR) {
            recyclerView.setAdapter(quaryCollectorAdapter);
        }
        adapterOnCilck();

        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted too, so an enter key that reports no specific
                // action still starts the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String s = shouSuo.getText().toString().trim();
                    // An empty search shows a toast and still consumes the action, so nothing is
                    // requested.
                    if (TextUtils.isEmpty(s)) {
                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }
                    if (REPLACEDEVICE == DEVICE) {
                        // The page resets to 1, and load type 10010 makes the response replace the
                        // list rather than append to it.
                        devicePage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, s);
                    } else if (REPLACEDEVICE == COLLECTOR) {
                        collectorPage = 1;
                        mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, s);
                    }
                    KeyboardUtils.hideSoftInput(getActivity());
                    return true;
                }
                return false;
            }
        });

    }

    private void adapterOnCilck() {
        // position indexes DeviceData because the adapter was built over that same list;
        // onActivityResult checks request code 200.
        childDeviceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(getActivity(), ChildDeviceActivtiy.class);
            DeviceInfo.ItemsBean itemsBean = DeviceData.get(position);
            intent.putExtra("DeviceData", itemsBean);
            startActivityForResult(intent, 200);
        });
        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(getActivity(), QuaryCollectorActivity.class);
            QuaryCollectorInfo.ItemsBean itemsBean = CollectorData.get(position);
            intent.putExtra("CollectorData", itemsBean);
            startActivityForResult(intent, 200);
        });
    }

    @Override
    public void setUpData() {
        // The first device load uses load type 10086, so the response is appended without clearing
        // and without ending a refresh.
        mPresenter.getDataWithLoadType(getActivity(), 2, 10086, devicePage, shouSuo.getText().toString().trim());

    }

    @Override
    public DeviceModel setModel() {
        return new DeviceModel();
    }

    @Override
    public void onDataBack(int requestType, Object... datas) {

    }

    @Override
    public int setLayout() {
        return R.layout.fragment_child_device;

    }

    /**
     * Refresh restarts the current mode at page 1 with load type 10010 and keeps the current
     * search text.
     */
    @Override
    public void onListRefresh() {
        if (REPLACEDEVICE == DEVICE) {
            devicePage = 1;
            mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, shouSuo.getText().toString().trim());
        } else if (REPLACEDEVICE == COLLECTOR) {
            collectorPage = 1;
            mPresenter.getDataWithLoadType(getActivity(), 28, 10010, collectorPage, shouSuo.getText().toString().trim());
        }
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onListLoadMore() {
        if (REPLACEDEVICE == DEVICE) {
            // A next page is requested only when the last reported total is above 10. For example,
            // a total of 8 just ends load-more, while a total of 25 moves devicePage from 1 to 2
            // and appends page 2.
            if (deviceTotal > 10) {
                devicePage++;
                mPresenter.getDataWithLoadType(getActivity(), 2, 10000, devicePage, shouSuo.getText().toString().trim());
            } else {
                // Returning here skips hiding the keyboard, which happens only after a request is
                // sent.
                mRefreshLayout.finishLoadMore();
                return;
            }
        } else if (REPLACEDEVICE == COLLECTOR) {
            if (collectorTotal > 10) {
                collectorPage++;
                mPresenter.getDataWithLoadType(getActivity(), 28, 10000, collectorPage, shouSuo.getText().toString().trim());
            } else {
                mRefreshLayout.finishLoadMore();
                return;
            }
        }
        KeyboardUtils.hideSoftInput(getActivity());
    }

    @Override
    public void onDataBackWithLoadType(int requestType, int loadType, Object... datas) {
        // Clearing follows the current mode, not the response's request type, and happens before
        // the results are added.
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

        switch (requestType) {
            case 2:
                // datas must hold the BaseInfo as its first element. Code 0 means success, and
                // data then holds the typed list payload.
                BaseInfo baseInfo = (BaseInfo) datas[0];
                if (baseInfo.code == 0) {
                    DeviceInfo deviceInfo = (DeviceInfo) baseInfo.data;
                    // The server's total is kept for the page check in onListLoadMore. Items are
                    // appended to whatever the list already holds.
                    deviceTotal = deviceInfo.total;
                    DeviceData.addAll(deviceInfo.items);
                    childDeviceAdapter.notifyDataSetChanged();

                } else {
                    // A device error toasts only when the response carries a message, but the text
                    // comes from the code, looked up under "dev".
                    if (baseInfo.message != null) {
                        showToast(SmartLinkApplication.getCodeString("dev", baseInfo.code));
                    }
                }

                break;
            case 28:
                BaseInfo baseInfo1 = (BaseInfo) datas[0];
                if (baseInfo1.code == 0) {
                    QuaryCollectorInfo quaryCollectorInfo = (QuaryCollectorInfo) baseInfo1.data;
                    collectorTotal = quaryCollectorInfo.total;
                    CollectorData.addAll(quaryCollectorInfo.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                } else {

                    // A collector error always toasts, with the code looked up under "css".
                    showToast(SmartLinkApplication.getCodeString("css", baseInfo1.code));
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 5 refreshes only in device mode and result 777 only in collector mode; a result
        // for the other mode is ignored.
        if (requestCode == 200) {
            if (resultCode == 5) {
                if (REPLACEDEVICE != DEVICE) return;
                mRefreshLayout.autoRefresh();
            }
            if (resultCode == 777) {
                if (REPLACEDEVICE != COLLECTOR) return;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A visible fragment reloads the current mode's first page on resume; a hidden one is left
        // as it is.
        if (!isHidden()) {
            onListRefresh();
        }
    }

    @OnClick({R.id.replace, R.id.replace_text})
    public void onViewClicked(View view) {
        // Rapid taps are dropped here, on top of the binder's own debouncing.
        if (ToolUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.replace:
            case R.id.replace_text:
                // Each tap builds a new popup around the same content view and shows it below the
                // label.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)//外部点击隐藏
                        .create();
                popWindow.showAsDropDown(replaceText);
                break;
        }
    }

    @Override
    public void onClick(View view) {

        // Choosing a mode empties its list and resets its page and the search box. It then updates
        // the hint and label and installs a fresh adapter over the same list before requesting
        // page 1.
        switch (view.getId()) {
            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                DeviceData.clear();
                devicePage = 1;
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_device));
                replaceText.setText(getString(R.string.device_2));
                childDeviceAdapter = new ChildDeviceAdapter(DeviceData);
                recyclerView.setAdapter(childDeviceAdapter);
                mPresenter.getDataWithLoadType(getActivity(), 2, 10010, devicePage, shouSuo.getText().toString().trim());
                // popWindow is set here, because these options can only be reached through the
                // popup created in onViewClicked.
                popWindow.dissmiss();
                break;
            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;
                Log.i(TAG, "onClick: " + REPLACEDEVICE);
                CollectorData.clear();
                collectorPage = 1;
                shouSuo.setText("");
                shouSuo.setHint(getString(R.string.shou_suo_collector));
                replaceText.setText(R.string.collector);
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                // The collector switch uses load type 10086, so the response does not clear the
                // list again and no refresh is ended; the list was already emptied above.
                mPresenter.getDataWithLoadType(getActivity(), 28, 10086, collectorPage, shouSuo.getText().toString().trim());
                popWindow.dissmiss();
                break;
        }
        // Fresh adapters start without item listeners, so the listeners are attached again after
        // every switch.
        adapterOnCilck();
    }
}
