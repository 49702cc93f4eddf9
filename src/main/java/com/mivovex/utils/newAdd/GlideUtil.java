/*
 * Loads images into ImageViews through Glide from a URL, a resource id or a Drawable, optionally
 * with a placeholder, and plays GIF resources with a chosen loop count. Each call builds one Glide
 * request and hands it the view as its target, which replaces any request that view had before.
 */
package com.mivovex.utils.newAdd;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideUtil {

    public static void loadImage(ImageView imageView, String url) {
        // Glide.with(imageView) ties the request to the lifecycle of the screen holding the view,
        // so the load stops when that screen goes away.
        Glide.with(imageView).load(url).into(imageView);
    }

    public static void loadImage(ImageView imageView, Integer resId) {
        Glide.with(imageView).load(resId).into(imageView);
    }

    public static void loadImage(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    /**
     * The placeholder shows while loading and stays when the image can't be had.
     */
    public static void loadImage(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Plays a GIF resource; loopCount 0 repeats it for ever, n plays it n times.
     */
    public static void loadImageGif(Context context, ImageView imageView, int res, int loopCount) {
        // Here the request follows the given context's lifecycle rather than the view's; asGif
        // makes the result a GifDrawable, whose loop count can be set.
        Glide.with(context).asGif().load(res).listener(new RequestListener<GifDrawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                // Returning false lets Glide carry on with its usual failure handling for the
                // target.
                return false;
            }

            @Override
            public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                // This runs before Glide hands the drawable to the view, so the count is already
                // set when playback starts.
                resource.setLoopCount(loopCount == 0 ? GifDrawable.LOOP_FOREVER : loopCount);
                // false lets Glide still put the drawable into imageView; returning true would
                // leave that to this listener.
                return false;
            }
        }).into(imageView);
    }
}
