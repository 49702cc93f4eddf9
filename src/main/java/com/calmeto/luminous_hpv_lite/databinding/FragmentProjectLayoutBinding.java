/*
 * Binds the fragment_project_layout layout, a ConstraintLayout root and twenty-six child views,
 * among them an EditText, a RecyclerView, a SmartRefreshLayout and the app's BouncyHScrollView.
 * Callers reach the views through public final fields that stay fixed for the life of the
 * instance. The inflate overloads inflate the layout, optionally attach it, and then call bind,
 * which finds each child by id in declaration order. The instance is built only if no child is
 * missing; otherwise bind throws with the name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.BouncyHScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentProjectLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the view passed to bind, so every field below is a view found
     * under it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    /**
     * The fields are public and final, so callers may change the state of a view but cannot
     * replace a field with another view.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clNoDataAll;

    @NonNull
    public final EditText etSearchName;

    @NonNull
    public final ImageView ivAllTrade;

    @NonNull
    public final ImageView ivAllType;

    @NonNull
    public final ImageView ivCutLayout;

    @NonNull
    public final ImageView ivNoData;

    @NonNull
    public final ImageView ivProjectGrouping;

    @NonNull
    public final LinearLayout llAllTrade;

    @NonNull
    public final LinearLayout llAllType;

    @NonNull
    public final LinearLayout llProjectGrouping;

    @NonNull
    public final LinearLayout llType;

    /**
     * Typed as the app's own BouncyHScrollView, so the view with id mBHSV in the layout must be of
     * that class or bind throws ClassCastException.
     */
    @NonNull
    public final BouncyHScrollView mBHSV;

    /**
     * Held only as View, so a widget of any type with id pop_view satisfies bind.
     */
    @NonNull
    public final View popView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Its type comes from the SmartRefreshLayout library, so the layout must use that class for id
     * refreshLayout.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvAlarmState;

    @NonNull
    public final TextView tvAllState;

    @NonNull
    public final TextView tvAllTrade;

    @NonNull
    public final TextView tvAllType;

    @NonNull
    public final TextView tvCreateProject;

    @NonNull
    public final TextView tvNodataContent;

    @NonNull
    public final TextView tvNodataTitle;

    @NonNull
    public final TextView tvNormalState;

    @NonNull
    public final TextView tvOfflineState;

    @NonNull
    public final TextView tvProjectGrouping;

    @NonNull
    public final TextView tvWarnState;

    /**
     * Twenty-seven parameters in the same order as the fields. The call in bind must keep this
     * order, because eleven are TextViews, five are ImageViews and four are LinearLayouts, and a
     * swapped pair of the same type would compile yet bind the wrong views.
     */
    private FragmentProjectLayoutBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.constraintlayout.widget.ConstraintLayout clNoDataAll, @NonNull EditText etSearchName, @NonNull ImageView ivAllTrade, @NonNull ImageView ivAllType, @NonNull ImageView ivCutLayout, @NonNull ImageView ivNoData, @NonNull ImageView ivProjectGrouping, @NonNull LinearLayout llAllTrade, @NonNull LinearLayout llAllType, @NonNull LinearLayout llProjectGrouping, @NonNull LinearLayout llType, @NonNull BouncyHScrollView mBHSV, @NonNull View popView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAlarmState, @NonNull TextView tvAllState, @NonNull TextView tvAllTrade, @NonNull TextView tvAllType, @NonNull TextView tvCreateProject, @NonNull TextView tvNodataContent, @NonNull TextView tvNodataTitle, @NonNull TextView tvNormalState, @NonNull TextView tvOfflineState, @NonNull TextView tvProjectGrouping, @NonNull TextView tvWarnState) {
        this.rootView = rootView;
        this.clNoDataAll = clNoDataAll;
        this.etSearchName = etSearchName;
        this.ivAllTrade = ivAllTrade;
        this.ivAllType = ivAllType;
        this.ivCutLayout = ivCutLayout;
        this.ivNoData = ivNoData;
        this.ivProjectGrouping = ivProjectGrouping;
        this.llAllTrade = llAllTrade;
        this.llAllType = llAllType;
        this.llProjectGrouping = llProjectGrouping;
        this.llType = llType;
        this.mBHSV = mBHSV;
        this.popView = popView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvAlarmState = tvAlarmState;
        this.tvAllState = tvAllState;
        this.tvAllTrade = tvAllTrade;
        this.tvAllType = tvAllType;
        this.tvCreateProject = tvCreateProject;
        this.tvNodataContent = tvNodataContent;
        this.tvNodataTitle = tvNodataTitle;
        this.tvNormalState = tvNormalState;
        this.tvOfflineState = tvOfflineState;
        this.tvProjectGrouping = tvProjectGrouping;
        this.tvWarnState = tvWarnState;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and stays detached for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; parent only provides layout params, and addView
        // below attaches when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_project_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after the attach, so a missing child throws while the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProjectLayoutBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Ids are checked in field order, so a missing mBHSV is reported only when the eleven
            // ids before it all resolve; an earlier gap is reported first.
            id = R.id.cl_no_data_all;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment; a view with the right id but a different class throws ClassCastException
            // here instead of taking the missing-view path.
            androidx.constraintlayout.widget.ConstraintLayout clNoDataAll = ViewBindings.findChildViewById(rootView, id);
            if (clNoDataAll == null) {
                break missingId;
            }

            id = R.id.et_search_name;
            EditText etSearchName = ViewBindings.findChildViewById(rootView, id);
            if (etSearchName == null) {
                break missingId;
            }

            id = R.id.iv_all_trade;
            ImageView ivAllTrade = ViewBindings.findChildViewById(rootView, id);
            if (ivAllTrade == null) {
                break missingId;
            }

            id = R.id.iv_all_type;
            ImageView ivAllType = ViewBindings.findChildViewById(rootView, id);
            if (ivAllType == null) {
                break missingId;
            }

            id = R.id.iv_cut_layout;
            ImageView ivCutLayout = ViewBindings.findChildViewById(rootView, id);
            if (ivCutLayout == null) {
                break missingId;
            }

            id = R.id.iv_no_data;
            ImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
            if (ivNoData == null) {
                break missingId;
            }

            id = R.id.iv_project_grouping;
            ImageView ivProjectGrouping = ViewBindings.findChildViewById(rootView, id);
            if (ivProjectGrouping == null) {
                break missingId;
            }

            id = R.id.ll_all_trade;
            LinearLayout llAllTrade = ViewBindings.findChildViewById(rootView, id);
            if (llAllTrade == null) {
                break missingId;
            }

            id = R.id.ll_all_type;
            LinearLayout llAllType = ViewBindings.findChildViewById(rootView, id);
            if (llAllType == null) {
                break missingId;
            }

            id = R.id.ll_project_grouping;
            LinearLayout llProjectGrouping = ViewBindings.findChildViewById(rootView, id);
            if (llProjectGrouping == null) {
                break missingId;
            }

            id = R.id.ll_type;
            LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.mBHSV;
            BouncyHScrollView mBHSV = ViewBindings.findChildViewById(rootView, id);
            if (mBHSV == null) {
                break missingId;
            }

            id = R.id.pop_view;
            View popView = ViewBindings.findChildViewById(rootView, id);
            if (popView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_alarm_state;
            TextView tvAlarmState = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarmState == null) {
                break missingId;
            }

            id = R.id.tv_all_state;
            TextView tvAllState = ViewBindings.findChildViewById(rootView, id);
            if (tvAllState == null) {
                break missingId;
            }

            id = R.id.tv_all_trade;
            TextView tvAllTrade = ViewBindings.findChildViewById(rootView, id);
            if (tvAllTrade == null) {
                break missingId;
            }

            id = R.id.tv_all_type;
            TextView tvAllType = ViewBindings.findChildViewById(rootView, id);
            if (tvAllType == null) {
                break missingId;
            }

            id = R.id.tv_create_project;
            TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateProject == null) {
                break missingId;
            }

            id = R.id.tv_nodata_content;
            TextView tvNodataContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataContent == null) {
                break missingId;
            }

            id = R.id.tv_nodata_title;
            TextView tvNodataTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataTitle == null) {
                break missingId;
            }

            id = R.id.tv_normal_state;
            TextView tvNormalState = ViewBindings.findChildViewById(rootView, id);
            if (tvNormalState == null) {
                break missingId;
            }

            id = R.id.tv_offline_state;
            TextView tvOfflineState = ViewBindings.findChildViewById(rootView, id);
            if (tvOfflineState == null) {
                break missingId;
            }

            id = R.id.tv_project_grouping;
            TextView tvProjectGrouping = ViewBindings.findChildViewById(rootView, id);
            if (tvProjectGrouping == null) {
                break missingId;
            }

            id = R.id.tv_warn_state;
            TextView tvWarnState = ViewBindings.findChildViewById(rootView, id);
            if (tvWarnState == null) {
                break missingId;
            }

            // Reached only after all twenty-six lookups return non-null; the root itself must be a
            // ConstraintLayout or this cast throws.
            return new FragmentProjectLayoutBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, clNoDataAll, etSearchName, ivAllTrade, ivAllType, ivCutLayout, ivNoData, ivProjectGrouping, llAllTrade, llAllType, llProjectGrouping, llType, mBHSV, popView, recyclerView, refreshLayout, tvAlarmState, tvAllState, tvAllTrade, tvAllType, tvCreateProject, tvNodataContent, tvNodataTitle, tvNormalState, tvOfflineState, tvProjectGrouping, tvWarnState);
        }
        // Reached only through a break, so id holds the failing lookup; for example, if
        // tv_warn_state alone is missing, all twenty-five earlier lookups succeed and the message
        // ends with id/tv_warn_state.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown before any constructor call, so bind never returns an instance with only some of
        // its views filled in.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
