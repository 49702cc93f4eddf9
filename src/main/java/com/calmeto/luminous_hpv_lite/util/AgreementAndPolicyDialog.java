/*
 * Shows a dialog that cannot be cancelled, with clickable agreement and policy links embedded in a
 * string resource, and forwards every tap to a PolicyOnClickListener. onCreate builds the spanned
 * text, wires both buttons, then sizes the window to 80% of the screen width. With a Chinese
 * locale, the first 《…》 pair becomes the agreement link and the last pair the policy link.
 * Otherwise the first double-quoted run becomes a single policy link. The context must be an
 * Activity, because setAttribute casts it to read display metrics.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.util.LanguageUtil;

public class AgreementAndPolicyDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private PolicyOnClickListener policyOnClickListener;

    public AgreementAndPolicyDialog(Context context, PolicyOnClickListener policyOnClickListener) {
        super(context, R.style.CommonDialog);
        this.context = context;
        this.policyOnClickListener = policyOnClickListener;
    }

    /**
     * The listener stays null here, so every button and link callback is skipped.
     */
    protected AgreementAndPolicyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.agreement_policy_dialog_layout);

        TextView submit = findViewById(R.id.submit);
        TextView cancel = findViewById(R.id.cancel);
        TextView contentReadTv = findViewById(R.id.content_read_tv);
        String content = context.getString(R.string.policy_read_click_content);

        SpannableStringBuilder spanText = new SpannableStringBuilder();
        spanText.append(content);

        if (LanguageUtil.checkLanguageZh()) {
            int agreementStart = content.indexOf("《");
            // +1 makes the exclusive end include the closing bracket. In 请阅读《用户协议》和《隐私政策》 the
            // agreement span is [3,9) and the policy span is [10,16). The string must contain the
            // brackets: with none, start is -1 and setSpan throws.
            int agreementEnd = content.indexOf("》") + 1;

            // With only one bracket pair, both spans cover the same text.
            int policyStart = content.lastIndexOf("《");
            int policyEnd = content.lastIndexOf("》") + 1;

            spanText.setSpan(new AgreementAndPolicyDialog.PolicyReadClickableSpan(true), agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(new AgreementAndPolicyDialog.PolicyReadClickableSpan(false), policyStart, policyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            int indexStart = content.indexOf("\"");
            int indexEnd = content.indexOf("\"" , indexStart + 1) + 1;

            spanText.setSpan(new AgreementAndPolicyDialog.PolicyReadClickableSpan(false), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        contentReadTv.setText(spanText);
        // Without LinkMovementMethod, the TextView does not route taps to ClickableSpans.
        contentReadTv.setMovementMethod(LinkMovementMethod.getInstance());

        submit.setOnClickListener(v -> {
            if (policyOnClickListener != null) {
                policyOnClickListener.positiveClickListener();
            }
            // Confirm always dismisses, whether or not a listener is set.
            dismiss();
        });

        // Cancel leaves the dialog open; closing it is up to the listener.
        cancel.setOnClickListener(v -> {
            if (policyOnClickListener != null) {
                policyOnClickListener.negativeClickListener();
            }
        });

        setAttribute(); // 对话框属性
        // Together with setCancelable(false), this means only the confirm button or the caller can
        // close the dialog.
        setCanceledOnTouchOutside(false); //触摸屏幕是否关闭dialog
        setCancelable(false); // 是否可以返回键关闭
    }

    private void setAttribute() {
        Window window = getWindow();
        if (window == null)
            return;

        // The screen width is read through the Activity's WindowManager, which requires an
        // Activity context.
        WindowManager.LayoutParams wl = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The width is truncated to an int, e.g. 1080 px wide gives 864 px.
        wl.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(wl);
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The first two methods report the buttons; the last two report taps on the agreement and
     * policy spans.
     */
    public interface PolicyOnClickListener {
        void positiveClickListener();//确认按钮被点击了
        void negativeClickListener();
        void agreementClickListener();
        void policyClickListener();
    }

    /**
     * An inner, non-static class, so each span reads the enclosing dialog's listener at click
     * time; isAgreement picks which callback fires.
     */
    private class PolicyReadClickableSpan extends ClickableSpan {

        private boolean isAgreement;

        PolicyReadClickableSpan(boolean isAgreement) {
            this.isAgreement = isAgreement;
        }

        @Override
        public void onClick(View widget) {
            if (policyOnClickListener != null) {
                if (isAgreement) {
                    policyOnClickListener.agreementClickListener();
                } else {
                    policyOnClickListener.policyClickListener();
                }
            }
        }
    }
}
