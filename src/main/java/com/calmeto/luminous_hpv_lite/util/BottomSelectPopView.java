/*
 * Shows a bottom sheet of BottomSelectInfo items. In single mode, tapping a row picks it at once:
 * the select flag moves through danSelect, the popup closes, and itemSelectListener gets the
 * index. There is no confirm button. The cancel button is hidden unless the constructor's cancel
 * flag is set, and it dismisses and then notifies cancelListener, while the close icon only
 * dismisses. In multiple mode, each tap toggles the row's checkbox, its item flag and its index in
 * moreList. In single mode, a one-time layout pass marks the starting item.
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
public class BottomSelectPopView extends BottomPopupView {

    @BindView(R.id.tv_title)
    TextView title;
    /**
     * Also routed to onViewClicked. onCreate hides it when cancel is false, which leaves iv_close
     * as the button that dismisses without a choice.
     */
    @BindView(R.id.tv_cancel)
    TextView cancelView;
    @BindView(R.id.bottom_setting_recy)
    RecyclerView bottomSettingRecy;
    private Context mContext;
    //选择的下标
    private int selectPosition;
    /**
     * As an unset int this starts at 0, not -1, so danSelect's guard passes on the first click.
     */
    private int mPosition;
    private List<BottomSelectInfo> mData;
    //标题
    private String mTitle;
    //是否是设置参数选择器
    private boolean isTdp = false;
    /**
     * cancel only controls whether the cancel button is visible.
     */
    private boolean isSingleSelect, cancel;

    //列表点击监听
    private ItemSelectListener itemSelectListener;
    private CancelListener cancelListener;

    private PositionListener positionListener;
    //普通选择器
    private BottomSingleSelectAdapter mSingleAdapter;
    private BottomMultipleSelectAdapter mMultipleAdapter;
    private HashSet<Integer> moreList = new HashSet<>();

    /**
     * A selectPosition of -1 means no row starts marked, and a null mData becomes an empty list.
     */
    public BottomSelectPopView(@NonNull Context context, List<BottomSelectInfo> mData, String mTitle, int selectPosition, boolean cancel, boolean isSingleSelect) {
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
        this.cancel = cancel;
    }

    @Override
    protected int getImplLayoutId() {
        // One layout serves both modes, and it must contain tv_title, tv_cancel,
        // bottom_setting_recy and iv_close, because the binding requires each one.
        return R.layout.bottom_project_pop_layout;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        title.setText(mTitle);
        cancelView.setVisibility(cancel ? View.VISIBLE : View.GONE);
        bottomSettingRecy.setLayoutManager(new LinearLayoutManager(mContext));
        if (isSingleSelect) {
            // isTdp is never set in this class, so the adapter always gets false.
            mSingleAdapter = new BottomSingleSelectAdapter(mData, isTdp);
            bottomSettingRecy.setAdapter(mSingleAdapter);
            mSingleAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (selectPosition == -1) {
                    selectPosition = 0;
                }
                // danSelect needs the old selectPosition to clear it, so the new index is stored
                // only after this call.
                danSelect(position);
                selectPosition = position;
                // The popup closes and reports the choice only when a listener is set; without
                // one, the mark moves but the popup stays open. dismiss comes first, so the
                // listener runs while the popup is closing.
                if (itemSelectListener != null) {
                    dismiss();
                    itemSelectListener.OnListener(position);
                }
            });
            // Marks the starting row once after the first layout and then removes itself. A start
            // of -1 or one past the end leaves every row as it is.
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

            mMultipleAdapter.addChildClickViewIds(R.id.acv_setting_checkbox);
            mMultipleAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                AppCompatCheckBox pro = view.findViewById(R.id.acv_setting_checkbox);
                if (EmptyUtils.isEmpty(mData)) return;
                // The toggle is decided by the item's own flag, and the checkbox, the flag and
                // moreList are updated together so they stay in step.
                if (mData.get(position).getSelect()) {
                    pro.setChecked(false);
                    mData.get(position).setSelect(false);
                    moreList.remove(position);
                } else {
                    pro.setChecked(true);
                    mData.get(position).setSelect(true);
                    moreList.add(position);
                }
            });
        }
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (cancelListener != null) {
                    cancelListener.OnCancel();
                }
                break;
            // The close icon dismisses without calling cancelListener.
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Clears the flag at selectPosition, sets it at position, and refreshes both rows. Nothing
     * happens when selectPosition is at or past the end of mData.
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
            mData.get(mPosition).setSelect(true);
            mSingleAdapter.notifyItemChanged(mPosition);
        }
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

    public interface SingleSelectListener {
        void OnListener(int position);
    }

    public interface MoreSelectListener {
        void OnListener(ArrayList<Integer> position);
    }

    /**
     * Receives the tapped index in single mode, after the popup has started to dismiss.
     */
    public interface ItemSelectListener {
        void OnListener(int position);
    }

    public interface PositionListener {
        void getPosition(int positionListener);
    }

    /**
     * Called only for the cancel button, not for the close icon.
     */
    public interface CancelListener {
        void OnCancel();
    }
}
