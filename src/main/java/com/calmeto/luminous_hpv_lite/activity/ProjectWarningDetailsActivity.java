/*
 * Shows one warning item passed in the launching intent and lets the user pick one of three
 * handling options, sending a request only for the second. setUpView fills the text views from the
 * item and collapses three detail rows. The expand row toggles those rows through the shared
 * isShouQi flag. The three option buttons set CHULITAG and move the highlight through
 * danChuliSelect, and the confirm button reads CHULITAG to decide whether to call the presenter.
 * The presenter's tag 37 reply arrives in onDataBack, which either finishes with result 999 or
 * shows a coded message.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.ProjectWarningDetailsModel;
import com.selrivia.datalibrary.HuLueWarningInfo;
import com.selrivia.datalibrary.ProjectWrinigInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class ProjectWarningDetailsActivity extends BaseMvpActivity<ProjectWarningDetailsModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.zhuang_tai_liner)
    RelativeLayout zhuangTaiLiner;
    @BindView(R.id.nei_rong_liner)
    RelativeLayout neiRongLiner;
    @BindView(R.id.shi_jina_liner)
    RelativeLayout shiJinaLiner;
    @BindView(R.id.xiang_qi_liner)
    RelativeLayout xiangQiLiner;
    @BindView(R.id.shou_qi)
    TextView shouQi;
    @BindView(R.id.shou_qi_icon)
    ImageView shouQiIcon;
    @BindView(R.id.xin_xi_btn)
    TextView xinXiBtn;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.gao_jin_code)
    TextView gaoJinCode;
    @BindView(R.id.gao_jin_ce_lue)
    TextView gaoJinCeLue;
    @BindView(R.id.gao_jin_name)
    TextView gaoJinName;
    @BindView(R.id.gao_jin_status)
    TextView gaoJinStatus;
    @BindView(R.id.gao_jin_miao_su)
    TextView gaoJinMiaoSu;
    @BindView(R.id.gao_jin_time)
    TextView gaoJinTime;
    @BindView(R.id.yi_chu_li)
    TextView yiChuLi;
    @BindView(R.id.hu_lue)
    TextView huLue;
    @BindView(R.id.zhuan_gon_dan)
    TextView zhuanGonDan;
    @BindView(R.id.yes_btn)
    TextView yesBtn;
    /**
     * True while the three detail rows are hidden; setUpView sets it, and each click on
     * xiangQiLiner flips it together with the visibility, text and icon.
     */
    private boolean isShouQi = false;
    /**
     * Read from the "wrinigData" intent extra in setUpView; its id is sent with the tag 37
     * request.
     */
    private ProjectWrinigInfo.ItemsBean wrinigData;
    /**
     * Holds at most one view, the currently highlighted option, so danChuliSelect can reset the
     * old one before highlighting the new one.
     */
    private List<View> ChuLiviewList = new ArrayList<>();
    /**
     * Stays 0 until an option is tapped, then becomes 1, 2 or 3 for yiChuLi, huLue or zhuanGonDan;
     * only 2 makes yesBtn send a request.
     */
    private int CHULITAG = 0;

    @Override
    public int setLayout() {
        return R.layout.activity_project_warning_details;
    }

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.gao_jin_detal));
        // Every following line reads from this item, so setUpView expects the extra to be present.
        wrinigData = getIntent().getParcelableExtra("wrinigData");
        if (wrinigData.handle) {
            xinXiBtn.setText(getString(R.string.yi_chu_li));
            xinXiBtn.setBackground(getDrawable(R.drawable.device_no_status_shape));
        } else {
            xinXiBtn.setText(getString(R.string.wei_chu_li));
            xinXiBtn.setBackground(getDrawable(R.drawable.device_no_shape));
        }
        deviceName.setText(wrinigData.sn);
        // Prefixing an empty string makes the argument a String, so code is shown as its text
        // value.
        gaoJinCode.setText("" + wrinigData.code);
        // level picks one string for both gaoJinCeLue and gaoJinStatus; for any level other than
        // 0, 1 or 2, both keep their layout text.
        if (wrinigData.level == 0) {
            gaoJinCeLue.setText(getString(R.string.gao_jin));
            gaoJinStatus.setText(getString(R.string.gao_jin));
        } else if (wrinigData.level == 1) {
            gaoJinCeLue.setText(getString(R.string.cuo_wu));
            gaoJinStatus.setText(getString(R.string.cuo_wu));
        } else if (wrinigData.level == 2) {
            gaoJinCeLue.setText(getString(R.string.gu_zhang));
            gaoJinStatus.setText(getString(R.string.gu_zhang));
        }
        gaoJinMiaoSu.setText(wrinigData.desc);
        gaoJinTime.setText(wrinigData.gts);

        // isShouQi starts false, so the rows collapse on the first setup and the flag then records
        // that they are hidden.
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
    public ProjectWarningDetailsModel setModel() {
        return new ProjectWarningDetailsModel();
    }

    @Override
    public void onDataBack(int tag, Object... obj) {
        // Only tag 37 is handled, and obj[0] must be a HuLueWarningInfo. Code 0 returns result 999
        // to the caller and closes the screen; any other code is looked up through getCodeString
        // with the "alm" key and shown as a toast.
        if (tag == 37) {
            HuLueWarningInfo huLueWarningInfo = (HuLueWarningInfo) obj[0];
            if (huLueWarningInfo.code == 0) {
                setResult(999);
                finish();
            } else {
                showToast(SmartLinkApplication.getCodeString("alm", huLueWarningInfo.code));
            }

        }

    }

    @OnClick({R.id.title_finish, R.id.xiang_qi_liner, R.id.yi_chu_li, R.id.hu_lue, R.id.zhuan_gon_dan, R.id.yes_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.xiang_qi_liner:
                // When the rows are collapsed, this shows them and sets the text and icon for the
                // expanded state; otherwise it reverses all three, so the flag always matches the
                // screen.
                if (isShouQi) {
                    zhuangTaiLiner.setVisibility(View.VISIBLE);
                    neiRongLiner.setVisibility(View.VISIBLE);
                    shiJinaLiner.setVisibility(View.VISIBLE);
                    shouQi.setText(R.string.shou_qi_detal);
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
                // Each option stores its number before updating the highlight, so the last option
                // tapped decides what yesBtn does.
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
                //忽略处理预警
                if (CHULITAG == 2) {
                    mPresenter.getData(this, 37, wrinigData.id);
                }

                break;
        }
    }

    /**
     * Tapping the option that is already highlighted changes nothing. Otherwise any previous
     * option gets device_no_status_shape and is removed, and the new view is stored and given
     * device_yes_shape. For example, tapping yiChuLi and then huLue leaves only huLue in the list
     * and highlighted.
     */
    public void danChuliSelect(TextView view) {
        if (!ChuLiviewList.contains(view)) {
            if (ChuLiviewList.size() == 0) {
                ChuLiviewList.add(view);
                view.setBackground(getDrawable(R.drawable.device_yes_shape));

            } else {
                ChuLiviewList.get(0).setBackground(getDrawable(R.drawable.device_no_status_shape));
                ChuLiviewList.remove(0);

                ChuLiviewList.add(view);
                view.setBackground(getDrawable(R.drawable.device_yes_shape));
            }
        }
    }
}
