/*
 * Shows a bottom sheet that lists BottomSelectInfo items under a title and lets the user pick one
 * item or several before confirming. In single mode, item clicks move the select flag through
 * danSelect and track the index in selectPosition, and a one-time layout pass marks the starting
 * item. In multiple mode, checkbox clicks flip each item's flag and add or remove its index in
 * moreList. The confirm button hands selectPosition, or a copy of moreList, to the listener for
 * the current mode, then notifies positionListener and dismisses. Cancel dismisses and then
 * notifies cancelListener. Listeners must be set before the user taps, because no earlier event is
 * replayed.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.localmode.adapter.BottomMultipleSelectAdapter;
import com.calmeto.localmode.adapter.BottomSingleSelectAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * @Description 选择器
 */
public class BottomSelectPop extends BottomPopupView {

    /**
     * Filled by ButterKnife.bind in onCreate, so this and bottomSettingRecy are null until the
     * popup has been created.
     */
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.bottom_setting_recy)
    RecyclerView bottomSettingRecy;
    private Context mContext;
    //选择的下标
    private int selectPosition;
    /**
     * Index that danSelect marked most recently. As an unset int it starts at 0, not -1, so
     * danSelect's guard passes on the first click.
     */
    private int mPosition;
    /**
     * Never null after construction: a null list from the caller is replaced by an empty one, and
     * a non-null list is kept by reference, so select flags written here show up in the caller's
     * objects.
     */
    private List<BottomSelectInfo> mData;
    //标题
    private String mTitle;
    //是否是设置参数选择器
    private boolean isTdp = false;
    /**
     * Chooses the adapter and click handling in onCreate and which listener the confirm button
     * calls.
     */
    private boolean isSingleSelect;

    //点击确认的单选结果
    private SingleSelectListener singleSelectListener;
    //点击确认的多选结果
    private MoreSelectListener moreSelectListener;
    //列表点击监听
    private ItemSelectListener itemSelectListener;
    //取消点击监听
    private CancelListener cancelListener;

    /**
     * Called on confirm in both modes with selectPosition, after the listener for the current
     * mode.
     */
    private PositionListener positionListener;
    //普通选择器
    private BottomSingleSelectAdapter mSingleAdapter;
    /**
     * Only built in multiple mode, while mSingleAdapter is only built in single mode, so exactly
     * one of them is non-null after onCreate.
     */
    private BottomMultipleSelectAdapter mMultipleAdapter;
    /**
     * Indices of the checked items in multiple mode. It is filled with addAll, so clicks change
     * this set and never the caller's set.
     */
    private HashSet<Integer> moreList = new HashSet<>();
    /**
     * Reused output list for the multiple-select callback. It is cleared and refilled from
     * moreList on each confirm, so its order follows HashSet iteration rather than click order,
     * and a listener that keeps the reference sees it change on the next confirm.
     */
    private ArrayList<Integer> moreSelect = new ArrayList<>();

    /**
     * Uses the default layout, since isTdp stays false. A selectPosition of -1 means no item
     * starts marked, and moreList seeds the checked indices for multiple mode.
     */
    public BottomSelectPop(@NonNull Context context, List<BottomSelectInfo> mData, String mTitle, int selectPosition, HashSet<Integer> moreList, boolean isSingleSelect) {
        super(context);
        this.mContext = context;
        if (mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = mData;
        }
        if (this.moreList.size() != 0) {
            this.moreList.clear();
        }
        if (moreList != null) {
            this.moreList.addAll(moreList);
        }
        this.mTitle = mTitle;
        this.selectPosition = selectPosition;
        this.isSingleSelect = isSingleSelect;
    }


    /**
     * Same as the constructor above, except that isTdp chooses the pop_bottom_setting_select
     * layout and is passed to the single-select adapter.
     */
    public BottomSelectPop(@NonNull Context context, List<BottomSelectInfo> mData, String mTitle, int selectPosition, HashSet<Integer> moreList, boolean isSingleSelect, boolean isTdp) {
        super(context);
        this.mContext = context;
        if (mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = mData;
        }
        if (this.moreList.size() != 0) {
            this.moreList.clear();
        }
        if (moreList != null) {
            this.moreList.addAll(moreList);
        }
        this.mTitle = mTitle;
        this.selectPosition = selectPosition;
        this.isSingleSelect = isSingleSelect;
        this.isTdp = isTdp;
    }

    /**
     * With no seed set, moreList starts empty, so in multiple mode a confirm with no clicks
     * reports an empty list.
     */
    public BottomSelectPop(@NonNull Context context, List<BottomSelectInfo> mData, String mTitle, int selectPosition, boolean isSingleSelect, boolean isTdp) {
        super(context);
        this.mContext = context;
        if (mData == null) {
            this.mData = new ArrayList<>();
        } else {
            this.mData = mData;
        }
        this.mTitle = mTitle;
        this.selectPosition = selectPosition;
        this.isSingleSelect = isSingleSelect;
        this.isTdp = isTdp;
    }

    @Override
    protected int getImplLayoutId() {
        // Whichever layout is chosen must contain tv_title, bottom_setting_recy, tv_cancel and
        // tv_confirm, because the binding looks up each one as required.
        return isTdp ? R.layout.pop_bottom_setting_select : R.layout.bottom_setting_pop_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before title or bottomSettingRecy is touched, because those fields are only
        // assigned here.
        ButterKnife.bind(this);
        title.setText(mTitle);
        bottomSettingRecy.setLayoutManager(new LinearLayoutManager(mContext));
        if (isSingleSelect) {
            mSingleAdapter = new BottomSingleSelectAdapter(mData, isTdp);
            bottomSettingRecy.setAdapter(mSingleAdapter);
            mSingleAdapter.setOnItemClickListener((adapter, view, position) -> {
                // danSelect reads mData at selectPosition, so -1 is turned into 0 first, and the
                // old-flag clear then lands on item 0.
                if (selectPosition == -1) {
                    selectPosition = 0;
                }
                danSelect(position);
                // Must follow danSelect, which uses the old value to find the item to clear. For
                // example, with a start of 2, a click on 5 clears item 2, sets item 5, and then
                // selectPosition becomes 5.
                selectPosition = position;
                if (itemSelectListener != null) {
                    itemSelectListener.OnListener(position);
                }
            });
            // Runs after the first layout to flag the starting item and redraw its row. A start of
            // -1 or one past the end is ignored, and the listener removes itself so later layouts
            // do not mark the item again.
            bottomSettingRecy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (mData != null && (mData.size() != 0)) {
                        if (selectPosition < mData.size()) {
                            if (selectPosition != -1) {
                                BottomSelectInfo bottomSelectInfo = mData.get(selectPosition);
                                if (bottomSelectInfo != null) {
                                    bottomSelectInfo.setSelect(true);
                                    mSingleAdapter.notifyItemChanged(selectPosition);
                                }
                            }
                        }

                    }
                    bottomSettingRecy.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            mMultipleAdapter = new BottomMultipleSelectAdapter(mData);
            bottomSettingRecy.setAdapter(mMultipleAdapter);
            bottomSettingRecy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                }
            });

            // Clicks are taken only on the row's checkbox, not on the whole row.
            mMultipleAdapter.addChildClickViewIds(R.id.acv_setting_checkbox);
            mMultipleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AppCompatCheckBox pro = view.findViewById(R.id.acv_setting_checkbox);
                if (EmptyUtils.isEmpty(mData)) return;
                // The toggle is decided by the item's own flag, not by moreList, so the two agree
                // only when the caller's seed set matches the flags in mData. The checkbox, the
                // flag and the set are changed together, so the row, the data and the confirm
                // result stay in step.
                if (mData.get(position).getSelect()) {
                    pro.setChecked(false);
                    mData.get(position).setSelect(false);
                    // The int is boxed to an Integer here, so this removes the element equal to
                    // the index rather than anything by position.
                    moreList.remove(position);
                } else {
                    pro.setChecked(true);
                    mData.get(position).setSelect(true);
                    moreList.add(position);
                }
            });
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // The popup is dismissed before the callback, so the listener runs while the popup
                // is already closing.
                dismiss();
                if (cancelListener != null) {
                    cancelListener.OnCancel();
                }
                break;
            case R.id.tv_confirm:
                // In single mode the reported index is -1 if the popup opened with -1 and the user
                // confirms without tapping a row.
                if (isSingleSelect) {
                    if (singleSelectListener != null) {
                        singleSelectListener.OnListener(selectPosition);
                    }
                } else {
                    if (moreSelectListener != null) {
                        if (moreSelect.size() != 0) {
                            moreSelect.clear();
                        }
                        moreSelect.addAll(moreList);
                        moreSelectListener.OnListener(moreSelect);
                    }
                }
                // In multiple mode clicks never change selectPosition, so here it is still the
                // constructor value.
                if (positionListener != null) {
                    positionListener.getPosition(selectPosition);
                }
                dismiss();
                break;
        }
    }

    /**
     * Moves the single-select mark: it clears the flag on the item at selectPosition, flags the
     * item at position, and refreshes both rows. selectPosition must be 0 or more, which the click
     * handler ensures. If selectPosition is past the end of mData, nothing changes at all, not
     * even the new item.
     */
    public void danSelect(int position) {
        if (this.mPosition != -1 && selectPosition < mData.size()) {
            BottomSelectInfo bottomSelectInfo = mData.get(selectPosition);
            if (bottomSelectInfo != null) {
                bottomSelectInfo.setSelect(false);
                mSingleAdapter.notifyItemChanged(selectPosition);
            } else {
                mSingleAdapter.notifyItemChanged(this.mPosition);
            }
            this.mPosition = position;
            // position must be a valid index into mData, or get throws.
            mData.get(mPosition).setSelect(true);
            mSingleAdapter.notifyItemChanged(mPosition);
        }
    }

    public void setSingleSelectListener(SingleSelectListener singleSelectListener) {
        this.singleSelectListener = singleSelectListener;
    }

    public void setMoreSelectListener(MoreSelectListener moreSelectListener) {
        this.moreSelectListener = moreSelectListener;
    }

    public void setItemSelectListener(ItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void setPositionListener(PositionListener positionListener) {
        this.positionListener = positionListener;
    }

    public void setCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    /**
     * Receives selectPosition when confirm is pressed in single mode.
     */
    public interface SingleSelectListener {
        void OnListener(int position);
    }

    /**
     * Receives the checked indices on confirm in multiple mode, as the reused moreSelect instance.
     */
    public interface MoreSelectListener {
        void OnListener(ArrayList<Integer> position);
    }

    /**
     * Receives each tapped index in single mode right away, before any confirm.
     */
    public interface ItemSelectListener {
        void OnListener(int position);
    }

    /**
     * Receives selectPosition on each confirm, in either mode.
     */
    public interface PositionListener {
        void getPosition(int positionListener);
    }

    /**
     * Called after the cancel button has dismissed the popup.
     */
    public interface CancelListener {
        void OnCancel();
    }
}
