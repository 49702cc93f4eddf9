/*
 * Wraps the fragment_mine layout, whose root is a ConstraintLayout, in an object holding typed
 * references to the root and to twenty-seven views beneath it, mostly RelativeLayout rows, icons
 * and text views. Both inflate overloads inflate the layout and hand its root to bind, which
 * checks every id in alphabetical order before the private constructor stores the results. Unlike
 * the realtime power binding, no field aliases the root, so each public field comes from a
 * successful lookup.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.manager.widget.RoundOrCircleImage;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; it is not among the ids looked up, so no
   * lookup can fail on it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout aboutUs;

  @NonNull
  public final ImageView aboutUsIcon;

  @NonNull
  public final TextView aboutUsText;

  @NonNull
  public final ImageView chongZhiIcon;

  @NonNull
  public final RelativeLayout chongZhiLiner;

  @NonNull
  public final ImageView fuZhuIcon;

  @NonNull
  public final TextView jianJie;

  @NonNull
  public final ShapeLinearLayout liner;

  @NonNull
  public final RelativeLayout piFiLiner;

  @NonNull
  public final ImageView piFuIcon;

  @NonNull
  public final ShapeTextView quit;

  @NonNull
  public final ImageView shaoMaIcon;

  @NonNull
  public final RelativeLayout shaoMaLiner;

  @NonNull
  public final TextView sign;

  /**
   * Declared ConstraintLayout here, while FragmentMonitorBinding reads the same title_bar id as a
   * RelativeLayout. Each binding follows its own layout, so changing the view's class in this
   * layout without changing this field makes bind fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final RoundOrCircleImage userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final RelativeLayout wenTiLiner;

  @NonNull
  public final ImageView xiTong;

  @NonNull
  public final RelativeLayout xiTongLiner;

  @NonNull
  public final ImageView yiJianIcon;

  @NonNull
  public final RelativeLayout yiJianLiner;

  @NonNull
  public final RelativeLayout yiSi;

  @NonNull
  public final ImageView yiSiIcon;

  @NonNull
  public final TextView yinSiContent;

  @NonNull
  public final TextView yinSiText;

  /**
   * Parameter order must match the call in bind: there are eight RelativeLayout, nine ImageView
   * and six TextView parameters, and swapping two of the same type compiles but binds the wrong
   * views.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout aboutUs,
      @NonNull ImageView aboutUsIcon, @NonNull TextView aboutUsText,
      @NonNull ImageView chongZhiIcon, @NonNull RelativeLayout chongZhiLiner,
      @NonNull ImageView fuZhuIcon, @NonNull TextView jianJie, @NonNull ShapeLinearLayout liner,
      @NonNull RelativeLayout piFiLiner, @NonNull ImageView piFuIcon, @NonNull ShapeTextView quit,
      @NonNull ImageView shaoMaIcon, @NonNull RelativeLayout shaoMaLiner, @NonNull TextView sign,
      @NonNull ConstraintLayout titleBar, @NonNull RoundOrCircleImage userImage,
      @NonNull TextView userName, @NonNull ImageView vip, @NonNull RelativeLayout wenTiLiner,
      @NonNull ImageView xiTong, @NonNull RelativeLayout xiTongLiner, @NonNull ImageView yiJianIcon,
      @NonNull RelativeLayout yiJianLiner, @NonNull RelativeLayout yiSi,
      @NonNull ImageView yiSiIcon, @NonNull TextView yinSiContent, @NonNull TextView yinSiText) {
    this.rootView = rootView;
    this.aboutUs = aboutUs;
    this.aboutUsIcon = aboutUsIcon;
    this.aboutUsText = aboutUsText;
    this.chongZhiIcon = chongZhiIcon;
    this.chongZhiLiner = chongZhiLiner;
    this.fuZhuIcon = fuZhuIcon;
    this.jianJie = jianJie;
    this.liner = liner;
    this.piFiLiner = piFiLiner;
    this.piFuIcon = piFuIcon;
    this.quit = quit;
    this.shaoMaIcon = shaoMaIcon;
    this.shaoMaLiner = shaoMaLiner;
    this.sign = sign;
    this.titleBar = titleBar;
    this.userImage = userImage;
    this.userName = userName;
    this.vip = vip;
    this.wenTiLiner = wenTiLiner;
    this.xiTong = xiTong;
    this.xiTongLiner = xiTongLiner;
    this.yiJianIcon = yiJianIcon;
    this.yiJianLiner = yiJianLiner;
    this.yiSi = yiSi;
    this.yiSiIcon = yiSiIcon;
    this.yinSiContent = yinSiContent;
    this.yinSiText = yinSiText;
  }

  /**
   * The override narrows the return type to ConstraintLayout, so callers get the root without a
   * cast and without any lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no LayoutParams from its layout_
    // attributes until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams here; the explicit addView below is what attaches, so
    // inflate returns the layout root and never parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. Attaching
    // happens before bind, so a binding failure leaves the view already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of fragment_mine. A root of another class is caught
   * only by the ConstraintLayout cast at the return, after every lookup has run, and fails with
   * ClassCastException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labelled block has one normal exit, the return at its end; every failed lookup breaks
    // out with id still holding the id just tried.
    missingId: {
      id = R.id.about_us;
      // Searches rootView's descendants; if two carry the same id, the first found while walking
      // the children in order is used. Assigning to a RelativeLayout variable casts the result, so
      // another class here throws ClassCastException.
      RelativeLayout aboutUs = ViewBindings.findChildViewById(rootView, id);
      if (aboutUs == null) {
        break missingId;
      }

      id = R.id.about_us_icon;
      ImageView aboutUsIcon = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsIcon == null) {
        break missingId;
      }

      id = R.id.about_us_text;
      TextView aboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.chong_zhi_icon;
      ImageView chongZhiIcon = ViewBindings.findChildViewById(rootView, id);
      if (chongZhiIcon == null) {
        break missingId;
      }

      id = R.id.chong_zhi_liner;
      RelativeLayout chongZhiLiner = ViewBindings.findChildViewById(rootView, id);
      if (chongZhiLiner == null) {
        break missingId;
      }

      id = R.id.fu_zhu_icon;
      ImageView fuZhuIcon = ViewBindings.findChildViewById(rootView, id);
      if (fuZhuIcon == null) {
        break missingId;
      }

      id = R.id.jian_jie;
      TextView jianJie = ViewBindings.findChildViewById(rootView, id);
      if (jianJie == null) {
        break missingId;
      }

      id = R.id.liner;
      ShapeLinearLayout liner = ViewBindings.findChildViewById(rootView, id);
      if (liner == null) {
        break missingId;
      }

      id = R.id.pi_fi_liner;
      RelativeLayout piFiLiner = ViewBindings.findChildViewById(rootView, id);
      if (piFiLiner == null) {
        break missingId;
      }

      id = R.id.pi_fu_icon;
      ImageView piFuIcon = ViewBindings.findChildViewById(rootView, id);
      if (piFuIcon == null) {
        break missingId;
      }

      id = R.id.quit;
      ShapeTextView quit = ViewBindings.findChildViewById(rootView, id);
      if (quit == null) {
        break missingId;
      }

      id = R.id.shao_ma_icon;
      ImageView shaoMaIcon = ViewBindings.findChildViewById(rootView, id);
      if (shaoMaIcon == null) {
        break missingId;
      }

      id = R.id.shao_ma_liner;
      RelativeLayout shaoMaLiner = ViewBindings.findChildViewById(rootView, id);
      if (shaoMaLiner == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.user_image;
      RoundOrCircleImage userImage = ViewBindings.findChildViewById(rootView, id);
      if (userImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip;
      ImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.wen_ti_liner;
      RelativeLayout wenTiLiner = ViewBindings.findChildViewById(rootView, id);
      if (wenTiLiner == null) {
        break missingId;
      }

      id = R.id.xi_tong;
      ImageView xiTong = ViewBindings.findChildViewById(rootView, id);
      if (xiTong == null) {
        break missingId;
      }

      id = R.id.xi_tong_liner;
      RelativeLayout xiTongLiner = ViewBindings.findChildViewById(rootView, id);
      if (xiTongLiner == null) {
        break missingId;
      }

      id = R.id.yi_jian_icon;
      ImageView yiJianIcon = ViewBindings.findChildViewById(rootView, id);
      if (yiJianIcon == null) {
        break missingId;
      }

      id = R.id.yi_jian_liner;
      RelativeLayout yiJianLiner = ViewBindings.findChildViewById(rootView, id);
      if (yiJianLiner == null) {
        break missingId;
      }

      id = R.id.yi_si;
      RelativeLayout yiSi = ViewBindings.findChildViewById(rootView, id);
      if (yiSi == null) {
        break missingId;
      }

      id = R.id.yi_si_icon;
      ImageView yiSiIcon = ViewBindings.findChildViewById(rootView, id);
      if (yiSiIcon == null) {
        break missingId;
      }

      id = R.id.yin_si_content;
      TextView yinSiContent = ViewBindings.findChildViewById(rootView, id);
      if (yinSiContent == null) {
        break missingId;
      }

      id = R.id.yin_si_text;
      TextView yinSiText = ViewBindings.findChildViewById(rootView, id);
      if (yinSiText == null) {
        break missingId;
      }

      return new FragmentMineBinding((ConstraintLayout) rootView, aboutUs, aboutUsIcon, aboutUsText,
          chongZhiIcon, chongZhiLiner, fuZhuIcon, jianJie, liner, piFiLiner, piFuIcon, quit,
          shaoMaIcon, shaoMaLiner, sign, titleBar, userImage, userName, vip, wenTiLiner, xiTong,
          xiTongLiner, yiJianIcon, yiJianLiner, yiSi, yiSiIcon, yinSiContent, yinSiText);
    }
    // Because lookups run in alphabetical id order, only the first absent one is reported.
    // Example: with quit and vip both absent, id stops at quit, the message names quit, and vip is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates straight out of bind or inflate to whoever builds the view,
    // naming the absent view by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
