/*
 * Binds the More screen into typed fields: a LinearLayout root holding several text labels, two
 * RecyclerViews and an included title bar. inflate builds the layout and passes its root to bind.
 * bind looks up each child by id in a fixed order and wraps the title bar in its own
 * WightTitleLayoutBinding. It then either returns a full instance or throws an exception naming
 * the first id it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bianJi;

  @NonNull
  public final TextView genDuoFunction;

  @NonNull
  public final RecyclerView genDuoRecy;

  @NonNull
  public final TextView myFunction;

  @NonNull
  public final RecyclerView myRecy;

  @NonNull
  public final TextView shouYeFun;

  @NonNull
  public final WightTitleLayoutBinding titleBar;

  @NonNull
  public final TextView tuoDong;

  private ActivityMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView bianJi,
      @NonNull TextView genDuoFunction, @NonNull RecyclerView genDuoRecy,
      @NonNull TextView myFunction, @NonNull RecyclerView myRecy, @NonNull TextView shouYeFun,
      @NonNull WightTitleLayoutBinding titleBar, @NonNull TextView tuoDong) {
    this.rootView = rootView;
    this.bianJi = bianJi;
    this.genDuoFunction = genDuoFunction;
    this.genDuoRecy = genDuoRecy;
    this.myFunction = myFunction;
    this.myRecy = myRecy;
    this.shouYeFun = shouYeFun;
    this.titleBar = titleBar;
    this.tuoDong = tuoDong;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so bind receives the layout root and not parent.
    View root = inflater.inflate(R.layout.activity_more, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is not cast up front here. A root of the wrong type is only caught by the cast in
      // the constructor call, after every lookup has succeeded.
      id = R.id.bian_ji;
      TextView bianJi = ViewBindings.findChildViewById(rootView, id);
      if (bianJi == null) {
        break missingId;
      }

      id = R.id.gen_duo_function;
      TextView genDuoFunction = ViewBindings.findChildViewById(rootView, id);
      if (genDuoFunction == null) {
        break missingId;
      }

      id = R.id.gen_duo_recy;
      RecyclerView genDuoRecy = ViewBindings.findChildViewById(rootView, id);
      if (genDuoRecy == null) {
        break missingId;
      }

      id = R.id.my_function;
      TextView myFunction = ViewBindings.findChildViewById(rootView, id);
      if (myFunction == null) {
        break missingId;
      }

      id = R.id.my_recy;
      RecyclerView myRecy = ViewBindings.findChildViewById(rootView, id);
      if (myRecy == null) {
        break missingId;
      }

      id = R.id.shou_ye_fun;
      TextView shouYeFun = ViewBindings.findChildViewById(rootView, id);
      if (shouYeFun == null) {
        break missingId;
      }

      // The included title bar is first found as a plain View and null-checked like the others.
      // Only then is it handed to WightTitleLayoutBinding.bind, so that call always receives a
      // non-null view.
      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      WightTitleLayoutBinding binding_titleBar = WightTitleLayoutBinding.bind(titleBar);

      // This is looked up after the title bar is bound, so any exception from that nested bind
      // comes out before tuo_dong is checked.
      id = R.id.tuo_dong;
      TextView tuoDong = ViewBindings.findChildViewById(rootView, id);
      if (tuoDong == null) {
        break missingId;
      }

      // binding_titleBar, not the raw titleBar view, goes into the titleBar field.
      return new ActivityMoreBinding((LinearLayout) rootView, bianJi, genDuoFunction, genDuoRecy,
          myFunction, myRecy, shouYeFun, binding_titleBar, tuoDong);
    }
    // id holds the id that failed; for example, it is tuo_dong when that is the only missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
