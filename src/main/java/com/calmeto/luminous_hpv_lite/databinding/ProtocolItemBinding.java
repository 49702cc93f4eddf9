package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * A view binding class for the layout file {@link R.layout#protocol_item}.
 */
public final class ProtocolItemBinding implements ViewBinding {
    /**
     * The root is a RelativeLayout, unlike the ConstraintLayout roots of the other bindings;
     * getRoot returns this type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /** The view ID value: {@link R.id#protocol_name}. */
    @NonNull public final TextView protocolName;

    /**
     * Private, so instances only come from bind, which has already confirmed protocol_name exists.
     */
    private ProtocolItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView protocolName) {
        this.rootView = rootView;
        this.protocolName = protocolName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#protocol_item}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link ProtocolItemBinding} bound to the inflated view.
     */
    @NonNull
    public static ProtocolItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not applied against any container, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#protocol_item}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link ProtocolItemBinding} bound to the inflated view.
     */
    @NonNull
    public static ProtocolItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below does it on request. A true flag
        // with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.protocol_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#protocol_item}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link ProtocolItemBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static ProtocolItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            id = R.id.protocol_name;
            // Only searches the views under rootView. A null result means this hierarchy does not
            // come from this layout.
            TextView protocolName = ViewBindings.findChildViewById(rootView, id);
            if (protocolName == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens after the lookup. A root of another type throws
            // ClassCastException here rather than the missing-view error.
            return new ProtocolItemBinding((RelativeLayout) rootView, protocolName);
        }
        // id holds the ID of the lookup that failed, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
