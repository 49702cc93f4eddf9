/*
 * Holds typed references to the activity_phone_bind layout, whose root is a LinearLayout rather
 * than a ConstraintLayout. It exposes three TextViews and one ImageView as fields. inflate creates
 * the tree and delegates to bind, which looks up all four children by ID in order. bind builds the
 * binding only when every child exists, otherwise it throws naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_phone_bind}.
 */
public final class ActivityPhoneBindBinding implements ViewBinding {
    /**
     * Typed as LinearLayout to match this layout's root; bind casts to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The view with ID bind_phone
     */
    @NonNull
    public final TextView bindPhone;

    /**
     * The view with ID phone_bindIcon
     */
    @NonNull
    public final ImageView phoneBindIcon;

    /**
     * The view with ID replace_phone_num
     */
    @NonNull
    public final TextView replacePhoneNum;

    /**
     * The view with ID you_phoneNum
     */
    @NonNull
    public final TextView youPhoneNum;

    /**
     * Private; reached only from bind once all four views are confirmed non-null.
     */
    private ActivityPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull TextView bindPhone,
            @NonNull ImageView phoneBindIcon, @NonNull TextView replacePhoneNum,
            @NonNull TextView youPhoneNum) {
        this.rootView = rootView;
        this.bindPhone = bindPhone;
        this.phoneBindIcon = phoneBindIcon;
        this.replacePhoneNum = replacePhoneNum;
        this.youPhoneNum = youPhoneNum;
    }

    /**
     * Returns LinearLayout, so callers get the concrete root type without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached, with no parent supplying layout params.
     */
    @NonNull
    public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent combined with attachToParent true fails at addView with NullPointerException.
     */
    @NonNull
    public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value as the layout root; the parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a LinearLayout, or the cast in the return throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return, and id keeps the first ID whose lookup
        // returned null.
        missingId: {
            id = R.id.bind_phone;
            TextView bindPhone = ViewBindings.findChildViewById(rootView, id);
            if (bindPhone == null) {
                break missingId;
            }

            // The ID is written phone_bindIcon in the layout, and the field name follows it.
            id = R.id.phone_bindIcon;
            ImageView phoneBindIcon = ViewBindings.findChildViewById(rootView, id);
            if (phoneBindIcon == null) {
                break missingId;
            }

            id = R.id.replace_phone_num;
            TextView replacePhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (replacePhoneNum == null) {
                break missingId;
            }

            id = R.id.you_phoneNum;
            TextView youPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (youPhoneNum == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded.
            return new ActivityPhoneBindBinding((LinearLayout) rootView, bindPhone, phoneBindIcon,
                    replacePhoneNum, youPhoneNum);
        }
        // Example: if you_phoneNum is absent, id holds R.id.you_phoneNum and the message ends with
        // a name of the form package:id/you_phoneNum.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
