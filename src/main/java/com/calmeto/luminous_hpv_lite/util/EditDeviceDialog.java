/*
 * Shows a bottom sheet where the user edits one text value, with a live character counter shown as
 * "n/32", optional numeric input, and configurable title and button labels. The constructors only
 * store the strings. The views are looked up and filled when the popup library calls onCreate,
 * which hands off to initView. Confirm passes the edited text to the registered
 * DialogClickCallBack and cancel calls onClose, each followed by dismiss. Dismissal hides the soft
 * keyboard.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;

public class EditDeviceDialog extends BottomPopupView implements View.OnClickListener {
    private Context mContext;
    /**
     * Optional; both click paths skip it when null, so the sheet still closes without a callback.
     */
    private DialogClickCallBack mDialogClickCallBack;
    private String title;
    private String close;
    private String confirm;
    private String content;

    private TextView cancel;
    private TextView sure;
    private TextView mTitle;
    private EditText editName;
    private TextView editNumber;
    /**
     * Leaves isNumInput false, so the field keeps the input type set in the layout.
     */
    public EditDeviceDialog(@NonNull Context context,String title,String close,String confirm,String content) {
        super(context);
        mContext=context;
        this.title=title;
        this.close=close;
        this.confirm=confirm;
        this.content=content;
    }

    /**
     * Read at click time, so it can be set or replaced any time before a button is pressed.
     */
    public void setDialogClickCallBack(DialogClickCallBack callBack) {
        this.mDialogClickCallBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_edit_device;
    }

    @Override
    protected void onCreate() {
        initView(mContext,title,close,confirm,content);
    }

    /**
     * Set only by the second constructor and read in initView, so it must be chosen at
     * construction.
     */
    private boolean isNumInput = false;

    public EditDeviceDialog(@NonNull Context context, String title, String close, String confirm, String content, boolean isNumInput) {
        super(context);
        mContext = context;
        this.title = title;
        this.close = close;
        this.confirm = confirm;
        this.content = content;
        this.isNumInput = isNumInput;
    }

    private void initView(Context context,String title,String close,String confirm,String content) {
        mTitle = (TextView) findViewById(R.id.popup_title);
        sure = (TextView) findViewById(R.id.popup_sure);
        cancel = (TextView) findViewById(R.id.popup_cancel);
        editName = (EditText) findViewById(R.id.popup_edit);
        if(isNumInput){
            // The number class with the decimal flag gives a numeric keyboard that still accepts a
            // fractional value such as 12.5.
            editName.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
        }
        editNumber = findViewById(R.id.edit_number);
        // Cleared first, so a null title leaves an empty heading, while null button labels keep
        // the layout's own text.
        mTitle.setText("");
        if(title != null) {
            mTitle.setText(title);
        }
        if(close !=null) {
            cancel.setText(close);
        }
        if(confirm != null) {
            sure.setText(confirm);
        }
        // Prefill only happens for content of 1 to 32 characters; 40-character content leaves the
        // field empty and the counter at its layout text.
        if (content != null && !content.isEmpty() && content.length() <= 32) {
            editName.setText(content);
            // Puts the caret at the end so typing appends to the prefilled text.
            editName.setSelection(content.length());
            editNumber.setText(MessageFormat.format("{0}/32", content.length()));
        }
        sure.setOnClickListener(this);
        cancel.setOnClickListener(this);
        KeyboardUtils.showSoftInput();

        //获取输入框输入字数
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                editNumber.setText(MessageFormat.format("{0}/32", s.toString().length()));
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
        show();
    }

    @Override
    protected void onDismiss() {
        // Hides the keyboard opened in initView and drops the soft-input listener on the host
        // window as the sheet closes.
        super.onDismiss();
        KeyboardUtils.hideSoftInput(this);
        KeyboardUtils.unregisterSoftInputChangedListener(getHostWindow());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The text is passed exactly as typed, without trimming, before the sheet is
            // dismissed.
            case R.id.popup_sure:
                if(mDialogClickCallBack != null)
                    mDialogClickCallBack.onClick(editName.getText().toString());
                dismiss();
                break;
            case R.id.popup_cancel:
                if(mDialogClickCallBack != null)
                    mDialogClickCallBack.onClose();
                dismiss();
                break;
        }
    }

    public interface DialogClickCallBack {
        void onClick(String s);
        void onClose();
    }
}
