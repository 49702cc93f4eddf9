/*
 * Holds typed references to the sai_xuan_pop view tree: a RelativeLayout root, two LinearLayout
 * groups and eleven TextViews. Creation always goes through inflate, then bind, then the private
 * constructor. bind resolves the thirteen children by id in a fixed order. It aborts on the first
 * absent one with a NullPointerException that carries its resource name. Callers read the public
 * final fields and getRoot, and the binding keeps nothing beyond these references.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class SaiXuanPopBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot. Unlike the children, it is
   * not looked up but taken from the bound view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chaKanGaoJin;

  @NonNull
  public final TextView chongZhi;

  @NonNull
  public final TextView chuLiAll;

  /**
   * chuLiLiner and gaoJinLiner are typed LinearLayout. If a view with one of these ids has another
   * type, bind fails with ClassCastException at that lookup.
   */
  @NonNull
  public final LinearLayout chuLiLiner;

  @NonNull
  public final TextView chuLiTitle;

  @NonNull
  public final TextView gaoJin;

  @NonNull
  public final TextView gaoJinAll;

  @NonNull
  public final LinearLayout gaoJinLiner;

  @NonNull
  public final TextView gaoJinTitle;

  @NonNull
  public final TextView guZhang;

  @NonNull
  public final TextView weiChuLi;

  @NonNull
  public final TextView yiChuLi;

  @NonNull
  public final TextView yiShengCheng;

  /**
   * Receives views that bind has already checked. Each goes into a final field once, so the
   * binding never changes which views it points at.
   */
  private SaiXuanPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView chaKanGaoJin,
      @NonNull TextView chongZhi, @NonNull TextView chuLiAll, @NonNull LinearLayout chuLiLiner,
      @NonNull TextView chuLiTitle, @NonNull TextView gaoJin, @NonNull TextView gaoJinAll,
      @NonNull LinearLayout gaoJinLiner, @NonNull TextView gaoJinTitle, @NonNull TextView guZhang,
      @NonNull TextView weiChuLi, @NonNull TextView yiChuLi, @NonNull TextView yiShengCheng) {
    this.rootView = rootView;
    this.chaKanGaoJin = chaKanGaoJin;
    this.chongZhi = chongZhi;
    this.chuLiAll = chuLiAll;
    this.chuLiLiner = chuLiLiner;
    this.chuLiTitle = chuLiTitle;
    this.gaoJin = gaoJin;
    this.gaoJinAll = gaoJinAll;
    this.gaoJinLiner = gaoJinLiner;
    this.gaoJinTitle = gaoJinTitle;
    this.guZhang = guZhang;
    this.weiChuLi = weiChuLi;
    this.yiChuLi = yiChuLi;
    this.yiShengCheng = yiShengCheng;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created without container layout params, and the caller decides
   * where to host it.
   */
  @NonNull
  public static SaiXuanPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaiXuanPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment is done separately, so the
    // RelativeLayout root itself reaches bind.
    View root = inflater.inflate(R.layout.sai_xuan_pop, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field-name order, so a layout missing both chong_zhi and yi_sheng_cheng reports
   * chong_zhi. The root cast happens only after all thirteen lookups succeed, so a missing child
   * is reported ahead of a wrongly typed root.
   */
  @NonNull
  public static SaiXuanPopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break lands after this block, with id set to the view that failed.
    missingId: {
      id = R.id.cha_kan_gao_jin;
      TextView chaKanGaoJin = ViewBindings.findChildViewById(rootView, id);
      if (chaKanGaoJin == null) {
        break missingId;
      }

      id = R.id.chong_zhi;
      TextView chongZhi = ViewBindings.findChildViewById(rootView, id);
      if (chongZhi == null) {
        break missingId;
      }

      id = R.id.chu_li_all;
      TextView chuLiAll = ViewBindings.findChildViewById(rootView, id);
      if (chuLiAll == null) {
        break missingId;
      }

      id = R.id.chu_li_liner;
      LinearLayout chuLiLiner = ViewBindings.findChildViewById(rootView, id);
      if (chuLiLiner == null) {
        break missingId;
      }

      id = R.id.chu_li_title;
      TextView chuLiTitle = ViewBindings.findChildViewById(rootView, id);
      if (chuLiTitle == null) {
        break missingId;
      }

      id = R.id.gao_jin;
      TextView gaoJin = ViewBindings.findChildViewById(rootView, id);
      if (gaoJin == null) {
        break missingId;
      }

      id = R.id.gao_jin_all;
      TextView gaoJinAll = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinAll == null) {
        break missingId;
      }

      id = R.id.gao_jin_liner;
      LinearLayout gaoJinLiner = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinLiner == null) {
        break missingId;
      }

      id = R.id.gao_jin_title;
      TextView gaoJinTitle = ViewBindings.findChildViewById(rootView, id);
      if (gaoJinTitle == null) {
        break missingId;
      }

      id = R.id.gu_zhang;
      TextView guZhang = ViewBindings.findChildViewById(rootView, id);
      if (guZhang == null) {
        break missingId;
      }

      id = R.id.wei_chu_li;
      TextView weiChuLi = ViewBindings.findChildViewById(rootView, id);
      if (weiChuLi == null) {
        break missingId;
      }

      id = R.id.yi_chu_li;
      TextView yiChuLi = ViewBindings.findChildViewById(rootView, id);
      if (yiChuLi == null) {
        break missingId;
      }

      id = R.id.yi_sheng_cheng;
      TextView yiShengCheng = ViewBindings.findChildViewById(rootView, id);
      if (yiShengCheng == null) {
        break missingId;
      }

      // This cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new SaiXuanPopBinding((RelativeLayout) rootView, chaKanGaoJin, chongZhi, chuLiAll,
          chuLiLiner, chuLiTitle, gaoJin, gaoJinAll, gaoJinLiner, gaoJinTitle, guZhang, weiChuLi,
          yiChuLi, yiShengCheng);
    }
    // Produces e.g. com.calmeto.luminous_hpv_lite:id/yi_chu_li for a missing yi_chu_li view, which
    // the message then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
