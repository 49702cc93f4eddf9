/*
 * Binds the two text views of a HistoricalDataAdapter row holder from its item view, and clears
 * them again in unbind.
 */
package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class HistoricalDataAdapter$HistoricalDataViewHolder_ViewBinding implements Unbinder {
  private HistoricalDataAdapter.HistoricalDataViewHolder target;

  public HistoricalDataAdapter$HistoricalDataViewHolder_ViewBinding(
      HistoricalDataAdapter.HistoricalDataViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the layout lacks the id or the view has another type.
    target.tvDataName = Utils.findRequiredViewAsType(source, R.id.tv_data_name, "field 'tvDataName'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoricalDataAdapter.HistoricalDataViewHolder target = this.target;
    // unbind may be called only once per binding; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDataName = null;
    target.tvData = null;
  }
}
