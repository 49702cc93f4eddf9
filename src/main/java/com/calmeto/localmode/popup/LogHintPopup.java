/*
 * Shows stored log lines in a centered, scrollable popup, newest first. The lines come from a
 * string list in shared preferences. onCreate loads them once, and upData can be called later to
 * reload them into the same list and refresh the view. When the store is empty at creation, no
 * adapter is attached until upData finds lines.
 */
package com.calmeto.localmode.popup;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.LogHintPopupAdapter;
import com.calmeto.localmode.network.LM_SpConfig;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @Description 日志弹窗
 */
public class LogHintPopup extends CenterPopupView {

    public LogHintPopup(Context context) {
        super(context);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_log_layout;
    }

    @Override
    protected int getPopupWidth() {
        int width = (int) (LM_ScreenUtils.getScreenWidth(getContext()) * 0.88);
        return width;
    }
    @Override
    protected int getPopupHeight() {
        // Uses 68% of the screen height, truncated: a 2400-pixel-tall screen gives 1632.
        return (int) (LM_ScreenUtils.getScreenHeight(getContext()) * 0.68);
    }

    private RecyclerView mRecyclerView;

    private LogHintPopupAdapter mHintPopupAdapter;
    /**
     * Replaced in initData by the list read from the store. upData then clears and refills that
     * object in place.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = findViewById(R.id.mRecyclerView);
    }

    private void initData() {
        mList = SharedPrefrenceUtils.getStringList(LM_SpConfig.isLogcatList);
        // When the store yields no lines, the RecyclerView is left without an adapter or layout
        // manager.
        if (EmptyUtils.isEmpty(mList)) return;
        // Reversing puts the last stored line at the top: stored [a, b, c] displays as c, b, a.
        Collections.reverse(mList);
        mHintPopupAdapter = new LogHintPopupAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mHintPopupAdapter);
    }

    /**
     * Replaces the shown list with the stored lines, last first, then refreshes the view.
     */
    public void upData() {
        List<String> list = SharedPrefrenceUtils.getStringList(LM_SpConfig.isLogcatList);
        mList.clear();
        mList.addAll(list);
        // When the store holds nothing, the method stops here after clearing, without creating an
        // adapter.
        if (EmptyUtils.isEmpty(mList)) return;
        Collections.reverse(mList);
        // This branch runs on the first call after an empty start. It sets up the adapter and
        // layout manager that initData skipped, so no separate refresh is needed.
        if (mHintPopupAdapter == null) {
            mHintPopupAdapter = new LogHintPopupAdapter(mList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setAdapter(mHintPopupAdapter);
            return;
        }
        mHintPopupAdapter.notifyDataSetChanged();
    }
}
