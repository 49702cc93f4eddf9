/*
 * Binds UpdatePassWordSuccessActivity. title_finish and yes are each looked up once and serve both
 * as fields and as click sources that call onViewClicked; title_text is only a field. The two
 * click views are kept so that unbind can remove their listeners after clearing the three fields.
 * unbind throws if it is called a second time.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class UpdatePassWordSuccessActivity_ViewBinding implements Unbinder {
  private UpdatePassWordSuccessActivity target;

  private View view7f0b0148;

  private View view7f0b038b;

  public UpdatePassWordSuccessActivity_ViewBinding(UpdatePassWordSuccessActivity target) {
    // The one-argument form searches the activity's window decor view, so it needs the content
    // view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePassWordSuccessActivity_ViewBinding(final UpdatePassWordSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // There is one lookup per id, and castView then checks the type, so the field and the click
    // listener share the same view object.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    view7f0b0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    view7f0b038b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePassWordSuccessActivity target = this.target;
    // target is nulled by the first call, which makes a repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.yes = null;

    view7f0b0148.setOnClickListener(null);
    view7f0b0148 = null;
    view7f0b038b.setOnClickListener(null);
    view7f0b038b = null;
  }
}
