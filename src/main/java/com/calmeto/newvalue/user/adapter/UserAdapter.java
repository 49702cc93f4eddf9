/*
 * Drives a letter-indexed country list through the country-picker library's PyAdapter. The
 * library's grouped rows are split into letter headers and country rows. Each kind gets its own
 * inflated layout and binder, so every entity handed to onBindHolder must be a Country. The
 * ViewHolder VH caches the flag, name and code views of each country row.
 */
package com.calmeto.newvalue.user.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.util.Country;
import com.luminous.HPVLite.R;
import com.sahooz.library.countrypicker.LetterHolder;
import com.sahooz.library.countrypicker.PyAdapter;
import com.sahooz.library.countrypicker.PyEntity;

import java.util.List;

public class UserAdapter extends PyAdapter<RecyclerView.ViewHolder> {
    private Activity activity;

    public UserAdapter(Activity activity, List<? extends PyEntity> list) {
        // Hands the entity list to PyAdapter, with '#' as the library's special index character.
        super(list, '#');
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateLetterHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated from the activity's inflater against the parent, without attaching
        // them. RecyclerView attaches the views itself.
        return new LetterHolder(activity.getLayoutInflater().inflate(R.layout.item_pick_letter, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new VH(activity.getLayoutInflater().inflate(R.layout.item_pick_country_large_padding, parent, false));
    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, PyEntity entity, int position) {
        VH vh = (VH) holder;
        // The cast succeeds only if the list passed to the constructor holds Country objects.
        Country country = (Country) entity;
        vh.ivFlag.setImageResource(country.flag);
        vh.tvName.setText(country.translate);
        // The dial code is prefixed with a plus sign, so code 91 shows as "+91".
        vh.tvCode.setText("+" + country.code);
    }

    @Override
    public void onBindLetterHolder(RecyclerView.ViewHolder holder, LetterEntity entity, int position) {
        LetterHolder h = (LetterHolder) holder;
        // Header letters are always shown uppercase, so "a" displays as "A".
        h.textView.setText(entity.letter.toUpperCase());
    }

    class VH extends RecyclerView.ViewHolder {
        ImageView ivFlag;
        TextView tvName;
        TextView tvCode;

        VH(View itemView) {
            super(itemView);
            ivFlag = itemView.findViewById(R.id.iv_flag);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCode = itemView.findViewById(R.id.tv_code);
        }
    }
}
