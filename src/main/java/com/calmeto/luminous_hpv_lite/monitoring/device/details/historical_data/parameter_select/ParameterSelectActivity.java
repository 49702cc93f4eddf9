package com.calmeto.luminous_hpv_lite.monitoring.device.details.historical_data.parameter_select;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.CollectorLoadMoad;
import com.calmeto.luminous_hpv_lite.monitoring.device.ParameterSelectionAdapter;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceParameterSelectionData;
import com.selrivia.datalibrary.UpdateDeviceDefaultParametersMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Lets the user pick which device parameters to show. The edited list is either returned to the
 * caller or saved as the device default.
 */
public class ParameterSelectActivity extends BaseMvpActivity<CollectorLoadMoad> implements View.OnClickListener {

    /**
     * This is passed as the result code, not a request code, so callers must compare resultCode
     * against it.
     */
    public static final int INTENT_CODE = 100;

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_ckmr)
    TextView tvckmr;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;

    private ArrayList<DeviceParameterSelectionData> parameterList = new ArrayList<>();
    private ArrayList<DeviceParameterSelectionData> defaultParameterList = new ArrayList<>();
    private ParameterSelectionAdapter adapter;

    private boolean isBMS = false;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Save the chosen parameters as the device defaults
            case R.id.tv_ckmr:
                // Collects the optional keys of the chosen entries. An empty list is still sent.
                List optionalList = new ArrayList<>();
                for (int i = 0; i < parameterList.size(); i++) {
                    if (parameterList.get(i).isChoose()) {
                        optionalList.add(parameterList.get(i).getOptional());
                    }
                }
                DeviceListInfo.DeviceItemInfo deviceItemInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();
                // Call id 115 routes the reply to case 115 in onDataBack, so both must change
                // together.
                mPresenter.getData(this,
                        115,
                        String.valueOf(deviceItemInfo.devaddr),
                        String.valueOf(deviceItemInfo.devcode),
                        deviceItemInfo.pn,
                        deviceItemInfo.sn,
                        optionalList);
                break;
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.tv_yes:
                // At least one parameter must be chosen before the list is returned.
                int size = 0;
                for (int i = 0; i < parameterList.size(); i++) {
                    if (parameterList.get(i).isChoose()) {
                        size++;
                    }
                }
                if (size == 0) {
                    showToast(getString(R.string.select_device_parameter_hint_two));
                } else {
                    Intent intent = new Intent();
                    // Returns the same entries the adapter toggled, including unchosen ones with
                    // their flags.
                    intent.putParcelableArrayListExtra("parameterList", parameterList);
                    setResult(INTENT_CODE, intent);
                    finish();


                }
                break;

            default:
                break;
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public int setLayout() {
        // The layout depends on the global Constants.isTdp flag. Both layouts must contain every
        // bound id, or binding fails.
        return Constants.isTdp ? R.layout.activity_param_select_pv : R.layout.activity_param_select;
    }

    @Override
    public void setUpView() {
        tvTitle.setText(getString(R.string.is_china_82));

        tvTitle.setTextColor(
                Constants.isTdp ? getColor(R.color.color_f1f8f4) : getColor(R.color.color_191C1A));
        ivArrowsLeft.setImageResource(Constants.isTdp ? R.mipmap.icon_arrows_white_left : R.mipmap.icon_arrows_grey_left);
        tvArrowsRight.setTextColor(Constants.isTdp ? getColor(R.color.color_f1f8f4) : getColor(R.color.color_191C1A));

        ivArrowsLeft.setOnClickListener(this::onClick);
        tvckmr.setOnClickListener(this::onClick);
        tvYes.setOnClickListener(this::onClick);
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUpData() {

        // The caller must supply both extras, because a missing one leaves its field null.
        parameterList = getIntent().getParcelableArrayListExtra("parameterList");
        defaultParameterList = getIntent().getParcelableArrayListExtra("defaultParameterList");

        isBMS = getIntent().getBooleanExtra("isBMS",false);

        if(isBMS){
            clAll.setBackground(ContextCompat.getDrawable(this,R.mipmap.icon_bg_white_bms_detail));
        }

        adapter = new ParameterSelectionAdapter(Constants.isTdp ? R.layout.item_device_parameter_selection_pv : R.layout.item_device_parameter_selection, parameterList);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {

            // Units of the currently chosen parameters; at most two different units are allowed
            Set set = new LinkedHashSet<>();
            for (int j = 0; j < parameterList.size(); j++) {
                DeviceParameterSelectionData data = parameterList.get(j);
                boolean choose = data.isChoose();
                if (choose) {
                    set.add(data.getUint());
                }
            }

            // A tap toggles only if the tapped unit is already chosen or fewer than two units are
            // chosen. For example, with units {V, A} chosen, a W item is refused and another V
            // item toggles. If more than two units arrive chosen, every tap is refused,
            // deselection included.
            if (set.size() <= 2) {
                if (!set.contains(parameterList.get(i).getUint())) {
                    if (set.size() > 1) {
                        showToast(getString(R.string.select_device_parameter_hint));
                        return;
                    }
                }
            } else {
                showToast(getString(R.string.select_device_parameter_hint));
                return;
            }
            // Flips only the tapped entry and refreshes only that row.
            boolean b = parameterList.get(i).isChoose();
            parameterList.get(i).setChoose(!b);
            baseQuickAdapter.notifyItemChanged(i);

        });
    }

    @Override
    public CollectorLoadMoad setModel() {
        return new CollectorLoadMoad();
    }

    @Override
    public void onDataBack(int callId, Object... t) {
        switch (callId) {
            case 115:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) t[0];
                // A code of 0 means the server accepted the new defaults.
                if (v2BaseInfo.code == 0) {
                    showToast(getString(R.string.setup_successful));
                    // Lets other screens know the device defaults changed.
                    EventBus.getDefault().post(new UpdateDeviceDefaultParametersMessageEvent(true));
                    // Builds new entry objects so later toggles on this screen do not alter the
                    // saved defaults.
                    List<DeviceParameterSelectionData> list = new ArrayList<>();
                    for (int i = 0; i < parameterList.size(); i++) {
                        DeviceParameterSelectionData data = parameterList.get(i);
                        list.add(new DeviceParameterSelectionData(data.isChoose(), data.getName(), data.getOptional(), data.getUint()));
                    }
                    defaultParameterList.clear();
                    defaultParameterList.addAll(list);
                } else {
                    // A failure without a message shows nothing.
                    if (v2BaseInfo.errorMessage != null) {
                        showToast(v2BaseInfo.errorMessage);
                    }
                }
                break;
            default:
                break;
        }
    }
}
