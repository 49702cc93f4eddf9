package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseActivity;

public class PolicyDetailActivity extends BaseActivity {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_detail_layout);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        Intent intent = getIntent();
        titleFinish.setVisibility(View.VISIBLE);
        boolean isPolicy = true; // 默认 隐私政策
        if (intent != null){
            // Without the extra the privacy-policy title stays; false selects the agreement title.
            isPolicy = intent.getBooleanExtra("eb_policy_extra", true);
        }
        titleText.setText(isPolicy ? R.string.info_policy_text : R.string.info_agreement_text);
        // The same page loads for either title; only the header text changes.
        webView.loadUrl(Constants.SMARTLINK_PRIVACY_POLICY_HTML);
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.title_finish) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources when the activity goes away.
        if(webView!=null){
            webView.destroy();
        }
    }
}
