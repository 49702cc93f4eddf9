/*
 * Shows a full-width drop-down list of device brands as a plain PopupWindow and lets the user pick
 * one. Picking an item marks it as the only selected brand in the caller's list, redraws the rows,
 * passes that brand to the listener and closes the popup. A tap outside the window or on the root
 * layout also closes it without a choice.
 */
package com.calmeto.localmode.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.selector.adapter.BrandSelectAdapter;
import com.selrivia.datalibrary.DeviceBrandList;

import java.util.ArrayList;

public class DeviceBrandSelectPop extends PopupWindow {
    private Context context;
    /**
     * Held by reference, so selection flags set here remain on the caller's items.
     */
    private ArrayList<DeviceBrandList.DeviceBrand> list;
    private BrandSelectListener listener;

    public DeviceBrandSelectPop(Context context, ArrayList<DeviceBrandList.DeviceBrand> list, BrandSelectListener listener) {
        super(context);
        this.context = context;
        this.list = list;
        this.listener = listener;
        init();
    }

    private void init() {
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.color_translucence3));
        setElevation(1.0f);
        setOutsideTouchable(true);
        // Focusable together with outside-touchable lets a tap outside the window or the back key
        // dismiss it.
        setFocusable(true);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_device_brand_select, null);
        RecyclerView rvBrand = view.findViewById(R.id.rv_brand);
        BrandSelectAdapter adapter = new BrandSelectAdapter(R.layout.item_device_brand, list, context);
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            // With no listener nothing changes: the selection flags stay as they were and the
            // popup stays open.
            if (position < list.size() && listener != null) {
                // Clears every flag first so only one brand is marked. For example, choosing row 2
                // after row 0 leaves only row 2 set.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelect(false);
                }
                list.get(position).setSelect(true);
                adapter.notifyDataSetChanged();
                listener.onListener(list.get(position));
                dismiss();
            }
        });
        rvBrand.setAdapter(adapter);
        view.findViewById(R.id.ll_root).setOnClickListener(v -> {
            dismiss();
        });

        setContentView(view);
    }

    public interface BrandSelectListener {
        void onListener(DeviceBrandList.DeviceBrand brand);
    }
}
