/*
 * Shows the smart sockets attached to one device as a two-column grid, lets the user switch each
 * socket on or off, and leads to the detail, management, pairing and delete screens. setUpData
 * reads the device identifiers from the launching intent, and they are passed unchanged to every
 * presenter call and child screen. Each resume or pull-to-refresh sends request 203, and its reply
 * in onDataBack rebuilds the socket list and switches between the grid and the empty layout. A
 * toggle sends request 209; on success, a list reload is scheduled two seconds later, and the
 * loading view stays up until that 203 reply or onFailed closes it.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.SmartSocketAdapter;
import com.calmeto.luminous_hpv_lite.model.SmartSocketModel;
import com.calmeto.luminous_hpv_lite.util.DialogTdpHintPop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.SmartSocketInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.design.LoadView;
import com.selrivia.frame10.frame.BaseH5MvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.StatusBarUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SmartSocketActivity extends BaseH5MvpActivity<SmartSocketModel> implements View.OnClickListener {

    private SmartSocketActivity mContext;
    /**
     * Sockets shown in the grid. Each successful 203 reply replaces it with a new list, and the
     * click and toggle callbacks index it by adapter position.
     */
    private List<SmartSocketInfo.socketBean> listData = new ArrayList<>();
    //插座适配器
    private SmartSocketAdapter adapter;
    /**
     * pn, sn, devcode and devaddr identify the device. They come from the intent, where the two
     * ints default to 0 if absent, and are forwarded as they are.
     */
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    @BindView(R.id.iv_arrows_left)
    ImageView ivBack;
    @BindView(R.id.tv_title_left)
    TextView tvTitleLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.recycler)
    RecyclerView recyclerView;
    @BindView(R.id.add_outlet_tv)
    TextView tvAddOutlet;
    //无数据页面的内容
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    //删除设备按钮
    @BindView(R.id.cl_delete)
    ConstraintLayout clDelete;
    //新增按钮
    @BindView(R.id.iv_add)
    ImageView ivAdd;

    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Created on the first showLoading call and reused after that.
     */
    private LoadView mLoadView = null;

    @Override
    public void setUpView() {
        // Global flag that onDestroy clears. The add and delete actions set it again.
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        mContext = this;
    }

    @Override
    public void setUpData() {
        initListener();
        // Extras are read only here, so the identifiers stay fixed for the life of the screen.
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }
        ivArrowsRight.setVisibility(View.GONE);
        tvTitleLeft.setText(R.string.smart_socket_list);
        tvTitle.setText(R.string.device_manager);
        // Two sockets per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new SmartSocketAdapter(this, listData);
        recyclerView.setAdapter(adapter);
        // Opens the detail screen with the whole list, the tapped position and the device
        // identifiers.
        adapter.setRecyclerItemClickListener((view, position) -> {
            startActivity(SmartSocketDetailsActivity.getCallIntent(SmartSocketActivity.this, listData, position, pn, sn, devcode, devaddr));
            adapter.notifyDataSetChanged();
        });
        // Sends command 209 for the tapped socket with its order, its name and the inverse of its
        // off flag. For example, a socket with off false sends true. The loading view opens before
        // the request goes out.
        adapter.setOnControlSwitchClickLitener((view, position) -> {
            showLoading();
            if (EmptyUtil.isEmpty(listData)){
                return;
            }
            mPresenter.getData(mContext, 209, sn, pn, devaddr, devcode, listData.get(position).order, listData.get(position).socketName, !listData.get(position).off);
        });
    }

    private void initListener() {
        ivBack.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        tvAddOutlet.setOnClickListener(this);
        ivAdd.setOnClickListener(this);
        clDelete.setOnClickListener(this);

        //下拉加载
        srlRefresh.setOnRefreshListener(refreshLayout -> onDataRefresh());
    }

    /**
     * Shared by onResume and pull-to-refresh. The presenter answers through onDataBack with code
     * 203.
     */
    private void onDataRefresh() {
        showLoading();
        mPresenter.getData(this, 203, pn, devcode, devaddr, sn);
    }

    @Override
    public SmartSocketModel setModel() {
        return new SmartSocketModel();
    }

    /**
     * Handles presenter replies by request code. params[0] holds the response object for each
     * code.
     */
    @Override
    public void onDataBack(int code, Object... params) {
        switch (code) {
            case 209:
                V2BaseInfo baseInfoSync = (V2BaseInfo) params[0];
                // Code 0 means the toggle was accepted. The list is read again 2000 ms later, and
                // the loading view stays open until then.
                if (baseInfoSync.code == 0) {
                    new Handler().postDelayed(() -> mPresenter.getData(mContext, 203, pn, devcode, devaddr, sn), 2000);
                } else {
                    cancelLoading();
                    showToast(baseInfoSync.message);
                }
                break;
            case 203:
                // The refresh animation and the loading view end before parsing, whether the reply
                // succeeded or not.
                srlRefresh.finishRefresh();
                cancelLoading();
                Gson gson = new Gson();
                BaseInfo baseInfo = (BaseInfo) params[0];
                if (baseInfo.code == 0) {
                    Object data = baseInfo.data;
                    List<SmartSocketInfo.socketBean> list = new ArrayList<>();
                    // The payload is turned into JSON and read back as a generic map so that
                    // socketList can be pulled out. Each element is serialized again and parsed as
                    // a socketBean. If the key is missing or is not a list, the list stays empty.
                    if (data instanceof Map) {
                        String str = gson.toJson(data);
                        Map<String, Object> map = gson.fromJson(str, Map.class);
                        if (map.containsKey("socketList")) {
                            Object socketObject = map.get("socketList");
                            if (socketObject instanceof List) {
                                List<Object> socketList = (List<Object>) socketObject;
                                for (Object o : socketList) {
                                    String socketStr = gson.toJson(o);
                                    SmartSocketInfo.socketBean socketBean = gson.fromJson(socketStr, SmartSocketInfo.socketBean.class);
                                    list.add(socketBean);
                                }
                            }
                        }
                    }
                    listData = list;
                    // A non-empty list shows the grid, the add button and the management arrow. An
                    // empty or missing list shows the no-data layout instead.
                    if (!ObjectUtils.isEmpty(list) && listData.size() >= 0) {
                        clNoDataLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        ivAdd.setVisibility(View.VISIBLE);
                        ivArrowsRight.setVisibility(View.VISIBLE);
                    } else {
                        clNoDataLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        ivAdd.setVisibility(View.GONE);
                        ivArrowsRight.setVisibility(View.GONE);
                    }
                    // The adapter receives the new list, because listData now points to a
                    // different object than the one given at construction.
                    adapter.setDataListType(listData);
                    adapter.notifyDataSetChanged();
                } else
                    showToast(baseInfo.message);
                break;
        }
    }

    @Override
    public void onFailed(int code, Throwable errors) {
        super.onFailed(code, errors);
        cancelLoading();
        if (srlRefresh != null) {
            srlRefresh.finishRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.iv_arrows_right://列表
                // The management screen receives the current list as a Serializable extra,
                // together with the device identifiers.
                Intent intent = new Intent(this, OutletDeviceManagementActivity.class);
                intent.putExtra("socketBean", (Serializable) listData);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            case R.id.add_outlet_tv://添加插座
            case R.id.iv_add:
                Constants.isTdp = true;
                try {
                    // The pairing screen is looked up by class name at run time. If that class is
                    // absent, the exception is printed and no screen opens.
                    Class<?> aClass = Class.forName("com.calmeto.ble.activity.BleChooseActivity");
                    Intent intent1 = new Intent(this, aClass);
                    // Extras tell the pairing screen it opens in mode 3 for a logged-in user and a
                    // smart socket, under this device's pn.
                    intent1.putExtra(IntentConfig.isLocalModeOrBle,3);
                    intent1.putExtra("isLogin", true);
                    intent1.putExtra("pnCode", pn);
                    intent1.putExtra("isSmartTdp", true);
                    startActivity(intent1);
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.cl_delete://删除
                Constants.isTdp = true;
                // The confirmation dialog is shown through XPopup and destroyed when dismissed.
                DialogTdpHintPop dialog = new DialogTdpHintPop(this, getString(R.string.notice), getString(R.string.dialog_05));
                dialog.setCustomConfirmListener(() -> {
                });
                new XPopup.Builder(this)
                        .autoOpenSoftInput(false)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(dialog)
                        .show();
                break;
        }
    }

    /**
     * Neither a touch outside nor the back key can cancel the dialog, so only cancelLoading closes
     * it.
     */
    private void showLoading() {
        if (mLoadView == null) {
            mLoadView = new LoadView(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        mLoadView.setCancelable(false);
        mLoadView.show();
    }

    /**
     * Does nothing if showLoading has never run.
     */
    private void cancelLoading() {
        if (mLoadView != null) {
            mLoadView.dismiss();
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_smart_socket;
    }

    @Override
    protected void onDestroy() {
        // Clears the global flag set in setUpView and by the add and delete actions.
        Constants.isTdp = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Reloads on every resume, which covers the first display and each return from a child
        // screen.
        onDataRefresh();
        super.onResume();
    }
}
