/*
 * Connects a MicroInverterPVAlarmDetailsActivity to its layout by finding each view by id,
 * checking its type and storing it in the activity's @BindView field, and later clears those
 * fields in unbind. Each id here matches the @BindView annotation on the corresponding field, so
 * changing one side means changing the other. The layout must be in place before binding, because
 * lookup starts from the window's decor view, and unbind may run only once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class MicroInverterPVAlarmDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null once unbind has run, which is how a second unbind is detected.
   */
  private MicroInverterPVAlarmDetailsActivity target;

  /**
   * Uses the activity window's decor view as root, so the ids are searched across the whole
   * content of the window.
   */
  public MicroInverterPVAlarmDetailsActivity_ViewBinding(MicroInverterPVAlarmDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an IllegalStateException naming the quoted field if the id is missing from
   * source or the view is not of the given class, so a layout that lacks any of these 19 views
   * fails at bind time.
   */
  public MicroInverterPVAlarmDetailsActivity_ViewBinding(MicroInverterPVAlarmDetailsActivity target,
      View source) {
    this.target = target;

    target.clAll = Utils.findRequiredViewAsType(source, R.id.cl_all, "field 'clAll'", ConstraintLayout.class);
    target.clAllTitleBar = Utils.findRequiredViewAsType(source, R.id.cl_all_title_bar, "field 'clAllTitleBar'", ConstraintLayout.class);
    target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llAllAlarmSituation = Utils.findRequiredViewAsType(source, R.id.ll_all_alarm_situation, "field 'llAllAlarmSituation'", LinearLayout.class);
    target.tvOccurrenceTime = Utils.findRequiredViewAsType(source, R.id.tv_occurrence_time_num, "field 'tvOccurrenceTime'", TextView.class);
    target.tvExtinctionTime = Utils.findRequiredViewAsType(source, R.id.tv_extinction_time_num, "field 'tvExtinctionTime'", TextView.class);
    target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state_num, "field 'tvAlarmState'", TextView.class);
    target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level_num, "field 'tvAlarmLevel'", TextView.class);
    target.tvAlarmCode = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_num, "field 'tvAlarmCode'", TextView.class);
    target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description_num, "field 'tvAlarmDescription'", TextView.class);
    target.llAllEquipmentInfo = Utils.findRequiredViewAsType(source, R.id.ll_all_equipment_information, "field 'llAllEquipmentInfo'", LinearLayout.class);
    target.tvEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type_num, "field 'tvEquipmentType'", TextView.class);
    target.ivEquipmentSNFile = Utils.findRequiredViewAsType(source, R.id.iv_equipment_sn_file, "field 'ivEquipmentSNFile'", ImageView.class);
    target.tvEquipmentSN = Utils.findRequiredViewAsType(source, R.id.tv_equipment_sn_num, "field 'tvEquipmentSN'", TextView.class);
    target.tvEquipmentAlias = Utils.findRequiredViewAsType(source, R.id.tv_equipment_alias_num, "field 'tvEquipmentAlias'", TextView.class);
    target.tvEquipmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_equipment_address_num, "field 'tvEquipmentAddress'", TextView.class);
    target.ivAffiliationPnFile = Utils.findRequiredViewAsType(source, R.id.iv_affiliation_pn_file, "field 'ivAffiliationPnFile'", ImageView.class);
    target.tvAffiliationPn = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_pn_num, "field 'tvAffiliationPn'", TextView.class);
  }

  /**
   * Drops the reference to the activity first, so a repeated call throws instead of clearing
   * twice, then nulls all 19 view fields so the activity stops holding its views.
   */
  @Override
  public void unbind() {
    MicroInverterPVAlarmDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The cleared fields mirror the constructor one for one; the two lists must be kept in step.
    target.clAll = null;
    target.clAllTitleBar = null;
    target.ivArrowsLeft = null;
    target.tvTitle = null;
    target.llAllAlarmSituation = null;
    target.tvOccurrenceTime = null;
    target.tvExtinctionTime = null;
    target.tvAlarmState = null;
    target.tvAlarmLevel = null;
    target.tvAlarmCode = null;
    target.tvAlarmDescription = null;
    target.llAllEquipmentInfo = null;
    target.tvEquipmentType = null;
    target.ivEquipmentSNFile = null;
    target.tvEquipmentSN = null;
    target.tvEquipmentAlias = null;
    target.tvEquipmentAddress = null;
    target.ivAffiliationPnFile = null;
    target.tvAffiliationPn = null;
  }
}
