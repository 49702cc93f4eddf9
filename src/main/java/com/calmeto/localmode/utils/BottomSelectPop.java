/*
 * Shows a bottom popup with a title, a list of BottomSelectInfo items, and cancel and confirm
 * buttons, in either single-choice or multiple-choice mode. onCreate builds the matching adapter,
 * and items are marked by flipping each item's select flag and refreshing its row. Selection state
 * lives in selectPosition in single mode and in the moreList position set in multi mode. Confirm
 * reports that state to whichever listeners are set and then dismisses; cancel dismisses and then
 * notifies. Listeners must be set before the buttons are pressed, and a missing listener is
 * skipped.
 */
package com.calmeto.localmode.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.BottomMultipleSelectAdapter;
import com.calmeto.localmode.adapter.BottomSingleSelectAdapter;
import com.lxj.xpopup.core.BottomPopupView;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class BottomSelectPop extends BottomPopupView {
    private Context mContext;
    @BindView(R.id.tv_title)
    TextView title;
    @BindView(R.id.bottom_setting_recy)
    RecyclerView bottomSettingRecy;

    private List<BottomSelectInfo> mData;
    private String mTitle;
    /**
     * Index of the chosen item in single mode; -1 means nothing is chosen yet.
     */
    private int selectPosition;
    private boolean isSingleSelect;
    private BottomSingleSelectAdapter mSingleAdapter;
    private BottomMultipleSelectAdapter mMultipleAdapter;
    private SingleSelectListener singleSelectListener;
    private MoreSelectListener moreSelectListener;
    private PositionListener positionListener;
    private ItemSelectListener itemSelectListener;
    private CancelListener cancelListener;
    /**
     * Passed only to the single-choice adapter; the first constructor leaves it false.
     */
    private boolean isTdp = false;

    /**
     * Positions checked in multi mode, kept as a set so repeated adds collapse; only the first
     * constructor seeds it.
     */
    private HashSet<Integer> moreList = new HashSet<>();
    /**
     * Reused list that carries moreList's contents to MoreSelectListener on confirm.
     */
    private ArrayList<Integer> moreSelect = new ArrayList<>();
    /**
     * Position last marked by danSelect; it starts at 0.
     */
    private int mPosition;


    /**
     * Used for multi-select with a preselected set; a null list becomes an empty one, and a
     * non-null list is held directly, so setSelect calls change the caller's items.
     */
    public BottomSelectPop(Context mContext, List<BottomSelectInfo> data, String title, int position, HashSet<Integer> set, boolean isSingle) {
        super(mContext);
        this.mContext = mContext;
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            mData = data;
        }
        if (moreList.size() != 0) {
            moreList.clear();
        }
        if (set != null) {
            moreList.addAll(set);
        }

        mTitle = title;
        selectPosition = position;
        isSingleSelect = isSingle;
    }

    /**
     * Has no preselected set, so in multi mode moreList starts empty here.
     */
    public BottomSelectPop(Context mContext, List<BottomSelectInfo> data, String title, int position, boolean isSingle,
                           boolean isTdp) {
        super(mContext);
        this.mContext = mContext;
        if (data == null) {
            mData = new ArrayList<>();
        } else {
            mData = data;
        }
        mTitle = title;
        selectPosition = position;
        isSingleSelect = isSingle;
        this.isTdp = isTdp;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.bottom_setting_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before title and bottomSettingRecy are used, since they stay null until bound.
        ButterKnife.bind(this);
        title.setText(mTitle);
        bottomSettingRecy.setLayoutManager(new LinearLayoutManager(mContext));
        if (this.isSingleSelect) {
            mSingleAdapter = new BottomSingleSelectAdapter(mData, isTdp);
            bottomSettingRecy.setAdapter(mSingleAdapter);
            mSingleAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Replacing -1 with 0 lets danSelect clear a valid index on the first tap.
                if (selectPosition == -1) {
                    selectPosition = 0;
                }
                danSelect(position);
                // Updated only after danSelect, which needs the old value to clear the previous
                // item; for example, with 2 selected, tapping 5 clears item 2, sets item 5, then
                // stores 5.
                selectPosition = position;
                if (itemSelectListener != null) {
                    itemSelectListener.OnListener(position);
                }
            });
            // Mark the preselected item once the list has been laid out
            bottomSettingRecy.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Marks the preselected item only when it is a valid index; for example,
                    // position 3 of 5 items gets flagged, while -1 or 5 leaves every row
                    // unchanged.
                    if (mData != null && mData.size() != 0 && selectPosition < mData.size() && selectPosition != -1) {
                        BottomSelectInfo info = mData.get(selectPosition);
                        if (info != null) {
                            info.setSelect(true);
                            mSingleAdapter.notifyItemChanged(selectPosition);
                        }

                    }
                    // Removing itself makes this run on the first layout pass only, so later
                    // layouts do not re-mark the item.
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

            mMultipleAdapter.addChildClickViewIds(R.id.acv_setting_checkbox);
            // Only taps on the checkbox reach this handler; each tap flips the item's flag and the
            // checkbox together and mirrors the change into moreList.
            mMultipleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AppCompatCheckBox checkBox = view.findViewById(R.id.acv_setting_checkbox);
                if (EmptyUtils.isEmpty(mData)) {
                    return;
                }
                if (mData.get(position).getSelect()) {
                    checkBox.setChecked(false);
                    mData.get(position).setSelect(false);
                    // The int is boxed, so this removes the value from the set rather than an
                    // index.
                    moreList.remove(position);
                } else {
                    checkBox.setChecked(true);
                    mData.get(position).setSelect(true);
                    moreList.add(position);
                }
            });
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            if (cancelListener != null) {
                cancelListener.OnCancel();
            }
        } else if (id == R.id.tv_confirm) {
            if (isSingleSelect) {
                if (singleSelectListener != null) {
                    singleSelectListener.OnListener(selectPosition);
                }
            } else {
                if (moreSelectListener != null) {
                    if (moreSelect.size() != 0) {
                        moreSelect.clear();
                    }
                    // The order follows HashSet iteration, not the order in which items were
                    // tapped.
                    moreSelect.addAll(moreList);
                    moreSelectListener.OnListener(moreSelect);
                }
            }
            // Called in both modes; in multi mode it reports the position given to the
            // constructor.
            if (positionListener!=null){
                positionListener.getPosition(selectPosition);
            }

            dismiss();
        }
    }

    /**
     * Clears the flag on the item at selectPosition, then sets it on the tapped position and
     * refreshes both rows; nothing happens if selectPosition is not below the list size.
     */
    public void danSelect(int position) {
        if (mPosition != -1) {
            if (selectPosition < mData.size()) {
                BottomSelectInfo info = mData.get(selectPosition);
                if (info != null) {
                    info.setSelect(false);
                    mSingleAdapter.notifyItemChanged(selectPosition);
                } else {
                    // A null item at selectPosition is not cleared, so only the last marked row is
                    // refreshed.
                    mSingleAdapter.notifyItemChanged(mPosition);
                }

                mPosition = position;
                mData.get(position).setSelect(true);
                mSingleAdapter.notifyItemChanged(mPosition);
            }

        }
    }

    public interface SingleSelectListener {
        void OnListener(int position);
    }

    public interface MoreSelectListener {
        void OnListener(ArrayList<Integer> list);
    }

    /**
     * Fires on every tap in single mode, before confirm.
     */
    public interface ItemSelectListener {
        void OnListener(int position);
    }

    /**
     * Receives selectPosition on confirm in both modes, after the mode-specific listener.
     */
    public interface PositionListener {
        void getPosition(int position);
    }

    /**
     * Called after the popup is dismissed.
     */
    public interface CancelListener {
        void OnCancel();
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

}
