/*
 * Binds the fragment_project_device layout, a LinearLayout root with four children found by id:
 * replace, replaceText, shouSuo and titleBar, held in public final fields. Inflating always goes
 * through bind, which looks up the children in declaration order and either builds the instance or
 * throws with the name of the first absent id.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class FragmentProjectDeviceBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView replace;

    @NonNull
    public final TextView replaceText;

    @NonNull
    public final EditText shouSuo;

    @NonNull
    public final RelativeLayout titleBar;

    /**
     * Private, so every instance comes from bind with all four views already checked to be
     * non-null.
     */
    private FragmentProjectDeviceBinding(@NonNull LinearLayout rootView, @NonNull ImageView replace, @NonNull TextView replaceText, @NonNull EditText shouSuo, @NonNull RelativeLayout titleBar) {
        this.rootView = rootView;
        this.replace = replace;
        this.replaceText = replaceText;
        this.shouSuo = shouSuo;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProjectDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProjectDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false so the parent only gives layout params; the attach, if requested, is
        // done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_project_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows the attach, so a missing child throws after the root has already joined
        // parent.
        return bind(root);
    }

    @NonNull
    public static FragmentProjectDeviceBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Checked in the order replace, replace_text, shou_suo, title_bar; for example, with
            // shou_suo and title_bar both absent, two lookups succeed and the error names
            // shou_suo.
            id = R.id.replace;
            ImageView replace = ViewBindings.findChildViewById(rootView, id);
            if (replace == null) {
                break missingId;
            }

            id = R.id.replace_text;
            TextView replaceText = ViewBindings.findChildViewById(rootView, id);
            if (replaceText == null) {
                break missingId;
            }

            id = R.id.shou_suo;
            EditText shouSuo = ViewBindings.findChildViewById(rootView, id);
            if (shouSuo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException instead of
            // the missing-view error.
            return new FragmentProjectDeviceBinding((LinearLayout) rootView, replace, replaceText,
                    shouSuo, titleBar);
        }
        // Reached only through a break, so id is the id of the failed lookup, which is resolved to
        // its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
