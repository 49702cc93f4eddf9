/*
 * Bottom popup that asks for one text value. The constructor stores a unit label and a hint.
 * onCreate binds the views and shows both values. Yes passes the trimmed input to the optional
 * listener and then closes; cancel only closes.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.BottomPopupView;

public class CustomEditTextBottomPopup extends BottomPopupView {
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.yes)
    TextView yes;
    private Context mContext;
    @BindView(R.id.ed_unit)
    TextView edUnit;
    @BindView(R.id.edit_num)
    EditText editNum;
    private String unit;
    private String hint;

    public CustomEditTextBottomPopup(Context context, String unit, String hint) {
        super(context);
        mContext = context;
        this.unit = unit;
        this.hint = hint;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the two setters below, because the bound fields stay null until bind
        // fills them.
        ButterKnife.bind(this);
        edUnit.setText(unit);
        editNum.setHint(hint);

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_edittext_bottom_popup;
    }

    @OnClick({R.id.cancel, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
                // With no listener set, the input is dropped but the popup still closes.
                if (customEditTextListener != null) {
                    // Trimmed text, so " 12 " arrives as "12", and a blank field arrives as "".
                    customEditTextListener.OnListener(editNum.getText().toString().trim());
                }
                dismiss();
                break;
        }
    }

    private CustomEditTextListener customEditTextListener;

    public interface CustomEditTextListener {
        void OnListener(String text);
    }

    /**
     * Can be set at any time before yes is tapped. Setting it again replaces the previous
     * listener.
     */
    public void setCustomEditTextListener(CustomEditTextListener customEditTextListener) {
        this.customEditTextListener = customEditTextListener;
    }
}
