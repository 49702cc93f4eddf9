/*
 * Shows a centered popup that lists the loads of one CollectorLoad. The user picks one load whose
 * isTrue flag is unset, and pressing yes reports its num through CollectorListener. onCreate binds
 * the views, builds one LoadTagInfo per load, chooses a grid or a horizontal row, and wires item
 * clicks. danSelect keeps only the latest pick highlighted, numPosition remembers that pick's
 * index, and onViewClicked reads numPosition to either dismiss or report. The listener must be set
 * before yes is pressed, or yes does nothing.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.CollectorLoadAdapter;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.CollectorLoad;
import com.selrivia.datalibrary.LoadTagInfo;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectorLoadPopup  extends CenterPopupView {
    private Context context;
    private CollectorLoad loadDat;
    /**
     * One entry per load, in the same order as the adapter positions.
     */
    private List<LoadTagInfo> Countents = new ArrayList<>();
    /**
     * Holds at most one view: the row that is currently highlighted.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Adapter position of the picked load. It stays null until an item is picked, and yes checks
     * for that.
     */
    private Integer numPosition;
    @BindView(R.id.close_icon)
    ImageView closeIcon;
    @BindView(R.id.load_recy)
    RecyclerView loadRecy;
    @BindView(R.id.yes)
    TextView yes;
    public CollectorListener collectorListener;

    public CollectorLoadPopup(Context context, CollectorLoad loadDat) {
        super(context);
        this.context = context;
        this.loadDat = loadDat;

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.collector_load_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // Load numbers run from 1 to load. For load 3 the entries are 1, 2 and 3, each paired with
        // what devAddressStatus holds under that number.
        for (int i = 0; i < loadDat.load; i++) {
            Countents.add(new LoadTagInfo( i + 1, loadDat.devAddressStatus.get(i + 1)));
        }
        // More than five loads wrap into a grid with five columns, so 7 loads give rows of 5 and
        // 2. Five or fewer loads sit in one horizontal row.
        if (loadDat.load > 5) {
            GridLayoutManager layoutManager = new GridLayoutManager(context, 5);
            loadRecy.setLayoutManager(layoutManager);
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
            loadRecy.setLayoutManager(layoutManager);
        }
        CollectorLoadAdapter collectorAdapter = new CollectorLoadAdapter(Countents);
        loadRecy.setAdapter(collectorAdapter);
        collectorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int i) {
                // Entries with isTrue set ignore clicks, so they are never highlighted or picked.
                if (!Countents.get(i).isTrue) {
                    danSelect(view);
                    numPosition = i;
                }
            }
        });
    }

    /**
     * Moves the highlight to v. If nothing is highlighted yet, v simply turns green with white
     * text. Otherwise the previous row first goes back to the background colour and grey text.
     * Clicking the row that is already highlighted changes nothing.
     */
    public void danSelect(View v) {
        if (!viewList.contains(v)) {
            if (viewList.size() == 0) {
                viewList.add(v);
                v.findViewById(R.id.link_icon).setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                ((TextView) v.findViewById(R.id.link_num)).setTextColor(getResources().getColor(R.color.white));
                v.setBackgroundResource(R.color.green_text);
            } else {
                View tips = viewList.get(0);
                tips.findViewById(R.id.link_icon).setBackground(getResources().getDrawable(R.drawable.collector_link_yes));
                ((TextView) tips.findViewById(R.id.link_num)).setTextColor(Color.parseColor("#818283"));
                tips.setBackgroundResource(R.color.background);

                viewList.remove(0);
                viewList.add(v);
                ((TextView) v.findViewById(R.id.link_num)).setTextColor(getResources().getColor(R.color.white));
                v.findViewById(R.id.link_icon).setBackground(getResources().getDrawable(R.drawable.collector_link_yes_whirt));
                v.setBackgroundResource(R.color.green_text);
            }
        }
    }

    /**
     * The close icon only dismisses. Yes needs a listener to act: with a pick, it reports the
     * picked entry's num rather than its position and then dismisses; with no pick, it shows a
     * hint toast and stays open.
     */
    @OnClick({R.id.close_icon, R.id.yes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_icon:
                dismiss();
                break;
            case R.id.yes:
                if (collectorListener != null) {
                    if (numPosition != null) {
                        collectorListener.onCollecotrListener(Countents.get(numPosition).num);
                        dismiss();
                    } else {
                        ToastUtils.showToastSHORT(context, context.getString(R.string.select_dai_zai));
                    }
                }
                break;
        }
    }
    public void setCollectorListener(CollectorListener listener){
        this.collectorListener = listener;
    }

    public interface CollectorListener{
        void onCollecotrListener(int num);
    }
}
