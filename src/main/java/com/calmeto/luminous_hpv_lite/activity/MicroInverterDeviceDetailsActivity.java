/*
 * Shows one group of a device's latest parameters as a list. setUpData reads the title, pn, sn,
 * devcode and devaddr from the intent and sends the first request through the presenter, and
 * pull-to-refresh sends it again. onDataBack handles only code 149: it empties the list, stops the
 * refresh spinner, and either keeps the response data or toasts its message. refreshData then
 * takes the bc_, gd_, pv_ or sy_ group whose string resource equals the title, refills the list
 * and switches between the recycler and the no-data layout.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ElectricQuantityParamAdapter;
import com.calmeto.luminous_hpv_lite.model.MicroInverterModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 微逆  负载+电网+光伏+逆变器 参数详情
 */
public class MicroInverterDeviceDetailsActivity extends BaseMvpActivity<MicroInverterModel> {
    /**
     * Last successfully received data; a failed response does not reset it, so after a failure the
     * list is rebuilt from the previous data if there is any.
     */
    private QuerySPDeviceLastData data;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    private ElectricQuantityParamAdapter adapter;
    private List<QuerySPDeviceLastData.QuerySPDeviceLastParam> listParam = new ArrayList<>();
    private String pn;
    private String sn;
    /**
     * devcode and devaddr default to 0 when the intent lacks the extra, and both are sent
     * unchanged with every request.
     */
    private int devcode;
    private int devaddr;
    /**
     * Must equal the text of one of the four string resources checked in refreshData; otherwise no
     * group is added and the no-data layout shows.
     */
    private String titleText;

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_device_details;
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
    }

    @Override
    public void setUpData() {
        ivArrowsLeft.setOnClickListener(view -> finish());
        // The DEVICE_TYPE extra carries display text that is later compared with localized
        // strings, so matching works only if the caller passed the text of one of those resources.
        titleText = getIntent().getStringExtra("DEVICE_TYPE");
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);
        tvTitle.setText(titleText);
        // listParam is the list handed to the adapter; later updates change it in place and call
        // notifyDataSetChanged instead of creating a new adapter.
        adapter = new ElectricQuantityParamAdapter(listParam, true);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        initListener();
        // Initial load; the same call runs on each pull-to-refresh.
        onDataRefresh();
    }

    private void initListener() {
        srlRefresh.setOnRefreshListener(refreshLayout -> onDataRefresh());
    }

    @Override
    public MicroInverterModel setModel() {
        return new MicroInverterModel();
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        if (what == 149) {
            // Cleared on every response so that repeated refreshes do not stack duplicate entries.
            listParam.clear();
            // Stops the spinner on success and on failure alike.
            srlRefresh.finishRefresh();
            V2BaseInfo v2BaseInfo = (V2BaseInfo) obj[0];
            if (v2BaseInfo.code == 0 && v2BaseInfo != null) {
                data = (QuerySPDeviceLastData) v2BaseInfo.data;
            } else {
                showToast(v2BaseInfo.message);
            }
            refreshData();
        }
    }

    private void onDataRefresh() {
        // 149 is the same code that onDataBack filters on; any other code delivered there is
        // ignored.
        mPresenter.getData(this, 149, devaddr, devcode, pn, sn);
        KeyboardUtils.hideSoftInput(this);
    }

    private void refreshData() {
        if (data != null && data.getPars() != null) {
            if (titleText.equals(getString(R.string.load)) && data.getPars().getBc_() != null) {
                listParam.addAll(data.getPars().getBc_());
            } else if (titleText.equals(getString(R.string.power_grid)) && data.getPars().getGd_() != null) {
                listParam.addAll(data.getPars().getGd_());
            } else if (titleText.equals(getString(R.string.solar_energy)) && data.getPars().getPv_() != null) {
                listParam.addAll(data.getPars().getPv_());
            } else if (titleText.equals(getString(R.string.ni_bian_qi)) && data.getPars().getSy_() != null) {
                listParam.addAll(data.getPars().getSy_());
            }
        }
        // An empty result, whether from an unmatched title, a missing group or no data, shows the
        // no-data layout and hides the list.
        if (listParam != null && listParam.size() > 0) {
            clNoDataLayout.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        } else {
            clNoDataLayout.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }
        adapter.notifyDataSetChanged();
    }
}
