/*
 * Shows a side-drawer filter with two independent single-choice groups, alarm type and handling
 * status, and passes the chosen pair of integer tags to a listener when the confirm view is
 * tapped. onCreate binds the views and then highlights the two "all" options, so the drawer opens
 * on the same defaults that gaoJinTag and chuLiTag start with. Every click goes through
 * onViewClicked, which sets the matching tag and hands the tapped TextView to danSelect or
 * danChuliSelect. Each of those helpers keeps its own list of the highlighted view, so it can
 * restore the previous one's look.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.lxj.xpopup.core.DrawerPopupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选抽屉
 */
public class SaiXuanPop extends DrawerPopupView {

    @BindView(R.id.gao_jin_all)
    TextView gaoJinAll;
    @BindView(R.id.gao_jin)
    TextView gaoJin;
    @BindView(R.id.gu_zhang)
    TextView guZhang;
    @BindView(R.id.yi_chu_li)
    TextView yiChuLi;
    @BindView(R.id.chu_li_all)
    TextView chuLiAll;
    @BindView(R.id.yi_sheng_cheng)
    TextView yiShengCheng;
    @BindView(R.id.wei_chu_li)
    TextView weiChuLi;
    @BindView(R.id.cha_kan_gao_jin)
    TextView chaKanGaoJin;
    @BindView(R.id.chong_zhi)
    TextView chongZhi;

    /**
     * Holds the highlighted view of the alarm-type group. danSelect keeps it at exactly one
     * element after the first call from onCreate.
     */
    private List<View> viewList = new ArrayList<>();//保存选中的view
    /**
     * Same role as viewList, but for the handling-status group, and managed only by
     * danChuliSelect.
     */
    private List<View> ChuLiviewList = new ArrayList<>();//保存选中的view
    private int chuLiTag = 2;//处理标记 ，默认=全部 0：已处理，1 ，未处理 2，全部
    private int gaoJinTag = 3;//报警标记 ，0：告警，2 ，故障 默认3 全部

    /**
     * Stays null until setSaiXuanListener is called. Confirming without a listener just closes the
     * drawer.
     */
    private SaiXuanListener saiXuanListener;

    public SaiXuanPop(Context context) {
        super(context);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        // Must run before the two select calls below, because the bound TextView fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        danSelect(gaoJinAll);
        danChuliSelect(chuLiAll);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.sai_xuan_pop;
    }

    @OnClick({R.id.gao_jin_all, R.id.gao_jin, R.id.gu_zhang, R.id.cha_kan_gao_jin, R.id.yi_sheng_cheng, R.id.yi_chu_li, R.id.wei_chu_li, R.id.chong_zhi, R.id.chu_li_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.gao_jin_all:
                //全部报警
                gaoJinTag = 3;
                danSelect(gaoJinAll);
                break;
            case R.id.gao_jin:
                //告警
                gaoJinTag = 0;
                danSelect(gaoJin);
                break;
            case R.id.gu_zhang:
                //故障
                gaoJinTag = 2;
                danSelect(guZhang);
                break;
            // Reset changes both tags and both highlights together, so the visible selection
            // matches what confirm will report.
            case R.id.chong_zhi:
                //重置
                gaoJinTag = 3;
                chuLiTag = 2;
                danSelect(gaoJinAll);
                danChuliSelect(chuLiAll);
                break;
            // Confirm reports the current pair. For example, after tapping gu_zhang and then
            // wei_chu_li, the listener receives (2, 1).
            case R.id.cha_kan_gao_jin:
                //确认
                if (saiXuanListener != null) saiXuanListener.OnSaiXuanListener(gaoJinTag, chuLiTag);//回调
                dismiss();
                break;
            case R.id.yi_sheng_cheng:
                //已生成
                danChuliSelect(yiShengCheng);
                break;
            case R.id.yi_chu_li:
                //已处理
                danChuliSelect(yiChuLi);
                chuLiTag = 0;
                break;
            case R.id.wei_chu_li:
                //未处理
                chuLiTag = 1;
                danChuliSelect(weiChuLi);
                break;
            case R.id.chu_li_all:
                //全部处理
                chuLiTag = 2;
                danChuliSelect(chuLiAll);
                break;
        }
    }


    /**
     * 单选布局
     *
     * @param view 选中的textview
     */
    public void danSelect(TextView view) {
        // 检查列表中是否已经包含了新加的view
        if (!viewList.contains(view)) {
            // 如果列表为空，则添加view到列表中
            if (viewList.size() == 0) {
                // On the first call there is nothing to restore, so the view is only highlighted.
                viewList.add(view);
                view.setTextColor(Color.parseColor("#00B468"));
                view.setBackgroundResource(R.drawable.sai_xuan_status);
            } else {
                //将之前的修改回去
                TextView textView = (TextView) viewList.get(0);
                // Example: with gaoJinAll highlighted, tapping gaoJin gives gaoJinAll the
                // unselected color and background, swaps it out of the list and highlights gaoJin,
                // so the list still holds one view. Tapping the view that is already highlighted
                // skips all of this because of the contains check.
                textView.setTextColor(Color.parseColor("#7A7A7A"));
                textView.setBackgroundResource(R.drawable.sai_xuan_off_status);
                viewList.remove(0);//移除之前选中的项
                viewList.add(view);
                view.setTextColor(Color.parseColor("#00B468"));
                view.setBackgroundResource(R.drawable.sai_xuan_status);
            }
        }
    }

    /**
     * 处理式布局 单选
     *
     * @param view 选中的textview
     */
    public void danChuliSelect(TextView view) {
        // 检查列表中是否已经包含了新加的view
        if (!ChuLiviewList.contains(view)) {
            // 如果列表为空，则添加view到列表中
            if (ChuLiviewList.size() == 0) {
                // Works like danSelect, but uses the status group's own list, so a pick in one
                // group never clears the highlight in the other.
                ChuLiviewList.add(view);
                view.setTextColor(Color.parseColor("#00B468"));
                view.setBackgroundResource(R.drawable.sai_xuan_status);
            } else {
                //将之前的修改回去
                TextView textView = (TextView) ChuLiviewList.get(0);
                textView.setTextColor(Color.parseColor("#7A7A7A"));
                textView.setBackgroundResource(R.drawable.sai_xuan_off_status);
                ChuLiviewList.remove(0);//移除之前选中的项
                ChuLiviewList.add(view);
                view.setTextColor(Color.parseColor("#00B468"));
                view.setBackgroundResource(R.drawable.sai_xuan_status);
            }
        }
    }

    /**
     * Receives gaoJinTag first and chuLiTag second, using the value codes that onViewClicked sets.
     */
    public interface SaiXuanListener {
        void OnSaiXuanListener(int gaoJinTag, int chuLiTag);
    }

    public void setSaiXuanListener(SaiXuanListener chooseListener) {
        this.saiXuanListener = chooseListener;
    }

}
