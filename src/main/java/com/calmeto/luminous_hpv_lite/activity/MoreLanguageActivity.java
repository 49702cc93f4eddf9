/*
 * Lists the app languages in a RecyclerView and applies the one the user taps. The tapped entry
 * becomes the only selected item, and its index, name and mark are saved to shared preferences.
 * The app language is then changed and the app restarted with the type the caller passed in. The
 * close button finishes the screen.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.MoreLanguageAdapter;
import com.calmeto.luminous_hpv_lite.model.GenXinModel;
import com.selrivia.datalibrary.LanguageInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.AppLanguageUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

public class MoreLanguageActivity extends BaseMvpActivity<GenXinModel> {

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.rl_language)
    RecyclerView rlLanguage;
    private List<LanguageInfo> more = new ArrayList<>();
    private int languageIndex;
    private String language;
    private String languageMark;
    private MoreLanguageAdapter moreLanguageAdapter;
    /**
     * Read from the launching intent, defaulting to 0, and passed unchanged to toRestartActivity.
     */
    private int type;

    @Override
    public void setUpView() {
        titleText.setText(R.string.more_language);
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void setUpData() {
        more = AppLanguageUtils.getLanguageList(this);
        moreLanguageAdapter = new MoreLanguageAdapter(R.layout.item_more_language, more);
        moreLanguageAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position < more.size()) {
                // Clears every flag before setting the tapped one so exactly one row shows as
                // selected after notifyDataSetChanged.
                for (int i = 0; i < more.size(); i++) {
                    more.get(i).select = false;
                }
                more.get(position).select = true;
                moreLanguageAdapter.notifyDataSetChanged();
                languageIndex = position;
                language = more.get(languageIndex).language;
                languageMark = more.get(languageIndex).languageMark;

                SharedPrefrenceUtils.saveBoolean(SpConfig.LANGUAGE_SELECT, false);
                SharedPrefrenceUtils.saveInteger(SpConfig.LANGUAGE_INDEX, languageIndex);
                SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE, language);
                SharedPrefrenceUtils.saveString(SpConfig.LANGUAGE_MARK, languageMark);

                // languageMark must contain an underscore: a mark such as en_US splits into en and
                // US, while a mark without one leaves split with a single element and split[1]
                // throws.
                String[] split = languageMark.split("_");
                // Posting to a Handler defers the language change and restart until the current
                // click callback and adapter refresh have returned.
                new Handler().post(() -> {
                    AppLanguageUtils.changeAppLanguage(this, split[0], split[1]);
                    AppLanguageUtils.toRestartActivity(SmartLinkApplication.getFrameApplicationContext() , type);
                });
            }
        });
        rlLanguage.setAdapter(moreLanguageAdapter);
    }

    @Override
    public GenXinModel setModel() {
        return new GenXinModel();
    }

    /**
     * Only title_finish is bound to this method, so the switch has one case.
     */
    @OnClick({R.id.title_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                this.finish();
                break;
        }
    }

    @Override
    public void onDataBack(int what, Object... obj) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_more_language;
    }
}
