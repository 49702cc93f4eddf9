/*
 * Wraps the collector_num_pop_layout popup so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind finds each required child by id in a fixed order and passes them all to the
 * private constructor. A binding therefore exists only when all 18 child views were found;
 * otherwise bind throws and names the first id it could not find. The views form five numbered
 * groups, one through five, each a RelativeLayout, an ImageView and a TextView, plus closeIcon,
 * secondLiner and yes.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Holds references only: nothing here sets text, images or listeners, so filling the numbered
 * groups and reacting to taps is left to the caller.
 */
public final class CollectorNumPopLayoutBinding implements ViewBinding {
  /**
   * The same object that was handed to bind, narrowed to LinearLayout; getRoot returns it with
   * that type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView fiveLinkIcon;

  /**
   * Each numbered group has three views, and each view is wired in three places: its field, a
   * constructor parameter and a lookup block in bind. Adding or removing a view in the layout
   * means touching all three.
   */
  @NonNull
  public final RelativeLayout fiveLinkLiner;

  @NonNull
  public final TextView fiveLinkNum;

  @NonNull
  public final ImageView fourLinkIcon;

  @NonNull
  public final RelativeLayout fourLinkLiner;

  @NonNull
  public final TextView fourLinkNum;

  @NonNull
  public final ImageView oneLinkIcon;

  @NonNull
  public final RelativeLayout oneLinkLiner;

  @NonNull
  public final TextView oneLinkNum;

  /**
   * secondLiner is the only LinearLayout apart from the root, and yes is the only TextView outside
   * the five numbered groups.
   */
  @NonNull
  public final LinearLayout secondLiner;

  @NonNull
  public final ImageView threeLinkIcon;

  @NonNull
  public final RelativeLayout threeLinkLiner;

  @NonNull
  public final TextView threeLinkNum;

  @NonNull
  public final ImageView twoLinkIcon;

  @NonNull
  public final RelativeLayout twoLinkLiner;

  @NonNull
  public final TextView twoLinkNum;

  @NonNull
  public final TextView yes;

  /**
   * Private, so bind is the only caller, and every field ends up pointing at a view that bind
   * actually found. Many parameters share a type, so swapping two arguments in bind's call would
   * still compile but wire the wrong views.
   */
  private CollectorNumPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView fiveLinkIcon,
      @NonNull RelativeLayout fiveLinkLiner, @NonNull TextView fiveLinkNum,
      @NonNull ImageView fourLinkIcon, @NonNull RelativeLayout fourLinkLiner,
      @NonNull TextView fourLinkNum, @NonNull ImageView oneLinkIcon,
      @NonNull RelativeLayout oneLinkLiner, @NonNull TextView oneLinkNum,
      @NonNull LinearLayout secondLiner, @NonNull ImageView threeLinkIcon,
      @NonNull RelativeLayout threeLinkLiner, @NonNull TextView threeLinkNum,
      @NonNull ImageView twoLinkIcon, @NonNull RelativeLayout twoLinkLiner,
      @NonNull TextView twoLinkNum, @NonNull TextView yes) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fiveLinkIcon = fiveLinkIcon;
    this.fiveLinkLiner = fiveLinkLiner;
    this.fiveLinkNum = fiveLinkNum;
    this.fourLinkIcon = fourLinkIcon;
    this.fourLinkLiner = fourLinkLiner;
    this.fourLinkNum = fourLinkNum;
    this.oneLinkIcon = oneLinkIcon;
    this.oneLinkLiner = oneLinkLiner;
    this.oneLinkNum = oneLinkNum;
    this.secondLiner = secondLiner;
    this.threeLinkIcon = threeLinkIcon;
    this.threeLinkLiner = threeLinkLiner;
    this.threeLinkNum = threeLinkNum;
    this.twoLinkIcon = twoLinkIcon;
    this.twoLinkLiner = twoLinkLiner;
    this.twoLinkNum = twoLinkNum;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root's layout_width and layout_height attributes are not turned
   * into layout parameters; use the three-argument form when the popup must size itself against a
   * container.
   */
  @NonNull
  public static CollectorNumPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorNumPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.collector_num_pop_layout, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup is checked before the next one runs, so the order of the blocks decides which id
   * is reported when several are absent. For example, if two_link_icon and yes are both missing,
   * the message names two_link_icon and yes is never searched for.
   */
  @NonNull
  public static CollectorNumPopLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.five_link_icon;
      ImageView fiveLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiveLinkIcon == null) {
        break missingId;
      }

      id = R.id.five_link_liner;
      RelativeLayout fiveLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (fiveLinkLiner == null) {
        break missingId;
      }

      id = R.id.five_link_num;
      TextView fiveLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (fiveLinkNum == null) {
        break missingId;
      }

      id = R.id.four_link_icon;
      ImageView fourLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourLinkIcon == null) {
        break missingId;
      }

      id = R.id.four_link_liner;
      RelativeLayout fourLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (fourLinkLiner == null) {
        break missingId;
      }

      id = R.id.four_link_num;
      TextView fourLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (fourLinkNum == null) {
        break missingId;
      }

      id = R.id.one_link_icon;
      ImageView oneLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneLinkIcon == null) {
        break missingId;
      }

      id = R.id.one_link_liner;
      RelativeLayout oneLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (oneLinkLiner == null) {
        break missingId;
      }

      id = R.id.one_link_num;
      TextView oneLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (oneLinkNum == null) {
        break missingId;
      }

      id = R.id.second_liner;
      LinearLayout secondLiner = ViewBindings.findChildViewById(rootView, id);
      if (secondLiner == null) {
        break missingId;
      }

      id = R.id.three_link_icon;
      ImageView threeLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeLinkIcon == null) {
        break missingId;
      }

      id = R.id.three_link_liner;
      RelativeLayout threeLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (threeLinkLiner == null) {
        break missingId;
      }

      id = R.id.three_link_num;
      TextView threeLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (threeLinkNum == null) {
        break missingId;
      }

      id = R.id.two_link_icon;
      ImageView twoLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoLinkIcon == null) {
        break missingId;
      }

      id = R.id.two_link_liner;
      RelativeLayout twoLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (twoLinkLiner == null) {
        break missingId;
      }

      id = R.id.two_link_num;
      TextView twoLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (twoLinkNum == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reached only after all 18 lookups returned a view. The cast requires the top element of
      // the layout to be a LinearLayout, otherwise it throws ClassCastException.
      return new CollectorNumPopLayoutBinding((LinearLayout) rootView, closeIcon, fiveLinkIcon,
          fiveLinkLiner, fiveLinkNum, fourLinkIcon, fourLinkLiner, fourLinkNum, oneLinkIcon,
          oneLinkLiner, oneLinkNum, secondLiner, threeLinkIcon, threeLinkLiner, threeLinkNum,
          twoLinkIcon, twoLinkLiner, twoLinkNum, yes);
    }
    // Turns the numeric id into its full resource name, e.g. "Missing required view with ID:
    // com.calmeto.luminous_hpv_lite:id/close_icon".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither bind nor inflate can hand out a binding
    // with an empty field; the NullPointerException goes to whoever inflated the popup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
