/*
 * Shows a list of parameter records in a plain dialog whose icon and title depend on a numeric
 * category. The constructor copies the supplied list. onCreate inflates the layout, fills the
 * header and RecyclerView in initView, then widens the window in setAttribute. Touches outside the
 * dialog do not close it; the close icon dismisses it.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.ElectricQuantityParamAdapter;
import com.selrivia.datalibrary.QuerySPDeviceLastData.QuerySPDeviceLastParam;

import java.util.ArrayList;
import java.util.List;

public class ElectricQuantityParamDialog extends Dialog {

    private Context mContext;
    private ImageView logoView;
    private TextView titleView;
    private ImageView closeView;
    private RecyclerView recyclerView;
    private ElectricQuantityParamAdapter adapter;
    /**
     * The dialog's own list; additions or removals made later to the caller's list do not reach
     * the adapter.
     */
    private List<QuerySPDeviceLastParam> data = new ArrayList<>();
    /**
     * Picks the header: 0 battery, 1 load, 2 power grid, 3 photovoltaic panel; any other value
     * leaves the layout's default icon and title.
     */
    private int type;

    public ElectricQuantityParamDialog(@NonNull Context context, int type, List<QuerySPDeviceLastParam> list) {
        super(context, R.style.CommonDialog);
        this.mContext = context;
        this.type=type;
        if (data.size() != 0)
            data.clear();
        // A null list gives an empty list rather than an error.
        if (list != null)
            data.addAll(list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.electric_quantity_dialog_param);
        // Outside touches are ignored, but the back key can still cancel because the dialog stays
        // cancelable.
        setCanceledOnTouchOutside(false);
        initView();
        // Runs after setContentView, so the window width set here overrides the dialog style.
        setAttribute();
    }


    private void setAttribute() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams param = window.getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int mScreenWidth = dm.widthPixels;
        int mScreenHeight = dm.heightPixels;
        // Width is 80% of the screen: on a 1080-pixel-wide display the dialog is 864 pixels wide,
        // and the height is left as is.
        param.width = (int) (mScreenWidth * 0.8);
        window.setAttributes(param);
        // Dims the activity content behind the dialog.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void initView() {
        logoView=(ImageView) findViewById(R.id.iv_dialog);
        titleView=(TextView) findViewById(R.id.tv_dialog);
        closeView=(ImageView) findViewById(R.id.close_dialog);
        recyclerView=(RecyclerView) findViewById(R.id.rv_dialog);
        switch (type){
            case 0:
                logoView.setImageResource(R.mipmap.icon_discharge_parameter);
                titleView.setText(mContext.getResources().getText(R.string.battery));
                break;
            case 1:
                logoView.setImageResource(R.mipmap.icon_electricity_consumption_parameter);
                titleView.setText(mContext.getResources().getText(R.string.load));
                break;
            case 2:
                logoView.setImageResource(R.mipmap.icon_buying_parameters);
                titleView.setText(mContext.getResources().getText(R.string.power_grid));
                break;
            case 3:
                logoView.setImageResource(R.mipmap.icon_generation_parameter);
                titleView.setText(mContext.getResources().getText(R.string.photovoltaic_panel));
                break;
        }

        // A vertical linear layout stacks one record per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter receives the already-filled list, so every record is shown as soon as the
        // view is created.
        adapter=new ElectricQuantityParamAdapter(data);
        recyclerView.setAdapter(adapter);

        // The close icon is the only in-dialog way to dismiss.
        closeView.setOnClickListener(view -> dismiss());
    }
}
