/*
 * Confirms a finished network setup by showing the device name, and ends the BLE session when the
 * user leaves. Confirm, close and back all disconnect every device, destroy the BLE manager and
 * finish the screen.
 */
package com.calmeto.ble.activity;

import android.view.View;

import com.clj.fastble.BleManager;
import com.calmeto.ble.R;
import com.calmeto.ble.databinding.ActivityBleSuccessBinding;
import com.mivovex.utils.EmptyUtil;

public class BleSuccessActivity extends BaseActivity<ActivityBleSuccessBinding> {
    @Override
    protected ActivityBleSuccessBinding getLayout() {
        return ActivityBleSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        String pnCode = getIntent().getStringExtra("ble_name");
        // Shows "--" when the name extra is missing or empty.
        binding.tvCurrentBle.setText(EmptyUtil.isEmpty(pnCode)?"--":pnCode);
        binding.ivFinish.setOnClickListener(this::onViewClicked);
        binding.tvConfirm.setOnClickListener(this::onViewClicked);
    }


    public void onViewClicked(View view) {
        if (R.id.tv_confirm ==view.getId()){
            finishAllActivity();
        }else if (R.id.iv_finish ==view.getId()){
            finishAllActivity();
        }
    }

    /**
     * Disconnects before destroying the shared BleManager instance, so no device link outlives
     * this flow.
     */
    private void finishAllActivity() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        finish();
    }

    @Override
    public void onBackPressed() {
        // Tears down BLE before the default back handling runs.
        finishAllActivity();
        super.onBackPressed();
    }
}
