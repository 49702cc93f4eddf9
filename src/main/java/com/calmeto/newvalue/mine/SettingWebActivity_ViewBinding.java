/*
 * Looks up the view with id setting_web, casts it to WebView and stores it in
 * SettingWebActivity.settingWeb; unbind clears it.
 */
package com.calmeto.newvalue.mine;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class SettingWebActivity_ViewBinding implements Unbinder {
  private SettingWebActivity target;
  public SettingWebActivity_ViewBinding(SettingWebActivity target) {
    // With no view given, the lookup starts at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }
  public SettingWebActivity_ViewBinding(SettingWebActivity target, View source) {
    this.target = target;
    target.settingWeb = Utils.findRequiredViewAsType(source, R.id.setting_web, "field 'settingWeb'", WebView.class);
  }
  @Override
  public void unbind() {
    SettingWebActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.settingWeb = null;
  }
}
