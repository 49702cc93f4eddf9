/*
 * Shows a bottom sheet of DeviceSettingInfo items in which tapping a row shows that row's select
 * marker and hides the one shown before. The tapped index is kept in tagPosition and the visible
 * marker in viewList. The confirm button passes the key of the last tapped item to settingListener
 * and dismisses, and cancel only dismisses.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.BottomSettingAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.selrivia.frame10.bean.DeviceSettingInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择弹出框
 */
public class BottomSettingPop extends BottomPopupView {
    private List<DeviceSettingInfo.DataBean.ItemBean> mData;
    private Context mContext;
    @BindView(R.id.bottom_setting_recy)
    RecyclerView bottomSettingRecy;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.yes)
    TextView yes;
    /**
     * Index of the last tapped row. It starts at 0, so a confirm without any tap reports the first
     * item's key.
     */
    private int tagPosition;
    /**
     * Holds at most one marker view: the one currently shown.
     */
    private List<View> viewList = new ArrayList<>();
    private SettingListener settingListener;

    public BottomSettingPop(@NonNull Context context, List<DeviceSettingInfo.DataBean.ItemBean> mData) {
        super(context);
        this.mContext = context;
        this.mData = mData;
    }

    @Override
    protected int getImplLayoutId() {
        //返回自定义弹窗的布局
        return R.layout.bottom_setting_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        bottomSettingRecy.setLayoutManager(new LinearLayoutManager(mContext));
        BottomSettingAdapter mAdapter = new BottomSettingAdapter(mData);
        bottomSettingRecy.setAdapter(mAdapter);
        // The index and the marker are updated together, so the confirmed key matches the visible
        // marker.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            tagPosition = position;
            View defViewById = view.findViewById(R.id.select);
            danSelect(defViewById);
        });
    }

    @OnClick({R.id.cancel, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                if (settingListener != null) {
                    // Only the key field of the chosen item is sent to the listener.
                    settingListener.OnListener(mData.get(tagPosition).key);
                }
                dismiss();
                break;
        }
    }

    /**
     * Keeps one marker visible. A repeat tap on the marker already shown does nothing. Otherwise
     * the old marker becomes INVISIBLE, keeping its space, and the new one becomes VISIBLE. For
     * example, tapping row 1 and then row 3 hides row 1's marker and shows row 3's.
     */
    public void danSelect(View bottomSelect) {
        if (viewList.contains(bottomSelect))
            return;
        if (viewList.size() == 0) {
            viewList.add(bottomSelect);
            bottomSelect.setVisibility(View.VISIBLE);
        } else {
            viewList.get(0).setVisibility(View.INVISIBLE);
            viewList.remove(0);
            viewList.add(bottomSelect);
            bottomSelect.setVisibility(View.VISIBLE);
        }
    }

    public void setSettingListener(SettingListener settingListener) {
        this.settingListener = settingListener;
    }

    public interface SettingListener {
        void OnListener(String data);
    }
}
