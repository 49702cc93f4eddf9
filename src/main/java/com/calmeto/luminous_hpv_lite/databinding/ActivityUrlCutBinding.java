/*
 * Wraps the activity_url_cut layout in an object whose public final fields point at ten required
 * children: nine views, plus a nested TitleLayoutBinding for the title bar. Callers either inflate
 * the layout through one of the two inflate overloads or hand an already inflated root to bind.
 * Both paths end in bind, which finds every child by id and then passes them all to the private
 * constructor. Fields are set once and never reassigned, so a binding stays tied to the view tree
 * it was built from.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityUrlCutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDevelopServer;

  @NonNull
  public final ImageView ivOnline;

  @NonNull
  public final ImageView ivTestServer;

  @NonNull
  public final LinearLayout llDevelopServers;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llTextServers;

  /**
   * Holds a binding object for the included title layout, not a View, so its children are reached
   * through that binding's own fields.
   */
  @NonNull
  public final TitleLayoutBinding titleBar;

  @NonNull
  public final TextView tvDevelopServer;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvTestServer;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so each argument
   * is already known to be non-null.
   */
  private ActivityUrlCutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDevelopServer, @NonNull ImageView ivOnline,
      @NonNull ImageView ivTestServer, @NonNull LinearLayout llDevelopServers,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout llTextServers,
      @NonNull TitleLayoutBinding titleBar, @NonNull TextView tvDevelopServer,
      @NonNull TextView tvOnline, @NonNull TextView tvTestServer) {
    this.rootView = rootView;
    this.ivDevelopServer = ivDevelopServer;
    this.ivOnline = ivOnline;
    this.ivTestServer = ivTestServer;
    this.llDevelopServers = llDevelopServers;
    this.llOnline = llOnline;
    this.llTextServers = llTextServers;
    this.titleBar = titleBar;
    this.tvDevelopServer = tvDevelopServer;
    this.tvOnline = tvOnline;
    this.tvTestServer = tvTestServer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUrlCutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root is inflated without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUrlCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the layout's own root rather than parent,
    // which is what bind needs to cast. Attaching is done by hand on the next lines, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_url_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUrlCutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id being
    // searched, so the code after the block can name it. Reaching the return inside the block
    // skips the throw entirely.
    missingId: {
      // Ids are tried in alphabetical order of their names. When several views are absent, only
      // the first in that order is named, e.g. iv_online is reported before tv_online.
      id = R.id.iv_develop_server;
      ImageView ivDevelopServer = ViewBindings.findChildViewById(rootView, id);
      if (ivDevelopServer == null) {
        break missingId;
      }

      id = R.id.iv_online;
      ImageView ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_test_server;
      ImageView ivTestServer = ViewBindings.findChildViewById(rootView, id);
      if (ivTestServer == null) {
        break missingId;
      }

      id = R.id.ll_develop_servers;
      LinearLayout llDevelopServers = ViewBindings.findChildViewById(rootView, id);
      if (llDevelopServers == null) {
        break missingId;
      }

      id = R.id.ll_online;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_text_servers;
      LinearLayout llTextServers = ViewBindings.findChildViewById(rootView, id);
      if (llTextServers == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The found view is wrapped before the tv_* lookups run, so any exception from
      // TitleLayoutBinding.bind surfaces ahead of a missing text view report.
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

      id = R.id.tv_develop_server;
      TextView tvDevelopServer = ViewBindings.findChildViewById(rootView, id);
      if (tvDevelopServer == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_test_server;
      TextView tvTestServer = ViewBindings.findChildViewById(rootView, id);
      if (tvTestServer == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of activity_url_cut; a root of any
      // other type throws ClassCastException here.
      return new ActivityUrlCutBinding((ConstraintLayout) rootView, ivDevelopServer, ivOnline,
          ivTestServer, llDevelopServers, llOnline, llTextServers, binding_titleBar,
          tvDevelopServer, tvOnline, tvTestServer);
    }
    // Turns the numeric id into its full resource name. For example, a missing iv_online gives
    // "<package>:id/iv_online", so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
