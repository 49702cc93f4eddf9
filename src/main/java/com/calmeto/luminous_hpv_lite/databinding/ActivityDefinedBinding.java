/*
 * Binds the activity_defined layout: a FrameLayout root plus nine required children, namely four
 * ImageViews, a TextView, two LinearLayouts, a Button and an inner FrameLayout. Inflation passes
 * through bind, which resolves each child by id and either builds the binding or fails on the
 * first child it cannot find. All references are final and set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;

public final class ActivityDefinedBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView backImg;

    @NonNull
    public final ImageView flushBtn;

    @NonNull
    public final ImageView imgBtn;

    @NonNull
    public final TextView imgTv;

    @NonNull
    public final LinearLayout llFlushBtn;

    @NonNull
    public final LinearLayout llImgBtn;

    @NonNull
    public final Button manualInputBtn;

    @NonNull
    public final FrameLayout rim;

    @NonNull
    public final ImageView scanArea;

    /**
     * Private, so instances come only from bind, which has already checked every argument against
     * null.
     */
    private ActivityDefinedBinding(@NonNull FrameLayout rootView, @NonNull ImageView backImg,
            @NonNull ImageView flushBtn, @NonNull ImageView imgBtn, @NonNull TextView imgTv,
            @NonNull LinearLayout llFlushBtn, @NonNull LinearLayout llImgBtn,
            @NonNull Button manualInputBtn, @NonNull FrameLayout rim, @NonNull ImageView scanArea) {
        this.rootView = rootView;
        this.backImg = backImg;
        this.flushBtn = flushBtn;
        this.imgBtn = imgBtn;
        this.imgTv = imgTv;
        this.llFlushBtn = llFlushBtn;
        this.llImgBtn = llImgBtn;
        this.manualInputBtn = manualInputBtn;
        this.rim = rim;
        this.scanArea = scanArea;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a parent, so the root gets no parent-derived layout
        // params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDefinedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attachment happens in the next step when
        // requested, and that step requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_defined, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDefinedBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one is reported by its id.
        int id;
        // The labelled block lets any failed lookup break out with id still holding the id that
        // failed, so control reaches the error path after the block. The return inside is the only
        // way to skip that path.
        missingId: {
            id = R.id.back_img;
            // findChildViewById searches below rootView, so a null here means the layout has no
            // view with this id.
            ImageView backImg = ViewBindings.findChildViewById(rootView, id);
            if (backImg == null) {
                break missingId;
            }

            id = R.id.flush_btn;
            ImageView flushBtn = ViewBindings.findChildViewById(rootView, id);
            if (flushBtn == null) {
                break missingId;
            }

            id = R.id.img_btn;
            ImageView imgBtn = ViewBindings.findChildViewById(rootView, id);
            if (imgBtn == null) {
                break missingId;
            }

            id = R.id.img_tv;
            TextView imgTv = ViewBindings.findChildViewById(rootView, id);
            if (imgTv == null) {
                break missingId;
            }

            id = R.id.ll_flush_btn;
            LinearLayout llFlushBtn = ViewBindings.findChildViewById(rootView, id);
            if (llFlushBtn == null) {
                break missingId;
            }

            id = R.id.ll_img_btn;
            LinearLayout llImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (llImgBtn == null) {
                break missingId;
            }

            id = R.id.manual_inputBtn;
            Button manualInputBtn = ViewBindings.findChildViewById(rootView, id);
            if (manualInputBtn == null) {
                break missingId;
            }

            id = R.id.rim;
            FrameLayout rim = ViewBindings.findChildViewById(rootView, id);
            if (rim == null) {
                break missingId;
            }

            id = R.id.scan_area;
            ImageView scanArea = ViewBindings.findChildViewById(rootView, id);
            if (scanArea == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a FrameLayout; any other type
            // raises ClassCastException.
            return new ActivityDefinedBinding((FrameLayout) rootView, backImg, flushBtn, imgBtn,
                    imgTv, llFlushBtn, llImgBtn, manualInputBtn, rim, scanArea);
        }
        // getResourceName turns the int id into its full resource name, for example
        // package:id/scan_area, so the message names the first view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
