/*
 * Non-cancelable consent dialog whose first text line carries a tappable link, with agree and
 * disagree buttons. onCreate builds the line as spannable text and finds the link range by
 * language. It attaches a ClickableSpan that calls privacyClickListener and an UnderlineSpan
 * subclass that recolors the range. Agree and disagree call their listener methods and then
 * dismiss; tapping the link does not dismiss.
 */
package com.calmeto.login.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.calmeto.login.R;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DisplayUtil;

public class PrivacyFirstDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private FirstPrivacyOnClickListener firstPrivacyOnClickListener;

    public PrivacyFirstDialog(Context context, FirstPrivacyOnClickListener listener) {
        super(context);
        this.mContext = context;
        this.firstPrivacyOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_privacy_dialog_layout);
        TextView mTvAgree = findViewById(R.id.tv_agree);
        TextView mTvDisagree = findViewById(R.id.tv_disagree);
        TextView tvLine1 = findViewById(R.id.tv_line1);
        String line1 = mContext.getString(R.string.privacy_first_line1);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(line1);

        // In Chinese the link is the title including its book-title brackets; e.g. with 《 at index
        // 5 and 》 at 12 the span covers 5 to 13, the +1 taking in the closing bracket because the
        // end is exclusive. The string must contain both brackets.
        if (LanguageUtil.checkLanguageZh()) {
            int indexPrivate_Left = line1.indexOf("《");
            int indexPrivate_Right = line1.indexOf("》") + 1;

            ssb.setSpan(new PrivacyReadClickableSpan(), indexPrivate_Left, indexPrivate_Right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Overrides the drawing state so the range is painted in the green color with
            // underline turned off.
            ssb.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getColor(R.color.color_008860));
                    ds.setUnderlineText(false);
                }
            }, indexPrivate_Left, indexPrivate_Right, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else {
            // Otherwise the link starts at the first "Privacy" and spans a fixed 14 characters, so
            // the localized text must hold at least 14 characters from that point; the + 0 leaves
            // the start unchanged.
            int indexPrivate_Left = line1.indexOf("Privacy") + 0;
            int indexPrivate_Right = indexPrivate_Left + 14;

            ssb.setSpan(new PrivacyReadClickableSpan(), indexPrivate_Left, indexPrivate_Right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ssb.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getColor(R.color.color_008860));
                    ds.setUnderlineText(false);
                }
            }, indexPrivate_Left, indexPrivate_Right, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        tvLine1.setText(ssb);
        // LinkMovementMethod routes taps on the text to the ClickableSpan; without it the link
        // would not respond.
        tvLine1.setMovementMethod(LinkMovementMethod.getInstance());

        //同意
        mTvAgree.setOnClickListener(v -> {
            if (null != firstPrivacyOnClickListener)
                firstPrivacyOnClickListener.positiveClickedListener();
            dismiss();
        });

        //拒绝
        mTvDisagree.setOnClickListener(v -> {
            if (null != firstPrivacyOnClickListener)
                firstPrivacyOnClickListener.negativeClickListener();
            dismiss();
        });

        DisplayUtil.setAttribute(mContext, this);
        this.setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside tap closes the dialog, so the user must pick one of
        // the buttons.
        this.setCancelable(false);

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * 用户协议文本点击事件
     */
    private class PrivacyReadClickableSpan extends ClickableSpan {

        /**
         * Tapping the linked range reports to the listener and leaves the dialog open; with a null
         * listener the tap does nothing.
         */
        @Override
        public void onClick(View widget) {
            if (null != firstPrivacyOnClickListener)
                firstPrivacyOnClickListener.privacyClickListener();
        }
    }

    public interface FirstPrivacyOnClickListener {
        //隐私政策查看监听
        void privacyClickListener();

        //同意隐私协议监听
        void positiveClickedListener();

        //拒绝隐私协议监听
        void negativeClickListener();
    }
}
