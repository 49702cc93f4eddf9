/*
 * Shows one category of parameter rows from a micro-inverter device's detail data in a
 * pull-to-refresh list. setUpData reads the device identifiers and a category title from the
 * launching intent, attaches an adapter over listParam, and asks the presenter for data under
 * request type 111. The answer comes back through onDataBack, which keeps a successful response in
 * data and calls refreshData. refreshData refills listParam from the group that matches the title
 * and switches between the list and the no-data layout. Swiping to refresh repeats the same
 * request, and the skin manager is registered in onStart and unregistered in onStop.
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
import com.calmeto.luminous_hpv_lite.adapter.MicroInverterPVAdapter;
import com.calmeto.luminous_hpv_lite.model.MicroInverterPVDeviceDetailsModel;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.MicroInverterPVInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 微逆设备详情
 */
public class MicroInverterPVDeviceDetailsActivity extends BaseMvpActivity<MicroInverterPVDeviceDetailsModel> {
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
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
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.no_data_tv)
    TextView tvNoData;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;

    private QMUISkinManager skinManager;
    private MicroInverterPVAdapter adapter;
    /**
     * The adapter is given this same list instance, so it is cleared and refilled in place rather
     * than replaced, and the adapter is then notified.
     */
    private List<MicroInverterPVInfo.BasesDTO> listParam = new ArrayList<>();
    /**
     * Holds the last response whose code was 0; a later failed or null response leaves it
     * unchanged.
     */
    private MicroInverterPVInfo data;
    private String sn, pn;
    /**
     * Both fall back to 0 when the intent does not carry them.
     */
    private int devcode, devaddr;
    private String titleText;

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        setPageSkin();
    }

    @Override
    public void setUpData() {
        ivArrowsLeft.setOnClickListener(view -> {
            finish();
        });
        // This title is later compared with localized strings in refreshData to choose which
        // parameter group to show.
        titleText = getIntent().getStringExtra("DEVICE_TYPE");
        pn = getIntent().getStringExtra("pn");
        sn = getIntent().getStringExtra("sn");
        devcode = getIntent().getIntExtra("devcode", 0);
        devaddr = getIntent().getIntExtra("devaddr", 0);

        tvTitle.setText(titleText);

        adapter = new MicroInverterPVAdapter(listParam, true);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        initListener();
        // Loads the first page without waiting for a pull gesture.
        onDataRefresh();
    }

    private void initListener() {
        srlRefresh.setOnRefreshListener(refreshlayout -> onDataRefresh());
    }

    @Override
    public MicroInverterPVDeviceDetailsModel setModel() {
        return new MicroInverterPVDeviceDetailsModel();
    }

    @Override
    public void onDataBack(int type, Object... results) {
        // 111 is the request type passed to the presenter in onDataRefresh; results with any other
        // type are ignored here.
        if (type == 111) {
            // Clearing before every rebuild keeps repeated refreshes from appending duplicate
            // rows.
            listParam.clear();
            // Stops the refresh indicator whether or not the response succeeded.
            srlRefresh.finishRefresh();
            MicroInverterPVInfo info = (MicroInverterPVInfo) results[0];
            // On a null response or a non-zero code, data keeps its previous value, so the page
            // shows the last good result again; if there was none, it shows the no-data layout.
            if (info != null && info.getCode() == 0) {
                data = info;
            }
            refreshData();
        }
    }

    private void onDataRefresh() {
        // The result arrives asynchronously in onDataBack with type 111 and the first element of
        // results.
        mPresenter.getData(this, 111, devaddr, devcode, pn, sn);
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 刷新页面
     */
    private void refreshData() {
        if (data != null && data.getData() != null && data.getData().pars != null) {
            MicroInverterPVInfo.DataDTO dataDTO = data.getData();
            if (dataDTO == null || dataDTO.pars == null) return;

            // Only the first branch whose title matches runs. For example, the solar title appends
            // pv_1 through pv_5 in that order and skips any null group. A title that matches no
            // branch leaves the list empty.
            if (titleText.equals(getString(R.string.load)) && dataDTO.pars.bc_ != null) {
                listParam.addAll(dataDTO.pars.bc_);
            } else if (titleText.equals(getString(R.string.power_grid)) && dataDTO.pars.gd_ != null) {
                listParam.addAll(dataDTO.pars.gd_);
            } else if (titleText.equals(getString(R.string.solar_energy))) {
                if (dataDTO.pars.pv_1 != null) {
                    listParam.addAll(dataDTO.pars.pv_1);
                }
                if (dataDTO.pars.pv_2 != null) {
                    listParam.addAll(dataDTO.pars.pv_2);
                }
                if (dataDTO.pars.pv_3 != null) {
                    listParam.addAll(dataDTO.pars.pv_3);
                }
                if (dataDTO.pars.pv_4 != null) {
                    listParam.addAll(dataDTO.pars.pv_4);
                }
                if (dataDTO.pars.pv_5 != null) {
                    listParam.addAll(dataDTO.pars.pv_5);
                }
            } else if (titleText.equals(getString(R.string.ni_bian_qi)) && dataDTO.pars.sy_ != null) {
                listParam.addAll(dataDTO.pars.sy_);
            }
        }

        // Shows the recycler only when at least one row was collected; otherwise it shows the
        // no-data layout.
        if (listParam != null && listParam.size() > 0) {
            clNoDataLayout.setVisibility(View.GONE);
            recycler.setVisibility(View.VISIBLE);
        } else {
            clNoDataLayout.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        }
        // Needed because listParam was changed in place and the adapter is not told about it any
        // other way.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop means skin changes reach this page only
        // while it is started.
        skinManager = QMUISkinManager.defaultInstance(this);
        if (skinManager != null) {
            //注册换肤
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            //注销registerSkin对象
            skinManager.unRegister(this);
        }
    }

    /**
     * 页面换肤
     */
    private void setPageSkin() {
        // Sets skin attributes for the title, the no-data text, the back arrow and both
        // backgrounds, then releases the builder so that acquire and release stay paired.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(tvNoData, builder.textColor(R.attr.Surface_PV));

        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar, builder.background(R.attr.On_background_PV));
        builder.release();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv_device_details;
    }
}
