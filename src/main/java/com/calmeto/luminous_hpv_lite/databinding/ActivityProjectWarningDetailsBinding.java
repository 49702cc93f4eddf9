/*
 * Holds typed references to the views of the activity_project_warning_details layout, so callers
 * reach each widget through a field instead of repeated lookups. Both inflate overloads produce
 * the root view and hand it to bind, which can also take a view inflated elsewhere. bind searches
 * for the required ids in a fixed order and builds an instance only when every lookup succeeds.
 * All fields are final and set once in the private constructor, so a returned binding keeps the
 * same view references for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityProjectWarningDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; bind casts the root it receives to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chuLiLiner;

  /**
   * The only editable widget in this binding; the other leaf views are TextViews plus one
   * ImageView, and the rest are RelativeLayout or LinearLayout containers.
   */
  @NonNull
  public final EditText chuLiResult;

  @NonNull
  public final TextView chuLiStatus;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView gaoJinCeLue;

  @NonNull
  public final TextView gaoJinChuLi;

  @NonNull
  public final TextView gaoJinCode;

  @NonNull
  public final TextView gaoJinDevice;

  @NonNull
  public final LinearLayout gaoJinLiner;

  @NonNull
  public final TextView gaoJinMiaoSu;

  @NonNull
  public final TextView gaoJinName;

  @NonNull
  public final TextView gaoJinStatus;

  @NonNull
  public final TextView gaoJinTime;

  @NonNull
  public final TextView huLue;

  @NonNull
  public final TextView neiRong;

  @NonNull
  public final RelativeLayout neiRongLiner;

  @NonNull
  public final RelativeLayout shiJinaLiner;

  @NonNull
  public final TextView shouQi;

  @NonNull
  public final ImageView shouQiIcon;

  /**
   * A nested binding rather than a raw view: bind finds the view at R.id.title_bar and wraps it
   * with TitleLayoutBinding.bind, so the title's children are reached through this object.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final RelativeLayout xiangQiLiner;

  @NonNull
  public final TextView xinXiBtn;

  @NonNull
  public final TextView yesBtn;

  @NonNull
  public final TextView yiChuLi;

  @NonNull
  public final TextView zhuanGonDan;

  @NonNull
  public final RelativeLayout zhuangTaiLiner;

  /**
   * Private, so instances come only from bind, which passes each argument only after its lookup
   * returned non-null; the constructor itself checks nothing.
   */
  private ActivityProjectWarningDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chuLiLiner, @NonNull EditText chuLiResult,
      @NonNull TextView chuLiStatus, @NonNull TextView deviceName, @NonNull TextView gaoJinCeLue,
      @NonNull TextView gaoJinChuLi, @NonNull TextView gaoJinCode, @NonNull TextView gaoJinDevice,
      @NonNull LinearLayout gaoJinLiner, @NonNull TextView gaoJinMiaoSu, @NonNull TextView gaoJinName,
      @NonNull TextView gaoJinStatus, @NonNull TextView gaoJinTime, @NonNull TextView huLue,
      @NonNull TextView neiRong, @NonNull RelativeLayout neiRongLiner,
      @NonNull RelativeLayout shiJinaLiner, @NonNull TextView shouQi,
      @NonNull ImageView shouQiIcon, @NonNull TitleLayoutBinding titleBar,
      @NonNull RelativeLayout xiangQiLiner, @NonNull TextView xinXiBtn, @NonNull TextView yesBtn,
      @NonNull TextView yiChuLi, @NonNull TextView zhuanGonDan,
      @NonNull RelativeLayout zhuangTaiLiner) {
    this.rootView = rootView;
    this.chuLiLiner = chuLiLiner;
    this.chuLiResult = chuLiResult;
    this.chuLiStatus = chuLiStatus;
    this.deviceName = deviceName;
    this.gaoJinCeLue = gaoJinCeLue;
    this.gaoJinChuLi = gaoJinChuLi;
    this.gaoJinCode = gaoJinCode;
    this.gaoJinDevice = gaoJinDevice;
    this.gaoJinLiner = gaoJinLiner;
    this.gaoJinMiaoSu = gaoJinMiaoSu;
    this.gaoJinName = gaoJinName;
    this.gaoJinStatus = gaoJinStatus;
    this.gaoJinTime = gaoJinTime;
    this.huLue = huLue;
    this.neiRong = neiRong;
    this.neiRongLiner = neiRongLiner;
    this.shiJinaLiner = shiJinaLiner;
    this.shouQi = shouQi;
    this.shouQiIcon = shouQiIcon;
    this.titleBar = titleBar;
    this.xiangQiLiner = xiangQiLiner;
    this.xinXiBtn = xinXiBtn;
    this.yesBtn = yesBtn;
    this.yiChuLi = yiChuLi;
    this.zhuanGonDan = zhuanGonDan;
    this.zhuangTaiLiner = zhuangTaiLiner;
  }

  /**
   * Returns the same view that bind was given, with no lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root keeps only the layout params
   * its XML allows, and the caller must place getRoot() into a hierarchy, for example with
   * setContentView.
   */
  @NonNull
  public static ActivityProjectWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and, if asked, adds the root afterwards; a non-null
   * parent still lets the inflater build layout params that suit it. attachToParent true with a
   * null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static ActivityProjectWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_project_warning_details, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing id, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's own root: lookups search only below it, and it is cast to
   * LinearLayout at the end.
   */
  @NonNull
  public static ActivityProjectWarningDetailsBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below, naming its id.
    int id;
    missingId: {
      id = R.id.chu_li_liner;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; its result takes the variable's type, so a view of another class under this id throws
      // ClassCastException here instead.
      RelativeLayout chuLiLiner = ViewBindings.findChildViewById(rootView, id);
      // Checks run in this order and stop at the first failure, so if chu_li_liner and device_name
      // are both absent, the message names only chu_li_liner.
      if (chuLiLiner == null) {
        break missingId;
      }

      id = R.id.chu_li_result;
      EditText chuLiResult = ViewBindings.findChildViewById(rootView, id);
      if (chuLiResult == null) {
        break missingId;
      }

      id = R.id.chu_li_status;
      TextView chuLiStatus = ViewBindings.findChildViewById(rootView, id);
      if (chuLiStatus == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.gao_jin_ce_lue;
      TextView gaoJinCeLue = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinCeLue == null) {
        break missingId;
      }

      id = R.id.gao_jin_chu_li;
      TextView gaoJinChuLi = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinChuLi == null) {
        break missingId;
      }

      id = R.id.gao_jin_code;
      TextView gaoJinCode = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinCode == null) {
        break missingId;
      }

      id = R.id.gao_jin_device;
      TextView gaoJinDevice = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinDevice == null) {
        break missingId;
      }

      id = R.id.gao_jin_liner;
      LinearLayout gaoJinLiner = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinLiner == null) {
        break missingId;
      }

      id = R.id.gao_jin_miao_su;
      TextView gaoJinMiaoSu = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinMiaoSu == null) {
        break missingId;
      }

      id = R.id.gao_jin_name;
      TextView gaoJinName = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinName == null) {
        break missingId;
      }

      id = R.id.gao_jin_status;
      TextView gaoJinStatus = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinStatus == null) {
        break missingId;
      }

      id = R.id.gao_jin_time;
      TextView gaoJinTime = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinTime == null) {
        break missingId;
      }

      id = R.id.hu_lue;
      TextView huLue = ViewBindings.findChildViewById(rootView, id);
      if (huLue == null) {
        break missingId;
      }

      id = R.id.nei_rong;
      TextView neiRong = ViewBindings.findChildViewById(rootView, id);
      if (neiRong == null) {
        break missingId;
      }

      id = R.id.nei_rong_liner;
      RelativeLayout neiRongLiner = ViewBindings.findChildViewById(rootView, id);
      if (neiRongLiner == null) {
        break missingId;
      }

      id = R.id.shi_jina_liner;
      RelativeLayout shiJinaLiner = ViewBindings.findChildViewById(rootView, id);
      if (shiJinaLiner == null) {
        break missingId;
      }

      id = R.id.shou_qi;
      TextView shouQi = ViewBindings.findChildViewById(rootView, id);
      if (shouQi == null) {
        break missingId;
      }

      id = R.id.shou_qi_icon;
      ImageView shouQiIcon = ViewBindings.findChildViewById(rootView, id);
      if (shouQiIcon == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is wrapped in its own binding below, not stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so the title bar is already bound when a later id
      // such as xiang_qi_liner turns out missing and no instance is returned.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.xiang_qi_liner;
      RelativeLayout xiangQiLiner = ViewBindings.findChildViewById(rootView, id);
      if (xiangQiLiner == null) {
        break missingId;
      }

      id = R.id.xin_xi_btn;
      TextView xinXiBtn = ViewBindings.findChildViewById(rootView, id);
      if (xinXiBtn == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      id = R.id.yi_chu_li;
      TextView yiChuLi = ViewBindings.findChildViewById(rootView, id);
      if (yiChuLi == null) {
        break missingId;
      }

      id = R.id.zhuan_gon_dan;
      TextView zhuanGonDan = ViewBindings.findChildViewById(rootView, id);
      if (zhuanGonDan == null) {
        break missingId;
      }

      id = R.id.zhuang_tai_liner;
      RelativeLayout zhuangTaiLiner = ViewBindings.findChildViewById(rootView, id);
      if (zhuangTaiLiner == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the cast of rootView comes last, so a
      // root of the wrong class gives a ClassCastException rather than a missing-id message.
      return new ActivityProjectWarningDetailsBinding((LinearLayout) rootView, chuLiLiner,
          chuLiResult, chuLiStatus, deviceName, gaoJinCeLue, gaoJinChuLi, gaoJinCode, gaoJinDevice,
          gaoJinLiner, gaoJinMiaoSu, gaoJinName, gaoJinStatus, gaoJinTime, huLue, neiRong,
          neiRongLiner, shiJinaLiner, shouQi, shouQiIcon, binding_titleBar, xiangQiLiner, xinXiBtn,
          yesBtn, yiChuLi, zhuanGonDan, zhuangTaiLiner);
    }
    // This line is reached only through a break. getResourceName returns the full name, e.g.
    // "com.calmeto.luminous_hpv_lite:id/chu_li_liner".
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so neither inflate nor bind declares it; a missing view surfaces as a
    // NullPointerException carrying the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
