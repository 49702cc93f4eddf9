/*
 * Binds the fragment_strategy_alarm layout: a ConstraintLayout root with search, status and
 * date-filter views, a plain View popView, and an included empty-list layout wrapped in its own
 * RefreshListEmptyLayoutBinding. Inflation always ends in bind. bind resolves the ten child views
 * in a fixed order, nests the included binding as soon as its view is found, and throws with the
 * first missing id. The root is exposed twice, through getRoot and as clStrategyAlarm.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentStrategyAlarmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clStrategyAlarm;

    @NonNull
    public final EditText etSearchAlarm;

    @NonNull
    public final ImageView ivFilterDate;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final LinearLayout llFilterDate;

    @NonNull
    public final LinearLayout llSelectLayout;

    @NonNull
    public final LinearLayout llStatus;

    /**
     * Typed only as View, so any view class under pop_view satisfies bind; callers that need a
     * specific type must cast.
     */
    @NonNull
    public final View popView;

    /**
     * Holds a nested binding object for the included layout, not the included view itself.
     */
    @NonNull
    public final RefreshListEmptyLayoutBinding refreshListEmptyLayout;

    @NonNull
    public final TextView tvFilterDate;

    @NonNull
    public final TextView tvStatus;

    /**
     * Receives views that bind has already checked; clStrategyAlarm and rootView are the same
     * object.
     */
    private FragmentStrategyAlarmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clStrategyAlarm,
            @NonNull EditText etSearchAlarm,
            @NonNull ImageView ivFilterDate,
            @NonNull ImageView ivStatus,
            @NonNull LinearLayout llFilterDate,
            @NonNull LinearLayout llSelectLayout,
            @NonNull LinearLayout llStatus,
            @NonNull View popView,
            @NonNull RefreshListEmptyLayoutBinding refreshListEmptyLayout,
            @NonNull TextView tvFilterDate,
            @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.clStrategyAlarm = clStrategyAlarm;
        this.etSearchAlarm = etSearchAlarm;
        this.ivFilterDate = ivFilterDate;
        this.ivStatus = ivStatus;
        this.llFilterDate = llFilterDate;
        this.llSelectLayout = llSelectLayout;
        this.llStatus = llStatus;
        this.popView = popView;
        this.refreshListEmptyLayout = refreshListEmptyLayout;
        this.tvFilterDate = tvFilterDate;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStrategyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentStrategyAlarmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies only the root's layout params; attaching is left to the addView below so
        // that the view is added at most once.
        View root = inflater.inflate(R.layout.fragment_strategy_alarm, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentStrategyAlarmBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that is missing.
        int id;
        // id is set before each lookup, so after a break the message names the failing view. For
        // example, with iv_status and tv_status both absent, the message names iv_status, because
        // it is checked first.
        missingId: {
            // clStrategyAlarm is the root itself, so it needs no lookup and no id. If the root is
            // not a ConstraintLayout, this cast throws ClassCastException before any child is
            // checked.
            ConstraintLayout clStrategyAlarm = (ConstraintLayout) rootView;

            id = R.id.et_search_alarm;
            EditText etSearchAlarm = ViewBindings.findChildViewById(rootView, id);
            if (etSearchAlarm == null) {
                break missingId;
            }

            id = R.id.iv_filter_date;
            ImageView ivFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (ivFilterDate == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.ll_filter_date;
            LinearLayout llFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (llFilterDate == null) {
                break missingId;
            }

            id = R.id.ll_select_layout;
            LinearLayout llSelectLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSelectLayout == null) {
                break missingId;
            }

            id = R.id.ll_status;
            LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
            if (llStatus == null) {
                break missingId;
            }

            id = R.id.pop_view;
            View popView = ViewBindings.findChildViewById(rootView, id);
            if (popView == null) {
                break missingId;
            }

            id = R.id.refresh_list_empty_layout;
            View refreshListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshListEmptyLayout == null) {
                break missingId;
            }
            // The included layout is wrapped only after its view is confirmed present. Any
            // exception thrown inside this bind propagates directly and does not go through the
            // missingId exit.
            RefreshListEmptyLayoutBinding binding_refreshListEmptyLayout = RefreshListEmptyLayoutBinding.bind(refreshListEmptyLayout);

            id = R.id.tv_filter_date;
            TextView tvFilterDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            return new FragmentStrategyAlarmBinding((ConstraintLayout) rootView, clStrategyAlarm, etSearchAlarm, ivFilterDate, ivStatus, llFilterDate, llSelectLayout, llStatus, popView, binding_refreshListEmptyLayout, tvFilterDate, tvStatus);
        }
        // Turns the id left by the break into its full resource name for the message; not reached
        // after a successful return.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
