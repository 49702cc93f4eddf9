/*
 * A centred popup that colours the quoted part of its content text and runs a countdown on the
 * confirm text for about four seconds. When the countdown ends it hides that text and shows the
 * ll_location layout. The disagree and agree buttons each call the matching ConfirmListener
 * method, if a listener is set, and then dismiss the popup.
 */
package com.calmeto.luminous_hpv_lite.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PermissionPopWindow extends CenterPopupView {
    private ConfirmListener confirmListener;
    private Context context;
    private int mark = 0;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.ll_location)
    LinearLayout llLocation;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public PermissionPopWindow(@NonNull Context context) {
        super(context);
        this.context = context;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Views are bound here in onCreate, so the @BindView fields are still null before it runs.
        ButterKnife.bind(this);

        // highlight the quoted part of the content text
        String str = tvContent.getText().toString().trim();
        SpannableString spannableString = new SpannableString(str);
        // The span runs from the first opening curly quote through the last closing one, and pe +
        // 1 includes the closing quote; flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        int ps = str.indexOf('\u201C');
        int pe = str.lastIndexOf('\u201D');
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#4E9CFF")), ps, pe + 1, 33);

        tvContent.setText(spannableString);

        // count down before the agree / disagree buttons are shown
        CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 2500 ms gives 2, and anything under 1000 ms
                // gives 0, which swaps in the layout before onFinish.
                int elpse = (int) (millisUntilFinished / 1000);
                if (elpse == 0) {
                    tvConfirm.setVisibility(GONE);
                    llLocation.setVisibility(VISIBLE);
                } else {
                    tvConfirm.setText(String.format(context.getString(R.string.permission_confirm), elpse));
                }
            }

            @Override
            public void onFinish() {
                // Swaps again here so the layout still ends up shown if no tick reached 0.
                tvConfirm.setVisibility(GONE);
                llLocation.setVisibility(VISIBLE);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_location_permission_pop;
    }

    @OnClick({R.id.tv_disagree, R.id.tv_agree})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_disagree) {
            if (null != confirmListener) {
                confirmListener.OnDisListener();
            }
            // The popup is dismissed whether or not a listener is set.
            dismiss();
        } else if (view.getId() == R.id.tv_agree) {
            if (null != confirmListener) {
                confirmListener.OnListener();
            }
            dismiss();
        }
    }


    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * Callbacks for the two buttons: OnDisListener for disagree, OnListener for agree.
     */
    public interface ConfirmListener {
        void OnDisListener();

        void OnListener();
    }
}
