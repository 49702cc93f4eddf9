/*
 * Popup view shown when phone-to-device Bluetooth communication fails. The constructor inflates
 * the layout into the view itself, binds the views, marks the phone's Bluetooth state as
 * disconnected and fills the advice text from an HTML string resource. The only interaction is the
 * close icon, whose click is passed on to the caller's CloseListener.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;

public class BleCommunicationsAnomalyView extends ConstraintLayout {

    public Context mContext;

    @BindView(R.id.layout_mobile_state)
    ConstraintLayout mobileLayout;
    @BindView(R.id.tv_diagnosis_mobile_result)
    TextView mobileResult;
    @BindView(R.id.tv_diagnosis_advice)
    TextView tvDiagnosisAdvice;
    private CloseListener closeListener;

    public BleCommunicationsAnomalyView(Context context, CloseListener closeListener) {
        super(context);
        this.mContext = context;
        this.closeListener = closeListener;
        initView(context);
    }

    private void initView(Context context) {
        // Inflating with this as the root attaches the layout to the view itself, so binding has
        // to come after inflation or the fields stay null.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_ble_communications_anomaly, this);
        ButterKnife.bind(this, view);
        mobileLayout.setVisibility(View.VISIBLE);
        //验证手机蓝牙连接状态
        mobileResult.setText(mContext.getString(R.string.mobile_phone_disconnect));

        // String.format with no arguments only runs the resource text through the formatter;
        // Html.fromHtml then turns its markup into styled text.
        Spanned messageText = Html.fromHtml(String.format(getResources().getString(R.string.diagnosis_collector_router5)));
        tvDiagnosisAdvice.setText(messageText);
    }

    @OnClick(R.id.img_close)
    public void OnViewClick(View view) {
        // The click is ignored when no listener was given.
        if (view.getId() == R.id.img_close) { //关闭
            if (closeListener != null) {
                closeListener.close();
            }
        }
    }

    public interface CloseListener {
        void close();
    }
}
