/*
 * Shows a full-width popup from the bottom where the user types a device address number and
 * toggles a default-setting checkbox. The field is prefilled from the given value and the checkbox
 * from the given flag. Confirm checks that the number is between 1 and 255. Only when it passes
 * does it hand the trimmed text to the confirm-close listener and close; otherwise a toast is
 * shown and the popup stays open. Close always notifies and dismisses. Each checkbox click reports
 * the new checked state at once, separately from confirm or close.
 */
package com.calmeto.localmode.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.calmeto.localmode.R;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.mivovex.utils.ext.ToastUtils;

/**
 * @Description 设备地址输入弹窗
 */
public class DeviceAddressPopup extends BottomPopupView {

    private TextView tvClose, tvConfirm;
    private EditText etNum;
    private AppCompatCheckBox acvDefaultSetting;
    /**
     * Must not be null, because initView calls isEmpty on it. An empty value leaves the field
     * blank.
     */
    private final String mValue;
    private final boolean isDefaultSettingSelected;
    private final onConfirmCloseListener mCCListener;
    private final onDefaultSettingListener mDSListener;
    private Context mContext;

    public DeviceAddressPopup(Context context, String value, boolean isChecked, onConfirmCloseListener ccListener
            , onDefaultSettingListener dsListener) {
        super(context);
        this.mContext = context;
        this.mValue = value;
        this.isDefaultSettingSelected = isChecked;
        this.mCCListener = ccListener;
        this.mDSListener = dsListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_device_address_layout;
    }

    @Override
    protected int getPopupWidth() {
        return LM_ScreenUtils.getScreenWidth(getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        initView();
        initData();
    }

    private void initView() {
        tvClose = findViewById(R.id.tv_close);
        tvConfirm = findViewById(R.id.tv_confirm);
        etNum = findViewById(R.id.edit_num);
        acvDefaultSetting = findViewById(R.id.acv_default_setting);
        if (!mValue.isEmpty()) {
            etNum.setText(mValue);
            // Puts the cursor after the prefilled text so typing appends to it.
            etNum.setSelection(mValue.length());
        }
        acvDefaultSetting.setChecked(isDefaultSettingSelected);
    }

    private void initData() {
        tvClose.setOnClickListener(view -> {
            if (mCCListener != null) {
                mCCListener.CloseListener();
            }
            dismiss();
        });

        tvConfirm.setOnClickListener(view -> {
            // Surrounding spaces are dropped before the check, so " 12 " is tested as 12.
            String num = etNum.getText().toString().trim();

            // Rejects empty input and anything outside 1 to 255: "0" and "256" show the toast,
            // while "1" and "255" pass.
            if (EmptyUtils.isEmpty(num) || Integer.parseInt(num) <= 0 || Integer.parseInt(num) > 255){
                ToastUtils.showToastSHORT(mContext, mContext.getString(R.string.the_value_ranges_from_1_to_255));
            }else{
                if (mCCListener != null) {
                    // The caller gets the trimmed text, not the parsed number, so "007" is passed
                    // on as "007".
                    mCCListener.ConfirmListener(etNum.getText().toString().trim());
                }
                dismiss();
            }
        });


        // Reports on each click with the state after the toggle, without waiting for confirm.
        acvDefaultSetting.setOnClickListener(view -> {
            if (mDSListener != null) {
                mDSListener.DefaultSettingListener(acvDefaultSetting.isChecked());
            }
        });
    }

    public interface onConfirmCloseListener {
        void CloseListener();

        void ConfirmListener(String str);
    }

    public interface onDefaultSettingListener {
        void DefaultSettingListener(boolean checked);
    }
}
