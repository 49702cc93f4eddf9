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
 * A view binding class for the layout file {@link R.layout#project_warning_adapter_layout}.
 */
public final class ProjectWarningAdapterLayoutBinding implements ViewBinding {
    /**
     * Same view that was passed to bind; getRoot returns this exact instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The view ID value: {@link R.id#chu_li_text}. */
    @NonNull public final TextView chuLiText;

    /** The view ID value: {@link R.id#device_name}. */
    @NonNull public final TextView deviceName;

    /** The view ID value: {@link R.id#tx_warning_miao}. */
    @NonNull public final TextView txWarningMiao;

    /** The view ID value: {@link R.id#tx_warning_name}. */
    @NonNull public final TextView txWarningName;

    /** The view ID value: {@link R.id#tx_warning_type}. */
    @NonNull public final TextView txWarningType;

    /** The view ID value: {@link R.id#warning_btn}. */
    @NonNull public final TextView warningBtn;

    /** The view ID value: {@link R.id#warning_icon}. */
    @NonNull public final ImageView warningIcon;

    /** The view ID value: {@link R.id#warning_miao_su}. */
    @NonNull public final TextView warningMiaoSu;

    /** The view ID value: {@link R.id#warning_name}. */
    @NonNull public final TextView warningName;

    /** The view ID value: {@link R.id#warning_time}. */
    @NonNull public final TextView warningTime;

    /** The view ID value: {@link R.id#warning_type}. */
    @NonNull public final TextView warningType;

    /**
     * Ten of the eleven views are TextViews and are passed positionally. Swapping any two in the
     * call from bind would compile silently and bind the wrong views.
     */
    private ProjectWarningAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView chuLiText, @NonNull TextView deviceName,
            @NonNull TextView txWarningMiao, @NonNull TextView txWarningName,
            @NonNull TextView txWarningType, @NonNull TextView warningBtn,
            @NonNull ImageView warningIcon, @NonNull TextView warningMiaoSu,
            @NonNull TextView warningName, @NonNull TextView warningTime,
            @NonNull TextView warningType) {
        this.rootView = rootView;
        this.chuLiText = chuLiText;
        this.deviceName = deviceName;
        this.txWarningMiao = txWarningMiao;
        this.txWarningName = txWarningName;
        this.txWarningType = txWarningType;
        this.warningBtn = warningBtn;
        this.warningIcon = warningIcon;
        this.warningMiaoSu = warningMiaoSu;
        this.warningName = warningName;
        this.warningTime = warningTime;
        this.warningType = warningType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#project_warning_adapter_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link ProjectWarningAdapterLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static ProjectWarningAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's XML layout params are not resolved against a container, and the
        // view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#project_warning_adapter_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link ProjectWarningAdapterLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static ProjectWarningAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the parent only serves to build layout params. When
        // attachToParent is true, addView below attaches the root, and a null parent throws a
        // NullPointerException there.
        View root = inflater.inflate(R.layout.project_warning_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#project_warning_adapter_layout}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link ProjectWarningAdapterLayoutBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static ProjectWarningAdapterLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            // Lookups follow field order. If several views are missing, the message names only the
            // first one checked.
            id = R.id.chu_li_text;
            TextView chuLiText = ViewBindings.findChildViewById(rootView, id);
            if (chuLiText == null) {
                break missingId;
            }

            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.tx_warning_miao;
            TextView txWarningMiao = ViewBindings.findChildViewById(rootView, id);
            if (txWarningMiao == null) {
                break missingId;
            }

            id = R.id.tx_warning_name;
            TextView txWarningName = ViewBindings.findChildViewById(rootView, id);
            if (txWarningName == null) {
                break missingId;
            }

            id = R.id.tx_warning_type;
            TextView txWarningType = ViewBindings.findChildViewById(rootView, id);
            if (txWarningType == null) {
                break missingId;
            }

            id = R.id.warning_btn;
            // warning_btn must be a TextView (or subclass) in the layout. Any other class under
            // this ID throws ClassCastException on assignment.
            TextView warningBtn = ViewBindings.findChildViewById(rootView, id);
            if (warningBtn == null) {
                break missingId;
            }

            id = R.id.warning_icon;
            // The only ImageView in this layout; the same rule applies, so an ID reused on another
            // view type fails here.
            ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
            if (warningIcon == null) {
                break missingId;
            }

            id = R.id.warning_miao_su;
            TextView warningMiaoSu = ViewBindings.findChildViewById(rootView, id);
            if (warningMiaoSu == null) {
                break missingId;
            }

            id = R.id.warning_name;
            TextView warningName = ViewBindings.findChildViewById(rootView, id);
            if (warningName == null) {
                break missingId;
            }

            id = R.id.warning_time;
            TextView warningTime = ViewBindings.findChildViewById(rootView, id);
            if (warningTime == null) {
                break missingId;
            }

            id = R.id.warning_type;
            TextView warningType = ViewBindings.findChildViewById(rootView, id);
            if (warningType == null) {
                break missingId;
            }

            // The root cast follows all eleven lookups, so a non-ConstraintLayout root is reported
            // only after every child is found.
            return new ProjectWarningAdapterLayoutBinding((ConstraintLayout) rootView, chuLiText,
                    deviceName, txWarningMiao, txWarningName, txWarningType, warningBtn,
                    warningIcon, warningMiaoSu, warningName, warningTime, warningType);
        }
        // id still holds the ID of the lookup that returned null, and its resource name goes into
        // the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
