/*
 * Gives typed access to the nine child views of the fragment_data_detailed layout, whose root is a
 * ConstraintLayout. The layout holds two RecyclerView fields and two SmartRefreshLayout fields,
 * each reached only through its own field. Callers obtain an instance from inflate or bind;
 * inflate creates the root and delegates to bind, which confirms every id before the private
 * constructor stores the views. A missing id ends bind with a NullPointerException naming that id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentDataDetailedBinding implements ViewBinding {
  /**
   * Private; exposed through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout dataLiner;

  @NonNull
  public final RecyclerView dataRecy;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView dateIcon;

  @NonNull
  public final SmartRefreshLayout dateSmart;

  @NonNull
  public final LinearLayout recyLiner;

  @NonNull
  public final SmartRefreshLayout smart;

  @NonNull
  public final RelativeLayout timeLiner;

  @NonNull
  public final RecyclerView timeRecy;

  /**
   * Only bind calls this, and only after all nine lookups returned non-null views.
   */
  private FragmentDataDetailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout dataLiner, @NonNull RecyclerView dataRecy, @NonNull TextView date,
      @NonNull ImageView dateIcon, @NonNull SmartRefreshLayout dateSmart,
      @NonNull LinearLayout recyLiner, @NonNull SmartRefreshLayout smart,
      @NonNull RelativeLayout timeLiner, @NonNull RecyclerView timeRecy) {
    this.rootView = rootView;
    this.dataLiner = dataLiner;
    this.dataRecy = dataRecy;
    this.date = date;
    this.dateIcon = dateIcon;
    this.dateSmart = dateSmart;
    this.recyLiner = recyLiner;
    this.smart = smart;
    this.timeLiner = timeLiner;
    this.timeRecy = timeRecy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataDetailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataDetailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout root itself; the parent, if any, only supplies
    // layout params, and attaching is handled just below.
    View root = inflater.inflate(R.layout.fragment_data_detailed, parent, false);
    // A true flag with a null parent would make addView run on null, so callers that attach must
    // supply the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nine ids one by one and gives up at the first null, so a layout missing both
   * date_icon and time_recy reports only date_icon.
   */
  @NonNull
  public static FragmentDataDetailedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each step first stores the id it is about to look up, so the error path knows which lookup
      // failed.
      id = R.id.data_liner;
      LinearLayout dataLiner = ViewBindings.findChildViewById(rootView, id);
      if (dataLiner == null) {
        break missingId;
      }

      id = R.id.data_recy;
      RecyclerView dataRecy = ViewBindings.findChildViewById(rootView, id);
      if (dataRecy == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date_icon;
      ImageView dateIcon = ViewBindings.findChildViewById(rootView, id);
      if (dateIcon == null) {
        break missingId;
      }

      id = R.id.date_smart;
      SmartRefreshLayout dateSmart = ViewBindings.findChildViewById(rootView, id);
      if (dateSmart == null) {
        break missingId;
      }

      id = R.id.recy_liner;
      LinearLayout recyLiner = ViewBindings.findChildViewById(rootView, id);
      if (recyLiner == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      id = R.id.time_liner;
      RelativeLayout timeLiner = ViewBindings.findChildViewById(rootView, id);
      if (timeLiner == null) {
        break missingId;
      }

      id = R.id.time_recy;
      RecyclerView timeRecy = ViewBindings.findChildViewById(rootView, id);
      if (timeRecy == null) {
        break missingId;
      }

      // Reached only with all views found; the cast requires rootView to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentDataDetailedBinding((ConstraintLayout) rootView, dataLiner, dataRecy, date,
          dateIcon, dateSmart, recyLiner, smart, timeLiner, timeRecy);
    }
    // The failing int id is resolved to its resource name so the exception message shows the name,
    // not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
