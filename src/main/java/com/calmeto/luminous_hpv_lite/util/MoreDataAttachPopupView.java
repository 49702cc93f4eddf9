/*
 * Attach-style popup that lists strings in a RecyclerView, using the pop_more layout, and forwards
 * item taps to an optional listener.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.MoreDataListAdapter;
import com.lxj.xpopup.core.AttachPopupView;

import java.util.ArrayList;
import java.util.List;

public class MoreDataAttachPopupView extends AttachPopupView {
    /**
     * Starts as an empty list; the three-argument constructor replaces it with the caller's list,
     * which may be null.
     */
    private List<String> data = new ArrayList<>();
    private Context context;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public MoreDataAttachPopupView(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public MoreDataAttachPopupView(@NonNull Context context, OnItemClickListener onItemClickListener) {
        super(context);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    public MoreDataAttachPopupView(@NonNull Context context, List<String> data, OnItemClickListener onItemClickListener) {
        super(context);
        this.data = data;
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_more;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The pop_more layout returned by getImplLayoutId must contain recycler_view for this
        // lookup to find it.
        recyclerView = findViewById(R.id.recycler_view);

        // Copying into a fresh list means a null or empty data field yields an empty list, and
        // later changes to the caller's list aren't shown.
        List<String> listData = new ArrayList<>();

        if (data != null && data.size() > 0) {
            listData.addAll(data);
        }
        MoreDataListAdapter adapter = new MoreDataListAdapter(listData);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Without a listener, taps on items have no handler here.
        if (onItemClickListener != null){
            adapter.setOnItemClickListener(onItemClickListener);
        }
    }
}
