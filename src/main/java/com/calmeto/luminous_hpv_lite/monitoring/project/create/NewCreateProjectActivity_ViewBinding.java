/*
 * Wires the new-project form's views to the activity: the title bar, the picture-upload area and
 * project image, the name and description inputs, the project-type row and its text, the time-zone
 * row and text, the local-area text and icon, the address input and the confirm button. The
 * constructor resolves each one by id from a single root view and writes it into the activity's
 * fields. Unbind drops those references when the screen is torn down. No click handlers are
 * attached here, so this class adds no tap behaviour to any of these views.
 */
package com.calmeto.luminous_hpv_lite.monitoring.project.create;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmeto.luminous_hpv_lite.R;
import com.selrivia.frame10.ui.BaseTitle;

/**
 * @describe:新建项目
 */
public class NewCreateProjectActivity_ViewBinding implements Unbinder {
    private NewCreateProjectActivity target;

    public NewCreateProjectActivity_ViewBinding(NewCreateProjectActivity target) {
        // Uses the window's decor view as the root so ids anywhere in the activity layout are
        // found; calling this before the layout is set would find none of them and throw.
        this(target, target.getWindow().getDecorView());
    }

    public NewCreateProjectActivity_ViewBinding(NewCreateProjectActivity target, View source) {
        // The target is kept so unbind knows whose fields to clear; a null here later marks the
        // binding as released.
        this.target = target;

        //标题
        target.title = Utils.findRequiredViewAsType(source, R.id.create_project_title, "field 'title'",
                BaseTitle.class);

        target.llUploadPictures = Utils.findRequiredViewAsType(source, R.id.ll_upload_pictures, "field 'llUploadPictures'",
                LinearLayout.class);
        target.imgProjectBg = Utils.findRequiredViewAsType(source, R.id.img_project_bg, "field 'imgProjectBg'",
                ImageView.class);
        target.etProjectName = Utils.findRequiredViewAsType(source, R.id.et_project_name, "field 'etProjectName'",
                EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'",
                EditText.class);
        target.tvProjectTypeContent = Utils.findRequiredViewAsType(source, R.id.tv_project_type_content, "field 'tvProjectTypeContent'",
                TextView.class);
        target.llProjectType = Utils.findRequiredViewAsType(source, R.id.ll_project_type, "field 'llProjectType'",
                LinearLayout.class);


        target.llTimeZones = Utils.findRequiredViewAsType(source, R.id.ll_time_zones, "field 'llTimeZones'",
                LinearLayout.class);
        target.tvTimeZones = Utils.findRequiredViewAsType(source, R.id.tv_time_zones_content, "field 'tvTimeZones'",
                TextView.class);
        target.tvLocalArea = Utils.findRequiredViewAsType(source, R.id.tv_local_area_content, "field 'tvLocalArea'",
                TextView.class);
        target.ivLocalArea = Utils.findRequiredViewAsType(source, R.id.iv_local_area, "field 'ivLocalArea'",
                ImageView.class);
        target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address_name, "field 'etAddress'",
                EditText.class);

        target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'",
                TextView.class);

    }

    @Override
    public void unbind() {
        NewCreateProjectActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because the first call already
        // set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        //标题
        target.title = null;

        target.llUploadPictures = null;
        target.imgProjectBg = null;
        target.etProjectName = null;
        target.etDescription = null;
        target.tvProjectTypeContent = null;
        target.llProjectType = null;

        target.llTimeZones = null;
        target.tvTimeZones = null;
        target.tvLocalArea = null;
        target.ivLocalArea = null;
        target.etAddress = null;
        target.tvConfirm = null;

    }
}
