// Generated-style ViewBinding of an included layout; its views are found by the including screen.
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutEnvironmentIncomeInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutEnvironmentIncomeInfoBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEnvironmentIncomeInfoBinding bind(@NonNull View rootView) {
    return new LayoutEnvironmentIncomeInfoBinding(rootView);
  }
}
