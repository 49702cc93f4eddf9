/*
 * Binds ChildDeviceFragment's search box, label and switch icon to its fields, and sends clicks on
 * the label and icon to onViewClicked through debounced listeners. Each lookup throws if the id is
 * missing from source. The binder keeps its own references to the two clickable views so that
 * unbind, which may run only once, can detach their listeners after nulling the fragment fields.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ChildDeviceFragment_ViewBinding implements Unbinder {
  private ChildDeviceFragment target;

  private View replaceTextView;

  private View replaceView;

  public ChildDeviceFragment_ViewBinding(final ChildDeviceFragment target, View source) {
    this.target = target;

    target.shouSuo = Utils.findRequiredViewAsType(source, R.id.shou_suo, "field 'shouSuo'", EditText.class);
    View view;
    // The same view object is stored both as the fragment's replaceText and as this binder's
    // replaceTextView.
    view = Utils.findRequiredView(source, R.id.replace_text, "field 'replaceText' and method 'onViewClicked'");
    target.replaceText = Utils.castView(view, R.id.replace_text, "field 'replaceText'", TextView.class);
    replaceTextView = view;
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
  }

  @Override
  public void unbind() {
    ChildDeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so the fragment must not use them once
    // unbind has run.
    target.shouSuo = null;
    target.replaceText = null;
    target.replace = null;

    replaceTextView.setOnClickListener(null);
    replaceTextView = null;
    replaceView.setOnClickListener(null);
    replaceView = null;
  }
}
