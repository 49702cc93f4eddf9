/*
 * Looks up sixteen views by id under a root view, stores each in a field of the activity, and
 * sends clicks on nine of them to the activity's single onViewClicked method. The constructor does
 * every lookup and cast at once, so any missing or mistyped view fails before the screen is used.
 * Each clickable view is also kept in a field here, and unbind uses those to clear the activity's
 * fields and detach the listeners. Bind only after the layout is inflated, and call unbind at most
 * once.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;

public class AddCollectorActivityMessage_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, and that null is what marks the
   * bindings as released.
   */
  private AddCollectorActivityMessage target;

  /**
   * The clickable views are kept here as well as in the activity, because unbind nulls the
   * activity's fields first and still needs these references to remove the listeners.
   */
  private View titleFinishView;

  private View selectUnitView;

  private View projectAddressIconView;

  private View shiTimeView;

  private View addIconView;

  private View yesView;

  private View loadNumView;

  private View loadSelectView;

  private View tongXunLinerView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * required lookup throws.
   */
  public AddCollectorActivityMessage_ViewBinding(AddCollectorActivityMessage target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddCollectorActivityMessage_ViewBinding(final AddCollectorActivityMessage target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent under source, Butter Knife throws IllegalStateException, and the
    // description string names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
    // Throws if the found view is not an ImageView, so a layout change of widget type shows up at
    // bind time rather than as a later ClassCastException.
    target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
    titleFinishView = view;
    // In Butter Knife's debouncing listener, a click arriving before the reset of an earlier one
    // is ignored, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine listeners call the same method with the tapped view, so onViewClicked has to
        // tell the sources apart from that view, for example by its id.
        target.onViewClicked(clicked);
      }
    });
    // Lookup and cast in one call; no listener is attached, so no separate View reference is kept
    // for this field.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.edProjectName = Utils.findRequiredViewAsType(source, R.id.ed_project_name, "field 'edProjectName'", EditText.class);
    target.edsn = Utils.findRequiredViewAsType(source, R.id.ed_sn, "field 'edsn'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_unit, "field 'selectUnit' and method 'onViewClicked'");
    target.selectUnit = Utils.castView(view, R.id.select_unit, "field 'selectUnit'", ImageView.class);
    selectUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edProjectGuiMo = Utils.findRequiredViewAsType(source, R.id.ed_project_gui_mo, "field 'edProjectGuiMo'", EditText.class);
    target.projectAddress = Utils.findRequiredViewAsType(source, R.id.project_address, "field 'projectAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.project_address_icon, "field 'projectAddressIcon' and method 'onViewClicked'");
    target.projectAddressIcon = Utils.castView(view, R.id.project_address_icon, "field 'projectAddressIcon'", ImageView.class);
    projectAddressIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.detailsAddress = Utils.findRequiredViewAsType(source, R.id.details_address, "field 'detailsAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.shi_time, "field 'shiTime' and method 'onViewClicked'");
    target.shiTime = Utils.castView(view, R.id.shi_time, "field 'shiTime'", TextView.class);
    shiTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // selectShiTime gets no listener; only the shiTime text beside it reacts to taps.
    target.selectShiTime = Utils.findRequiredViewAsType(source, R.id.select_shi_time, "field 'selectShiTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_icon, "field 'addIcon' and method 'onViewClicked'");
    target.addIcon = Utils.castView(view, R.id.add_icon, "field 'addIcon'", ImageView.class);
    addIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.yes, "field 'yes' and method 'onViewClicked'");
    target.yes = Utils.castView(view, R.id.yes, "field 'yes'", TextView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_num, "field 'loadNum' and method 'onViewClicked'");
    target.loadNum = Utils.castView(view, R.id.load_num, "field 'loadNum'", TextView.class);
    loadNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.load_select, "field 'loadSelect' and method 'onViewClicked'");
    target.loadSelect = Utils.castView(view, R.id.load_select, "field 'loadSelect'", ImageView.class);
    loadSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tong_xun_liner, "field 'tongXunLiner' and method 'onViewClicked'");
    // Bound as a RelativeLayout, so a tap anywhere inside that container reaches the handler.
    target.tongXunLiner = Utils.castView(view, R.id.tong_xun_liner, "field 'tongXunLiner'", RelativeLayout.class);
    tongXunLinerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local so the field can be cleared first, making a repeated unbind fail
    // on the check below.
    AddCollectorActivityMessage target = this.target;
    // A second unbind on the same binding throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleFinish = null;
    target.titleText = null;
    target.edProjectName = null;
    target.edsn = null;
    target.selectUnit = null;
    target.edProjectGuiMo = null;
    target.projectAddress = null;
    target.projectAddressIcon = null;
    target.detailsAddress = null;
    target.shiTime = null;
    target.selectShiTime = null;
    target.addIcon = null;
    target.yes = null;
    target.loadNum = null;
    target.loadSelect = null;
    target.tongXunLiner = null;

    // Detaching the listener matters because the anonymous listener holds the activity, and a view
    // that outlives it would otherwise keep it from being collected.
    titleFinishView.setOnClickListener(null);
    titleFinishView = null;
    selectUnitView.setOnClickListener(null);
    selectUnitView = null;
    projectAddressIconView.setOnClickListener(null);
    projectAddressIconView = null;
    shiTimeView.setOnClickListener(null);
    shiTimeView = null;
    addIconView.setOnClickListener(null);
    addIconView = null;
    yesView.setOnClickListener(null);
    yesView = null;
    loadNumView.setOnClickListener(null);
    loadNumView = null;
    loadSelectView.setOnClickListener(null);
    loadSelectView = null;
    tongXunLinerView.setOnClickListener(null);
    tongXunLinerView = null;
  }
}
