/*
 * Holds typed references to the activity_pdf_viewer layout: its root ConstraintLayout, also
 * exposed as main, and a PDFView child from the pdfviewer library. bind takes the root by cast and
 * looks up only the PDFView by ID. It throws with that ID's resource name if the PDFView is
 * missing.
 */
package com.calmeto.luminous_hpv_lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.luminous_hpv_lite.R;
import com.github.barteksc.pdfviewer.PDFView;

/**
 * Class containing named references to views from the layout file {@code R.layout.activity_pdf_viewer}.
 */
public final class ActivityPdfViewerBinding implements ViewBinding {
    /**
     * Same object as main; both come from one cast of the bound root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The view with ID main
     */
    @NonNull
    public final ConstraintLayout main;

    /**
     * The view with ID pdfView
     */
    @NonNull
    public final PDFView pdfView;

    /**
     * Receives rootView and main as the same instance when called from bind.
     */
    private ActivityPdfViewerBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout main, @NonNull PDFView pdfView) {
        this.rootView = rootView;
        this.main = main;
        this.pdfView = pdfView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null or addView throws NullPointerException.
     */
    @NonNull
    public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root; attaching is a
        // separate step.
        View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
        // main is the root itself, so it is cast instead of being searched for among the
        // descendants.
        ConstraintLayout main = (ConstraintLayout) rootView;

        int id;
        missingId: {
            id = R.id.pdfView;
            // A null result means no descendant has the pdfView ID; a view of another class would
            // instead fail this cast with ClassCastException.
            PDFView pdfView = (PDFView) ViewBindings.findChildViewById(rootView, id);
            if (pdfView == null) {
                break missingId;
            }

            return new ActivityPdfViewerBinding((ConstraintLayout) rootView, main, pdfView);
        }
        // Only pdfView can reach this point, so the message always names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
