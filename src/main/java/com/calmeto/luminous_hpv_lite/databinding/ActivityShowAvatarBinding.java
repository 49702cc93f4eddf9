/*
 * Binds the activity_show_avatar layout to typed references for an ImageView and a BaseTitle
 * header. inflate turns the layout resource into views and passes the root to bind. bind finds
 * both children by id and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

public final class ActivityShowAvatarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final BaseTitle showAvatarTitle;

    private ActivityShowAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAvatar,
            @NonNull BaseTitle showAvatarTitle) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.showAvatarTitle = showAvatarTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShowAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShowAvatarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false and then calling addView yields the same attached result while keeping
        // bind on a single path; a null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_show_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShowAvatarBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // img_avatar is checked first and show_avatar_title second; the id written just before the
        // failing lookup is the one the message below reports, so with both views missing only
        // img_avatar is named.
        missingId: {
            id = R.id.img_avatar;
            ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.show_avatar_title;
            BaseTitle showAvatarTitle = ViewBindings.findChildViewById(rootView, id);
            if (showAvatarTitle == null) {
                break missingId;
            }

            return new ActivityShowAvatarBinding((ConstraintLayout) rootView, imgAvatar, showAvatarTitle);
        }
        // Converts the failing numeric id into its package:id/name form so the message shows a
        // readable resource name, for example one ending in :id/show_avatar_title when only the
        // header is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
