/*
 * Collects the views of the activity_new_create_project layout into one object, with one typed,
 * non-null field per view. Both inflate methods inflate the layout and pass its root to bind, and
 * callers may also call bind directly with a root they already hold. bind looks up each required
 * id under that root in a fixed order and builds the object through the private constructor. If
 * any id is missing, lookup stops and a NullPointerException naming that id is thrown, so a
 * returned instance has all of its public view fields set. After construction the object only
 * holds these references and never changes them.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityNewCreateProjectBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This ConstraintLayout is found by the cl_info id rather than taken from the root, so it is a
   * separate lookup that can fail like the others.
   */
  @NonNull
  public final ConstraintLayout clInfo;

  /**
   * Declared as BaseTitle, so the view at create_project_title must be of that class; bind assigns
   * the lookup result to this type, so any other class there fails with a ClassCastException
   * instead of the missing-view exception.
   */
  @NonNull
  public final BaseTitle createProjectTitle;

  @NonNull
  public final EditText etAddressName;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etProjectName;

  @NonNull
  public final ImageView imgProjectBg;

  @NonNull
  public final ImageView ivLocalArea;

  /**
   * All nine LinearLayout fields are required; removing any of their ids from the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout llAddressName;

  @NonNull
  public final LinearLayout llLocalArea;

  @NonNull
  public final LinearLayout llLocalAreaTips;

  @NonNull
  public final LinearLayout llProjectNameTips;

  @NonNull
  public final LinearLayout llProjectType;

  @NonNull
  public final LinearLayout llProjectTypeTips;

  @NonNull
  public final LinearLayout llTimeZones;

  @NonNull
  public final LinearLayout llTimeZonesTips;

  @NonNull
  public final LinearLayout llUploadPictures;

  @NonNull
  public final TextView tvAddressName;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHintTwo;

  @NonNull
  public final TextView tvLocalArea;

  @NonNull
  public final TextView tvLocalAreaContent;

  @NonNull
  public final TextView tvLocalAreaHint;

  @NonNull
  public final TextView tvProjectIntroduction;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectType;

  @NonNull
  public final TextView tvProjectTypeContent;

  @NonNull
  public final TextView tvTimeZones;

  @NonNull
  public final TextView tvTimeZonesContent;

  @NonNull
  public final TextView tvTimeZonesHint;

  /**
   * These five fields are typed as plain View, so their lookups accept any view class and can fail
   * only when the id is absent, never on type.
   */
  @NonNull
  public final View viewAddressLine;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineTwo;

  @NonNull
  public final View viewLocalAreaLine;

  @NonNull
  public final View viewTimeZonesLine;

  /**
   * Private, so bind is the only way to get an instance; it stores what it receives without checks
   * and relies on bind having already rejected every null.
   */
  private ActivityNewCreateProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull BaseTitle createProjectTitle,
      @NonNull EditText etAddressName, @NonNull EditText etDescription,
      @NonNull EditText etProjectName, @NonNull ImageView imgProjectBg,
      @NonNull ImageView ivLocalArea, @NonNull LinearLayout llAddressName,
      @NonNull LinearLayout llLocalArea, @NonNull LinearLayout llLocalAreaTips,
      @NonNull LinearLayout llProjectNameTips, @NonNull LinearLayout llProjectType,
      @NonNull LinearLayout llProjectTypeTips, @NonNull LinearLayout llTimeZones,
      @NonNull LinearLayout llTimeZonesTips, @NonNull LinearLayout llUploadPictures,
      @NonNull TextView tvAddressName, @NonNull TextView tvConfirm, @NonNull TextView tvHint,
      @NonNull TextView tvHintTwo, @NonNull TextView tvLocalArea,
      @NonNull TextView tvLocalAreaContent, @NonNull TextView tvLocalAreaHint,
      @NonNull TextView tvProjectIntroduction, @NonNull TextView tvProjectName,
      @NonNull TextView tvProjectType, @NonNull TextView tvProjectTypeContent,
      @NonNull TextView tvTimeZones, @NonNull TextView tvTimeZonesContent,
      @NonNull TextView tvTimeZonesHint, @NonNull View viewAddressLine, @NonNull View viewLine,
      @NonNull View viewLineTwo, @NonNull View viewLocalAreaLine, @NonNull View viewTimeZonesLine) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.createProjectTitle = createProjectTitle;
    this.etAddressName = etAddressName;
    this.etDescription = etDescription;
    this.etProjectName = etProjectName;
    this.imgProjectBg = imgProjectBg;
    this.ivLocalArea = ivLocalArea;
    this.llAddressName = llAddressName;
    this.llLocalArea = llLocalArea;
    this.llLocalAreaTips = llLocalAreaTips;
    this.llProjectNameTips = llProjectNameTips;
    this.llProjectType = llProjectType;
    this.llProjectTypeTips = llProjectTypeTips;
    this.llTimeZones = llTimeZones;
    this.llTimeZonesTips = llTimeZonesTips;
    this.llUploadPictures = llUploadPictures;
    this.tvAddressName = tvAddressName;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvHintTwo = tvHintTwo;
    this.tvLocalArea = tvLocalArea;
    this.tvLocalAreaContent = tvLocalAreaContent;
    this.tvLocalAreaHint = tvLocalAreaHint;
    this.tvProjectIntroduction = tvProjectIntroduction;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
    this.tvProjectTypeContent = tvProjectTypeContent;
    this.tvTimeZones = tvTimeZones;
    this.tvTimeZonesContent = tvTimeZonesContent;
    this.tvTimeZonesHint = tvTimeZonesHint;
    this.viewAddressLine = viewAddressLine;
    this.viewLine = viewLine;
    this.viewLineTwo = viewLineTwo;
    this.viewLocalAreaLine = viewLocalAreaLine;
    this.viewTimeZonesLine = viewTimeZonesLine;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers get the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater ignores the root's layout_* attributes, so the root
   * returned through this overload carries no layout params from the XML.
   */
  @NonNull
  public static ActivityNewCreateProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that parent's type. Attaching
    // stays false here, because when inflate attaches it returns the parent, not the layout root.
    // Attaching is done by hand below instead, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.activity_new_create_project, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after addView, so if a view is missing, the exception is thrown while the root
    // is already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreateProjectBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its id can be reported.
    int id;
    // id is declared outside the block so that after a break it still holds the last id tried,
    // which is the one that was not found.
    missingId: {
      // Lookups run in the same order as the fields and stop at the first miss. For example, if
      // cl_info and create_project_title are found but et_address_name is not, id equals
      // R.id.et_address_name at the break and none of the later lookups run.
      id = R.id.cl_info;
      ConstraintLayout clInfo = ViewBindings.findChildViewById(rootView, id);
      if (clInfo == null) {
        break missingId;
      }

      // The result is assigned to a BaseTitle variable, so a different view class at this id
      // throws ClassCastException at this line.
      id = R.id.create_project_title;
      BaseTitle createProjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (createProjectTitle == null) {
        break missingId;
      }

      id = R.id.et_address_name;
      EditText etAddressName = ViewBindings.findChildViewById(rootView, id);
      if (etAddressName == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.et_project_name;
      EditText etProjectName = ViewBindings.findChildViewById(rootView, id);
      if (etProjectName == null) {
        break missingId;
      }

      id = R.id.img_project_bg;
      ImageView imgProjectBg = ViewBindings.findChildViewById(rootView, id);
      if (imgProjectBg == null) {
        break missingId;
      }

      id = R.id.iv_local_area;
      ImageView ivLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (ivLocalArea == null) {
        break missingId;
      }

      // The LinearLayout, TextView and View lookups below follow the same pattern. Their order
      // decides which id is reported when several are missing: the earliest in this sequence wins.
      id = R.id.ll_address_name;
      LinearLayout llAddressName = ViewBindings.findChildViewById(rootView, id);
      if (llAddressName == null) {
        break missingId;
      }

      id = R.id.ll_local_area;
      LinearLayout llLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (llLocalArea == null) {
        break missingId;
      }

      id = R.id.ll_local_area_tips;
      LinearLayout llLocalAreaTips = ViewBindings.findChildViewById(rootView, id);
      if (llLocalAreaTips == null) {
        break missingId;
      }

      id = R.id.ll_project_name_tips;
      LinearLayout llProjectNameTips = ViewBindings.findChildViewById(rootView, id);
      if (llProjectNameTips == null) {
        break missingId;
      }

      id = R.id.ll_project_type;
      LinearLayout llProjectType = ViewBindings.findChildViewById(rootView, id);
      if (llProjectType == null) {
        break missingId;
      }

      id = R.id.ll_project_type_tips;
      LinearLayout llProjectTypeTips = ViewBindings.findChildViewById(rootView, id);
      if (llProjectTypeTips == null) {
        break missingId;
      }

      id = R.id.ll_time_zones;
      LinearLayout llTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZones == null) {
        break missingId;
      }

      id = R.id.ll_time_zones_tips;
      LinearLayout llTimeZonesTips = ViewBindings.findChildViewById(rootView, id);
      if (llTimeZonesTips == null) {
        break missingId;
      }

      id = R.id.ll_upload_pictures;
      LinearLayout llUploadPictures = ViewBindings.findChildViewById(rootView, id);
      if (llUploadPictures == null) {
        break missingId;
      }

      // From here on the TextViews are looked up, with tv_confirm second. Its id is reported only
      // if tv_address_name was found first.
      id = R.id.tv_address_name;
      TextView tvAddressName = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressName == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hint_two;
      TextView tvHintTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTwo == null) {
        break missingId;
      }

      id = R.id.tv_local_area;
      TextView tvLocalArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalArea == null) {
        break missingId;
      }

      id = R.id.tv_local_area_content;
      TextView tvLocalAreaContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAreaContent == null) {
        break missingId;
      }

      id = R.id.tv_local_area_hint;
      TextView tvLocalAreaHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalAreaHint == null) {
        break missingId;
      }

      id = R.id.tv_project_introduction;
      TextView tvProjectIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tv_project_type;
      TextView tvProjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectType == null) {
        break missingId;
      }

      id = R.id.tv_project_type_content;
      TextView tvProjectTypeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectTypeContent == null) {
        break missingId;
      }

      id = R.id.tv_time_zones;
      TextView tvTimeZones = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZones == null) {
        break missingId;
      }

      id = R.id.tv_time_zones_content;
      TextView tvTimeZonesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZonesContent == null) {
        break missingId;
      }

      id = R.id.tv_time_zones_hint;
      TextView tvTimeZonesHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeZonesHint == null) {
        break missingId;
      }

      // The five plain View lookups come last, so they are only reached once every typed view
      // above has been found.
      id = R.id.view_address_line;
      View viewAddressLine = ViewBindings.findChildViewById(rootView, id);
      if (viewAddressLine == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_two;
      View viewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (viewLineTwo == null) {
        break missingId;
      }

      id = R.id.view_local_area_line;
      View viewLocalAreaLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLocalAreaLine == null) {
        break missingId;
      }

      id = R.id.view_time_zones_line;
      View viewTimeZonesLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeZonesLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The root is cast here, at the very end,
      // so a root that is not a ConstraintLayout fails with ClassCastException only after all
      // children were found.
      return new ActivityNewCreateProjectBinding((ConstraintLayout) rootView, clInfo,
          createProjectTitle, etAddressName, etDescription, etProjectName, imgProjectBg,
          ivLocalArea, llAddressName, llLocalArea, llLocalAreaTips, llProjectNameTips, llProjectType,
          llProjectTypeTips, llTimeZones, llTimeZonesTips, llUploadPictures, tvAddressName,
          tvConfirm, tvHint, tvHintTwo, tvLocalArea, tvLocalAreaContent, tvLocalAreaHint,
          tvProjectIntroduction, tvProjectName, tvProjectType, tvProjectTypeContent, tvTimeZones,
          tvTimeZonesContent, tvTimeZonesHint, viewAddressLine, viewLine, viewLineTwo,
          viewLocalAreaLine, viewTimeZonesLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // com.calmeto.luminous_hpv_lite:id/et_address_name. The message therefore names the layout id
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
