/*
 * Lets the user choose which parameters are marked important, keeping the count between two and
 * eight. start launches the screen through an activity-result launcher with the list, and
 * setUpData builds one checkbox row per entry, pre-checked from its important flag, while counting
 * the checked rows. Each checkbox tap updates the flag on the received list within those limits.
 * The confirm button returns that list with RESULT_OK, while the back button just finishes.
 */
package com.calmeto.localmode.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.ParameterSettingAdapter;
import com.calmeto.localmode.base.BaseActivity;
import com.calmeto.localmode.bean.ParameterSettingBean;
import com.calmeto.localmode.databinding.ActivityParameterSettingBinding;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_InputStreamUtils;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.mivovex.utils.ext.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 参数设置
 */
public class ParameterSettingActivity extends BaseActivity<ActivityParameterSettingBinding> {

    /**
     * 参数列表
     */
    private List<ParameterSettingBean> mParameterSettingListData = new ArrayList<>();
    private static final String TAG = "ParameterSettingActivity";
    private ParameterSettingAdapter mParameterSettingAdapter;
    private List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList;
    /**
     * Running count of entries marked important; it starts at the number flagged on arrival and is
     * updated by every accepted tap.
     */
    private int isInitNum = 0; //初始勾选个数

    @Override
    public ActivityParameterSettingBinding setLayout() {
        return ActivityParameterSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpView() {
        binding.titleBar.tvConfirm.setVisibility(View.VISIBLE);
        binding.titleBar.ivHelp.setVisibility(View.GONE);
    }

    @Override
    public void setUpData() {
        Intent intent = getIntent();
        // Taps modify this list and confirm sends it back, so the caller sees the changed flags
        // only through the result intent.
        mKanbanList = (List<ProtocolDownLoadInfo.QueryKanbanField>) intent.getSerializableExtra("mKanbanList");
        LM_InputStreamUtils.e(this, TAG, "[ updataRealTimeParamData mKanbanList ]" + (mKanbanList == null ? 0 : mKanbanList.size()));
        // With a null or empty list, the no-data view replaces the list and no adapter or tap
        // handler is set; confirm then returns that same list.
        if (EmptyUtils.isEmpty(mKanbanList)) {
            binding.rvParameterSetting.setVisibility(View.GONE);
            binding.llNoData.setVisibility(View.VISIBLE);
            return;
        }

        for (ProtocolDownLoadInfo.QueryKanbanField queryKanbanField : mKanbanList) {
            ParameterSettingBean parameterSettingBean = new ParameterSettingBean();
            // An entry without a name shows -- instead of a blank row.
            parameterSettingBean.setParameterName(EmptyUtils.isEmpty(queryKanbanField.getName()) ? "--" : queryKanbanField.getName());
            parameterSettingBean.setSelected(queryKanbanField.isImportant());
            mParameterSettingListData.add(parameterSettingBean);

            if (queryKanbanField.isImportant()) {
                isInitNum++;
            }
        }
        mParameterSettingAdapter = new ParameterSettingAdapter(mParameterSettingListData);
        binding.rvParameterSetting.setLayoutManager(new LinearLayoutManager(this));
        binding.rvParameterSetting.setAdapter(mParameterSettingAdapter);
        mParameterSettingAdapter.addChildClickViewIds(R.id.acv_parameter_setting_checkbox);
        // A row position indexes both the bean list and mKanbanList, because the beans were built
        // from it in the same order. Each branch sets the checkbox explicitly, so the view matches
        // the stored flag whether or not the tap itself toggled it.
        mParameterSettingAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            AppCompatCheckBox checkBox = view.findViewById(R.id.acv_parameter_setting_checkbox);
            if (EmptyUtils.isEmpty(mKanbanList)) {
                return;
            }
            if (mKanbanList.get(position).isImportant()) {//现在勾选状态
                // Unchecking is refused while two or fewer are selected; for example, with exactly
                // 2 selected the box is checked again and the minimum warning is shown.
                if (isInitNum <= 2) {// 最小个数
                    //恢复勾选状态
                    checkBox.setChecked(true);
                    mKanbanList.get(position).setImportant(true);
                    ToastUtils.showToastSHORT(this, getString(R.string.selected_min));
                } else {
                    //取消勾选
                    checkBox.setChecked(false);
                    mKanbanList.get(position).setImportant(false);
                    isInitNum--;
                }
            } else {//现在未勾选状态
                // Checking is refused once eight are selected; for example, with 8 selected a
                // further tap leaves the box unchecked and warns, while with 7 it becomes the
                // eighth.
                if (isInitNum >= 8) {// 最大个数
                    //恢复未勾选状态
                    checkBox.setChecked(false);
                    mKanbanList.get(position).setImportant(false);
                    ToastUtils.showToastSHORT(this, getString(R.string.selected_max));
                } else {
                    //勾选
                    checkBox.setChecked(true);
                    mKanbanList.get(position).setImportant(true);
                    isInitNum++;
                }
            }

        });

    }

    @Override
    public void initEvent() {
        binding.titleBar.ivFinish.setOnClickListener(v -> {
            finish();
        });

        // The edited list is placed in the result, and finish right after setResult delivers it to
        // the caller.
        binding.titleBar.tvConfirm.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("mKanbanList", (Serializable) mKanbanList);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    /**
     * Does nothing when the launcher is null. The list travels as a Serializable extra, so its
     * elements must be serializable at runtime.
     */
    public static void start(Context context,
                             ActivityResultLauncher<Intent> requestActivityResult,
                             List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList) {
        Intent intent = new Intent(context, ParameterSettingActivity.class);
        intent.putExtra("mKanbanList", (Serializable) mKanbanList);
        if (requestActivityResult != null) {
            requestActivityResult.launch(intent);
        }
    }
}
