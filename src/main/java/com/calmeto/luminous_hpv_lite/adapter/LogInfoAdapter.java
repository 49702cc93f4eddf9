/*
 * Shows a list of mesh log entries with a plain RecyclerView adapter, one TextView per row. It
 * holds the caller's list itself, so the caller's changes appear after the adapter is notified.
 * The count is zero while the list is null.
 */
package com.calmeto.luminous_hpv_lite.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;
import com.telink.ble.mesh.util.LogInfo;

import java.util.List;

/** A device's log while it is added to the mesh: one "tag -- message" line per entry. */
public class LogInfoAdapter extends BaseRecyclerViewAdapter<LogInfoAdapter.ViewHolder> {
    private final Context mContext;
    private final List<LogInfo> mLogs;

    public LogInfoAdapter(Context context, List<LogInfo> logs) {
        mContext = context;
        mLogs = logs;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_log_info, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base method has an empty body, so this call leaves the row unchanged.
        super.onBindViewHolder(holder, position);
        LogInfo log = mLogs.get(position);
        // For example, tag "prov" and message "start" show as "prov -- start".
        holder.tvLog.setText(log.tag + " -- " + log.logMessage);
    }

    @Override
    public int getItemCount() {
        return mLogs == null ? 0 : mLogs.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvLog;

        ViewHolder(View itemView) {
            super(itemView);
            // The view is looked up once per holder and reused on every rebind.
            tvLog = itemView.findViewById(R.id.tv_log);
        }
    }
}
