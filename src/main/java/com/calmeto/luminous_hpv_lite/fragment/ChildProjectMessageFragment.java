/*
 * Shows the details of the project record that the host ProjectMessageActivity hands over.
 * setUpData fills in address, name and design power straight from that record. A type 16 response
 * in onDataBack overwrites name, description and address with the server's values, replaces the
 * power text with devNum and loads the project image. The refresh listener set in setUpView has an
 * empty body.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.ProjectMessageActivity;
import com.calmeto.luminous_hpv_lite.model.ChildProjectMessageModel;
import com.calmeto.luminous_hpv_lite.util.BitmapUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectMessageInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.newAdd.GlideUtil;

public class ChildProjectMessageFragment extends BaseMvpFragment<ChildProjectMessageModel> {

    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.project_gui_mo)
    TextView projectGuiMo;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.ed_miao)
    TextView edMiao;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.project_icon)
    ImageView projectIcon;

    private NewProjectInfo.RecordsBean data;

    @Override
    public void onDataBack(int type, Object... objects) {
        // Other response types are ignored.
        if (type == 16) {
            BaseInfo info = (BaseInfo) objects[0];
            if (info.code == 0) {
                // The refresh is finished only on success. For a nonzero code, this method shows a
                // toast from the "dgm" message group and does not finish the refresh.
                smart.finishRefresh();
                projectName.setText(((ProjectMessageInfo) info.data).deviceGroupName);
                edMiao.setText(((ProjectMessageInfo) info.data).remark);
                projectAddress.setText(((ProjectMessageInfo) info.data).address);
                // devNum replaces the kW text set in setUpData; concatenating an empty string
                // turns it into text.
                projectGuiMo.setText(((ProjectMessageInfo) info.data).devNum + "");
                GlideUtil.loadImage(projectIcon, BitmapUtil.getImgUrl(((ProjectMessageInfo) info.data).deviceGroupImage));
            } else {
                showToast(SmartLinkApplication.getCodeString("dgm", info.code));

            }

        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_device_message2;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a ProjectMessageActivity.
        data = ((ProjectMessageActivity) context).getData();
    }

    @Override
    public void setUpView() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

            }
        });
    }

    @Override
    public void setUpData() {
        projectAddress.setText(data.address);
        projectName.setText(data.itemName);
        // Any exception from this line is swallowed and the field keeps its previous text. A power
        // of 50 shows as 50kW.
        try {
            projectGuiMo.setText(data.iiDesignPower + "kW");
        } catch (Exception e) {

        }

    }

    @Override
    public ChildProjectMessageModel setModel() {
        return new ChildProjectMessageModel();
    }
}
