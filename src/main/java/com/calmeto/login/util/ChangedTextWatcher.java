/*
 * Text watcher for one input field that either formats a phone number or removes spaces from an
 * email. After every change it enables and selects the linked button only when the text, with
 * spaces removed, is valid. The text is checked as an 11-digit phone number when retrieveWay is 0,
 * and as an email address containing ".com" otherwise.
 */
package com.calmeto.login.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import com.mivovex.utils.ext.RegularUtils;

public class ChangedTextWatcher implements TextWatcher {

    EditText editText;
    TextView textView;
    int retrieveWay;
    /**
     * The text length seen after the last change, used to tell typing from deleting. It is shared
     * across calls and updated even during the re-entrant call that setText triggers.
     */
    int lastContentLength = 0;
    boolean isDelete = false;

    public ChangedTextWatcher(int retrieveWay, EditText editText, TextView textView) {
        this.editText = editText;
        this.textView = textView;
        this.retrieveWay = retrieveWay;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (retrieveWay == 0) {
            StringBuffer stringBuffer = new StringBuffer(s);
            int contentLength = s.length();
            isDelete = contentLength <= lastContentLength;
            // Groups digits as "XXX XXXX XXXX". Typing "1381" (length 4) becomes "138 1". Deleting
            // the "1" from "138 1" leaves "138 ", which ends in a space, so the space is removed
            // too and the text becomes "138".
            if ((contentLength == 4 || contentLength == 9)
                    && !(isDelete && s.charAt(contentLength - 1) != ' ')) {
                if (isDelete) {
                    stringBuffer.deleteCharAt(stringBuffer.length() - 1);
                } else {
                    if (contentLength == 4) {
                        stringBuffer.insert(3, " ");
                    } else {
                        stringBuffer.insert(8, " ");
                    }
                }
                // setText calls this watcher again. The new length (for example 5) is not 4 or 9,
                // so the nested call only updates lastContentLength and does not loop.
                setContent(stringBuffer);
            }
            lastContentLength = stringBuffer.length();
        } else {
            // Pasted or typed spaces are stripped and the caret goes back to where the change
            // started. The nested call from setText finds no spaces and stops.
            if (s.toString().contains(" ")) {
                String[] str = s.toString().split(" ");
                String str1 = "";
                for (int i = 0; i < str.length; i++) {
                    str1 += str[i];
                }
                editText.setText(str1);
                editText.setSelection(start);
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        String trim = s.toString().trim().replace(" ", "");
        if (retrieveWay == 0) {
            if (trim.length() == 11 && RegularUtils.isPhone(trim)) {
                textView.setSelected(true);
                textView.setEnabled(true);
            } else {
                textView.setSelected(false);
                textView.setEnabled(false);
            }
        } else {
            textView.setSelected(Patterns.EMAIL_ADDRESS.matcher(trim).matches() && trim.contains(".com") ? true : false);
            textView.setEnabled(Patterns.EMAIL_ADDRESS.matcher(trim).matches() && trim.contains(".com"));
        }
    }

    private void setContent(StringBuffer stringBuffer) {
        editText.setText(stringBuffer.toString());
        editText.setSelection(stringBuffer.length());
    }
}
