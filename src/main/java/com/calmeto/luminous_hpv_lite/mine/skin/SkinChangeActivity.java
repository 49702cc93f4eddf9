/*
 * Lets the user choose how the app's skin is picked: follow the system night mode, or force light
 * or dark, combined with one of two color themes. setUpView reads the system night flag once,
 * wires the click handlers and paints each control from stored preferences. onClick writes the
 * changed choice to QDPreferenceManager, repaints the control by reading that value back, then
 * calls setAllSkinColor, which turns the three choices into a skin index for QDSkinManager. The
 * preference keys "isSwitchSystem", "isLightDark" and "isSkinColor" are the state shared between
 * these fields and storage, and the activity is registered with the QMUI skin manager between
 * onStart and onStop.
 */
package com.calmeto.luminous_hpv_lite.mine.skin;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.LayoutInflaterCompat;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsModel;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.selrivia.frame10.skin.QDSkinManager;

/**
 * 主题换肤
 */
public class SkinChangeActivity extends BaseMvpActivity<DeviceDetailsModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)           //返回
            ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_switch_system)          //跟随系统
            ImageView ivSwitchSystem;
    @BindView(R.id.ll_switch_system)
    LinearLayout llSwitchSystem;
    @BindView(R.id.view_switch_system)
    View viewSwitchSystem;
    @BindView(R.id.ll_light_color)
    LinearLayout llLightColor;
    @BindView(R.id.iv_light_color_checked_logo)
    ImageView ivLightColorCheckedLogo;
    @BindView(R.id.ll_dark_color)
    LinearLayout llDarkColor;
    @BindView(R.id.iv_dark_color_checked_logo)
    ImageView ivDarkColorCheckedLogo;

    @BindView(R.id.rl_all_calmeto_green)
    RelativeLayout rlAllCalmetoGreen;

    @BindView(R.id.iv_calmeto_green_checked)
    ImageView ivCalmetoGreenChecked;
    @BindView(R.id.rl_all_morning_cow_blue)
    RelativeLayout rlAllMarningCowBlue;
    @BindView(R.id.iv_morning_cow_blue_checked)
    ImageView ivMarningCowBlueChecked;


    private SkinChangeActivity mContext;
    private QMUISkinManager skinManager;
    /**
     * System night flag captured in setUpView; nothing in this class refreshes it, so clicks use
     * the value from when the view was set up.
     */
    private boolean isDarkMode = false;

    /**
     * Mirrors of the three stored preferences; each set*View method reloads its field from
     * storage, so the stored value replaces whatever the field held. isSkinColor is 1 for green
     * and 2 for blue, and any other value selects no theme.
     */
    private boolean isSwitchSystem = false;
    private boolean isLightOrDark = true;
    private int isSkinColor = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_skin_change;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The skin-aware factory is installed before super.onCreate so it is in place before the
        // base class's onCreate runs; a LayoutInflater accepts only one factory.
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
    }

    @Override
    public void setUpView() {
        mContext = this;

        Configuration mConfiguration = this.getResources().getConfiguration(); //获取设置的配置信息
        // Masking uiMode keeps only the night bits: a night configuration yields
        // UI_MODE_NIGHT_YES, while NO or UNDEFINED leave isDarkMode false.
        int mUiMode = mConfiguration.uiMode & Configuration.UI_MODE_NIGHT_MASK; //获取夜间模式
        isDarkMode = mUiMode == Configuration.UI_MODE_NIGHT_YES; //夜间模式 Configuration.UI_MODE_NIGHT_YES

        tvTitle.setText("主题换肤");
        ivArrowsLeft.setOnClickListener(this::onClick);

        ivSwitchSystem.setOnClickListener(this::onClick);//跟随系统

        llLightColor.setOnClickListener(this::onClick);
        llDarkColor.setOnClickListener(this::onClick);
        rlAllCalmetoGreen.setOnClickListener(this::onClick);
        rlAllMarningCowBlue.setOnClickListener(this::onClick);

        // Order matters: setIsSkinColorView runs last and reloads both isLightOrDark and
        // isSkinColor, so every field matches storage before any click.
        setIsBackSkinColorView();

        setSwitchSystemView(); //跟随系统

        setIsLightOrDarkView(); //Light/Dark//

        setIsSkinColorView();//颜色
    }

    /**
     * 返回的 背景图标
     */
    private void setIsBackSkinColorView() {
        // The builder comes from a pool and must be released after use; the src attribute makes
        // the back arrow's image follow the current skin.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        builder.src(R.attr.Icon_arrows_left_grey);
        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder);
        builder.release();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_arrows_left:           //返回
                finish();
                break;
            case R.id.iv_switch_system:          //跟随系统
                if (isSwitchSystem) {
                    isSwitchSystem = false;
                } else {
                    isSwitchSystem = true;
                }
                QDPreferenceManager.getInstance().setSkinIndexBoolean("isSwitchSystem", isSwitchSystem);
                setSwitchSystemView();

                // Toggling also resets the light/dark choice to match the system night flag: night
                // mode stores false (dark), day stores true (light).
                isLightOrDark = !isDarkMode;
                QDPreferenceManager.getInstance().setSkinIndexBoolean("isLightDark", isLightOrDark);//true--白天，false--黑夜
                setIsLightOrDarkView();//Light/Dark//

                setAllSkinColor(isDarkMode, isSwitchSystem, isLightOrDark, isSkinColor);

                break;
            case R.id.ll_light_color:
                isLightOrDark = true;
                QDPreferenceManager.getInstance().setSkinIndexBoolean("isLightDark", isLightOrDark);//true--白天，false--黑夜
                setIsLightOrDarkView();//Light/Dark//

                setAllSkinColor(isDarkMode, isSwitchSystem, isLightOrDark, isSkinColor);

                break;
            case R.id.ll_dark_color:
                isLightOrDark = false;
                QDPreferenceManager.getInstance().setSkinIndexBoolean("isLightDark", isLightOrDark);//true--白天，false--黑夜
                setIsLightOrDarkView();//Light/Dark//

                setAllSkinColor(isDarkMode, isSwitchSystem, isLightOrDark, isSkinColor);
                break;
            case R.id.rl_all_calmeto_green:
                // Picking a color stores 1 or 2 and leaves the light/dark choice as it is, which
                // setAllSkinColor then applies together with the new color.
                isSkinColor = 1;
                QDPreferenceManager.getInstance().setSkinIndexInt("isSkinColor", isSkinColor);
                setIsSkinColorView();

                setAllSkinColor(isDarkMode, isSwitchSystem, isLightOrDark, isSkinColor);
                break;
            case R.id.rl_all_morning_cow_blue:
                isSkinColor = 2;
                QDPreferenceManager.getInstance().setSkinIndexInt("isSkinColor", isSkinColor);
                setIsSkinColorView();

                setAllSkinColor(isDarkMode, isSwitchSystem, isLightOrDark, isSkinColor);
                break;
        }
    }

    /**
     * 跟随系统
     */
    private void setSwitchSystemView() {

        // Reloads the flag from storage and, when it is on, disables the manual light/dark rows so
        // taps on them do not fire onClick while the system decides.
        isSwitchSystem = QDPreferenceManager.getInstance().getSkinIndexBoolean("isSwitchSystem");
        if (isSwitchSystem) {
            ivSwitchSystem.setImageResource(R.mipmap.icon_switch_on);
            viewSwitchSystem.setVisibility(View.VISIBLE);

            llLightColor.setEnabled(false);
            llDarkColor.setEnabled(false);

        } else {
            ivSwitchSystem.setImageResource(R.mipmap.icon_switch_off);
            viewSwitchSystem.setVisibility(View.GONE);

            llLightColor.setEnabled(true);// 默认时，可点击
            llDarkColor.setEnabled(true);// 默认时，可点击
        }
    }

    /**
     * Light/Dark
     */
    private void setIsLightOrDarkView() {
        // An unset value reads as light through the default-true getter.
        isLightOrDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");//true--白天（默认），false--黑夜
        if (isLightOrDark) {
            ivLightColorCheckedLogo.setImageResource(R.mipmap.icon_checked_n);
            ivDarkColorCheckedLogo.setImageResource(R.mipmap.icon_unchecked_l);
        } else {
            ivLightColorCheckedLogo.setImageResource(R.mipmap.icon_unchecked_l);
            ivDarkColorCheckedLogo.setImageResource(R.mipmap.icon_checked_n);
        }
    }

    /**
     * 颜色
     */
    private void setIsSkinColorView() {
        isLightOrDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");//true--白天，false--黑夜
        isSkinColor = QDPreferenceManager.getInstance().getSkinIndexInt("isSkinColor");// 1.Calmeto-green,绿色。2:morning-cow-blue。蓝色

        // Both marks are reset first so at most one shows checked; with a stored value other than
        // 1 or 2, neither is checked.
        ivCalmetoGreenChecked.setImageResource(R.mipmap.icon_unchecked_skin);
        ivMarningCowBlueChecked.setImageResource(R.mipmap.icon_unchecked_skin);


        switch (isSkinColor) {
            case 1:  //1 流光绿
                ivCalmetoGreenChecked.setImageResource(R.mipmap.icon_checked_skin);
                break;
            case 2:  //2
                ivMarningCowBlueChecked.setImageResource(R.mipmap.icon_checked_skin);
                break;
        }
    }

    /**
     * 跟随系统时按系统夜间模式换肤，否则按 Light/Dark 选择换肤
     */
    private void setAllSkinColor(boolean isDarkMode, boolean isSwitchSystem, boolean isLightOrDark, int isSkinColor) {

        // Follow-system uses the night flag read at setup and ignores the stored light/dark
        // choice; otherwise the stored choice decides. Example: follow-system on, device in night
        // mode, color 2 gives SaveSkinColorNight(2) and then changeSkin(5).
        if (isSwitchSystem) {  //跟随系统
            if (isDarkMode) {
                SaveSkinColorNight(isSkinColor);
            } else {
                SaveSkinColorLight(isSkinColor);
            }
        } else {
            if (isLightOrDark) {  //true--白天，false--黑夜
                SaveSkinColorLight(isSkinColor);

            } else {
                SaveSkinColorNight(isSkinColor);

            }

        }
    }

    private void SaveSkinColorLight(int isSkinColor) {
        // Maps the color to a light skin index for QDSkinManager: 1 gives 2 and 2 gives 4; any
        // other value leaves the skin unchanged.
        switch (isSkinColor) {
            case 1:  //1.Calmeto-green

                QDSkinManager.changeSkin(2);

                break;
            case 2:   //2.morning-cow-blue

                QDSkinManager.changeSkin(4);

                break;
        }

    }

    private void SaveSkinColorNight(int isSkinColor) {
        // Night counterpart: 1 gives 3 and 2 gives 5; other values change nothing.
        switch (isSkinColor) {
            case 1:  //1.Calmeto-green

                QDSkinManager.changeSkin(3);

                break;
            case 2:   //2.morning-cow-blue

                QDSkinManager.changeSkin(5);

                break;
        }

    }

    @Override
    public void setUpData() {
    }

    @Override
    public DeviceDetailsModel setModel() {
        // No model is supplied; this screen only reads and writes preferences.
        return null;
    }

    @Override
    public void onDataBack(int flag, Object... o) {
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered while started so the skin manager can restyle this activity's views when the
        // skin changes; onStop removes the registration.
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }


}
