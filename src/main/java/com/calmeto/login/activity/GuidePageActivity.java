/*
 * Shows a guide page with a reminder toggle and two exits, each opening an activity of another
 * package by class name. onViewClick either flips the reminder flag and stores it, or starts the
 * main screen or the project-creation screen and finishes this one. Pressing back also opens the
 * main screen before closing.
 */
package com.calmeto.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.login.R;
import com.calmeto.login.R2;
import com.selrivia.frame10.constants.IntentConfig;
import com.selrivia.frame10.frame.BaseActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

public class GuidePageActivity extends BaseActivity {
    /**
     * Starts false on every launch, so the first tap on the radio button stores true whatever was
     * saved before.
     */
    boolean isRemind = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        // Binding must follow setContentView because the views are looked up in the window's
        // content.
        ButterKnife.bind(this);
    }

    @BindView(R2.id.radio_remind)
    RadioButton remind;

    @OnClick({R2.id.radio_remind, R2.id.txt_skip, R2.id.tv_create_project})
    public void onViewClick(View v) {
        if (v.getId() == R.id.radio_remind) {
            isRemind = !isRemind;
            remind.setChecked(isRemind);
            SharedPrefrenceUtils.saveBoolean("guide_remind", isRemind);
        } else if (v.getId() == R.id.txt_skip) {
            try {
                // Loaded by name at run time; if the class is absent, the exception is printed and
                // the guide stays open because finish is skipped.
                Class<?> intent = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
                Intent intent1 = new Intent(this, intent);
                intent1.setAction("my.android.intent.action.NewMain");
                intent1.addCategory(Intent.CATEGORY_DEFAULT);
                // Only the skip path sets IS_DELETE to false; the create-project path and the back
                // press send no such extra.
                intent1.putExtra(IntentConfig.IS_DELETE, false);
                startActivity(intent1);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_create_project) {
            try {
                Class<?> intent = Class.forName("com.calmeto.luminous_hpv_lite.monitoring.project.create.one.ProjectInfoCreateActivity");
                Intent intent1 = new Intent(this, intent);
                intent1.setAction("my.android.intent.action.ProjectCreate");
                intent1.addCategory(Intent.CATEGORY_DEFAULT);
                startActivity(intent1);
                finish();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {

        try {
            Class<?> intent = Class.forName("com.calmeto.luminous_hpv_lite.NewMainActivity");
            Intent intent1 = new Intent(this, intent);
            intent1.setAction("my.android.intent.action.NewMain");
            intent1.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(intent1);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        super.onBackPressed();
    }
}
