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
 * A view binding class for the layout file {@link R.layout#project_manager_adapter_layout}.
 */
public final class ProjectManagerAdapterLayoutBinding implements ViewBinding {
    /**
     * Same view that was passed to bind; getRoot returns this exact instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /** The view ID value: {@link R.id#address}. */
    @NonNull public final TextView address;

    /** The view ID value: {@link R.id#dao_hang}. */
    @NonNull public final TextView daoHang;

    /** The view ID value: {@link R.id#dao_hang_icon}. */
    @NonNull public final ImageView daoHangIcon;

    /** The view ID value: {@link R.id#di_zhi_icon}. */
    @NonNull public final ImageView diZhiIcon;

    /** The view ID value: {@link R.id#gu_zhang}. */
    @NonNull public final TextView guZhang;

    /** The view ID value: {@link R.id#gu_zhang_num}. */
    @NonNull public final TextView guZhangNum;

    /** The view ID value: {@link R.id#project_icon}. */
    @NonNull public final ImageView projectIcon;

    /** The view ID value: {@link R.id#project_name}. */
    @NonNull public final TextView projectName;

    /** The view ID value: {@link R.id#project_num}. */
    @NonNull public final TextView projectNum;

    /** The view ID value: {@link R.id#zai_xian}. */
    @NonNull public final TextView zaiXian;

    /** The view ID value: {@link R.id#zai_xian_num}. */
    @NonNull public final TextView zaiXianNum;

    /**
     * Eleven positional arguments, most of them TextView. Reordering the call in bind would
     * compile yet wire fields to the wrong views.
     */
    private ProjectManagerAdapterLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView address, @NonNull TextView daoHang, @NonNull ImageView daoHangIcon,
            @NonNull ImageView diZhiIcon, @NonNull TextView guZhang, @NonNull TextView guZhangNum,
            @NonNull ImageView projectIcon, @NonNull TextView projectName,
            @NonNull TextView projectNum, @NonNull TextView zaiXian,
            @NonNull TextView zaiXianNum) {
        this.rootView = rootView;
        this.address = address;
        this.daoHang = daoHang;
        this.daoHangIcon = daoHangIcon;
        this.diZhiIcon = diZhiIcon;
        this.guZhang = guZhang;
        this.guZhangNum = guZhangNum;
        this.projectIcon = projectIcon;
        this.projectName = projectName;
        this.projectNum = projectNum;
        this.zaiXian = zaiXian;
        this.zaiXianNum = zaiXianNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#project_manager_adapter_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @return a new {@link ProjectManagerAdapterLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static ProjectManagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params come only from the XML, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflate a new instance of the layout file associated with an expected resource identifier ID,
     * {@link R.layout#project_manager_adapter_layout}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param parent The root ViewGroup to adopt the inflated view. Optionally can be {@code null}.
     * @param attachToParent Whether the inflated view should be adopted by the {@code parent}.
     * @return a new {@link ProjectManagerAdapterLayoutBinding} bound to the inflated view.
     */
    @NonNull
    public static ProjectManagerAdapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, while a non-null parent still supplies
        // the root's layout params. addView below attaches on request and throws a
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.project_manager_adapter_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind an existing view hierarchy to an instance of the layout file associated
     * with an expected resource identifier ID, {@link R.layout#project_manager_adapter_layout}.
     *
     * @param rootView The view hierarchy tree root. Cannot be {@code null}.
     * @return a new {@link ProjectManagerAdapterLayoutBinding} bound to {@code rootView}.
     * @throws NullPointerException if any views not belonging to the expected layout
     * file were not found.
     */
    @NonNull
    public static ProjectManagerAdapterLayoutBinding bind(@NonNull View rootView) {
        // A missing view breaks out to the shared error path below with its ID.
        int id;
        missingId: {
            // Every view in this list is required. Lookups follow field order, and the first
            // missing one is the one reported.
            id = R.id.address;
            TextView address = ViewBindings.findChildViewById(rootView, id);
            if (address == null) {
                break missingId;
            }

            id = R.id.dao_hang;
            TextView daoHang = ViewBindings.findChildViewById(rootView, id);
            if (daoHang == null) {
                break missingId;
            }

            id = R.id.dao_hang_icon;
            // Assigned as an ImageView. If the layout puts a different view class under this ID,
            // this line throws ClassCastException.
            ImageView daoHangIcon = ViewBindings.findChildViewById(rootView, id);
            if (daoHangIcon == null) {
                break missingId;
            }

            id = R.id.di_zhi_icon;
            ImageView diZhiIcon = ViewBindings.findChildViewById(rootView, id);
            if (diZhiIcon == null) {
                break missingId;
            }

            id = R.id.gu_zhang;
            TextView guZhang = ViewBindings.findChildViewById(rootView, id);
            if (guZhang == null) {
                break missingId;
            }

            id = R.id.gu_zhang_num;
            // Each name/number pair is looked up separately. Having one without the other still
            // fails bind.
            TextView guZhangNum = ViewBindings.findChildViewById(rootView, id);
            if (guZhangNum == null) {
                break missingId;
            }

            id = R.id.project_icon;
            ImageView projectIcon = ViewBindings.findChildViewById(rootView, id);
            if (projectIcon == null) {
                break missingId;
            }

            id = R.id.project_name;
            TextView projectName = ViewBindings.findChildViewById(rootView, id);
            if (projectName == null) {
                break missingId;
            }

            id = R.id.project_num;
            TextView projectNum = ViewBindings.findChildViewById(rootView, id);
            if (projectNum == null) {
                break missingId;
            }

            id = R.id.zai_xian;
            TextView zaiXian = ViewBindings.findChildViewById(rootView, id);
            if (zaiXian == null) {
                break missingId;
            }

            id = R.id.zai_xian_num;
            TextView zaiXianNum = ViewBindings.findChildViewById(rootView, id);
            if (zaiXianNum == null) {
                break missingId;
            }

            // The root cast comes after all eleven lookups, so a wrong root type surfaces only
            // when every child was found.
            return new ProjectManagerAdapterLayoutBinding((ConstraintLayout) rootView, address,
                    daoHang, daoHangIcon, diZhiIcon, guZhang, guZhangNum, projectIcon, projectName,
                    projectNum, zaiXian, zaiXianNum);
        }
        // id is the ID of the lookup that returned null, so the message names the first absent
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
