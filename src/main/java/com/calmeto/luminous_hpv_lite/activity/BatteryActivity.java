/*
 * Shows one device's battery screen: setUpData reads pn, sn, devcode and devaddr from the intent.
 * It then asks the presenter for the latest parameters (request 149) and for both switch states
 * (request 103), and every answer arrives in onDataBack. refreshData scans listParam to fill the
 * percent text, battery image and charge status, and it keeps the enum maps of the system and
 * discharge switches. It then removes those two switch rows before the list is redrawn. Touching a
 * switch opens a confirm dialog, whose confirm sends request 104, after which both switches are
 * read again. Constants.isTdp stays true from setUpView until onDestroy.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ElectricQuantityParamAdapter;
import com.calmeto.luminous_hpv_lite.model.BatteryCtrlModel;
import com.calmeto.luminous_hpv_lite.util.DialogHintPop;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CtrlDeviceInfo;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.SingleControlReadInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 电池页面
 */
public class BatteryActivity extends BaseMvpActivity<BatteryCtrlModel> implements View.OnClickListener {
    /**
     * The views below are bound by id through BatteryActivity_ViewBinding, which also sets them
     * back to null in unbind.
     */
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.iv_battery_bg)
    ImageView ivBatteryBg;
    @BindView(R.id.tv_battery_percent)
    TextView tvBatteryPercent;
    @BindView(R.id.tv_battery_status)
    TextView tvBatteryStatus;
    /**
     * Of the three switches, cbOffline and cbDischarge change only when a request 103 answer
     * arrives, and cbCharging changes only from the sign of the battery current.
     */
    @BindView(R.id.cb_offline)
    CheckBox cbOffline;
    @BindView(R.id.cb_discharge)
    CheckBox cbDischarge;
    @BindView(R.id.cb_charging)
    CheckBox cbCharging;
    @BindView(R.id.rg_battery_status)
    RadioGroup rgBatteryStatus;
    /**
     * Shown instead of recycler when there are no battery parameters to list.
     */
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    @BindView(R.id.no_data_tv)
    TextView noDataTv;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    /**
     * Holds the last successful request 149 payload. It is kept when a later request fails, so
     * refreshData redraws the previous data.
     */
    private QuerySPDeviceLastData data;
    /**
     * Rows for the adapter. Each 149 answer clears them, and refreshData refills them without the
     * two switch rows.
     */
    private List<QuerySPDeviceLastData.QuerySPDeviceLastParam> listParam = new ArrayList<>();
    /**
     * pn and sn, like devcode and devaddr below, come from the launching intent and go unchanged
     * into every presenter request.
     */
    private String pn, sn;
    /**
     * devcode is 0 when the intent lacks it, and any value other than 23364 hides the battery
     * graphic.
     */
    private int devcode, devaddr;
    private ElectricQuantityParamAdapter adapter;
    /**
     * Enum maps of the discharge and system switches. refreshData parses them and onDataBack case
     * 103 looks them up by reported value; both stay null until first parsed.
     */
    private JSONObject dischargeJson, sysOffOnJson;
    private Context context;
    /**
     * Parameter ids that refreshData matches against each row and that onDataBack matches against
     * the id of a request 103 answer.
     */
    private final String batteryCurrent = "bt_battery_current";
    private final String batteryCapacity = "bt_battery_capacity";
    private final String btSystemOnOff = "bt_system_on_off";
    private final String btBatteryDischarge = "bt_battery_discharge";
    /**
     * True while a charge or discharge animation owns ivBatteryBg, so setBatteryBg leaves the
     * image alone.
     */
    private boolean isFlowing = false;
    /**
     * Positions of the two switch rows in listParam for the current scan, or -1 when a row is
     * absent.
     */
    private int dischargeIndex;
    private int sysOffOnIndex;

    @Override
    public void setUpView() {
        // Kept for the touch listeners, which pass it to showDialog.
        context = this;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        tvTitle.setText(getString(R.string.battery));
        // Shared static flag that onDestroy resets.
        Constants.isTdp = true;
    }

    @Override
    public void setUpData() {
        adapter = new ElectricQuantityParamAdapter(listParam, true);
        recycler.setAdapter(adapter);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // Without an intent the ids stay null and 0, so devcode 0 hides the battery views below.
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }
        //仅此设备类型显示电池图示
        if (devcode != 23364) {
            // These views stay hidden. Later, only tvBatteryStatus is made visible again, and only
            // for devcode 23364.
            ivBatteryBg.setVisibility(View.GONE);
            tvBatteryPercent.setVisibility(View.GONE);
            tvBatteryStatus.setVisibility(View.GONE);
            rgBatteryStatus.setVisibility(View.GONE);
            ivBg.setVisibility(View.GONE);
        }
        initListener();
        // First load, using the same path that a pull-to-refresh takes.
        onDataRefresh();
    }


    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        rgBatteryStatus.setOnClickListener(this);
        // Returning true consumes every touch, so the checkbox never toggles itself and the dialog
        // opens on finger-up. Its checked state changes only when a request 103 answer arrives.
        cbOffline.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                showDialog(context, 0);
            }
            return true;
        });
        // Same pattern as cbOffline, with type 1 for the discharge switch.
        cbDischarge.setOnTouchListener((view, event) -> {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        showDialog(context, 1);
                    }
                    return true;
                }
        );
        // Display only: its state follows the sign of the battery current.
        cbCharging.setClickable(false);
        // Only pull-to-refresh reloads; load-more does nothing.
        srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                BatteryActivity.this.onDataRefresh();
            }
        });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_battery;
    }

    @Override
    public BatteryCtrlModel setModel() {
        return new BatteryCtrlModel();
    }

    @Override
    public void onDataBack(int whichRequest, Object... objects) {
        V2BaseInfo baseInfo;
        CtrlDeviceInfo info;
        BaseInfo singleRead;
        switch (whichRequest) {
            case 149:
                // Clearing before refreshData appends rows keeps repeated refreshes from
                // duplicating them.
                listParam.clear();
                // Stops the pull-to-refresh spinner whether or not the request succeeded.
                srlRefresh.finishRefresh();
                baseInfo = (V2BaseInfo) objects[0];
                if (baseInfo.code == 0 && baseInfo != null) {
                    data = (QuerySPDeviceLastData) baseInfo.data;
                } else {
                    showToast(baseInfo.message);
                }
                // Runs on failure too, redrawing from the previous data or showing the empty
                // layout if there is none.
                refreshData();
                break;
            case 104: //设备控制
                info = (CtrlDeviceInfo) objects[0];
                if (info.code == 0) {
                    showToast(getString(R.string.send_sucess));
                } else {
                    showToast(getString(R.string.send_shi_bai));
                }
                //切换开关状态都主动触发一次刷新
                queryCtrlData();
                break;
            case 103: //设备控制/单个参数读取状态
                singleRead = (BaseInfo) objects[0];
                // Each 103 answer carries one switch, and its id says which checkbox to update.
                if (singleRead.data != null) {
                    if (btSystemOnOff.equals(((SingleControlReadInfo) singleRead.data).id)) {
                        // The reported val is a key into the switch's enum map. optInt gives 0 for
                        // a missing key, so only a mapped 1 checks the box, while an unknown value
                        // or a null map leaves it unchecked.
                        if (sysOffOnJson != null && sysOffOnJson.optInt(((SingleControlReadInfo) singleRead.data).val) == 1) {
                            cbOffline.setChecked(true);
                        } else {
                            cbOffline.setChecked(false);
                        }
                    } else if (btBatteryDischarge.equals(((SingleControlReadInfo) singleRead.data).id)) { //充放电禁止
                        // Same lookup for the discharge switch, where a mapped 2 checks the box.
                        if (dischargeJson != null && dischargeJson.optInt(((SingleControlReadInfo) singleRead.data).val) == 2) {
                            cbDischarge.setChecked(true);
                        } else {
                            cbDischarge.setChecked(false);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only the back arrow does anything here; clicks on rgBatteryStatus fall through to default.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 下发开关控制
     *
     * @param type 开关类型
     */
    private void ctrlDevice(int type) {
        // Sends the current checked state, which the touch has not toggled. A checked system
        // switch sends "256" (1 << 8), and an unchecked one sends "1".
        switch (type) {
            case 0: //系统
                mPresenter.getData(this, 104, btSystemOnOff, String.valueOf(cbOffline.isChecked() ? 1 << 8 : 1), devaddr, devcode, pn, sn);
                break;
            case 1: //放电
                // For the discharge switch, checked sends "4" (1 << 2) and unchecked sends "2" (1
                // << 1).
                mPresenter.getData(this, 104, btBatteryDischarge, String.valueOf(cbDischarge.isChecked() ? 1 << 2 : 1 << 1), devaddr, devcode, pn, sn);
                break;
            default:
                break;
        }
    }

    /**
     * Two separate 103 requests. Their answers arrive one at a time in onDataBack and are told
     * apart by id.
     */
    private void queryCtrlData() {
        mPresenter.getData(this, 103, btSystemOnOff, devaddr, devcode, pn, sn);
        mPresenter.getData(this, 103, btBatteryDischarge, devaddr, devcode, pn, sn);
    }

    private void setFlowAnim(int drawableRes) {
        // Set before the image changes, so setBatteryBg skips the static picture while this
        // animation runs.
        isFlowing = true;
        ivBatteryBg.setImageDrawable(ContextCompat.getDrawable(BatteryActivity.this, drawableRes));
        // The resource must be an animation list, or this cast fails.
        AnimationDrawable anim = (AnimationDrawable) ivBatteryBg.getDrawable();
        anim.start();
    }

    /**
     * 弹窗提示
     *
     * @param context
     * @param type 开关类型
     */
    private void showDialog(Context context, int type) {
        DialogHintPop dialogHintPop = new DialogHintPop(context, getString(R.string.battery_mode), getString(R.string.battery_mode_change_hint));
        dialogHintPop.setCustomConfirmListener(() -> {
            ctrlDevice(type);
        });
        // The dialog is destroyed on dismiss, so each touch builds a new one.
        new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialogHintPop)
                .show();
    }

    /**
     * Requests all parameters, then both switch states, and hides the soft keyboard.
     */
    private void onDataRefresh() {
        mPresenter.getData(this, 149, devaddr, devcode, pn, sn);
        queryCtrlData();
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 设置电池图片
     */
    private void setBatteryBg(String s) {
        // A running animation takes priority. Its flag is reset only when the current row is
        // scanned, so a capacity row scanned first still sees the flag from the previous refresh.
        if (isFlowing) {
            return;
        }
        int decade = (int) (Double.parseDouble(s) / 10);
        switch (decade) {
            case 0:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_default);
                break;
            case 1:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_1);
                break;
            case 2:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_2);
                break;
            case 3:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_3);
                break;
            case 4:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_4);
                break;
            case 5:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_5);
                break;
            case 6:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_6);
                break;
            case 7:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_7);
                break;
            case 8:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_8);
                break;
            case 9:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_9);
                break;
            case 10:
                ivBatteryBg.setImageResource(R.drawable.ic_battery_charging_10);
                break;
            default:
                break;
        }
    }

    /**
     * Appends to listParam, so it must run after the list has been cleared.
     */
    private void refreshData() {
        // No payload, no pars or no bt_ rows means the empty layout is shown.
        if (EmptyUtils.isEmpty(data) || EmptyUtils.isEmpty(data.getPars()) || EmptyUtils.isEmpty(data.getPars().getBt_())) {
            clNoDataLayout.setVisibility(View.VISIBLE);
            recycler.setVisibility(View.GONE);
        } else {
            listParam.addAll(data.getPars().getBt_());
            if (listParam.size() > 0) {
                clNoDataLayout.setVisibility(View.GONE);
                recycler.setVisibility(View.VISIBLE);
                // Reset on each scan so that a row missing this time is not removed by a stale
                // index.
                dischargeIndex = -1;
                sysOffOnIndex = -1;
                for (int i = 0; i < listParam.size(); i++) {
                    switch (listParam.get(i).getId()) {
                        case batteryCapacity:
                            String capacity = listParam.get(i).getVal();
                            tvBatteryPercent.setText(capacity + listParam.get(i).getUnit());
                            setBatteryBg(capacity);
                            break;
                        case batteryCurrent: //计算电池当前状态
                            // Cleared first, and setFlowAnim sets it again only for a nonzero
                            // current, so a zero current lets setBatteryBg draw the static image
                            // on the next scan.
                            isFlowing = false;
                            double current = Double.parseDouble(listParam.get(i).getVal());
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to its minimum size.
                            Drawable bolt = AppCompatResources.getDrawable(getApplicationContext(), R.drawable.ic_lightning);
                            if (bolt != null) {
                                bolt.setBounds(0, 0, bolt.getMinimumWidth(), bolt.getMinimumHeight());
                            }
                            if (devcode == 23364) {
                                tvBatteryStatus.setVisibility(View.VISIBLE);
                            }
                            // Positive current means charging and negative means discharging; zero
                            // hides the label but keeps its space.
                            if (current > 0) {
                                tvBatteryStatus.setText(getString(R.string.charging));
                                tvBatteryStatus.setBackground(AppCompatResources.getDrawable(BatteryActivity.this, R.drawable.bg_36e2af_battery_charge_status));
                                tvBatteryStatus.setCompoundDrawables(bolt, null, null, null);
                                cbCharging.setChecked(true);
                                setFlowAnim(R.drawable.animation_battery_charging_flow);
                            } else if (current < 0) {
                                tvBatteryStatus.setText(getString(R.string.discharging));
                                tvBatteryStatus.setBackground(AppCompatResources.getDrawable(BatteryActivity.this, R.drawable.bg_36b9e2_battery_discharge_status));
                                tvBatteryStatus.setCompoundDrawables(bolt, null, null, null);
                                cbCharging.setChecked(false);
                                setFlowAnim(R.drawable.animation_battery_discharge_flow);
                            } else {
                                tvBatteryStatus.setVisibility(View.INVISIBLE);
                            }
                            break;
                        case btSystemOnOff:
                            sysOffOnIndex = i;
                            try {
                                // The enum map is read back by value in onDataBack case 103. On a
                                // parse error the previous map is kept.
                                sysOffOnJson = new JSONObject(listParam.get(i).getEnumMap().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        case btBatteryDischarge:
                            // Same parsing for the discharge map, whose lookup in case 103 checks
                            // for 2.
                            dischargeIndex = i;
                            try {
                                dischargeJson = new JSONObject(listParam.get(i).getEnumMap().toString());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            break;
                        default:
                            break;
                    }
                }
                // 移除充放电屏蔽和系统开关机
                if (dischargeIndex > sysOffOnIndex && listParam != null) {
                    listParam.remove(dischargeIndex);
                    if (sysOffOnIndex >= 0) listParam.remove(sysOffOnIndex);
                } else if (sysOffOnIndex > dischargeIndex && listParam != null) {
                    listParam.remove(sysOffOnIndex);
                    if (dischargeIndex >= 0) listParam.remove(dischargeIndex);
                }
            } else {
                clNoDataLayout.setVisibility(View.VISIBLE);
                recycler.setVisibility(View.GONE);
            }
            // Redraw after the rows are refilled and trimmed.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        // Reset before the base class tears down.
        Constants.isTdp = false;
        super.onDestroy();
    }
}
