/*
 * Binds the project details screen's views to the activity. These are the back arrow, project
 * image, name, follow star and add-device button, plus the tab strip and the ViewPager2 for device
 * cards. It also binds the status, model and address text with a triangle icon, and the weather
 * block with its icon and temperature. Lookups run once in the constructor against one root view,
 * and unbind reverses them by nulling the same fields in the same grouping. The tab layout and the
 * pager are only found here; this class does not link them to each other.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.google.android.material.tabs.TabLayout;

public class ProjectDetailsActivity_ViewBinding implements Unbinder {

    private ProjectDetailsActivity target;

    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target) {
        // Defaults the search root to the window's decor view, which requires the activity layout
        // to be inflated first.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectDetailsActivity_ViewBinding(ProjectDetailsActivity target, View source) {
        // Stored before any lookup so unbind can reach the same activity; if a lookup below
        // throws, the binding object is never returned.
        this.target = target;

        //返回按钮
        target.ivArrowsLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrows_left,
                "field 'ivArrowsLeft'", ImageView.class);

        //项目图片
        target.ivProjectImage = Utils.findRequiredViewAsType(source, R.id.iv_project_image,
                "field 'ivProjectImage'", ImageView.class);
        //项目名称
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name,
                "field 'tvProjectName'", TextView.class);
        //星星关注按钮
        target.ivAttention = Utils.findRequiredViewAsType(source, R.id.iv_star,
                "field 'ivAttention'", ImageView.class);
        //添加设备按钮
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add,
                "field 'ivAdd'", ImageView.class);

        //设备卡片
        target.tabDetail = Utils.findRequiredViewAsType(source, R.id.tab_detail,
                "field 'tabDetail'", TabLayout.class);
        //卡片详情
        target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail,
                "field 'vpDetail'", ViewPager2.class);

        //项目详情的状态
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state,
                "field 'tvState'", TextView.class);
        //项目详情的型号
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type,
                "field 'tvType'", TextView.class);
        //项目详情的地址
        target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details,
                "field 'tvDetails'", TextView.class);

        //详情的三角形图标
        target.ivDetails = Utils.findRequiredViewAsType(source, R.id.iv_details,
                "field 'ivDetails'", ImageView.class);
        //天气
        target.clWeather = Utils.findRequiredViewAsType(source, R.id.cl_weather,
                "field 'clWeather'", ConstraintLayout.class);
        //天气图标
        target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather,
                "field 'ivWeather'", ImageView.class);
        //天气温度
        target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather,
                "field 'tvWeather'", TextView.class);

    }


    @Override
    public void unbind() {
        ProjectDetailsActivity target = this.target;
        // Guards against double unbinding: the first call sets target to null, so any later call
        // lands here and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that this binding itself no longer holds the activity.
        this.target = null;

        //返回按钮
        target.ivArrowsLeft = null;
        //项目图片
        target.ivProjectImage = null;
        //项目名称
        target.tvProjectName = null;
        //星星关注按钮
        target.ivAttention = null;
        //添加设备按钮
        target.ivAdd = null;

        //设备卡片
        target.tabDetail = null;
        //卡片详情
        target.vpDetail = null;

        //项目详情的状态
        target.tvState = null;
        //项目详情的型号
        target.tvType = null;
        //项目详情的地址
        target.tvDetails = null;
        //详情的三角形图标
        target.ivDetails = null;
        //天气
        target.clWeather = null;
        //天气图标
        target.ivWeather = null;
        //天气温度
        target.tvWeather = null;

    }
}
