/*
 * Shows a centered XPopup dialog with an optional title, a message and one or two buttons, with
 * the button layout chosen by the mark passed to the constructor. onCreate binds the views through
 * ButterKnife, fills in the text and sets which buttons are visible. onViewClicked then runs
 * whichever listener the caller registered through the two setters, and closes the dialog. A
 * listener must be set before the click to take effect, and either listener may be left null.
 */
package com.calmeto.ble.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.ble.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.EmptyUtil;

public class BlePermissionPop extends CenterPopupView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;


    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Message text. The three-argument constructor leaves strTitle null, and a null title hides
     * the title view.
     */
    private String content;
    private String strTitle;
    /**
     * Button mode: 0 and 3 show confirm plus a Cancel button, while 1, 2 and 4 hide confirm and
     * relabel cancel with the acknowledge text. Any other value leaves both buttons as the layout
     * defines them.
     */
    private int mark;
    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    public BlePermissionPop(Context context, String content, int mark) {
        super(context);
        this.content = content;
        this.mark = mark;
    }

    public BlePermissionPop(Context context, String strTitle, String content, int mark) {
        super(context);
        this.strTitle = strTitle;
        this.content = content;
        this.mark = mark;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_ble_permission_pop; //布局文件对应的ID，这里不能传布局View进来
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The BindView fields stay null until this call fills them from the inflated layout, so
        // every view access below must come after it.
        ButterKnife.bind(this);
        // The title view is hidden, but setText below still runs with the null or empty value.
        if (EmptyUtil.isEmpty(strTitle)) {
            tvTitle.setVisibility(View.GONE);
        }


        tvTitle.setText(strTitle);
        tvContent.setText(content);
        tvContent.setTextColor(getResources().getColor(R.color.color_151517));
        tvCancel.setTextColor(getResources().getColor(R.color.color_151517));
        tvCancel.setBackgroundResource(R.drawable.bg_white_8dp_line_f4f5f4);
        // Only the cancel view's label changes here. In the single-button modes it is the only
        // button, and tapping it still fires the cancel listener.
        switch (mark) {
            case 0:
                //双按钮
                tvConfirm.setVisibility(View.VISIBLE);
                tvCancel.setText(getContext().getResources().getString(R.string.cancel));
                break;
            case 1:
                //单一确认
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setText(getContext().getResources().getString(R.string.i_see));
                break;
            case 2:
                //单一确认
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setText(getContext().getResources().getString(R.string.i_see));
                break;
            case 3:
                tvConfirm.setVisibility(View.VISIBLE);
                tvCancel.setText(getContext().getResources().getString(R.string.cancel));
                break;
            case 4:
                //单一确认
                tvConfirm.setVisibility(View.GONE);
                tvCancel.setText(getContext().getResources().getString(R.string.i_see));
                break;
        }

    }

    @OnClick({ R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // The listener runs before dismiss, and the dialog closes whether or not a listener was
        // registered.
        if (view.getId() == R.id.tv_confirm) {
            if (confirmListener != null) {
                confirmListener.OnListener();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            if (cancelListener != null) {
                cancelListener.OnListener();
            }
            dismiss();
        }
    }

    public void setCustomConfirmListener(ConfirmListener listener) {
        this.confirmListener = listener;
    }

    public void setCustomCancelListener(CancelListener listener) {
        this.cancelListener = listener;
    }

    //确定按钮监听器
    public interface ConfirmListener {
        void OnListener();
    }

    //取消按钮监听器
    public interface CancelListener {
        void OnListener();
    }
}
