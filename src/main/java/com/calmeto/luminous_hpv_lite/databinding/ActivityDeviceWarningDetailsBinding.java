/*
 * Holds typed references to the views of the activity_device_warning_details layout, whose root is
 * a LinearLayout. The layout holds seventeen TextViews, one EditText, one ImageView, five
 * RelativeLayouts, one inner LinearLayout and an included title bar. The inflate overloads inflate
 * the layout and pass the root to bind, which finds all twenty-six children by id in a fixed order
 * and fails on the first one that is absent. The title bar is the one child kept as a nested
 * TitleLayoutBinding rather than a plain view. A successful bind yields an object whose public
 * fields are final and non-null.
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

public final class ActivityDeviceWarningDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout produced by inflating the layout; returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is set exactly once from bind's lookups; none can be null, since bind
   * throws instead of constructing when any id is missing.
   */
  @NonNull
  public final RelativeLayout chuLiLiner;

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
   * Holds a binding, not a View: the child found under R.id.title_bar is wrapped by
   * TitleLayoutBinding.bind, and its inner views are reached through this object.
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
   * Private so that instances exist only through bind, after all twenty-six references have been
   * checked.
   */
  private ActivityDeviceWarningDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chuLiLiner, @NonNull EditText chuLiResult,
      @NonNull TextView chuLiStatus, @NonNull TextView deviceName, @NonNull TextView gaoJinCeLue,
      @NonNull TextView gaoJinChuLi, @NonNull TextView gaoJinCode, @NonNull TextView gaoJinDevice,
      @NonNull LinearLayout gaoJinLiner, @NonNull TextView gaoJinMiaoSu,
      @NonNull TextView gaoJinName, @NonNull TextView gaoJinStatus, @NonNull TextView gaoJinTime,
      @NonNull TextView huLue, @NonNull TextView neiRong, @NonNull RelativeLayout neiRongLiner,
      @NonNull RelativeLayout shiJinaLiner, @NonNull TextView shouQi, @NonNull ImageView shouQiIcon,
      @NonNull TitleLayoutBinding titleBar, @NonNull RelativeLayout xiangQiLiner,
      @NonNull TextView xinXiBtn, @NonNull TextView yesBtn, @NonNull TextView yiChuLi,
      @NonNull TextView zhuanGonDan, @NonNull RelativeLayout zhuangTaiLiner) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached; the caller places getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not parent; parent, when
    // given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_device_warning_details, parent, false);
    // Attaching is done manually so bind still receives the layout root; a true flag with a null
    // parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceWarningDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by resource name.
    int id;
    // Any break leaves this block with id naming the lookup that failed, skipping the constructor
    // call.
    missingId: {
      id = R.id.chu_li_liner;
      // Lookups run in field order, so when several views are missing the error always reports the
      // earliest of them, here starting with chu_li_liner.
      RelativeLayout chuLiLiner = ViewBindings.findChildViewById(rootView, id);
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
      // Fetched as a plain View because its typed wrapper is built next from this same view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapping happens at this point in the sequence, so it runs only after all earlier lookups
      // succeeded and before xiang_qi_liner is checked.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      // Lookups resume after the nested binding; a missing view from here on is still reported
      // through the same id variable.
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

      // Passes the nested binding_titleBar, not the raw view, in the titleBar position; the cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeviceWarningDetailsBinding((LinearLayout) rootView, chuLiLiner,
          chuLiResult, chuLiStatus, deviceName, gaoJinCeLue, gaoJinChuLi, gaoJinCode, gaoJinDevice,
          gaoJinLiner, gaoJinMiaoSu, gaoJinName, gaoJinStatus, gaoJinTime, huLue, neiRong,
          neiRongLiner, shiJinaLiner, shouQi, shouQiIcon, binding_titleBar, xiangQiLiner, xinXiBtn,
          yesBtn, yiChuLi, zhuanGonDan, zhuangTaiLiner);
    }
    // Turns the failed numeric id into its package:type/entry name. If only zhuang_tai_liner were
    // missing, every earlier lookup passes and the message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
