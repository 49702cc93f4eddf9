/*
 * Connects twenty views of a ProjectWarningDetailsActivity layout to the activity's fields and
 * sends clicks on six of them to its single onViewClicked, which tells them apart by view id. Each
 * clickable view is also kept in a private field here, so unbind can remove its listener. The
 * source must contain every one of these ids with the expected type, or construction throws.
 * unbind may run only once, and afterwards all of the activity's view fields are null.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class ProjectWarningDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to detect a repeated call.
   */
  private ProjectWarningDetailsActivity target;

  /**
   * This and the five View fields below keep each clickable view so its listener can be removed in
   * unbind.
   */
  private View titleFinishView;

  private View xiangQiLinerView;

  private View yiChuLiView;

  private View huLueView;

  private View zhuanGonDanView;

  private View yesBtnView;

  public ProjectWarningDetailsActivity_ViewBinding(ProjectWarningDetailsActivity target) {
    // Looks the views up from the window's decor view, the root that contains the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectWarningDetailsActivity_ViewBinding(final ProjectWarningDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException with this description if the id is missing,
    // and castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs, so a
    // very fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    // Views without a click handler are found and cast in one step and are not stored here,
    // because unbind has no listener to remove from them.
    target.zhuangTaiLiner = Utils.findRequiredViewAsType(source, R.id.zhuang_tai_liner, "field 'zhuangTaiLiner'", RelativeLayout.class);
    target.neiRongLiner = Utils.findRequiredViewAsType(source, R.id.nei_rong_liner, "field 'neiRongLiner'", RelativeLayout.class);
    target.shiJinaLiner = Utils.findRequiredViewAsType(source, R.id.shi_jina_liner, "field 'shiJinaLiner'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.xiang_qi_liner, "field 'xiangQiLiner' and method 'onViewClicked'");
    target.xiangQiLiner = Utils.castView(view, R.id.xiang_qi_liner, "field 'xiangQiLiner'", RelativeLayout.class);
    xiangQiLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.shouQi = Utils.findRequiredViewAsType(source, R.id.shou_qi, "field 'shouQi'", TextView.class);
    target.shouQiIcon = Utils.findRequiredViewAsType(source, R.id.shou_qi_icon, "field 'shouQiIcon'", ImageView.class);
    target.xinXiBtn = Utils.findRequiredViewAsType(source, R.id.xin_xi_btn, "field 'xinXiBtn'", TextView.class);
    target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
    target.gaoJinCode = Utils.findRequiredViewAsType(source, R.id.gao_jin_code, "field 'gaoJinCode'", TextView.class);
    target.gaoJinCeLue = Utils.findRequiredViewAsType(source, R.id.gao_jin_ce_lue, "field 'gaoJinCeLue'", TextView.class);
    target.gaoJinName = Utils.findRequiredViewAsType(source, R.id.gao_jin_name, "field 'gaoJinName'", TextView.class);
    target.gaoJinStatus = Utils.findRequiredViewAsType(source, R.id.gao_jin_status, "field 'gaoJinStatus'", TextView.class);
    target.gaoJinMiaoSu = Utils.findRequiredViewAsType(source, R.id.gao_jin_miao_su, "field 'gaoJinMiaoSu'", TextView.class);
    target.gaoJinTime = Utils.findRequiredViewAsType(source, R.id.gao_jin_time, "field 'gaoJinTime'", TextView.class);
    // yiChuLi, huLue and zhuanGonDan all reach the same method, which maps each one to its own
    // CHULITAG value.
    view = Utils.findRequiredView(source, R.id.yi_chu_li, "field 'yiChuLi' and method 'onViewClicked'");
    target.yiChuLi = Utils.castView(view, R.id.yi_chu_li, "field 'yiChuLi'", TextView.class);
    yiChuLiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.hu_lue, "field 'huLue' and method 'onViewClicked'");
    target.huLue = Utils.castView(view, R.id.hu_lue, "field 'huLue'", TextView.class);
    huLueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_gon_dan, "field 'zhuanGonDan' and method 'onViewClicked'");
    target.zhuanGonDan = Utils.castView(view, R.id.zhuan_gon_dan, "field 'zhuanGonDan'", TextView.class);
    zhuanGonDanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A click on yesBtn is the one that may send a request, depending on the option chosen
    // earlier.
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", TextView.class);
    yesBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectWarningDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before any other step, so a second call fails at the check above.
    this.target = null;

    // Once these fields are null, any use of the views through the activity after unbind sees
    // null.
    target.titleFinish = null;
    target.titleText = null;
    target.zhuangTaiLiner = null;
    target.neiRongLiner = null;
    target.shiJinaLiner = null;
    target.xiangQiLiner = null;
    target.shouQi = null;
    target.shouQiIcon = null;
    target.xinXiBtn = null;
    target.deviceName = null;
    target.gaoJinCode = null;
    target.gaoJinCeLue = null;
    target.gaoJinName = null;
    target.gaoJinStatus = null;
    target.gaoJinMiaoSu = null;
    target.gaoJinTime = null;
    target.yiChuLi = null;
    target.huLue = null;
    target.zhuanGonDan = null;
    target.yesBtn = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the stored view drops this object's reference to the view.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    xiangQiLinerView.setOnClickListener(null);
    xiangQiLinerView = null;
    yiChuLiView.setOnClickListener(null);
    yiChuLiView = null;
    huLueView.setOnClickListener(null);
    huLueView = null;
    zhuanGonDanView.setOnClickListener(null);
    zhuanGonDanView = null;
    yesBtnView.setOnClickListener(null);
    yesBtnView = null;
  }
}
