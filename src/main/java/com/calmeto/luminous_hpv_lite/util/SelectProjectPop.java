/*
 * Shows a centered dialog that lists projects from the caller's list, with one item checked at a
 * time, a name search, and close, other and confirm actions. The list passed in backs the adapter
 * directly, while dataList is a separate list of the same items that serves as the search source.
 * Tapping a row stores its position in mSelectPosition and moves the checked flag to that row.
 * Confirm reads that position back from list and passes five of the item's values to the
 * ConfirmListener before dismissing.
 */
package com.calmeto.luminous_hpv_lite.util;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectAdapter;
import com.calmeto.luminous_hpv_lite.monitoring.device.add.AddDeviceToProjectItemData;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.SpanUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectProjectPop extends CenterPopupView {
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.rv_project_parameters)
    RecyclerView rvProjectParameters;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ConfirmListener confirmListener;
    private List<AddDeviceToProjectItemData> dataList = new ArrayList<>();
    private List<AddDeviceToProjectItemData> searchData = new ArrayList<>();
    private String strTitle;
    private AddDeviceToProjectAdapter projectAdapter;
    private List<AddDeviceToProjectItemData> list;
    private Context mContext;
    private int mSelectPosition = 0;

    public SelectProjectPop(Context context, List<AddDeviceToProjectItemData> list) {
        super(context);
        this.mContext = context;
        this.strTitle = mContext.getString(R.string.select_add_item_to);
        this.list = list;
        if (dataList.size() != 0) {
            dataList.clear();
        }
        dataList.addAll(list);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText(strTitle);
        // The adapter shares list, so setChecked calls on its items show up after
        // notifyDataSetChanged.
        projectAdapter = new AddDeviceToProjectAdapter(R.layout.item_project_parameters, list);
        projectAdapter.setOnItemClickListener(((adapter, view, position) -> {
            //记录当前选中项
            mSelectPosition = position;
            // Clearing every item first keeps exactly one checked. With three items, tapping
            // position 2 unchecks 0, 1 and 2, then checks 2.
            if (position < list.size()) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setChecked(false);
                }
                list.get(position).setChecked(true);
                projectAdapter.notifyDataSetChanged();
            }
        }));

        // Objects.requireNonNull throws if the search icon drawable cannot be loaded.
        SpannableStringBuilder mess = SpanUtil.DrawableSpan("s" + mContext.getString(R.string.project_name), 0, 1, 0, 15, Objects.requireNonNull(ContextCompat.getDrawable(mContext, R.drawable.icon_search)));
        etSearchName.setHint(mess);
        // Only the keyboard's search action runs the filter. Other actions return false, so their
        // default handling still runs.
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onListRefresh();
                return true;
            }

            return false;
        });

        rvProjectParameters.setAdapter(projectAdapter);

        // Stops here when EmptyUtils reports the size as empty. Otherwise the first item starts
        // checked, which matches the initial mSelectPosition of 0.
        if (EmptyUtils.isEmpty(list.size())) return;

        list.get(0).setChecked(true);
    }

    /**
     * Rebuilds searchData from dataList, in dataList order. An item is kept when its parameters
     * name contains the trimmed query as a case-sensitive substring.
     */
    private void onListRefresh() {
        if (searchData.size() != 0) {
            searchData.clear();
        }
        for (AddDeviceToProjectItemData data : dataList) {
            if (data.getParametersName().contains(etSearchName.getText().toString().trim())) {
                searchData.add(data);
            }
        }
        projectAdapter.setList(searchData);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_project_select_list_layout;
    }

    @OnClick({R.id.tv_confirm, R.id.iv_close, R.id.tv_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Closes the soft keyboard opened by the search field along with the dialog.
                KeyboardUtils.hideSoftInput(etSearchName);
                this.dismiss();
                break;
                // Calls onOtherListener without any item data, then dismisses.
                case R.id.tv_other:
                    if (confirmListener != null) {
                        confirmListener.onOtherListener();
                    }
                    this.dismiss();
                    break;
            case R.id.tv_confirm:
                KeyboardUtils.hideSoftInput(etSearchName);
                if (confirmListener != null) {
                    // Reads the item at mSelectPosition from list. Its values go to the listener
                    // in the order parentId, businessId, parentItemBusinessId, parentItemType,
                    // parentTimeZone.
                    confirmListener.onListener(
                            list.get(mSelectPosition).getParametersID(),
                            list.get(mSelectPosition).getParametersBusinessId(),
                            list.get(mSelectPosition).getParametersItemBusinessId(),
                            list.get(mSelectPosition).getParametersItemType(),
                            list.get(mSelectPosition).getParametersTimeZone()

                    );
                }
                this.dismiss();
                break;
        }
    }

    /**
     * Implementers must provide all three methods, but this class calls only onOtherListener and
     * the five-argument onListener.
     */
    public interface ConfirmListener {
        void onListener(int type);

        void onOtherListener();

        void onListener(String parentId, int businessId, int parentItemBusinessId, int parentItemType, int parentTimeZone);

    }

    /**
     * 添加自定义监听
     */
    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        // Replaces any earlier listener. With none set, other and confirm only dismiss the dialog.
        this.confirmListener = confirmListener;
    }


}
