/*
 * Shows one page of a two-column picker: DeviceType rows on the left and DeviceStorage rows on the
 * right, each driven by an adapter over a list this fragment owns. The host fills the lists with
 * setDeviceLeftData and setDeviceRightData, before or after the view exists; showData touches
 * views only once ButterKnife has bound them. Tapping a left row marks it as the only selected
 * type and reports its position through TypeIndexListener, so the host can supply that type's
 * items for the right column.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.DeviceSelectionLeftAdapter;
import com.calmeto.luminous_hpv_lite.adapter.DeviceSelectionRightAdapter;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.DeviceTypeList;

import java.util.ArrayList;
import java.util.List;

/**
 * One industry page of the product picker: device types on the left (a tap reports the index to
 * the host), the products of the chosen type on the right.
 */
public class DeviceSelectionFragment extends Fragment {
    @BindView(R.id.rv_device)
    RecyclerView deviceRecycler;
    @BindView(R.id.rv_brand)
    RecyclerView brandRecycler;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.ll_device)
    LinearLayout llDeviceType;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ll_dev_item_no_data)
    LinearLayout llItemNoData;

    /**
     * These final lists are handed to the adapters at construction, and the setters clear and
     * refill them in place before calling showData.
     */
    private final List<DeviceTypeList.DeviceType> types = new ArrayList<>();
    private final List<DeviceStorageList.DeviceStorage> products = new ArrayList<>();
    private final DeviceSelectionLeftAdapter leftAdapter = new DeviceSelectionLeftAdapter(types);
    private final DeviceSelectionRightAdapter rightAdapter = new DeviceSelectionRightAdapter(products);
    private TypeIndexListener typeIndexListener;
    private String typeName;

    public void setTypeIndexListener(TypeIndexListener listener) {
        typeIndexListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_selection, container, false);
        ButterKnife.bind(this, view);
        deviceRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        deviceRecycler.setAdapter(leftAdapter);
        brandRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        brandRecycler.setAdapter(rightAdapter);
        leftAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Selection is exclusive: every type's flag is rewritten, so only the tapped position
            // ends up selected.
            for (int i = 0; i < types.size(); i++) {
                types.get(i).setSelected(i == position);
            }
            leftAdapter.notifyDataSetChanged();
            if (typeIndexListener != null) {
                typeIndexListener.resultIndex(position);
            }
        });
        showData();
        return view;
    }

    public void setDeviceLeftData(String name, List<DeviceTypeList.DeviceType> list) {
        typeName = name;
        types.clear();
        // list must be non-null here, unlike setDeviceRightData, which treats null as empty.
        types.addAll(list);
        showData();
    }

    public void setDeviceRightData(List<DeviceStorageList.DeviceStorage> list) {
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
        showData();
    }

    private void showData() {
        // brand is null until onCreateView binds the views, so data set earlier is only stored and
        // gets shown when onCreateView calls showData.
        if (brand == null) {
            return;
        }
        brand.setText(typeName);
        // An empty type list hides the left column and shows the no-data panel; the right column's
        // empty panel depends only on products. For example, three types and no products show the
        // types together with the item no-data panel.
        llNoData.setVisibility(types.isEmpty() ? View.VISIBLE : View.GONE);
        llDeviceType.setVisibility(types.isEmpty() ? View.GONE : View.VISIBLE);
        llItemNoData.setVisibility(products.isEmpty() ? View.VISIBLE : View.GONE);
        leftAdapter.notifyDataSetChanged();
        rightAdapter.notifyDataSetChanged();
    }

    public interface TypeIndexListener {
        void resultIndex(int index);
    }
}
