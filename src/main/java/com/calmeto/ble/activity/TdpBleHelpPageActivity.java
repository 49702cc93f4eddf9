/*
 * Shows a static Bluetooth help screen: two string resources are rendered as HTML into text views,
 * and the finish icon closes the activity.
 */
package com.calmeto.ble.activity;

import android.text.Html;
import android.view.View;

import com.calmeto.ble.R;
import com.calmeto.ble.databinding.ActivityTdpBleHelpPageBinding;
import com.selrivia.frame10.util.StatusBarUtil;

public class TdpBleHelpPageActivity extends BaseActivity<ActivityTdpBleHelpPageBinding> {

    @Override
    protected ActivityTdpBleHelpPageBinding getLayout() {
        return ActivityTdpBleHelpPageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        // Calling format with no arguments processes only escape sequences such as %% in the
        // resource. The text itself is used unchanged.
        String pairRequest =String.format(getResources().getString(R.string.ble_pair_info_message));
        String helpHtml = String.format(getResources().getString(R.string.cant_find_device_message));

        // fromHtml turns tags in the resource text into styled spans, so the strings may contain
        // simple HTML markup.
        binding.tvBlePairInfoHint.setText(
                Html.fromHtml(pairRequest));
        binding.tvCantFindBleHint.setText(
                Html.fromHtml(helpHtml));
        binding.ivFinish.setOnClickListener(this::onViewClicked);
    }

    /**
     * Only the finish id is handled; a click from any other view passed here does nothing.
     */
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_finish) {
            finish();
        }
    }
}
