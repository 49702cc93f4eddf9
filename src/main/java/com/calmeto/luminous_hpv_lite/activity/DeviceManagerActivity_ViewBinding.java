/*
 * Binds DeviceManagerActivity's annotated views from a root view and routes clicks on the replace
 * text, the replace icon and the back button to onViewClicked. The clicked views are kept in
 * fields so unbind can remove their listeners and release every reference.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class DeviceManagerActivity_ViewBinding implements Unbinder {
  private DeviceManagerActivity target;

  private View replaceTextView;

  private View replaceView;

  private View titleFinishView;

  /**
   * With no explicit root, the activity window's decor view is searched.
   */
  public DeviceManagerActivity_ViewBinding(DeviceManagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceManagerActivity_ViewBinding(final DeviceManagerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.replace_text, "field 'replaceText' and method 'onViewClicked'");
    target.replaceText = Utils.castView(view, R.id.replace_text, "field 'replaceText'", TextView.class);
    replaceTextView = view;
    // ButterKnife's debouncing listener drops clicks that come too close together before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace, "field 'replace' and method 'onViewClicked'");
    target.replace = Utils.castView(view, R.id.replace, "field 'replace'", ImageView.class);
    replaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
  }

  /**
   * unbind can run only once: target is nulled first, so a second call throws. Fields and
   * listeners are cleared so the views stop referring to the activity.
   */
  @Override
  public void unbind() {
    DeviceManagerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replaceText = null;
    target.replace = null;
    target.shouSuo = null;
    target.titleFinish = null;
    target.titleText = null;

    replaceTextView.setOnClickListener(null);
    replaceTextView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
  }
}
