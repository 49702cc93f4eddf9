/*
 * An image view whose outline is an oval spanning the view's bounds and which clips its drawing to
 * that outline. A square view therefore shows a circle.
 */
package com.calmeto.manager.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view clipped to a circle (an oval when its sides differ).
 */
public class RoundOrCircleImage extends AppCompatImageView {

    public RoundOrCircleImage(Context context) {
        this(context, null);
    }

    public RoundOrCircleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        // Without this the outline would only shape the shadow; clipping is what cuts the image to
        // the oval.
        setClipToOutline(true);
    }
}
