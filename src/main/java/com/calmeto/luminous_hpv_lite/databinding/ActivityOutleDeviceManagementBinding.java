/*
 * Holds typed references to four child views of the activity_outle_device_management layout.
 * inflate creates the view tree and delegates to bind, which finds each child by ID in a fixed
 * order. bind builds the binding only when all four exist; otherwise it throws, naming the first
 * missing ID. getRoot returns the top ConstraintLayout, and the fields refer to views inside it.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_outle_device_management}.
 */
public final class ActivityOutleDeviceManagementBinding implements ViewBinding {
    /**
     * Same object bind received, cast to ConstraintLayout; it is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID cl_delete
     */
    @NonNull
    public final ConstraintLayout clDelete;

    /**
     * The view with ID iv_delete
     */
    @NonNull
    public final ImageView ivDelete;

    /**
     * The view with ID recycler
     */
    @NonNull
    public final RecyclerView recycler;

    /**
     * The view with ID title
     */
    @NonNull
    public final LinearLayout title;

    /**
     * Only bind calls this, after confirming every view is non-null.
     */
    private ActivityOutleDeviceManagementBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clDelete, @NonNull ImageView ivDelete,
            @NonNull RecyclerView recycler, @NonNull LinearLayout title) {
        this.rootView = rootView;
        this.clDelete = clDelete;
        this.ivDelete = ivDelete;
        this.recycler = recycler;
        this.title = title;
    }

    /**
     * The return type narrows View to ConstraintLayout for callers.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attaching.
     */
    @NonNull
    public static ActivityOutleDeviceManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent fails with NullPointerException at addView.
     */
    @NonNull
    public static ActivityOutleDeviceManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params because attachToRoot is false; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_outle_device_management, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static ActivityOutleDeviceManagementBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A null lookup result breaks to the error code with id left at the failed ID.
        missingId: {
            id = R.id.cl_delete;
            ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
            if (clDelete == null) {
                break missingId;
            }

            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // title is declared as LinearLayout. If the layout gives this ID a view that is not a
            // LinearLayout, this assignment throws ClassCastException instead of reporting a
            // missing view.
            id = R.id.title;
            LinearLayout title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Reached only after all four lookups returned views.
            return new ActivityOutleDeviceManagementBinding((ConstraintLayout) rootView, clDelete,
                    ivDelete, recycler, title);
        }
        // For example, a missing recycler leaves id at R.id.recycler, and the message ends with a
        // name of the form package:id/recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
