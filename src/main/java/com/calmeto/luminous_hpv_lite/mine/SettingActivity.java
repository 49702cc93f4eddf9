/*
 * Builds the settings list from five SettingItemData rows and, when a row is tapped, opens the
 * screen that matches that row's type. The clear-cache row carries the current cache size as its
 * hint; tapping it asks for confirmation in a popup, and on confirm the cache is cleared, measured
 * again and only that row is refreshed. The language row's hint comes from saved preferences.
 * initView runs in onCreate and again in every onResume, so the list is rebuilt with a fresh
 * adapter each time the screen comes back.
 */
package com.calmeto.luminous_hpv_lite.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.core.view.LayoutInflaterCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.PathUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MoreLanguageActivity;
import com.calmeto.luminous_hpv_lite.activity.RuanJianMessageActivity;
import com.calmeto.luminous_hpv_lite.mine.adapter.SettingAdapter;
import com.calmeto.luminous_hpv_lite.mine.skin.SkinChangeActivity;
import com.calmeto.luminous_hpv_lite.popup.HintPop;
import com.calmeto.newvalue.alarm.PushNotificationActivity;
import com.lxj.xpopup.XPopup;
import com.qmuiteam.qmui.skin.QMUISkinLayoutInflaterFactory;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.datalibrary.SettingItemData;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.mivovex.utils.newAdd.AppCacheUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;

    private QMUISkinManager skinManager;

    private String userPhone, userEmail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LayoutInflaterCompat.setFactory2(layoutInflater, new QMUISkinLayoutInflaterFactory(this, layoutInflater));
        super.onCreate(savedInstanceState);
        skinManager = QMUISkinManager.defaultInstance(this);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, since views are looked up in the content just set.
        ButterKnife.bind(this);


        if (getIntent() != null) {
            userPhone = getIntent().getStringExtra("userPhone");
            userEmail = getIntent().getStringExtra("userEmail");
        }
        initView();
        initEvent();
    }

    private void initView() {

        // The same path is used both to measure the cache here and to clear it in clearCache.
        String appCachePath = PathUtils.getExternalAppCachePath();
        String cache = AppCacheUtil.getAppCacheAndAppPathCache(this, appCachePath);
        ArrayList<SettingItemData> arrayList = new ArrayList<>();
        // The type number of each row, not its position, selects the action in the click listener,
        // so rows can be reordered without touching the switch, except for the clear-cache row
        // noted in clearCache.
        Collections.addAll(arrayList,
                new SettingItemData(1, R.drawable.ic_setting_one, getString(R.string.account_security)),
                new SettingItemData(3, R.drawable.ic_setting_three, getString(R.string.notification)),
                new SettingItemData(4, R.drawable.ic_setting_four, getString(R.string.software_information)),
                new SettingItemData(5, R.drawable.ic_setting_language, getString(R.string.more_language), getLanguage(), true),

                new SettingItemData(6, R.drawable.ic_setting_five, getString(R.string.clear_cache), cache, true));
        SettingAdapter adapter = new SettingAdapter(R.layout.item_setting, arrayList);
        rvSetting.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // position indexes the same list the adapter was built from, so this lookup returns
            // the tapped row.
            switch (arrayList.get(position).getType()) {
                case 1:
                    AccountSecurityActivity.start(this);
                    break;
                case 2:
                    startActivity(new Intent(this, SkinChangeActivity.class));
                    break;
                case 3:
                    Intent intent = new Intent(this, PushNotificationActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;
                case 4:
                    startActivity(new Intent(this, RuanJianMessageActivity.class));
                    break;
                case 5:
                    startActivity(new Intent(this, MoreLanguageActivity.class));
                    break;
                case 6:
                    String cacheNum = arrayList.get(position).getSettingHint();
                    // A null or empty hint, or a size of "0K" or "0B", counts as nothing to clear
                    // and shows a toast instead of the popup. Any other text opens the
                    // confirmation.
                    if (!TextUtils.isEmpty(cacheNum) && !cacheNum.equals("0K") && !cacheNum.equals("0B")) {
                        clearCache(appCachePath, arrayList, adapter, cacheNum);
                    } else {
                        showToast(getString(R.string.clear_cache_hint_three));
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Returns the saved language name. When the saved index is 0, it instead looks for the entry
     * whose mark matches the first entry's mark.
     */
    private String getLanguage() {
        String language = SharedPrefrenceUtils.getString(SpConfig.LANGUAGE);
        int anInt = SharedPrefrenceUtils.getInteger(SpConfig.LANGUAGE_INDEX, 0);
        if (anInt == 0) {
            List<LanguageInfo> languageList = AppLanguageUtils.getLanguageList(this);
            // The first entry is removed and then compared against the rest, so index 0 acts as a
            // default whose display name comes from a matching later entry. If none matches, the
            // saved string is kept; if several match, the last one wins. The list must not be
            // empty, or remove(0) throws.
            LanguageInfo languageInfo = languageList.remove(0);
            for (int i = 0; i < languageList.size(); i++) {
                if (languageInfo.getLanguageMark().equals(languageList.get(i).getLanguageMark())) {
                    language = languageList.get(i).getLanguage();
                }
            }
        }
        return language;
    }

    private void clearCache(String appCachePath, ArrayList<SettingItemData> arrayList, SettingAdapter adapter, String cacheNum) {
        // The message is the cache size text placed between two string resources.
        String hintLayout = getString(R.string.clear_cache_hint) + cacheNum + getString(R.string.clear_cache_hint_two);
        HintPop hintPop = new HintPop(this, getString(R.string.clear_cache), hintLayout, () -> {
            AppCacheUtil.clearAllCache(this, appCachePath);
            String appCacheAndAppPathCache = AppCacheUtil.getAppCacheAndAppPathCache(this, appCachePath);
            // Updates the last row on the assumption that it is the clear-cache row. This holds
            // because initView adds that row last; moving it would make this update the wrong row.
            arrayList.get(arrayList.size() - 1).setSettingHint(appCacheAndAppPathCache);
            adapter.notifyItemChanged(arrayList.size() - 1);
        });
        // isDestroyOnDismiss(true) lets the popup be released after it closes, so each tap builds
        // a new HintPop.
        new XPopup.Builder(this)
                .autoOpenSoftInput(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .asCustom(hintPop).show();
    }

    private void initEvent() {

    }

    /**
     * Passes phone and email under the extra names that onCreate reads.
     */
    public static void start(Context context, String userPhone, String userEmail) {
        Intent intent = new Intent(context, SettingActivity.class);
        intent.putExtra("userPhone", userPhone);
        intent.putExtra("userEmail", userEmail);
        context.startActivity(intent);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (skinManager != null) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here refreshes the cache size and language hint after returning from another
        // screen, such as the language picker, and replaces the adapter and its click listener
        // each time. On first launch the list is therefore built twice: once from onCreate and
        // once here.
        initView();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

}
