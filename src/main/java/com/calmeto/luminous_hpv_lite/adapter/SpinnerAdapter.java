/*
 * Feeds a spinner or list with SpinnerBean rows that show a name and mark the selected entry.
 * getView reuses a recycled row when it is given one. The looked-up views are kept in a ViewHolder
 * stored as the row's tag, so findViewById runs only once per inflated row.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.util.SpinnerBean;

import java.util.List;

public class SpinnerAdapter extends BaseAdapter {
    private List<SpinnerBean> list;
    private Context context;

    public SpinnerAdapter(Context context, List<SpinnerBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids only stay with an item while the list order is
        // unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.spiner_item_layout2, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivSelected = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvName.setText(list.get(position).getName());
        // Both branches set color and visibility so a reused row never keeps the previous item's
        // selection look; INVISIBLE keeps the icon's space so names stay aligned.
        if (list.get(position).isSelect()) {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.calmeto_green_primary50));
            holder.ivSelected.setVisibility(View.VISIBLE);
        } else {
            holder.tvName.setTextColor(context.getResources().getColor(R.color.color_43474E));
            holder.ivSelected.setVisibility(View.INVISIBLE);
        }
        return convertView;
    }

    private class ViewHolder {
        private TextView tvName;
        private ImageView ivSelected;
    }
}
