/*
 * Binds the views of DeviceWarningDetailsActivity's layout into that activity's fields and sends
 * clicks on six of them to its single onViewClicked method, then undoes that wiring in unbind. The
 * constructor resolves every id from the source view and fails at once if any id is absent or has
 * the wrong class, so the layout must contain all twenty ids. The clickable views are also held in
 * this object's own fields, because unbind still needs them to detach listeners after it has
 * nulled the activity's fields.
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

/**
 * 设备警告详情
 */
public class DeviceWarningDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private DeviceWarningDetailsActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the other five View fields below
   * serve the same purpose for their views.
   */
  private View titleFinishView2131364273;

  private View xiangQiLinerView2131365361;

  private View yiChuLiView2131365374;

  private View huLueView2131362636;

  private View zhuanGonDanView2131365389;

  private View yesBtnView2131365372;

  /**
   * Uses the window's decor view as the search root, so it must be called after the activity has
   * set its content view, or every lookup throws.
   */
  public DeviceWarningDetailsActivity_ViewBinding(DeviceWarningDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceWarningDetailsActivity_ViewBinding(final DeviceWarningDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, if the
    // id is not in the hierarchy; castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView2131364273 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being dispatched, so a quick double tap reaches onViewClicked once; the activity tells the
    // six sources apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are found and type-checked in one call and get no listener, so unbind
    // only has to null them.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.zhuangTaiLiner = Utils.findRequiredViewAsType(source, R.id.zhuang_tai_liner, "field 'zhuangTaiLiner'", RelativeLayout.class);
    target.neiRongLiner = Utils.findRequiredViewAsType(source, R.id.nei_rong_liner, "field 'neiRongLiner'", RelativeLayout.class);
    target.shiJinaLiner = Utils.findRequiredViewAsType(source, R.id.shi_jina_liner, "field 'shiJinaLiner'", RelativeLayout.class);
    // Same two-step pattern as title_finish: the raw View is needed both for the typed field and
    // for the listener that unbind must later remove.
    view = Utils.findRequiredView(source, R.id.xiang_qi_liner, "field 'xiangQiLiner' and method 'onViewClicked'");
    target.xiangQiLiner = Utils.castView(view, R.id.xiang_qi_liner, "field 'xiangQiLiner'", RelativeLayout.class);
    xiangQiLinerView2131365361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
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
    view = Utils.findRequiredView(source, R.id.yi_chu_li, "field 'yiChuLi' and method 'onViewClicked'");
    target.yiChuLi = Utils.castView(view, R.id.yi_chu_li, "field 'yiChuLi'", TextView.class);
    yiChuLiView2131365374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hu_lue, "field 'huLue' and method 'onViewClicked'");
    target.huLue = Utils.castView(view, R.id.hu_lue, "field 'huLue'", TextView.class);
    huLueView2131362636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuan_gon_dan, "field 'zhuanGonDan' and method 'onViewClicked'");
    target.zhuanGonDan = Utils.castView(view, R.id.zhuan_gon_dan, "field 'zhuanGonDan'", TextView.class);
    zhuanGonDanView2131365389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
    target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", TextView.class);
    yesBtnView2131365372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Reverses the constructor: the activity loses its view references, and the six clickable views
   * lose listeners that capture the activity.
   */
  @Override
  public void unbind() {
    DeviceWarningDetailsActivity target = this.target;
    // A second call finds target already null and throws here rather than dereferencing the
    // already cleared View fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed before the fields are dropped; otherwise the views would keep the
    // anonymous listeners, and through them the activity, reachable.
    titleFinishView2131364273.setOnClickListener(null);
    titleFinishView2131364273 = null;
    xiangQiLinerView2131365361.setOnClickListener(null);
    xiangQiLinerView2131365361 = null;
    yiChuLiView2131365374.setOnClickListener(null);
    yiChuLiView2131365374 = null;
    huLueView2131362636.setOnClickListener(null);
    huLueView2131362636 = null;
    zhuanGonDanView2131365389.setOnClickListener(null);
    zhuanGonDanView2131365389 = null;
    yesBtnView2131365372.setOnClickListener(null);
    yesBtnView2131365372 = null;
  }
}
