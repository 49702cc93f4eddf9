/*
 * Fills the activity's four view fields by looking up required views by id, using the window's
 * decor view unless a source view is given. unbind nulls the same fields and clears the stored
 * target, so a second unbind throws IllegalStateException.
 */
package com.calmeto.newvalue.home.projectdetail;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luminous.HPVLite.R;

public class ProjectDetailWebActivity_ViewBinding implements Unbinder {
  private ProjectDetailWebActivity target;

  @UiThread
  public ProjectDetailWebActivity_ViewBinding(ProjectDetailWebActivity target) {
    // Binds against the whole window, so the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectDetailWebActivity_ViewBinding(ProjectDetailWebActivity target, View source) {
    this.target = target;

    // A required lookup fails at bind time if the layout lacks the id or holds a view of another
    // type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.project_detail_web, "field 'webView'", WebView.class);
    target.ivLoad = Utils.findRequiredViewAsType(source, com.calmeto.base.R.id.iv_load, "field 'ivLoad'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, com.calmeto.login.R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivFail = Utils.findRequiredViewAsType(source, R.id.iv_fail, "field 'ivFail'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectDetailWebActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.ivLoad = null;
    target.ivBack = null;
    target.ivFail = null;
  }
}
