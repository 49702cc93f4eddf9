/*
 * Binds each view field of the adapter's row holder to the view with the matching id inside a row,
 * and clears those fields again on unbind. The constructor looks up fourteen ids under source with
 * Utils.findRequiredViewAsType, which throws if a view is absent or of another type, so every row
 * layout must contain all of them. unbind nulls each field and the stored target, so the row can
 * no longer reach its views through the holder, and a second unbind throws.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.control.single;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SingleControleAdapter$AdapterViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; a null value here marks the bindings as already cleared.
   */
  private SingleControleAdapter.AdapterViewHolder target;

  public SingleControleAdapter$AdapterViewHolder_ViewBinding(SingleControleAdapter.AdapterViewHolder target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the required view cannot
    // be found or cast.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvControlName = Utils.findRequiredViewAsType(source, R.id.tv_control_name, "field 'tvControlName'", TextView.class);
    target.llBottomLayout = Utils.findRequiredViewAsType(source, R.id.ll_bottom_layout, "field 'llBottomLayout'", LinearLayout.class);
    target.llEditLayout = Utils.findRequiredViewAsType(source, R.id.ll_edit_layout, "field 'llEditLayout'", LinearLayout.class);
    target.etVal = Utils.findRequiredViewAsType(source, R.id.et_val, "field 'etVal'", EditText.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.llDropDownLayout = Utils.findRequiredViewAsType(source, R.id.ll_drop_down_layout, "field 'llDropDownLayout'", LinearLayout.class);
    target.tvVal = Utils.findRequiredViewAsType(source, R.id.tv_val, "field 'tvVal'", TextView.class);
    target.ivDropDown = Utils.findRequiredViewAsType(source, R.id.iv_drop_down, "field 'ivDropDown'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvRead = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tvRead'", TextView.class);
    target.tvSend = Utils.findRequiredViewAsType(source, R.id.tv_send, "field 'tvSend'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleControleAdapter.AdapterViewHolder target = this.target;
    // Guards against a second unbind, which would otherwise silently succeed on a holder that is
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared, using the local copy, so the
    // guard above trips on any later call.
    this.target = null;

    target.tvName = null;
    target.ivArrow = null;
    target.tvHint = null;
    target.tvControlName = null;
    target.llBottomLayout = null;
    target.llEditLayout = null;
    target.etVal = null;
    target.tvUnit = null;
    target.llDropDownLayout = null;
    target.tvVal = null;
    target.ivDropDown = null;
    target.tvTips = null;
    target.tvRead = null;
    target.tvSend = null;
  }
}
