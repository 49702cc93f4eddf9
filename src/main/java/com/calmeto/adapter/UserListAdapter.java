/*
 * Feeds a list of user name strings to an adapter view, one row per name, each with a delete icon.
 * getView inflates a row from spinner_layout, writes the name at that position into it, and wires
 * the delete icon to report the same position to the listener given through
 * setDeleteClickListener. The adapter keeps a reference to the caller's list rather than its own
 * copy.
 */
package com.calmeto.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.login.R;

import java.util.List;

public class UserListAdapter extends BaseAdapter {

    private OnDeleteClickListener mDeleteClick;
    private List<String> userNames;
    private Context mContext;


    /**
     * The list is stored as given, so getCount and getItem read whatever the caller's list holds
     * at call time; a null list makes getCount throw.
     */
    public UserListAdapter(List<String> userNames,Context context) {
        this.userNames = userNames;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return userNames.size();
    }

    @Override
    public Object getItem(int position) {
        return userNames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after an item is removed later rows get new ids, which
        // is why hasStableIds reports false.
        return position;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and the recycled convertView is discarded; the
        // null parent means the layout's root layout params are not applied.
        convertView= LayoutInflater.from(mContext).inflate(R.layout.spinner_layout,null);
        if(convertView!=null){
            TextView tvUserName= convertView.findViewById(R.id.tv_user_id);
            tvUserName.setText(userNames.get(position));
        }
        // The lambda captures this row's position; if no listener has been set yet, a tap on the
        // icon does nothing.
        convertView.findViewById(R.id.iv_delete).setOnClickListener(v->{
            if(mDeleteClick!=null)mDeleteClick.onDeleteItemClick(position);
        });
        return convertView;
    }

    public interface OnDeleteClickListener{
        void onDeleteItemClick(int position);
    }

    public void setDeleteClickListener(OnDeleteClickListener listener){
        this.mDeleteClick=listener;
    }

}
