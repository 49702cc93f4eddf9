/*
 * Shows one project's details in four tabbed fragments and offers a popup menu to delete the
 * project or add a collector device to it. The project arrives in the "ProjectData" parcelable
 * extra, and the fragments can read it through getData. Deleting first asks for confirmation in a
 * custom dialog. It then sends request 14 to the presenter with the project's itemId and
 * createUser, and onDataBack handles the reply. Leaving by the back icon, the back key or a
 * successful delete sets result code 3 for the caller.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.fragment.ChildProjectDeviceFragment;
import com.calmeto.luminous_hpv_lite.fragment.ChildProjectMessageFragment;
import com.calmeto.luminous_hpv_lite.fragment.ChildProjectSurveyFragment;
import com.calmeto.luminous_hpv_lite.fragment.ChildProjectWarinigFragment;
import com.calmeto.luminous_hpv_lite.model.ProjectMessageModel;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.NewBaseInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.ToolUtil;

import java.util.ArrayList;

public class ProjectMessageActivity extends BaseMvpActivity<ProjectMessageModel> implements View.OnClickListener {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.slidig_tab)
    SlidingTabLayout slidigTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    /**
     * Kept in the same order as the title array in setUpView, since the tab layout pairs titles
     * and fragments by index.
     */
    private ArrayList<Fragment> fragments;
    private NewProjectInfo.RecordsBean projectData;
    private CustomPopWindow popWindow;
    /**
     * Inflated once and reused by every popup built in onViewClicked, so its two click listeners
     * are attached only once.
     */
    private View contentView;

    @Override
    public int setLayout() {
        return R.layout.activity_project_message;
    }

    @Override
    public void setUpView() {
        // Four titles, one per fragment added below, in matching order.
        String[] title = {getString(R.string.xiang_mu_gai_kuang), getString(R.string.xiang_mu_device), getString(R.string.xiang_mu_gao_jin), getString(R.string.xiang_mu_xin_xi)};
        titleFinish.setVisibility(View.VISIBLE);
        rightIcon.setVisibility(View.VISIBLE);
        projectData = getIntent().getParcelableExtra("ProjectData");
        titleText.setText(R.string.xiang_mu_xin_xi);
        // Inflated with a null parent because it becomes popup content, not part of the activity's
        // own layout.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_project_message_layout, null);
        contentView.findViewById(R.id.pop_shan_chu).setOnClickListener(this);
        contentView.findViewById(R.id.add_device).setOnClickListener(this);
        fragments = new ArrayList<>();
        fragments.add(new ChildProjectSurveyFragment());
        fragments.add(new ChildProjectDeviceFragment());
        fragments.add(new ChildProjectWarinigFragment());
        fragments.add(new ChildProjectMessageFragment());
        // The activity is passed along with the fragments so the tab layout can host them in this
        // activity.
        slidigTab.setViewPager(viewPager, title, this, fragments);
    }

    @Override
    public void setUpData() {

    }

    @Override
    public ProjectMessageModel setModel() {
        return new ProjectMessageModel();
    }

    @Override
    public void onDataBack(int when, Object... args) {
        // Only request 14 is handled; results for any other code are ignored.
        switch (when) {
            // project delete result
            case 14:
                NewBaseInfo baseInfo = (NewBaseInfo) args[0];
                // Code 0 is success: toast, result 3 and finish. Code 3 shows its own message and
                // keeps the screen. Any other code shows the failure toast.
                if (baseInfo.code == 0){
                    showToast(getString(R.string.del_yes));
                    setResult(3);
                    this.finish();
                } else if (baseInfo.code == 3){
                    showToast(getString(R.string.deviece_project1));
                } else {
                    showToast(getString(R.string.del_no));
                }
                break;
        }
    }

    /**
     * Result 3 is set before finishing, so the caller sees the same code for back-key exits as for
     * the back icon.
     */
    @Override
    public void onBackPressed() {
        setResult(3);
        this.finish();
        super.onBackPressed();
    }

    @OnClick({R.id.title_finish, R.id.right_icon})
    public void onViewClicked(View view) {
        // Clicks for which ToolUtil.isFastClick returns true are dropped.
        if (!ToolUtil.isFastClick()) {
            switch (view.getId()) {
                case R.id.title_finish:
                    setResult(3);
                    finish();
                    break;
                case R.id.right_icon:
                    // A fresh popup is built on each tap around the shared contentView. popWindow
                    // keeps the latest one so onClick can dismiss it.
                    popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(true).setOutsideTouchable(true).create();
                    popWindow.showAsDropDown(rightIcon);
                    break;
            }
        }
    }

    public NewProjectInfo.RecordsBean getData() {
        return projectData;
    }

    /**
     * Receives clicks from the two popup items registered in setUpView.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.pop_shan_chu:
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(ProjectMessageActivity.this);
                View view1 = LayoutInflater.from(this).inflate(R.layout.pop_layout, null);
                TextView cancelTv = view1.findViewById(R.id.cancel);
                TextView okTv = view1.findViewById(R.id.ok);
                AlertDialog dialog = alertDialog.create();
                dialog.show();
                // Set after show so the custom layout replaces the content the alert installs when
                // first shown.
                dialog.getWindow().setContentView(view1);
                cancelTv.setOnClickListener(view2 -> {
                    dialog.dismiss();
                });
                okTv.setOnClickListener(view2 -> {
                    dialog.dismiss();
                    // The result comes back through onDataBack with the same code 14.
                    mPresenter.getData(ProjectMessageActivity.this, 14, projectData.itemId, projectData.createUser);
                });
                // The popup closes at once while the confirmation dialog stays open.
                popWindow.dissmiss();
                break;
            case R.id.add_device:
                Intent intent = new Intent(this, AddCollectorActivity.class);
                // The itemId is turned into a string by concatenation and passed as the "pid"
                // extra.
                intent.putExtra("pid", projectData.itemId + "");
                startActivity(intent);
                popWindow.dissmiss();
                break;
        }
    }
}
