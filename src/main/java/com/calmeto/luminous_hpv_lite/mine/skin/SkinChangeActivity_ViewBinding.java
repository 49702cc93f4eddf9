/*
 * Connects the activity's annotated view fields to views in its layout and disconnects them again.
 * The one-argument constructor searches the window's decor view, and the two-argument one searches
 * any given root; each field is looked up by its id and assigned directly on the target. unbind
 * nulls every field and may be called once per binding.
 */
package com.calmeto.luminous_hpv_lite.mine.skin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class SkinChangeActivity_ViewBinding implements Unbinder {
  private SkinChangeActivity target;

  public SkinChangeActivity_ViewBinding(SkinChangeActivity target) {
    // Uses the decor view as the root so any view in the activity's window can be found; the
    // window's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SkinChangeActivity_ViewBinding(SkinChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // quoted field in the message; viewSwitchSystem needs no cast and so uses findRequiredView.
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivSwitchSystem = Utils.findRequiredViewAsType(source, R.id.iv_switch_system, "field 'ivSwitchSystem'", ImageView.class);
    target.llSwitchSystem = Utils.findRequiredViewAsType(source, R.id.ll_switch_system, "field 'llSwitchSystem'", LinearLayout.class);
    target.viewSwitchSystem = Utils.findRequiredView(source, R.id.view_switch_system, "field 'viewSwitchSystem'");
    target.llLightColor = Utils.findRequiredViewAsType(source, R.id.ll_light_color, "field 'llLightColor'", LinearLayout.class);
    target.ivLightColorCheckedLogo = Utils.findRequiredViewAsType(source, R.id.iv_light_color_checked_logo, "field 'ivLightColorCheckedLogo'", ImageView.class);
    target.llDarkColor = Utils.findRequiredViewAsType(source, R.id.ll_dark_color, "field 'llDarkColor'", LinearLayout.class);
    target.ivDarkColorCheckedLogo = Utils.findRequiredViewAsType(source, R.id.iv_dark_color_checked_logo, "field 'ivDarkColorCheckedLogo'", ImageView.class);
    target.rlAllCalmetoGreen = Utils.findRequiredViewAsType(source, R.id.rl_all_calmeto_green, "field 'rlAllCalmetoGreen'", RelativeLayout.class);
    target.ivCalmetoGreenChecked = Utils.findRequiredViewAsType(source, R.id.iv_calmeto_green_checked, "field 'ivCalmetoGreenChecked'", ImageView.class);
    target.rlAllMarningCowBlue = Utils.findRequiredViewAsType(source, R.id.rl_all_morning_cow_blue, "field 'rlAllMarningCowBlue'", RelativeLayout.class);
    target.ivMarningCowBlueChecked = Utils.findRequiredViewAsType(source, R.id.iv_morning_cow_blue_checked, "field 'ivMarningCowBlueChecked'", ImageView.class);
  }

  @Override
  public void unbind() {
    SkinChangeActivity target = this.target;
    // Clearing target first makes a second unbind fail at once with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding onto views that are no longer in
    // use.
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.ivSwitchSystem = null;
    target.llSwitchSystem = null;
    target.viewSwitchSystem = null;
    target.llLightColor = null;
    target.ivLightColorCheckedLogo = null;
    target.llDarkColor = null;
    target.ivDarkColorCheckedLogo = null;
    target.rlAllCalmetoGreen = null;
    target.ivCalmetoGreenChecked = null;
    target.rlAllMarningCowBlue = null;
    target.ivMarningCowBlueChecked = null;
  }
}
