package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * A view binding class for the layout file {@link R.layout#popup_share}.
 */
public final class PopupShareBinding implements ViewBinding {
    /**
     * This is the same object as clAllShare; both refer to the layout root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The root view itself. */
    @NonNull public final ConstraintLayout clAllShare;

    /** The view ID value: {@link R.id#iv_back}. */
    @NonNull public final ImageView ivBack;

    /** The view ID value: {@link R.id#iv_er_code}. */
    @NonNull public final ImageView ivErCode;

    /** The view ID value: {@link R.id#iv_share}. */
    @NonNull public final ImageView ivShare;

    /** The view ID value: {@link R.id#iv_version}. */
    @NonNull public final ImageView ivVersion;

    /** The view ID value: {@link R.id#tv_link}. */
    @NonNull public final TextView tvLink;

    /** The view ID value: {@link R.id#tv_save}. */
    @NonNull public final TextView tvSave;

    /** The view ID value: {@link R.id#tv_tips}. */
    @NonNull public final TextView tvTips;

    /** The view ID value: {@link R.id#tv_version}. */
    @NonNull public final TextView tvVersion;

    /**
     * clAllShare and rootView receive the same object. The layout root is exposed both through
     * getRoot and as a named field.
     */
    private PopupShareBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clAllShare, @NonNull ImageView ivBack,
            @NonNull ImageView ivErCode, @NonNull ImageView ivShare, @NonNull ImageView ivVersion,
            @NonNull TextView tvLink, @NonNull TextView tvSave, @NonNull TextView tvTips,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.clAllShare = clAllShare;
        this.ivBack = ivBack;
        this.ivErCode = ivErCode;
        this.ivShare = ivShare;
        this.ivVersion = ivVersion;
        this.tvLink = tvLink;
        this.tvSave = tvSave;
        this.tvTips = tvTips;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_share}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link PopupShareBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are not resolved against any container,
        // and the view stays unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#popup_share}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link PopupShareBinding} bound to the inflated view.
     */
    @NonNull
    public static PopupShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach; addView below does that when asked. If
        // attachToParent is true with a null parent, addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.popup_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#popup_share}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link PopupShareBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static PopupShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            // The root is cast before any lookup. A root that is not a ConstraintLayout throws
            // ClassCastException here, before any missing child can be reported.
            ConstraintLayout clAllShare = (ConstraintLayout) rootView;

            // From here on, lookups run in field order, and the first missing ID ends the search.
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_er_code;
            // The result is assigned as an ImageView. A view with this ID of another class fails
            // with ClassCastException rather than the missing-view error.
            ImageView ivErCode = ViewBindings.findChildViewById(rootView, id);
            if (ivErCode == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.iv_version;
            ImageView ivVersion = ViewBindings.findChildViewById(rootView, id);
            if (ivVersion == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The second cast is of the same object and cannot fail once line 519 has succeeded.
            return new PopupShareBinding((ConstraintLayout) rootView, clAllShare, ivBack, ivErCode,
                    ivShare, ivVersion, tvLink, tvSave, tvTips, tvVersion);
        }
        // id holds the ID of the first lookup that returned null, and its resource name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
