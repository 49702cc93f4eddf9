/*
 * Shows a screen with two tabs, real-time parameters and historical data, each backed by a
 * fragment in one list whose position is the tab index. setUpData builds that list, hands it to
 * FragmentChangeManager and selects tab 0. Tab clicks then go through setCurrentTab, which
 * recolours the tab labels and asks the manager to show the matching fragment. The back arrow
 * closes the activity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.fragment.RealTimeParameterFragment;
import com.calmeto.luminous_hpv_lite.manager.FragmentChangeManager;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.HistoricalDataFragment;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.StatusBarUtil;

import java.util.ArrayList;

public class MoreDataActivity extends BaseMvpActivity implements View.OnClickListener {


    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.tv_real_time_parameter)
    TextView tvRealTimeParameter;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_historical_data)
    TextView tvHistoricalData;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.title)
    LinearLayout title;
    /**
     * Index 0 is the real-time fragment and index 1 the historical one; currentTab values and the
     * click handlers rely on this order.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private int currentTab;
    private FragmentChangeManager mFragmentChangeManager;


    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
    }

    @Override
    public void setUpData() {
        tvTitle.setText(getText(R.string.more_data));
        fragments.add(new RealTimeParameterFragment(true));
        fragments.add(new HistoricalDataFragment(true));

        // The manager must exist before setCurrentTab(0) so that the first fragment is actually
        // shown; it places fragments in the fl_fragment container.
        mFragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.fl_fragment, fragments);
        setCurrentTab(0);
        initListener();
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        tvRealTimeParameter.setOnClickListener(this);
        tvHistoricalData.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            //实时参数
            case R.id.tv_real_time_parameter:
                setCurrentTab(0);
                break;
            //历史数据
            case R.id.tv_historical_data:
                setCurrentTab(1);
                break;
        }
    }

    /**
     * The stored index is updated first because updateTabSelection reads currentTab.
     */
    private void setCurrentTab(int tab) {
        currentTab = tab;
        updateTabSelection();
        // When the manager has not been built yet, only the tab styling changes and no fragment is
        // switched.
        if (mFragmentChangeManager != null)
            mFragmentChangeManager.setFragments(currentTab);
    }

    /**
     * For tab 1, the real-time label turns white with view1 hidden, and the historical label takes
     * color_4acfab with view2 shown; INVISIBLE keeps each underline's space so the row does not
     * shift.
     */
    private void updateTabSelection() {
        tvRealTimeParameter .setTextColor(getColor(currentTab == 0 ? R.color.color_4acfab : R.color.white));
        view1 .setVisibility(currentTab == 0 ? View.VISIBLE : View.INVISIBLE);
        tvHistoricalData.setTextColor(getColor(currentTab == 1 ? R.color.color_4acfab : R.color.white));
        view2.setVisibility(currentTab == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onDataBack(int what, Object... obj) {

    }

    /**
     * Returns no model; with onDataBack empty, the activity handles no data callbacks itself.
     */
    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.activity_more_data;
    }
}
