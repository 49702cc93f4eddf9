/*
 * Shows either the privacy policy or the user agreement in a WebView, with a matching title. The
 * choice comes from the boolean "eb_policy_extra" extra. The back icon is made visible and
 * finishes the screen, and the WebView is destroyed along with the activity.
 */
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
        // The back icon is shown explicitly here rather than left to the layout.
        titleFinish.setVisibility(View.VISIBLE);
        boolean isPolicy = true; // 默认 隐私政策
        if (intent != null){
            // Without the extra the privacy policy stays; false selects the agreement.
            isPolicy = intent.getBooleanExtra("eb_policy_extra", true);
        }
        // The same flag picks both the title and the URL, so the two always match.
        titleText.setText(isPolicy ? R.string.info_policy_text : R.string.info_agreement_text);
        webView.loadUrl(isPolicy ? Constants.SMARTLINK_PRIVACY_POLICY_HTML : Constants.SMARTLINK_PRIVACY_POLICY_AGREEMENT_ZHCN_TXT);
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
        // Checked for null so destroy is skipped when the view was never bound.
        if(webView!=null){
            // Releases the WebView's resources once the activity is destroyed.
            webView.destroy();
        }
    }
}
