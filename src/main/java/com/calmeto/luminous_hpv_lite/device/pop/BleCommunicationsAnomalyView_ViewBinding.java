/*
 * Fills BleCommunicationsAnomalyView's annotated fields with views found in a source view, and
 * routes clicks on the close icon to OnViewClick through a debouncing listener. The one-argument
 * constructor uses the target itself as the source. unbind() reverses both steps and may be called
 * only once.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleCommunicationsAnomalyView_ViewBinding implements Unbinder {
  private BleCommunicationsAnomalyView target;

  private View imgCloseView;

  public BleCommunicationsAnomalyView_ViewBinding(BleCommunicationsAnomalyView target) {
    // Looking views up inside the target works because the target inflates its layout into itself.
    this(target, target);
  }

  public BleCommunicationsAnomalyView_ViewBinding(final BleCommunicationsAnomalyView target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or has another
    // view type, rather than leaving the field null.
    target.tvDiagnosisAdvice = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_advice, "field 'tvDiagnosisAdvice'", TextView.class);
    target.mobileResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_mobile_result, "field 'mobileResult'", TextView.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.layout_mobile_state, "field 'mobileLayout'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    imgCloseView = view;
    // The debouncing listener drops rapid repeated clicks, so a fast double tap on close reaches
    // OnViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BleCommunicationsAnomalyView target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDiagnosisAdvice = null;
    target.mobileResult = null;
    target.mobileLayout = null;

    // Removing the listener drops its captured reference to target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
