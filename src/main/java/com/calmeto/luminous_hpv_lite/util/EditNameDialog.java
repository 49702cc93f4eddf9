/*
 * Bottom sheet for entering a name under a configurable length cap. ButterKnife binds the views in
 * onCreate, which then sets the title and either prefills the field or shows hints. It also
 * attaches a watcher that keeps the counter current and cuts any text past the cap. The sure
 * button hands the trimmed text to the DialogClickCallBack, and both buttons dismiss the sheet.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.text.MessageFormat;

public class EditNameDialog extends BottomPopupView {

    @BindView(R.id.popup_cancel)
    TextView cancel;
    @BindView(R.id.popup_sure)
    TextView sure;
    @BindView(R.id.popup_title)
    TextView mTitle;
    @BindView(R.id.edit_number)
    TextView editNumber;
    @BindView(R.id.popup_edit)
    EditText editName;
    private DialogClickCallBack mDialogClickCallBack;
    private String strTitle;
    private String hint;
    /**
     * The length cap for truncation and the counter; it is unboxed in comparisons and substring
     * calls, so null here causes a NullPointerException.
     */
    private Integer hintNumber;
    /**
     * Nothing in the class assigns it, so it stays 0 and getImplLayoutId returns popup_edit.
     */
    private int layout = 0;
    private CharSequence content;

    public EditNameDialog(@NonNull Context context, String Title, String hint, Integer number, String content) {
        super(context);
        this.strTitle = Title;
        this.hint = hint;
        this.hintNumber = number;
        this.content = content;
    }

    public void setDialogClickCallBack(DialogClickCallBack callBack) {
        this.mDialogClickCallBack = callBack;
    }

    public interface DialogClickCallBack {
        void onClick(String s);
    }

    @Override
    protected int getImplLayoutId() {
        return layout == 0 ? R.layout.popup_edit : layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before any view access below, because the @BindView fields are null until
        // bound.
        ButterKnife.bind(this);
        mTitle.setText(strTitle);
        // With null or empty content, the field shows the hint and the counter shows "0/cap" as
        // its hint.
        if (TextUtils.isEmpty(content)) {
            editName.setHint(hint);
            editNumber.setHint("0/" + hintNumber);
        } else {
            // Over-long content is cut to the cap: with cap 10 and 12-character content, the first
            // 10 characters are kept and the counter reads "10/10".
            String name = hintNumber < content.length() ? content.toString().substring(0, hintNumber) : content.toString();
            editName.setText(name);
            editName.setSelection(name.length());
            editNumber.setHint("0/" + hintNumber);
            editNumber.setText(MessageFormat.format("{0}/" + hintNumber, name.length()));
        }
        editName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() <= hintNumber) {
                    editNumber.setText(MessageFormat.format("{0}/" + hintNumber, s.length()));
                } else {
                    // Over the cap the text is cut back. setText fires this watcher again with
                    // exactly cap characters, which takes the first branch and refreshes the
                    // counter. For example, with cap 8, a paste reaching 11 characters leaves 8
                    // characters and "8/8".
                    String content = s.toString().substring(0, hintNumber);
                    editName.setText(content);
                    editName.setSelection(hintNumber);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    @OnClick({R.id.popup_cancel, R.id.popup_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.popup_cancel:
            case R.id.cancel:
                dismiss();
                break;
            case R.id.yes:
            case R.id.popup_sure:
                // An exception thrown by the callback is printed and swallowed, so the sheet still
                // dismisses.
                try {
                    if (mDialogClickCallBack != null)
                        mDialogClickCallBack.onClick(editName.getText().toString().trim());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dismiss();
                break;
        }
    }
}
