/*
 * Displays one warning record passed in the "wrinigData" extra, with its detail rows collapsed
 * until the user expands them. Three handling buttons share a single-selection highlight through
 * danChuliSelect and record a choice in CHULITAG. The confirm button sends request 37 with the
 * warning id only when choice 2 is selected. A successful response sets result 1111 and closes the
 * screen.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.DeviceWarningDetailsModel;
import com.selrivia.datalibrary.HuLueWarningInfo;
import com.selrivia.datalibrary.WarningInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * 报警详情
 */
public class DeviceWarningDetailsActivity extends BaseMvpActivity<DeviceWarningDetailsModel> {


    @BindView(R.id.gao_jin_name)
    TextView gaoJinName;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.xin_xi_btn)
    TextView xinXiBtn;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.gao_jin_code)
    TextView gaoJinCode;
    @BindView(R.id.gao_jin_ce_lue)
    TextView gaoJinCeLue;
    @BindView(R.id.gao_jin_status)
    TextView gaoJinStatus;
    @BindView(R.id.gao_jin_miao_su)
    TextView gaoJinMiaoSu;
    @BindView(R.id.gao_jin_time)
    TextView gaoJinTime;
    @BindView(R.id.shou_qi)
    TextView shouQi;
    @BindView(R.id.shou_qi_icon)
    ImageView shouQiIcon;
    @BindView(R.id.xiang_qi_liner)
    RelativeLayout xiangQiLiner;
    @BindView(R.id.zhuang_tai_liner)
    RelativeLayout zhuangTaiLiner;
    @BindView(R.id.nei_rong_liner)
    RelativeLayout neiRongLiner;
    @BindView(R.id.shi_jina_liner)
    RelativeLayout shiJinaLiner;
    @BindView(R.id.yi_chu_li)
    TextView yiChuLi;
    @BindView(R.id.hu_lue)
    TextView huLue;
    @BindView(R.id.zhuan_gon_dan)
    TextView zhuanGonDan;
    @BindView(R.id.yes_btn)
    TextView yesBtn;

    /**
     * True means the detail rows are hidden; setUpView flips it from false to true so the screen
     * opens collapsed.
     */
    private boolean isShouQi = false;
    /**
     * Holds at most one view, the currently highlighted option, because danChuliSelect removes the
     * old entry before adding a new one.
     */
    private List<View> ChuLiviewList = new ArrayList<>();
    /**
     * 0 means nothing is chosen; the three option buttons set 1, 2 or 3, and only 2 causes a
     * request on confirm.
     */
    private int CHULITAG = 0;

    private WarningInfo.ItemsBean wrinigData;

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.gao_jin_detal));
        Intent intent = getIntent();
        // The extra must be present, since its fields are read right away and a missing one fails
        // on the next line.
        wrinigData = intent.getParcelableExtra("wrinigData");

        if (wrinigData.handle) {
            xinXiBtn.setText(R.string.yi_chu_li);
            xinXiBtn.setBackground(getDrawable(R.drawable.device_no_status_shape));
        } else {
            xinXiBtn.setText(R.string.wei_chu_li);
            xinXiBtn.setBackground(getDrawable(R.drawable.device_no_shape));
        }
        deviceName.setText(wrinigData.sn);
        // String concatenation turns the code into text, so setText displays the value rather than
        // receiving a number.
        gaoJinCode.setText(wrinigData.code + "");
        // Levels 0, 1 and 2 set the same label on both fields; any other level leaves the layout's
        // default text.
        if (wrinigData.level == 0) {
            gaoJinCeLue.setText(R.string.gao_jin);
            gaoJinStatus.setText(R.string.gao_jin);
        } else if (wrinigData.level == 1) {
            gaoJinCeLue.setText(R.string.cuo_wu);
            gaoJinStatus.setText(R.string.cuo_wu);
        } else if (wrinigData.level == 2) {
            gaoJinCeLue.setText(R.string.gu_zhang);
            gaoJinStatus.setText(R.string.gu_zhang);
        }
        gaoJinMiaoSu.setText(wrinigData.desc);
        gaoJinTime.setText(wrinigData.gts);

        // Collapse the three detail rows on open and record that state for the toggle.
        if (!isShouQi) {
            zhuangTaiLiner.setVisibility(View.GONE);
            neiRongLiner.setVisibility(View.GONE);
            shiJinaLiner.setVisibility(View.GONE);
            isShouQi = true;
        }

    }

    @Override
    public void setUpData() {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_warning_details;
    }


    @Override
    public DeviceWarningDetailsModel setModel() {
        return new DeviceWarningDetailsModel();
    }

    @Override
    public void onDataBack(int type, Object... o) {
        // Type 37 is the request sent from the confirm button. Code 0 returns result 1111 to the
        // caller and finishes; other codes are toasted via the "alm" lookup.
        switch (type) {
            case 37:
                HuLueWarningInfo result = (HuLueWarningInfo) o[0];
                if (result.code == 0) {
                    setResult(1111);
                    finish();
                } else {
                    showToast(SmartLinkApplication.getCodeString("alm", result.code));
                }
                break;
        }
    }

    @OnClick({R.id.title_finish, R.id.xiang_qi_liner, R.id.hu_lue, R.id.yi_chu_li, R.id.yes_btn, R.id.zhuan_gon_dan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.xiang_qi_liner:
                // The toggle shows or hides the same three rows and swaps the label and icon to
                // match the new state.
                if (isShouQi) {
                    zhuangTaiLiner.setVisibility(View.VISIBLE);
                    neiRongLiner.setVisibility(View.VISIBLE);
                    shiJinaLiner.setVisibility(View.VISIBLE);
                    shouQi.setText(getString(R.string.shou_qi_detal));
                    shouQiIcon.setImageDrawable(getDrawable(R.mipmap.zhan_kai_icon));
                    isShouQi = false;
                } else {
                    zhuangTaiLiner.setVisibility(View.GONE);
                    neiRongLiner.setVisibility(View.GONE);
                    shiJinaLiner.setVisibility(View.GONE);
                    shouQi.setText(R.string.cha_kan_xiang_qing);
                    shouQiIcon.setImageDrawable(getDrawable(R.mipmap.shou_qi_icon));
                    isShouQi = true;
                }
                break;
            case R.id.yi_chu_li:
                // Each option records its number and moves the highlight to itself.
                CHULITAG = 1;
                danChuliSelect(yiChuLi);
                break;
            case R.id.hu_lue:
                CHULITAG = 2;
                danChuliSelect(huLue);
                break;
            case R.id.zhuan_gon_dan:
                CHULITAG = 3;
                danChuliSelect(zhuanGonDan);
                break;
            case R.id.yes_btn:
                // Choices 1 and 3 only change the highlight; confirming them sends nothing.
                if (CHULITAG == 2) {
                    mPresenter.getData(this, 37, wrinigData.id);
                }

                break;

        }
    }

    /**
     * Single-selection highlight. Example: with yiChuLi highlighted, tapping huLue resets
     * yiChuLi's background, swaps it out of the list and highlights huLue. Tapping the already
     * selected view does nothing.
     */
    public void danChuliSelect(TextView viewText) {
        if (!ChuLiviewList.contains(viewText)) {
            if (ChuLiviewList.size() == 0) {
                ChuLiviewList.add(viewText);
                viewText.setBackground(getDrawable(R.drawable.device_yes_shape));
            } else {
                ChuLiviewList.get(0).setBackground(getDrawable(R.drawable.device_no_status_shape));
                ChuLiviewList.remove(0);
                ChuLiviewList.add(viewText);
                viewText.setBackground(getDrawable(R.drawable.device_yes_shape));
            }
        }
    }
}
