/*
 * Binds the alarm details screen's views. The constructor finds each view in the activity's view
 * tree and stores it in the matching activity field, and unbind sets all of them back to null. No
 * listeners are attached here, since the activity sets its own in setUpView. Every lookup is
 * required, so whichever of the activity's two layouts is inflated must contain all eighteen ids.
 */
package com.calmeto.luminous_hpv_lite.alarm.alarm_details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class AlarmDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity. It is null after unbind, which is how a second unbind is detected.
     */
    private AlarmDetailsActivity target;

    /**
     * Searches from the window's decor view, so the activity's content must already be set when
     * this runs.
     */
    public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AlarmDetailsActivity_ViewBinding(AlarmDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws, naming the quoted field, if the id is missing or the view is not of
        // the given class.
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left, "field 'ivArrowsLeft'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvOccurrenceTime = Utils.findRequiredViewAsType(source, R.id.tv_occurrence_time_num, "field 'tvOccurrenceTime'", TextView.class);
        target.tvExtinctionTime = Utils.findRequiredViewAsType(source, R.id.tv_extinction_time_num, "field 'tvExtinctionTime'", TextView.class);
        target.tvAlarmState = Utils.findRequiredViewAsType(source, R.id.tv_alarm_state_num, "field 'tvAlarmState'", TextView.class);
        target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level_num, "field 'tvAlarmLevel'", TextView.class);
        target.tvAlarmCode = Utils.findRequiredViewAsType(source, R.id.tv_alarm_code_num, "field 'tvAlarmCode'", TextView.class);
        target.tvAlarmDescription = Utils.findRequiredViewAsType(source, R.id.tv_alarm_description_num, "field 'tvAlarmDescription'", TextView.class);
        target.tvAlarmRecommendation = Utils.findRequiredViewAsType(source, R.id.tv_alarm_recommendation, "field 'tvAlarmRecommendation'", TextView.class);
        target.tvEquipmentType = Utils.findRequiredViewAsType(source, R.id.tv_equipment_type_num, "field 'tvEquipmentType'", TextView.class);
        target.ivEquipmentSNFile = Utils.findRequiredViewAsType(source, R.id.iv_equipment_sn_file, "field 'ivEquipmentSNFile'", ImageView.class);
        target.tvEquipmentSN = Utils.findRequiredViewAsType(source, R.id.tv_equipment_sn_num, "field 'tvEquipmentSN'", TextView.class);
        target.tvEquipmentAlias = Utils.findRequiredViewAsType(source, R.id.tv_equipment_alias_num, "field 'tvEquipmentAlias'", TextView.class);
        target.tvEquipmentAddress = Utils.findRequiredViewAsType(source, R.id.tv_equipment_address_num, "field 'tvEquipmentAddress'", TextView.class);
        target.ivAffiliationPnFile = Utils.findRequiredViewAsType(source, R.id.iv_affiliation_pn_file, "field 'ivAffiliationPnFile'", ImageView.class);
        target.tvAffiliationPn = Utils.findRequiredViewAsType(source, R.id.tv_affiliation_pn_num, "field 'tvAffiliationPn'", TextView.class);
        target.rlBelongingUser = Utils.findRequiredViewAsType(source, R.id.rl_belonging_user, "field 'rlBelongingUser'", LinearLayout.class);
        target.tvBelongingUser = Utils.findRequiredViewAsType(source, R.id.tv_belonging_user, "field 'tvBelongingUser'", TextView.class);
    }

    @Override
    public void unbind() {
        AlarmDetailsActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this the activity's view fields are null, so setAlarmDetailsInfoData and onClick
        // must not touch them once unbind has run.
        target.ivArrowsLeft = null;
        target.tvTitle = null;
        target.tvOccurrenceTime = null;
        target.tvExtinctionTime = null;
        target.tvAlarmState = null;
        target.tvAlarmLevel = null;
        target.tvAlarmCode = null;
        target.tvAlarmDescription = null;
        target.tvAlarmRecommendation = null;
        target.tvEquipmentType = null;
        target.ivEquipmentSNFile = null;
        target.tvEquipmentSN = null;
        target.tvEquipmentAlias = null;
        target.tvEquipmentAddress = null;
        target.ivAffiliationPnFile = null;
        target.tvAffiliationPn = null;
        target.rlBelongingUser = null;
        target.tvBelongingUser = null;
    }
}
