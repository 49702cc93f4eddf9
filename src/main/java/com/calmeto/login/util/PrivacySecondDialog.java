/*
 * Second consent prompt with a caller-supplied title, a body line with a tappable policy link, and
 * agree and disagree buttons. onCreate sets the title and builds spannable text from
 * second_chance_line. Where a link range is found, it attaches a ClickableSpan calling
 * privacyClickListener plus an UnderlineSpan subclass for its color. Both buttons call the
 * matching listener method when one is set, then dismiss; the back key and outside taps are
 * disabled.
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

public class PrivacySecondDialog extends Dialog implements View.OnClickListener {

    private Context mContext;
    private SecondPrivacyOnClickListener secondPrivacyOnClickListener;
    /**
     * Shown as given in tv_title during onCreate; changing it later does not affect a dialog that
     * was already created.
     */
    private String title;

    public PrivacySecondDialog(Context context, String title, SecondPrivacyOnClickListener listener) {
        super(context);
        this.mContext = context;
        this.title = title;
        this.secondPrivacyOnClickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.second_chance_dialog_layout);
        TextView mTvAgree = findViewById(R.id.tv_agree);
        TextView mTvDisagree = findViewById(R.id.tv_disagree);
        TextView mTvLine = findViewById(R.id.tv_line);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(title);
        String line = mContext.getString(R.string.second_chance_line);
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(line);

        // Branch taken when LanguageUtil.isZh returns 0: the link runs from 《 through 》, e.g.
        // brackets at 3 and 10 give the range 3 to 11, since the end index is exclusive.
        if (LanguageUtil.isZh(mContext) == 0) {
            int indexPrivate_Left = line.indexOf("《");
            int indexPrivate_Right = line.indexOf("》") + 1;

            ssb.setSpan(new PrivacyReadClickableSpan(), indexPrivate_Left, indexPrivate_Right, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Paints the range in the green color and turns underline off, so the link is marked
            // by color only.
            ssb.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(mContext.getColor(R.color.color_008860));
                    ds.setUnderlineText(false);
                }
            }, indexPrivate_Left, indexPrivate_Right, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (line.contains("Privacy")) {
            // Reached when isZh is not 0 and the text contains "Privacy", which keeps indexOf from
            // returning -1; the range is a fixed 14 characters from there. If neither branch
            // applies, the line is shown with no link.
            int indexPrivate_Left = line.indexOf("Privacy") + 0;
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
        mTvLine.setText(ssb);
        // Needed for taps on the ClickableSpan to be delivered.
        mTvLine.setMovementMethod(LinkMovementMethod.getInstance());

        //同意
        mTvAgree.setOnClickListener(v -> {
            if (null != secondPrivacyOnClickListener) {
                secondPrivacyOnClickListener.positiveClickedListener();
            }
            // On both buttons dismissal follows the callback, so the callback runs while the
            // dialog is still open.
            dismiss();
        });

        //拒绝
        mTvDisagree.setOnClickListener(v -> {
            if (null != secondPrivacyOnClickListener) {
                secondPrivacyOnClickListener.negativeClickListener();
            }
            dismiss();
        });

        DisplayUtil.setAttribute(mContext, this);
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    @Override
    public void onClick(View v) {

    }

    public interface SecondPrivacyOnClickListener {
        //隐私政策查看监听
        void privacyClickListener();

        //同意隐私协议监听
        void positiveClickedListener();

        //拒绝隐私协议监听
        void negativeClickListener();
    }

    /**
     * 用户协议文本点击事件
     */
    private class PrivacyReadClickableSpan extends ClickableSpan {

        /**
         * Link taps only notify the listener; the dialog stays open so the user can still choose a
         * button afterwards.
         */
        @Override
        public void onClick(View widget) {
            if (null != secondPrivacyOnClickListener) {
                secondPrivacyOnClickListener.privacyClickListener();
            }
        }
    }
}
