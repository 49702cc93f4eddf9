package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.databinding.ItemSpinnerWindowLayoutBinding;
import com.calmeto.luminous_hpv_lite.databinding.PopSpinnerWindowLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down list of filter rows (Popbean) under a filter bar. The current row is marked; with
 * showCheck the mark is a tick beside the name, otherwise only the name's colour.
 */
public class SpinnerPopwindow<T> extends PopupWindow {
    private final Context mContext;
    private final List<T> mList = new ArrayList<>();
    private final boolean showCheck;
    private final PopSpinnerWindowLayoutBinding binding;
    private final ListAdapter adapter = new ListAdapter();
    private AdapterView.OnItemClickListener onItemClickListener;
    private int currentItem = -1;

    public SpinnerPopwindow(Context context, List<T> list, boolean showCheck) {
        this(context, list, null, showCheck);
    }

    public SpinnerPopwindow(Context context, List<T> list, AdapterView.OnItemClickListener listener, boolean showCheck) {
        super(context);
        mContext = context;
        this.showCheck = showCheck;
        if (list != null) {
            mList.addAll(list);
        }
        binding = PopSpinnerWindowLayoutBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        binding.listview.setAdapter(adapter);
        setOnItemClickListener(listener);
        // A tap outside the rows (the translucent area) closes the list.
        binding.getRoot().setOnClickListener(v -> dismiss());
    }

    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        onItemClickListener = listener;
        binding.listview.setOnItemClickListener(listener);
    }

    public void setCurrentItem(int position) {
        currentItem = position;
        adapter.notifyDataSetChanged();
    }

    // Marks the row whose name is the given text (the filter's current label).
    public void setCurrentItem(String name) {
        for (int i = 0; i < mList.size(); i++) {
            T t = mList.get(i);
            if (t instanceof Popbean && ((Popbean) t).getName() != null && ((Popbean) t).getName().equals(name)) {
                setCurrentItem(i);
                return;
            }
        }
    }

    public void setData(List<T> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    private class ListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mList.size();
        }

        @Override
        public Object getItem(int position) {
            return mList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ItemSpinnerWindowLayoutBinding item = convertView == null
                    ? ItemSpinnerWindowLayoutBinding.inflate(LayoutInflater.from(mContext), parent, false)
                    : ItemSpinnerWindowLayoutBinding.bind(convertView);
            T t = mList.get(position);
            item.tvName.setText(t instanceof Popbean ? ((Popbean) t).getName() : String.valueOf(t));
            boolean selected = position == currentItem;
            item.tvName.setTextColor(ContextCompat.getColor(mContext,
                    selected ? R.color.calmeto_green_primary50 : R.color.color_43474E));
            item.ivSelected.setVisibility(showCheck && selected ? View.VISIBLE : View.GONE);
            return item.getRoot();
        }
    }
}
