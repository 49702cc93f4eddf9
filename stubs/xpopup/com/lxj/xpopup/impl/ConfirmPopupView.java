// Stand-in for XPopup's com.lxj.xpopup.impl.ConfirmPopupView (what Builder.asConfirm shows): title, content,
// cancel and confirm. With a bound layout it uses that layout's tv_title/tv_content/tv_cancel/tv_confirm views
// (the ids the app's own confirm layout carries); otherwise it builds a plain column of them.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * Fills a centered confirm popup by finding the bound layout's views by name, hiding an empty
 * title or content, and making each button run its listener and then dismiss. With layout id 0
 * this stub builds a plain white column of TextViews with default texts, where XPopup inflates its
 * own styled confirm layout.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final CharSequence title, content, cancelText, confirmText;
    private final OnConfirmListener confirmListener;
    private final OnCancelListener cancelListener;
    private final boolean isHideCancel;

    public ConfirmPopupView(Context context, int bindLayoutId, CharSequence title, CharSequence content,
                            CharSequence cancelText, CharSequence confirmText, OnConfirmListener confirmListener,
                            OnCancelListener cancelListener, boolean isHideCancel) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.isHideCancel = isHideCancel;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    private View find(String name) {
        return findViewById(getResources().getIdentifier(name, "id", getContext().getPackageName()));
    }

    private TextView add(LinearLayout column, CharSequence text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        column.addView(tv);
        return tv;
    }

    @Override
    protected void onCreate() {
        TextView tvTitle, tvContent, tvCancel, tvConfirm;
        if (bindLayoutId != 0) {
            tvTitle = (TextView) find("tv_title");
            tvContent = (TextView) find("tv_content");
            tvCancel = (TextView) find("tv_cancel");
            tvConfirm = (TextView) find("tv_confirm");
            View input = find("et_input");
            if (input != null) {
                input.setVisibility(GONE);
            }
        } else {
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            addView(column);
            tvTitle = add(column, null);
            tvContent = add(column, null);
            tvCancel = add(column, "Cancel");
            tvConfirm = add(column, "OK");
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        if (tvContent != null) {
            tvContent.setText(content);
            tvContent.setVisibility(TextUtils.isEmpty(content) ? GONE : VISIBLE);
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                tvCancel.setText(cancelText);
            }
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        if (tvConfirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                tvConfirm.setText(confirmText);
            }
            tvConfirm.setOnClickListener(v -> {
                if (confirmListener != null) {
                    confirmListener.onConfirm();
                }
                dismiss();
            });
        }
    }
}
