/*
 * Registers five QMUI skins, each id tied to a theme style, and applies the stored one at startup.
 * When the follow-system flag is on, install swaps the green or blue skin to its light or night
 * variant to match the device night mode. It then saves the swapped index and records whether the
 * system is light. changeSkin switches the skin on the application context's manager and saves the
 * index at once, so the next install restores it.
 */
package com.selrivia.frame10.skin;

import android.content.Context;
import android.content.res.Configuration;

import com.calmeto.frame10.R;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.frame10.frame.SmartLinkApplication;

public class QDSkinManager {

    public static final int SKIN_DEFAULT = 1;
    public static final int SKIN_GREEN_LIGHT = 2;
    public static final int SKIN_GREEN_NIGHT = 3;
    public static final int SKIN_BLUE_LIGHT = 4;
    public static final int SKIN_BLUE_NIGHT = 5;

    /**
     * 注册皮肤并应用本地保存的皮肤
     * isSwitchSystemSkinIndex 默认关闭
     */
    public static void install(Context context) {
        QMUISkinManager skinManager = QMUISkinManager.defaultInstance(context);
        // The skins must be registered before changeSkin below, which selects a skin by these ids.
        skinManager.addSkin(SKIN_DEFAULT, R.style.AppTheme);
        skinManager.addSkin(SKIN_GREEN_LIGHT, R.style.app_skin_green_light);
        skinManager.addSkin(SKIN_GREEN_NIGHT, R.style.app_skin_green_night);
        skinManager.addSkin(SKIN_BLUE_LIGHT, R.style.app_skin_blue_light);
        skinManager.addSkin(SKIN_BLUE_NIGHT, R.style.app_skin_blue_night);

        //获取本地的皮肤index
        int localSkinIndex = QDPreferenceManager.getInstance().getSkinIndex();
        //同步系统的主题
        if (QDPreferenceManager.getInstance().getSkinIndexBoolean(QDPreferenceManager.IS_SWITCH_SYSTEM_SKIN_INDEX)) {//是否同步系统
            // Night mode is read from the masked uiMode bits, so UI_MODE_NIGHT_NO and
            // UI_MODE_NIGHT_UNDEFINED both count as light.
            boolean isDarkMode = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;

            if (isDarkMode) {//使用深色模式
                // Only green and blue have light and night pairs; SKIN_DEFAULT (1) and any other
                // index pass through unchanged. Example: a stored 4 with dark mode on becomes 5.
                if (localSkinIndex == SKIN_GREEN_LIGHT) {//修改为深色模式
                    localSkinIndex = SKIN_GREEN_NIGHT;
                } else if (localSkinIndex == SKIN_BLUE_LIGHT) {
                    localSkinIndex = SKIN_BLUE_NIGHT;
                }
            } else {//使用明亮模式
                if (localSkinIndex == SKIN_GREEN_NIGHT) {
                    localSkinIndex = SKIN_GREEN_LIGHT;
                } else if (localSkinIndex == SKIN_BLUE_NIGHT) {
                    localSkinIndex = SKIN_BLUE_LIGHT;
                }
            }
            skinManager.changeSkin(localSkinIndex);//切换为跟随系统的皮肤
            // The index is written only when the swap changed it; for example, a stored 3 in light
            // mode becomes 2 and is saved.
            if (localSkinIndex != QDPreferenceManager.getInstance().getSkinIndex()) {
                QDPreferenceManager.getInstance().setSkinIndex(localSkinIndex);
            }
            //记下皮肤主题色相
            QDPreferenceManager.getInstance().setSkinIndexBoolean(QDPreferenceManager.IS_Light_Dark_SKIN_INDEX, !isDarkMode);
        } else {
            //默认上次固定使用的皮肤
            skinManager.changeSkin(localSkinIndex);
        }
    }

    public static void changeSkin(int skinType) {
        Context context = SmartLinkApplication.getFrameApplicationContext();
        QMUISkinManager defaultSkinManager = QMUISkinManager.defaultInstance(context);
        //切换皮肤
        defaultSkinManager.changeSkin(skinType);
        //立即保存本地
        QDPreferenceManager.getInstance().setSkinIndex(skinType);
    }
}
