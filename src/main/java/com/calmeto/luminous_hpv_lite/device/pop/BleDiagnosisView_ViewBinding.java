/*
 * Connects BleDiagnosisView to its inflated layout. It looks up each bound view under source and
 * stores it in the matching field, and it gives the re-diagnose, relink, finish and close views
 * click listeners that forward to OnViewClick. Those four clickable views are also kept here so
 * that unbind can detach their listeners. unbind clears the target's view fields and the
 * listeners, and a second call throws because target is already null.
 */
package com.calmeto.luminous_hpv_lite.device.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class BleDiagnosisView_ViewBinding implements Unbinder {
  private BleDiagnosisView target;

  private View view7f0a0377;

  private View view7f0a02b4;

  private View view7f0a0c58;

  private View view7f0a0c5b;

  /**
   * Uses the view itself as the lookup root, because BleDiagnosisView inflates its layout into
   * itself.
   */
  public BleDiagnosisView_ViewBinding(BleDiagnosisView target) {
    this(target, target);
  }

  public BleDiagnosisView_ViewBinding(final BleDiagnosisView target, View source) {
    this.target = target;

    View view;
    // Each lookup fails, naming the quoted field, when the id is missing or has another type, so
    // removing one of these ids from the layout breaks construction.
    target.diagnosisResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_result, "field 'diagnosisResult'", TextView.class);
    target.deviceBtCollector = Utils.findRequiredViewAsType(source, R.id.iv_device_bt_collector, "field 'deviceBtCollector'", ImageView.class);
    target.collectorBtRouter = Utils.findRequiredViewAsType(source, R.id.iv_collector_bt_router, "field 'collectorBtRouter'", ImageView.class);
    target.routerBtCloud = Utils.findRequiredViewAsType(source, R.id.iv_router_bt_cloud, "field 'routerBtCloud'", ImageView.class);
    target.tvDiagnosisAdvice = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_advice, "field 'tvDiagnosisAdvice'", TextView.class);
    // tv_re_diagnosis is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_re_diagnosis, "field 'reDiagnosis' and method 'OnViewClick'");
    target.reDiagnosis = Utils.castView(view, R.id.tv_re_diagnosis, "field 'reDiagnosis'", TextView.class);
    view7f0a0c58 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach OnViewClick, which
    // picks its action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.mobileResult = Utils.findRequiredViewAsType(source, R.id.tv_diagnosis_mobile_result, "field 'mobileResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_re_link, "field 'tvReLink' and method 'OnViewClick'");
    target.tvReLink = Utils.castView(view, R.id.tv_re_link, "field 'tvReLink'", TextView.class);
    view7f0a0c5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    target.stateLayout = Utils.findRequiredViewAsType(source, R.id.layout_state, "field 'stateLayout'", ConstraintLayout.class);
    target.mobileLayout = Utils.findRequiredViewAsType(source, R.id.layout_mobile_state, "field 'mobileLayout'", ConstraintLayout.class);
    // finish and img_close have no field here; they are kept only so their listeners can be
    // removed.
    view = Utils.findRequiredView(source, R.id.finish, "method 'OnViewClick'");
    view7f0a02b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'OnViewClick'");
    view7f0a0377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BleDiagnosisView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.diagnosisResult = null;
    target.deviceBtCollector = null;
    target.collectorBtRouter = null;
    target.routerBtCloud = null;
    target.tvDiagnosisAdvice = null;
    target.reDiagnosis = null;
    target.mobileResult = null;
    target.tvReLink = null;
    target.stateLayout = null;
    target.mobileLayout = null;

    // The anonymous listeners capture target, so clearing them stops these views from holding the
    // unbound view.
    view7f0a0c58.setOnClickListener(null);
    view7f0a0c58 = null;
    view7f0a0c5b.setOnClickListener(null);
    view7f0a0c5b = null;
    view7f0a02b4.setOnClickListener(null);
    view7f0a02b4 = null;
    view7f0a0377.setOnClickListener(null);
    view7f0a0377 = null;
  }
}
