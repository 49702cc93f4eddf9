/*
 * Feeds the solution carousel, where each HomePageSolutionData item becomes a page holding one
 * ImageView. On the first bind, Glide loads the item's drawable resource with rounded corners of
 * roundingRadius pixels, and the result is stored back on the data item. Later binds of that item
 * find the stored drawable and show it directly instead of loading again.
 */
package com.calmeto.luminous_hpv_lite.homepage.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.HomePageSolutionData;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class SolutionBannerAdapter extends BannerAdapter<HomePageSolutionData, SolutionBannerAdapter.BannerViewHolder> {
    private final Context context;
    /**
     * Corner radius in pixels for RoundedCorners; the caller converts it from dp before passing it
     * in.
     */
    private final int roundingRadius;

    public SolutionBannerAdapter(Context context, List<HomePageSolutionData> datas, int roundingRadius) {
        super(datas);
        this.context = context;
        this.roundingRadius = roundingRadius;
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent leaves the view without the XML layout params, so the next
        // line sets MATCH_PARENT on both axes to make each page fill the carousel.
        ConstraintLayout constraintLayout = LayoutInflater.from(context).inflate(R.layout.item_home_solution, null).findViewById(R.id.cl_solution);
        constraintLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new SolutionBannerAdapter.BannerViewHolder(constraintLayout);
    }

    @Override
    public void onBindView(SolutionBannerAdapter.BannerViewHolder holder, HomePageSolutionData data, int position, int size) {
        if (data.getSolutionDrawable() != null) {
            holder.ivSolution.setImageDrawable(data.getSolutionDrawable());
        } else {
            // skipMemoryCache(true) keeps Glide's memory cache out of this load; the drawable
            // stored on the data item serves as the cache instead.
            Glide.with(context).asDrawable().load(ContextCompat.getDrawable(context, data.getSolutionImg())).transform(new RoundedCorners(roundingRadius)).skipMemoryCache(true).into(new CustomTarget<Drawable>() {
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    holder.ivSolution.setImageDrawable(resource);
                    // Storing the result sends later binds of this item down the first branch.
                    data.setSolutionDrawable(resource);
                }
            });
        }

    }

    static class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView ivSolution;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            this.ivSolution = view.findViewById(R.id.iv_solution);
        }
    }
}
