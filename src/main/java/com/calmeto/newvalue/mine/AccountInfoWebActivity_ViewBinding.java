/*
 * Binds the activity's webView field to the view with id setting_web, looked up under the window's
 * decor view by default or under a given root, and clears it again on unbind.
 * findRequiredViewAsType fails if that view is missing or of another type.
 */
package com.calmeto.newvalue.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class AccountInfoWebActivity_ViewBinding implements Unbinder {
    private AccountInfoWebActivity target;

    public AccountInfoWebActivity_ViewBinding(AccountInfoWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AccountInfoWebActivity_ViewBinding(AccountInfoWebActivity target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.setting_web, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        AccountInfoWebActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
    }
}
