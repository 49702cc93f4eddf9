/*
 * Lists the timers of one device socket and lets the user switch them on or off, edit, create and
 * delete them. Presenter calls carry request code 204 (fetch), 205 (toggle) or 206 (delete), and
 * onDataBack dispatches on the same code. After a successful 205 or 206 the list is fetched again
 * with 204. A long press enters a selection mode tracked by longClick, in which the delete bar,
 * the count in the title and the select-all box are kept in step by selectCount and
 * updateTextViewState. Constants.isTdp is raised while this screen is alive and cleared in
 * onDestroy.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ObjectUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.TimingSettingAdapter;
import com.calmeto.luminous_hpv_lite.model.TimingSettingModel;
import com.calmeto.luminous_hpv_lite.util.DialogTdpHintPop;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.TimingSettingInfo;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TimingSettingActivity extends BaseMvpActivity<TimingSettingModel> implements View.OnClickListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title_left)
    TextView tvTtleLeft;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.recycler)
    RecyclerView timingSettingRecycler;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.cl_delete_select)
    ConstraintLayout clDeleteSelect;
    @BindView(R.id.iv_delete)
    ImageView ivDelete;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ck_select_all)
    CheckBox ckSelectAll;

    /**
     * Device identifiers read from the launching intent. They are forwarded unchanged to every
     * presenter call and to the edit screen.
     */
    private String sn;
    private String pn;
    private int devcode;//设备编码
    private int devaddr;
    private int socketOrder;

    /**
     * Number of selected rows. selectCount recomputes it and shows it in the title.
     */
    private int count = 0;
    /**
     * Replaced by a new list on each successful fetch, so handlers must read this field when they
     * run and not hold on to an earlier list.
     */
    private List<TimingSettingInfo> listData = new ArrayList<>();
    private TimingSettingAdapter adapter;
    /**
     * True while selection mode is active. The back arrow then leaves that mode instead of closing
     * the screen.
     */
    private Boolean longClick = false;

    @Override
    public int setLayout() {
        return R.layout.activity_timing_setting;
    }

    @Override
    public void setUpView() {
        Constants.isTdp = true;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        if (getIntent() != null) {
            // socketOrder arrives as a double extra and is truncated to int; 1 is used when no
            // double extra with that key is present. It is later forwarded as an int extra.
            socketOrder = (int) getIntent().getDoubleExtra("socketOrder", 1);
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
        }
    }

    @Override
    public void setUpData() {
        initListener();
        tvTtleLeft.setText(R.string.timing);
        ivArrowsRight.setImageResource(R.drawable.ic_add_timing);
        adapter = new TimingSettingAdapter(this, listData);
        timingSettingRecycler.setLayoutManager(new LinearLayoutManager(this));
        timingSettingRecycler.setAdapter(adapter);
        //初始化默认不能删除
        updateTextViewState();
        // A plain tap (longClick1 false) hides the delete bar and opens the edit screen for that
        // row with dataTime 0 plus its id, time, repeat days and isOff flag. A tap in selection
        // mode only updates the selected count shown in the title.
        adapter.setOnItemClickLitener(new TimingSettingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ConstraintLayout constraintLayout, int position, Boolean longClick1) {
                selectCount();
                updateTextViewState();
                //判断是否是长按点击
                longClick = longClick1;
                if (!longClick1) {
                    clDeleteSelect.setVisibility(View.GONE);
                    tvTtleLeft.setText(R.string.timing);
                    Intent intent = new Intent();
                    intent.setClass(TimingSettingActivity.this, EditAndNewTimingActivity.class);
                    intent.putExtra("editandnew", getString(R.string.edit_timing));
                    intent.putExtra("dataTime", 0);
                    intent.putExtra("status", listData.get(position).isOff);
                    intent.putExtra("id", listData.get(position).id);
                    intent.putExtra("time", listData.get(position).date);
                    intent.putStringArrayListExtra("repeatDay", (ArrayList<String>) listData.get(position).repeatDay);
                    intent.putExtra("socketOrder", socketOrder);
                    intent.putExtra("pn", pn);
                    intent.putExtra("sn", sn);
                    intent.putExtra("devcode", devcode);
                    intent.putExtra("devaddr", devaddr);
                    startActivity(intent);
                    adapter.notifyDataSetChanged();
                } else {
                    clDeleteSelect.setVisibility(View.VISIBLE);
                    tvTtleLeft.setText(getString(R.string.selected) + count + getString(R.string.item));

                }
            }

            @Override
            public void onItemLongClick(ConstraintLayout constraintLayout, int postion, Boolean longClick1) {
                longClick = longClick1;
                selectCount();
                updateTextViewState();
                //判断是否是长按点击
                if (longClick1) {
                    clDeleteSelect.setVisibility(View.VISIBLE);
                    tvTtleLeft.setText(getString(R.string.selected) + count + getString(R.string.item));
                }
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnDeleteClickLitener((view, position) -> {
            DialogTdpHintPop(position);
        });
        // Toggling sends 205 with the inverse of the row's isOn, so a row with isOn true is sent
        // as false, along with its time, repeat days, isOff flag and id. The list is reloaded only
        // after the answer comes back with code 0.
        adapter.setOnSwitchStatusClickLitener((view, position) -> mPresenter.getData(this, 205, pn, devcode, devaddr, sn, socketOrder, listData.get(position).date, listData.get(position).repeatDay, !listData.get(position).isOn, listData.get(position).isOff, listData.get(position).id));
        ckSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adapter != null) {
                    // Applies the box's new state to every row, then recounts so the title and the
                    // delete button match.
                    adapter.setAllCheckBoxesSelected(ckSelectAll.isChecked());
                    selectCount();
                    updateTextViewState();
                }
            }
        });
        // 获取定时数据
        mPresenter.getData(this, 204, pn, devcode, devaddr, sn, socketOrder);
    }

    /**
     * 判断选中状态
     */
    private void updateTextViewState() {
        boolean isChecked = false; // 假设初始状态是未选中
        for (TimingSettingInfo data : listData) {
            if (data.selected) {
                isChecked = true;
                break; // 如果找到一个选中的状态，就退出循环
            }
        }
        // Delete is enabled only when at least one row is selected. On an empty list it stays grey
        // and not clickable.
        if (isChecked) {
            // 至少有一个checkbox被选中，设置TextView为可以删除的样式
            ivDelete.setImageResource(R.drawable.ic_delete);
            tvDelete.setTextColor(getColor(R.color.white));
            llDelete.setClickable(true);
        } else {
            // 没有checkbox被选中，设置TextView为不能删除的样式
            ivDelete.setImageResource(R.drawable.ic_delete_gray);
            tvDelete.setTextColor(getColor(R.color.color_808080));
            llDelete.setClickable(false);
        }
    }

    /**
     * 选中个数
     */
    private void selectCount() {
        // The count restarts from zero on each call, so repeated calls never add up.
        count = 0;
        for (TimingSettingInfo data : listData) {
            if (data.selected) {
                count++;
            }
        }
        tvTtleLeft.setText(getString(R.string.selected) + count + getString(R.string.item));
        // With an empty list, 0 equals 0 and the select-all box is shown as checked.
        if (count == listData.size()) {//个数和总数对比，判断是否全选
            ckSelectAll.setChecked(true);
        } else {
            ckSelectAll.setChecked(false);
        }
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        llDelete.setOnClickListener(this);
        // Pull-to-refresh fetches again with 204. onDataBack stops the indicator when the answer
        // arrives.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            onDataRefresh();
        });
    }

    private void onDataRefresh() {
        mPresenter.getData(this, 204, pn, devcode, devaddr, sn, socketOrder);
    }

    @Override
    public TimingSettingModel setModel() {
        return new TimingSettingModel();
    }

    @Override
    public void onDataBack(int code, Object... obj) {
        switch (code) {
            // 获取定时数据
            case 204:
                // Stops the pull-to-refresh indicator on every 204 answer, whether it succeeds or
                // fails.
                srlRefresh.finishRefresh();
                Gson gson = new Gson();
                BaseInfo timingSettingInfo = (BaseInfo) obj[0];
                if (timingSettingInfo.code == 0) {
                    Object dataList = timingSettingInfo.data;
                    // If data is not a list, nothing on screen changes.
                    if (dataList instanceof List) {
                        List<Object> data_ = (List<Object>) dataList;
                        List<TimingSettingInfo> datalist = new ArrayList<>();
                        // Each element is a generic object. It is serialised back to JSON and
                        // parsed into TimingSettingInfo, so for example a map of field values
                        // becomes a typed row.
                        for (Object object : data_) {
                            String json = gson.toJson(object);
                            TimingSettingInfo timingSettingInfoData = gson.fromJson(json, TimingSettingInfo.class);
                            datalist.add(timingSettingInfoData);
                        }
                        // The new list replaces the old one and is handed to the adapter, so
                        // selection flags from before the fetch are not carried over.
                        listData = datalist;
                        if (ObjectUtils.isEmpty(datalist)) {
                            clNoDataLayout.setVisibility(View.VISIBLE);
                            timingSettingRecycler.setVisibility(View.GONE);
                        } else {
                            clNoDataLayout.setVisibility(View.GONE);
                            timingSettingRecycler.setVisibility(View.VISIBLE);
                        }
                        adapter.setDataListType(listData);
                    }
                } else {
                    showToast(timingSettingInfo.message);
                }
                break;
            // 开关定时
            case 205:
                V2BaseInfo updateTimerInfo = (V2BaseInfo) obj[0];
                if (updateTimerInfo.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    mPresenter.getData(this, 204, pn, devcode, devaddr, sn, socketOrder);
                } else {
                    showToast(updateTimerInfo.message);
                }
                break;
            // 删除定时
            case 206:
                V2BaseInfo deleteTimerInfo = (V2BaseInfo) obj[0];
                if (deleteTimerInfo.code == 0) {
                    showToast(getString(R.string.del_yes));
                    // Leaves selection mode after a successful delete, before reloading.
                    longClick = false;
                    mPresenter.getData(this, 204, pn, devcode, devaddr, sn, socketOrder);
                } else {
                    showToast(deleteTimerInfo.message);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left:
                // In selection mode the back arrow hides the delete bar, restores the title and
                // clears every selection instead of closing the screen.
                if (longClick) {
                    clDeleteSelect.setVisibility(View.GONE);
                    tvTtleLeft.setText(R.string.timing);
                    adapter.setIsShow();
                    longClick = false;
                    adapter.setAllCheckBoxesSelected(false);
                } else {
                    finish();
                }
                break;
            case R.id.iv_arrows_right:
                //新建定时
                Intent intent = new Intent();
                intent.setClass(TimingSettingActivity.this, EditAndNewTimingActivity.class);
                intent.putExtra("editandnew", getString(R.string.new_timing));
                // dataTime 2 marks a new timer, where the edit path sends 0. No id or time is
                // passed.
                intent.putExtra("dataTime", 2);
                intent.putExtra("socketOrder", socketOrder);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", devcode);
                intent.putExtra("devaddr", devaddr);
                startActivity(intent);
                break;
            case R.id.ll_delete:
                // Only checks whether any row is selected. On the first selected row it opens one
                // confirmation dialog and returns, so the dialog appears once however many rows
                // are selected. If no row is selected, the loop ends and a toast asks for a
                // selection.
                for (TimingSettingInfo d : listData) {
                    if (d.selected) {
                        Constants.isTdp = true;
                        DialogTdpHintPop dialogUpgradePop1 = new DialogTdpHintPop(this, getString(R.string.notice), getString(R.string.delete_scheduled_task));
                        // 提交确定操作
                        dialogUpgradePop1.setCustomConfirmListener(() -> {
                            // Ids are gathered from every selected row at the moment the user
                            // confirms.
                            List<Integer> arrayList = new ArrayList<>();
                            for (TimingSettingInfo ti : listData) {
                                if (ti.selected) {
                                    arrayList.add(ti.id);
                                }
                            }
                            //Java List to int array
                            int[] ints = new int[arrayList.size()];
                            for (int i = 0; i < arrayList.size(); i++) {
                                ints[i] = arrayList.get(i);
                            }
                            //删除定时数据
                            mPresenter.getData(this, 206, new Object[]{ints});
                            adapter.setIsShow();
                            clDeleteSelect.setVisibility(View.GONE);
                            tvTtleLeft.setText(R.string.timing);
                        });
                        //创建Pop构造器
                        new XPopup.Builder(this)
                                .autoOpenSoftInput(false)
                                .isViewMode(false)
                                .isDestroyOnDismiss(true)
                                .asCustom(dialogUpgradePop1).show();
                        return;
                    }
                }
                showToast(getString(R.string.select_outlettime_delete));
                break;
        }
    }

    /**
     * 删除单个定时弹窗
     */
    private void DialogTdpHintPop(int position) {
        Constants.isTdp = true;
        DialogTdpHintPop dialogUpgradePop = new DialogTdpHintPop(TimingSettingActivity.this, getString(R.string.notice), getString(R.string.delete_scheduled_task));
        dialogUpgradePop.setCustomConfirmListener(() -> {
            // Builds a one-element id array, so id 12 gives {12}, and reuses the same 206 delete
            // request as bulk delete.
            int[] list = new int[0];
            list = addToArray(list, listData.get(position).id);
            mPresenter.getData(this, 206, new Object[]{list});
        });
        //创建Pop构造器
        new XPopup.Builder(TimingSettingActivity.this)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(dialogUpgradePop).show();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a copy of the array with newItem appended
     */
    private static int[] addToArray(int[] array, int newItem) {
        // copyOf fills the new last slot with 0, which the next line overwrites.
        int[] newArray = Arrays.copyOf(array, array.length + 1);
        newArray[array.length] = newItem;
        return newArray;
    }

    @Override
    protected void onDestroy() {
        // Clears the flag raised in setUpData and again before each dialog.
        Constants.isTdp = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to this screen, including a return from the edit screen, leaves selection
        // mode and reloads the timers. adapter must already exist here because it is used
        // directly.
        longClick = false;
        clDeleteSelect.setVisibility(View.GONE);
        tvTtleLeft.setText(R.string.timing);
        adapter.setIsShow();
        // 获取定时数据
        mPresenter.getData(this, 204, pn, devcode, devaddr, sn, socketOrder);
    }
}
