// Stand-in for XPopup's com.lxj.xpopup.impl.BottomListPopupView (what Builder.asBottomList shows): a title and
// a list of rows; tapping a row hands its position and text to the OnSelectListener and closes the popup. With a
// bound layout it fills that layout's recyclerView/tv_title and wires tv_cancel.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;

public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private final CharSequence title;
    private final String[] data;
    private final int[] iconIds;
    private final int checkedPosition;
    private final OnSelectListener listener;

    public BottomListPopupView(Context context, int bindLayoutId, int bindItemLayoutId, CharSequence title,
                               String[] data, int[] iconIds, int checkedPosition, OnSelectListener listener) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    private int id(String name) {
        return getResources().getIdentifier(name, "id", getContext().getPackageName());
    }

    @Override
    protected void onCreate() {
        RecyclerView list;
        TextView tvTitle;
        if (bindLayoutId != 0) {
            list = findViewById(id("recyclerView"));
            tvTitle = findViewById(id("tv_title"));
            View cancel = findViewById(id("tv_cancel"));
            if (cancel != null) {
                cancel.setOnClickListener(v -> dismiss());
            }
        } else {
            // Without a bound layout this builds only a white column of title and rows, with no
            // cancel row, unlike XPopup's built-in list layout.
            LinearLayout column = new LinearLayout(getContext());
            column.setOrientation(LinearLayout.VERTICAL);
            column.setBackgroundColor(0xFFFFFFFF);
            addView(column);
            tvTitle = new TextView(getContext());
            column.addView(tvTitle);
            list = new VerticalRecyclerView(getContext());
            column.addView(list);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View row = bindItemLayoutId != 0
                        ? inflate(parent.getContext(), bindItemLayoutId, null) : new TextView(parent.getContext());
                row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                View row = holder.itemView;
                TextView text = row instanceof TextView ? (TextView) row : row.findViewById(id("tv_text"));
                if (text != null) {
                    text.setText(data[position]);
                    // Icons go on the text's start edge; XPopup's rows show them in a separate
                    // iv_image view, which this stub never looks up.
                    if (iconIds != null && position < iconIds.length) {
                        text.setCompoundDrawablesRelativeWithIntrinsicBounds(iconIds[position], 0, 0, 0);
                    }
                }
                // The checked row is only marked selected; XPopup also shows a check mark and
                // recolours its text.
                row.setSelected(position == checkedPosition);
                row.setOnClickListener(v -> {
                    int at = holder.getAdapterPosition();
                    if (listener != null) {
                        listener.onSelect(at, data[at]);
                    }
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                return data == null ? 0 : data.length;
            }
        });
    }
}
