package com.calmeto.luminous_hpv_lite.adapter;

import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView adapter whose subclasses bind their rows after calling up to it. */
public abstract class BaseRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }
}
