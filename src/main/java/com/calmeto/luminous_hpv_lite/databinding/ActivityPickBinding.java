/*
 * Holds typed references to the activity_pick layout: a search EditText, a RecyclerView, a SideBar
 * from the countrypicker library and a TextView. inflate builds the tree and passes the root to
 * bind. bind looks up the four children by ID in a fixed order and builds the binding only when
 * all exist; otherwise it throws naming the first missing ID.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.sahooz.library.countrypicker.SideBar;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_pick}.
 */
public final class ActivityPickBinding implements ViewBinding {
    /**
     * Private root, the object given to bind cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID et_search
     */
    @NonNull
    public final EditText etSearch;

    /**
     * The view with ID rv_pick
     */
    @NonNull
    public final RecyclerView rvPick;

    /**
     * The view with ID side
     */
    @NonNull
    public final SideBar side;

    /**
     * The view with ID tv_letter
     */
    @NonNull
    public final TextView tvLetter;

    /**
     * Only bind constructs instances, after checking each view for null.
     */
    private ActivityPickBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
            @NonNull RecyclerView rvPick, @NonNull SideBar side, @NonNull TextView tvLetter) {
        this.rootView = rootView;
        this.etSearch = etSearch;
        this.rvPick = rvPick;
        this.side = side;
        this.tvLetter = tvLetter;
    }

    /**
     * Typed as ConstraintLayout to match the root cast in bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate with a null parent and no attaching.
     */
    @NonNull
    public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityPickBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only provides layout params because attachToRoot is false; the
        // root is returned either way.
        View root = inflater.inflate(R.layout.activity_pick, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A root that is not a ConstraintLayout fails the cast in the return with ClassCastException.
     */
    @NonNull
    public static ActivityPickBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so a missing view can be reported by name.
        int id;
        // A null result from any lookup jumps out here with id still set, so later IDs go
        // unchecked.
        missingId: {
            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.rv_pick;
            RecyclerView rvPick = ViewBindings.findChildViewById(rootView, id);
            if (rvPick == null) {
                break missingId;
            }

            id = R.id.side;
            // SideBar is a library view type; the generic lookup casts to it at this assignment,
            // so a different view class with this ID throws ClassCastException.
            SideBar side = ViewBindings.findChildViewById(rootView, id);
            if (side == null) {
                break missingId;
            }

            id = R.id.tv_letter;
            TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            // Runs only when all four children were found.
            return new ActivityPickBinding((ConstraintLayout) rootView, etSearch, rvPick, side,
                    tvLetter);
        }
        // Example: a missing side view leaves id at R.id.side, giving a name of the form
        // package:id/side.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
