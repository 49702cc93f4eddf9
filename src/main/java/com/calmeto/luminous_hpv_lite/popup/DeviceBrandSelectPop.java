/*
 * Shows a full-width drop-down list of device brands and lets the user pick one. A tap on a row
 * marks only that brand as selected in the caller's list, refreshes the list, passes the brand to
 * the listener and closes the popup. A tap outside the popup, or on the root layout, closes it
 * without a choice.
 */
package com.calmeto.luminous_hpv_lite.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.selector.adapter.BrandSelectAdapter;
import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.datalibrary.DeviceBrandList;

import java.util.ArrayList;

public class DeviceBrandSelectPop extends PopupWindow {
    private Context context;
    private ArrayList<DeviceBrandList.DeviceBrand> list=new ArrayList<>();
    private BrandSelectListener listener;

    public DeviceBrandSelectPop(Context context, ArrayList<DeviceBrandList.DeviceBrand> list, BrandSelectListener listener) {
        super(context);
        this.context = context;
        // The caller's list is stored as is, so the selection flags set on a tap also change the
        // caller's objects.
        this.list = list;
        this.listener=listener;
        init();
    }

    private void init(){
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.color.color_translucence3));
        setElevation(1);
        // Being outside-touchable and focusable lets a tap outside the window dismiss it.
        setOutsideTouchable(true);
        setFocusable(true);
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_device_brand_select,null);
        RecyclerView rvBrand = contentView.findViewById(R.id.rv_brand);
        BrandSelectAdapter adapter = new BrandSelectAdapter(R.layout.item_device_brand,list,context);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // When no listener was given, nothing happens, not even marking the row. Example with
            // three brands and a tap on position 1: every flag is cleared, then only index 1 is
            // set, giving false, true, false.
            if (position<list.size()&&listener!=null){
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
        contentView.findViewById(R.id.ll_root).setOnClickListener(v -> dismiss());
        setContentView(contentView);
    }

    public interface BrandSelectListener{
        void onListener(DeviceBrandList.DeviceBrand deviceBrand);
    }
}
