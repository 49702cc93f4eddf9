/*
 * Hosts one ElectricityStatisticsFragment for a single device's energy generation statistics.
 * setUpView reads pn, sn, devcode, devaddr and bizType from the intent and builds the fragment
 * with them. It then hands a one-item list and the child_frame container id to
 * FragmentChangeManager. setUpView sets the static Constants.isTdp flag and onDestroy clears it,
 * so the flag spans this screen's lifetime. setUpData only makes the left arrow finish the
 * activity.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.homepage.overview.ElectricityStatisticsFragment;
import com.calmeto.luminous_hpv_lite.manager.FragmentChangeManager;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.ICommonModel;

import java.util.ArrayList;

public class CumulativeEnergyGenerationActivity extends BaseMvpActivity {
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
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.child_frame)
    FrameLayout childFrame;

    /**
     * Holds the single fragment that is passed to FragmentChangeManager.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private FragmentChangeManager mFragmentChangeManager;
    private String pn;
    private String sn;
    private int devcode;
    private int devaddr;
    private int bizType;

    @Override
    public void setUpView() {
        tvTitle.setText(getString(R.string.energy_generation_statistics));
        // This is shared static state: any other code that reads isTdp sees it set from here until
        // onDestroy.
        Constants.isTdp = true;
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            // Missing int extras become 0, so the fragment then gets "0" for both devaddr and
            // devcode.
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
            bizType = getIntent().getIntExtra("bizType", 0);

        }
        // devaddr and devcode are passed as strings, with devaddr before devcode.
        ElectricityStatisticsFragment fragment = ElectricityStatisticsFragment.newInstance(3, String.valueOf(devaddr), String.valueOf(devcode), pn, sn,bizType);
        fragments.add(fragment);
        mFragmentChangeManager = new FragmentChangeManager(getSupportFragmentManager(), R.id.child_frame, fragments);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_cumulative_energy_generation_statistics;
    }

    @Override
    public ICommonModel setModel() {
        // No model is supplied, and onDataBack does nothing.
        return null;
    }

    @Override
    public void onDataBack(int requestCode, Object... objs) {

    }

    @Override
    public void setUpData() {
        ivArrowsLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Reset here so that isTdp does not stay set after this screen is gone.
        Constants.isTdp = false;
        super.onDestroy();
    }
}
