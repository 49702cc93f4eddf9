/*
 * Holds typed references to the views of the activity_add_collector_message layout, so callers
 * reach them as fields instead of doing their own lookups. Callers get an instance from one of the
 * two inflate methods, which build the view tree and pass it to bind, or they call bind directly
 * on a tree that already exists. bind resolves each required child by id in a fixed order. It
 * either builds the object with all twenty-seven children or throws, so a returned binding never
 * holds a null field. The private constructor sets every field once, and none of them changes
 * afterwards.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.RequiredTextView;

public final class ActivityAddCollectorMessageBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is kept private and exposed only through getRoot, whose return type
   * is narrowed to ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIcon;

  /**
   * Typed as the app's RequiredTextView, so the view under id address must be that class or a
   * subclass. Any other view class there makes bind throw ClassCastException at the assignment
   * instead of returning null.
   */
  @NonNull
  public final RequiredTextView address;

  @NonNull
  public final EditText detailsAddress;

  @NonNull
  public final EditText deviceBrnd;

  @NonNull
  public final EditText deviceType;

  @NonNull
  public final EditText deviceXinHao;

  @NonNull
  public final EditText edProjectGuiMo;

  @NonNull
  public final EditText edProjectName;

  @NonNull
  public final EditText edSn;

  @NonNull
  public final LinearLayout firstLiner;

  @NonNull
  public final RelativeLayout fourthLiner;

  @NonNull
  public final TextView hind;

  @NonNull
  public final TextView loadNum;

  @NonNull
  public final ImageView loadSelect;

  @NonNull
  public final EditText projectAddress;

  @NonNull
  public final ImageView projectAddressIcon;

  @NonNull
  public final TextView projectIcon;

  @NonNull
  public final LinearLayout secondLiner;

  @NonNull
  public final ImageView selectShiTime;

  @NonNull
  public final ImageView selectUnit;

  @NonNull
  public final TextView shiTime;

  @NonNull
  public final LinearLayout thirdLiner;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final ImageView titleFinish;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout tongXunLiner;

  @NonNull
  public final TextView yes;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   * Arguments are matched by position, so this order must match the constructor call at the end of
   * bind.
   */
  private ActivityAddCollectorMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIcon, @NonNull RequiredTextView address,
      @NonNull EditText detailsAddress, @NonNull EditText deviceBrnd, @NonNull EditText deviceType,
      @NonNull EditText deviceXinHao, @NonNull EditText edProjectGuiMo,
      @NonNull EditText edProjectName, @NonNull EditText edSn, @NonNull LinearLayout firstLiner,
      @NonNull RelativeLayout fourthLiner, @NonNull TextView hind, @NonNull TextView loadNum,
      @NonNull ImageView loadSelect, @NonNull EditText projectAddress,
      @NonNull ImageView projectAddressIcon, @NonNull TextView projectIcon,
      @NonNull LinearLayout secondLiner, @NonNull ImageView selectShiTime,
      @NonNull ImageView selectUnit, @NonNull TextView shiTime, @NonNull LinearLayout thirdLiner,
      @NonNull ConstraintLayout titleBar, @NonNull ImageView titleFinish,
      @NonNull TextView titleText, @NonNull RelativeLayout tongXunLiner, @NonNull TextView yes) {
    this.rootView = rootView;
    this.addIcon = addIcon;
    this.address = address;
    this.detailsAddress = detailsAddress;
    this.deviceBrnd = deviceBrnd;
    this.deviceType = deviceType;
    this.deviceXinHao = deviceXinHao;
    this.edProjectGuiMo = edProjectGuiMo;
    this.edProjectName = edProjectName;
    this.edSn = edSn;
    this.firstLiner = firstLiner;
    this.fourthLiner = fourthLiner;
    this.hind = hind;
    this.loadNum = loadNum;
    this.loadSelect = loadSelect;
    this.projectAddress = projectAddress;
    this.projectAddressIcon = projectAddressIcon;
    this.projectIcon = projectIcon;
    this.secondLiner = secondLiner;
    this.selectShiTime = selectShiTime;
    this.selectUnit = selectUnit;
    this.shiTime = shiTime;
    this.thirdLiner = thirdLiner;
    this.titleBar = titleBar;
    this.titleFinish = titleFinish;
    this.titleText = titleText;
    this.tongXunLiner = tongXunLiner;
    this.yes = yes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent, the inflater has no parent
    // LayoutParams type into which it can read the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attachToParent is true. Passing parent still lets
    // the root's layout parameters be built for that parent type. Attaching is done by addView
    // below, so root, not parent, is what gets returned here and handed to bind.
    View root = inflater.inflate(R.layout.activity_add_collector_message, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null. addView places
      // root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectorMessageBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Each step sets it before searching, so after a break
    // it names the first view that was not found.
    int id;
    // Labeled block: any missing view leaves it with a break and falls through to the throw below,
    // while full success returns from inside it. Lookups stop at the first miss, so only one
    // missing id is reported even when several are absent.
    missingId: {
      id = R.id.add_icon;
      // findChildViewById looks only among the descendants of rootView, never at rootView itself.
      // Its generic result takes the type of the variable, so a view of another class under this
      // id throws ClassCastException here rather than coming back null.
      ImageView addIcon = ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.address;
      RequiredTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.details_address;
      EditText detailsAddress = ViewBindings.findChildViewById(rootView, id);
      if (detailsAddress == null) {
        break missingId;
      }

      id = R.id.device_brnd;
      EditText deviceBrnd = ViewBindings.findChildViewById(rootView, id);
      if (deviceBrnd == null) {
        break missingId;
      }

      id = R.id.device_type;
      EditText deviceType = ViewBindings.findChildViewById(rootView, id);
      if (deviceType == null) {
        break missingId;
      }

      id = R.id.device_xin_hao;
      EditText deviceXinHao = ViewBindings.findChildViewById(rootView, id);
      if (deviceXinHao == null) {
        break missingId;
      }

      id = R.id.ed_project_gui_mo;
      EditText edProjectGuiMo = ViewBindings.findChildViewById(rootView, id);
      if (edProjectGuiMo == null) {
        break missingId;
      }

      id = R.id.ed_project_name;
      EditText edProjectName = ViewBindings.findChildViewById(rootView, id);
      if (edProjectName == null) {
        break missingId;
      }

      id = R.id.ed_sn;
      EditText edSn = ViewBindings.findChildViewById(rootView, id);
      if (edSn == null) {
        break missingId;
      }

      // Layout containers like this one are required as well. A layout that drops or renames any
      // of them fails bind even if every input field is present.
      id = R.id.first_liner;
      LinearLayout firstLiner = ViewBindings.findChildViewById(rootView, id);
      if (firstLiner == null) {
        break missingId;
      }

      id = R.id.fourth_liner;
      RelativeLayout fourthLiner = ViewBindings.findChildViewById(rootView, id);
      if (fourthLiner == null) {
        break missingId;
      }

      id = R.id.hind;
      TextView hind = ViewBindings.findChildViewById(rootView, id);
      if (hind == null) {
        break missingId;
      }

      id = R.id.load_num;
      TextView loadNum = ViewBindings.findChildViewById(rootView, id);
      if (loadNum == null) {
        break missingId;
      }

      id = R.id.load_select;
      ImageView loadSelect = ViewBindings.findChildViewById(rootView, id);
      if (loadSelect == null) {
        break missingId;
      }

      id = R.id.project_address;
      EditText projectAddress = ViewBindings.findChildViewById(rootView, id);
      if (projectAddress == null) {
        break missingId;
      }

      id = R.id.project_address_icon;
      ImageView projectAddressIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectAddressIcon == null) {
        break missingId;
      }

      id = R.id.project_icon;
      TextView projectIcon = ViewBindings.findChildViewById(rootView, id);
      if (projectIcon == null) {
        break missingId;
      }

      id = R.id.second_liner;
      LinearLayout secondLiner = ViewBindings.findChildViewById(rootView, id);
      if (secondLiner == null) {
        break missingId;
      }

      id = R.id.select_shi_time;
      ImageView selectShiTime = ViewBindings.findChildViewById(rootView, id);
      if (selectShiTime == null) {
        break missingId;
      }

      id = R.id.select_unit;
      ImageView selectUnit = ViewBindings.findChildViewById(rootView, id);
      if (selectUnit == null) {
        break missingId;
      }

      id = R.id.shi_time;
      TextView shiTime = ViewBindings.findChildViewById(rootView, id);
      if (shiTime == null) {
        break missingId;
      }

      id = R.id.third_liner;
      LinearLayout thirdLiner = ViewBindings.findChildViewById(rootView, id);
      if (thirdLiner == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // A nested ConstraintLayout, separate from the root. The root is never looked up by id; it
      // is only cast at the end.
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.title_finish;
      ImageView titleFinish = ViewBindings.findChildViewById(rootView, id);
      if (titleFinish == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tong_xun_liner;
      RelativeLayout tongXunLiner = ViewBindings.findChildViewById(rootView, id);
      if (tongXunLiner == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all 27 lookups have succeeded. The cast of rootView to ConstraintLayout
      // happens last, so a tree with another root type passes every lookup and then fails here
      // with ClassCastException.
      return new ActivityAddCollectorMessageBinding((ConstraintLayout) rootView, addIcon, address,
          detailsAddress, deviceBrnd, deviceType, deviceXinHao, edProjectGuiMo, edProjectName,
          edSn, firstLiner, fourthLiner, hind, loadNum, loadSelect, projectAddress,
          projectAddressIcon, projectIcon, secondLiner, selectShiTime, selectUnit, shiTime,
          thirdLiner, titleBar, titleFinish, titleText, tongXunLiner, yes);
    }
    // getResourceName gives the full "package:type/entry" form, such as
    // "com.calmeto.luminous_hpv_lite:id/add_icon", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
