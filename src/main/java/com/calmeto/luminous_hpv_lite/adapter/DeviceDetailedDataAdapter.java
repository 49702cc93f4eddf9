/*
 * Shows a fixed set of title and value pairs as rows, with each row sized to a tenth of the list's
 * height. The title list and the data list are parallel: row i shows myTitle.get(i) beside
 * myData.get(i), and the row count comes from the titles alone. ViewHolder gets its views through
 * ButterKnife when it is constructed.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;

import java.util.List;

public class DeviceDetailedDataAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<String> myTitle;
    private List<String> myData;

    public DeviceDetailedDataAdapter(Context context, List<String> title, List<String> data) {
        this.mContext = context;
        this.myTitle = title;
        this.myData = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.detailed_data_layout, parent, false);
        int height = parent.getHeight();
        ViewHolder viewHolder = new ViewHolder(v);
        // Each row is a tenth of the parent's current height, so ten rows fill it. For example, an
        // 800 px parent gives 80 px rows. A parent that has not been laid out yet reports 0, which
        // gives rows of zero height.
        viewHolder.itemView.getLayoutParams().height = height / 10;
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder yourViewHolder = (ViewHolder) holder;
        if (yourViewHolder != null) {
            yourViewHolder.name.setText(myTitle.get(position));
            // myData must hold at least as many entries as myTitle, or this get throws for the
            // trailing rows.
            yourViewHolder.dian_Ya.setText(myData.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return myTitle.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.dian_ya)
        TextView dian_Ya;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills name and dian_Ya from itemView before the holder is returned, so
            // onBindViewHolder can use them directly.
            ButterKnife.bind(this, itemView);
        }
    }
}
