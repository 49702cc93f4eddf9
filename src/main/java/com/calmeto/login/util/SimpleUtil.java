/*
 * Static helpers for the login screens. They open URLs either through the system VIEW intent or
 * through web activities looked up by class name, and open the policy screen. They also widen a
 * view's touch area, strip CJK ideographs from an EditText as they are typed, make random color
 * strings and set margins. The methods share no state, and each one that starts an activity uses
 * the given Context directly.
 */
package com.calmeto.login.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.TouchDelegate;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calmeto.login.activity.PolicyDetailActivity;

import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SimpleUtil {

    /**
     * @desc 显示隐私政策
     */
    public static void showPolicyDetail(Context context, String url) {
        Intent intent = new Intent();
        // This string is the value of Intent.ACTION_VIEW, so the system picks whichever app
        // handles the URL; if none does, startActivity throws ActivityNotFoundException.
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        context.startActivity(intent);
    }

    public static void showPolicyWeb(Context context, String url) {
        try {
            // The activity class is resolved by name at run time; if it is absent, the exception
            // is printed and nothing opens. The URL travels in the "WebUrl" extra, the same key
            // the next two methods use.
            Class clazz = Class.forName("com.calmeto.luminous_hpv_lite.activity.NoTitleWebActivity");
            Intent intent = new Intent(context, clazz);
            intent.putExtra("WebUrl", url);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showNewWebUrlActivity(Context context, String url) {
        try {
            Class clazz = Class.forName("com.calmeto.luminous_hpv_lite.activity.NoTitleNewWebActivity");
            Intent intent = new Intent(context, clazz);
            intent.putExtra("WebUrl", url);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showWebUrlActivity(Context context, String url) {
        try {
            Class clazz = Class.forName("com.calmeto.luminous_hpv_lite.web.WebActivity");
            Intent intent = new Intent(context, clazz);
            intent.putExtra("WebUrl", url);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void showPolicyDetailActivity(Context context, boolean is_policy) {
        Intent pIntent = new Intent(context, PolicyDetailActivity.class);
        // The flag goes in the "eb_policy_extra" extra for PolicyDetailActivity to read.
        pIntent.putExtra("eb_policy_extra", is_policy);
        context.startActivity(pIntent);
    }

    /**
     * @desc 扩大 View上下左右的点击响应范围
     */
    public static void expendTouchArea(final View view, final int expendSize) {
        if (view == null) {
            return;
        }
        // The view must already have a View parent, since both the cast and the post need one.
        final View parentView = (View) view.getParent();
        // Posted so the hit rect is read after the pending layout pass; before layout it could
        // still be empty.
        parentView.post(new Runnable() {
            @Override
            public void run() {
                Rect bounds = new Rect();
                view.getHitRect(bounds);
                // Grows each side by expendSize in parent coordinates; e.g. bounds 0,0,40,40 with
                // a size of 10 become -10,-10,50,50.
                bounds.left -= expendSize;
                bounds.top -= expendSize;
                bounds.right += expendSize;
                bounds.bottom += expendSize;
                TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
                // A parent holds one TouchDelegate, so calling this for two children of the same
                // parent leaves only the last one enlarged.
                parentView.setTouchDelegate(touchDelegate);
            }
        });
    }

    /**
     * @desc 不支持中文
     */
    public static void setEdNoChinaese(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Scans the new text for the first character in the range U+4E00 to U+9FA5 and
                // removes it, placing the cursor where it stood; e.g. "ab中c" becomes "abc" with
                // the cursor at 2.
                char[] ch = charSequence.toString().toCharArray();
                for (int j = 0; j < ch.length; j++) {
                    String str = new String(String.valueOf(ch[j]));
                    String regEx = "[\\u4e00-\\u9fa5]"; // 中文编码范围
                    Pattern p = Pattern.compile(regEx);
                    Matcher m = p.matcher(str);
                    if (m.matches()) {
                        // setText fires this watcher again, so any further such characters are
                        // removed one per nested call.
                        editText.setText(editText.getText().toString().substring(0, j) + editText.getText().toString().substring(j + 1));
                        editText.setSelection(j);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * 获取随机色
     */
    public static String getRandColor() {
        // Each channel is 0 to 255 in uppercase hex, padded to two digits; e.g. r=10, g=255, b=60
        // give "#0AFF3C".
        int r, g, b;
        Random random = new Random();
        r = random.nextInt(256);
        g = random.nextInt(256);
        b = random.nextInt(256);
        String R = Integer.toHexString(r).toUpperCase();
        String G = Integer.toHexString(g).toUpperCase();
        String B = Integer.toHexString(b).toUpperCase();
        R = R.length() == 1 ? ("0" + R) : R;
        G = G.length() == 1 ? ("0" + G) : G;
        B = B.length() == 1 ? ("0" + B) : B;
        return "#" + R + G + B;
    }

    /**
     * 设置View的margin
     */
    public static ViewGroup.LayoutParams setViewMargin(View view, int leftMargin, int rightMargin, int topMargin, int bottomMargin) {
        // Returns null for a null view; otherwise it returns the margin params actually applied.
        if (view == null) return null;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        ViewGroup.MarginLayoutParams mlp;
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            mlp = (ViewGroup.MarginLayoutParams) lp;
        } else {
            // Params without margins are wrapped so their width and height carry over into the new
            // margin params.
            mlp = new ViewGroup.MarginLayoutParams(lp);
        }
        // setMargins takes left, top, right, bottom, which differs from this method's parameter
        // order.
        mlp.setMargins(leftMargin, topMargin, rightMargin, bottomMargin);
        view.setLayoutParams(mlp);
        return mlp;
    }

}
