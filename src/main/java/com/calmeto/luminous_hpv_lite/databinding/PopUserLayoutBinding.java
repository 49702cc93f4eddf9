/*
 * Holds typed references to the views of the pop_user_layout layout, so callers can reach them
 * without repeated lookups. Both inflate overloads end in bind. Bind resolves four child views by
 * id under a FrameLayout root and passes them to the private constructor, so a binding exists only
 * when every child was found. The fields are final and set once, so the object stays valid as long
 * as the inflated view tree it points into.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class PopUserLayoutBinding implements ViewBinding {
    /**
     * Returned by getRoot. The cast in bind means the layout's root must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RelativeLayout rlCreateDealer;

    @NonNull
    public final RelativeLayout rlCreateProject;

    @NonNull
    public final TextView tvAddDevice;

    @NonNull
    public final TextView tvCreateProject;

    private PopUserLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout rlCreateDealer, @NonNull RelativeLayout rlCreateProject,
            @NonNull TextView tvAddDevice, @NonNull TextView tvCreateProject) {
        this.rootView = rootView;
        this.rlCreateDealer = rlCreateDealer;
        this.rlCreateProject = rlCreateProject;
        this.tvAddDevice = tvAddDevice;
        this.tvCreateProject = tvCreateProject;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are not applied against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root's layout params can be created. Attaching is always
        // left false here and done by the explicit addView below, which needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.pop_user_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopUserLayoutBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one breaks out with its id set.
        int id;
        missingId: {
            id = R.id.rl_create_dealer;
            RelativeLayout rlCreateDealer = ViewBindings.findChildViewById(rootView, id);
            if (rlCreateDealer == null) {
                break missingId;
            }

            id = R.id.rl_create_project;
            RelativeLayout rlCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (rlCreateProject == null) {
                break missingId;
            }

            id = R.id.tv_add_device;
            TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvAddDevice == null) {
                break missingId;
            }

            id = R.id.tv_create_project;
            TextView tvCreateProject = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateProject == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a FrameLayout, even
            // when all four children were found.
            return new PopUserLayoutBinding((FrameLayout) rootView, rlCreateDealer,
                    rlCreateProject, tvAddDevice, tvCreateProject);
        }
        // Reached only through a break, so id holds the first lookup that failed. For example, if
        // rl_create_dealer is found but rl_create_project is not, the message names
        // rl_create_project in the package:type/name form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
