/*
 * A popup whose content is a list view backed by an inner adapter that reads the shared list and
 * currentItem fields. setData and setCurrentItem change those fields and then ask the adapter to
 * redraw. Each row shows its entry's name; the current row is marked selected and, when showTick
 * is true, also shows its tick image. Taps go straight to the list view's click listener, which
 * can be passed to the constructor or replaced later.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.calmeto.luminous_hpv_lite.R;

import java.util.List;

/**
 * Drop-down list of filter entries under a view. The current entry is marked (its tick shown when
 * showTick is set); a tap goes to the caller's listener.
 */
public class SpinnerPopwindow<T extends Popbean> extends PopupWindow {
    private final LayoutInflater inflater;
    private final boolean showTick;
    private List<T> list;
    /**
     * Index of the marked row. It starts at 0, so the first row is marked until another one is
     * chosen.
     */
    private int currentItem;
    private ListView listView;
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // A null list shows an empty popup instead of failing.
            return list == null ? 0 : list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses the recycled row when one is given and inflates a new one only otherwise. The
            // text, the selected state and the tick visibility are all set below, so a reused row
            // shows no stale state.
            View view = convertView != null ? convertView : inflater.inflate(R.layout.item_spinner_window_layout, parent, false);
            ((TextView) view.findViewById(R.id.tv_name)).setText(list.get(position).getName());
            // The selected state lets the row's text styling mark the current entry.
            view.findViewById(R.id.tv_name).setSelected(position == currentItem);
            ImageView tick = view.findViewById(R.id.iv_selected);
            tick.setVisibility(showTick && position == currentItem ? View.VISIBLE : View.GONE);
            return view;
        }
    };

    public SpinnerPopwindow(Context context, List<T> list, boolean showTick) {
        // No listener is given here, so taps do nothing until setOnItemClickListener is called.
        this(context, list, null, showTick, true);
    }

    public SpinnerPopwindow(Context context, List<T> list, AdapterView.OnItemClickListener listener, boolean showTick) {
        this(context, list, listener, showTick, true);
    }

    public SpinnerPopwindow(Context context, List<T> list, AdapterView.OnItemClickListener listener, boolean showTick, boolean focusable) {
        super(context);
        this.inflater = LayoutInflater.from(context);
        this.list = list;
        this.showTick = showTick;
        // The view is inflated with no parent because the popup itself hosts it as its content.
        View view = inflater.inflate(R.layout.pop_spinner_window_layout, null);
        listView = view.findViewById(R.id.listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(listener);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The shorter constructors pass true. Outside touches are delivered to the popup so that a
        // tap elsewhere can dismiss it.
        setFocusable(focusable);
        setOutsideTouchable(true);
    }

    public void setData(List<T> list) {
        // Only the reference is replaced; currentItem is kept, so it may point at a different
        // entry in the new list.
        this.list = list;
        adapter.notifyDataSetChanged();
    }

    public void setCurrentItem(int currentItem) {
        this.currentItem = currentItem;
        adapter.notifyDataSetChanged();
    }

    /** Picks the entry whose name is the given text (the filter's current label). */
    public void setCurrentItem(String name) {
        // A linear search that skips null names. An unknown name or a null list leaves the current
        // item unchanged, and with duplicate names the first match wins.
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getName() != null && list.get(i).getName().equals(name)) {
                setCurrentItem(i);
                return;
            }
        }
    }

    /**
     * Reads the listener back from the list view, so it returns whichever listener the constructor
     * or the setter set last.
     */
    public AdapterView.OnItemClickListener getOnItemClickListener() {
        return listView.getOnItemClickListener();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }
}
