/*
 * Connects the activity's view fields to the views of its layout and sends clicks on four of them
 * to onViewClicked. The constructor that takes only the activity searches from its window's decor
 * view. The clickable views are also kept here so that unbind can detach their listeners. unbind
 * then clears both the activity's fields and these, and it may run only once.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class WifiLinkActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null marks the bindings as released.
   */
  private WifiLinkActivity target;

  private View wifiDiagnosisView;

  private View wifiIconView;

  private View titleFinishView;

  private View settingView;

  public WifiLinkActivity_ViewBinding(WifiLinkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WifiLinkActivity_ViewBinding(final WifiLinkActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or the
    // view has another type, so the layout must hold all nine ids.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.wifiName = Utils.findRequiredViewAsType(source, R.id.wifi_name, "field 'wifiName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.wifi_icon, "field 'wifiIcon' and method 'onViewClicked'");
    target.wifiIcon = Utils.castView(view, R.id.wifi_icon, "field 'wifiIcon'", ImageView.class);
    wifiIconView = view;
    // The debouncing listener ignores further clicks that arrive in the same frame as one already
    // handled; all four listeners pass the view to the one onViewClicked, which switches on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wifiPassword = Utils.findRequiredViewAsType(source, R.id.wifi_password, "field 'wifiPassword'", EditText.class);
    target.wifiPasswordRepeat = Utils.findRequiredViewAsType(source, R.id.wifi_password_repeat, "field 'wifiPasswordRepeat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Wifi_diagnosis, "field 'WifiDiagnosis' and method 'onViewClicked'");
    target.WifiDiagnosis = Utils.castView(view, R.id.Wifi_diagnosis, "field 'WifiDiagnosis'", TextView.class);
    wifiDiagnosisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.wifiError = Utils.findRequiredViewAsType(source, R.id.wifi_error, "field 'wifiError'", TextView.class);
  }

  @Override
  public void unbind() {
    WifiLinkActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.wifiName = null;
    target.wifiIcon = null;
    target.wifiPassword = null;
    target.wifiPasswordRepeat = null;
    target.setting = null;
    target.titleFinish = null;
    target.WifiDiagnosis = null;
    target.wifiError = null;

    // Removing the listeners drops the views' references to the activity's onViewClicked along
    // with the saved views themselves.
    wifiIconView.setOnClickListener(null);
    wifiIconView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    wifiDiagnosisView.setOnClickListener(null);
    wifiDiagnosisView = null;
  }
}
