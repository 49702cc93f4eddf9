/*
 * Shows the details of one alarm. It reads the alarm id and request options from the launching
 * intent, asks its presenter for the record, and fills labelled text views with the reply, showing
 * "--" for missing values. The layout depends on the static Constants.isTdp flag, which this
 * screen resets to false when destroyed. Tapping the device alias can set that flag again before a
 * device screen opens. Taps on the back arrow, the alias and two copy icons all go through one
 * handler that drops rapid repeats. The skin manager is registered only while the screen is
 * started.
 */
package com.calmeto.luminous_hpv_lite.alarm.alarm_details;

import android.content.Intent;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.StringUtils;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterActivity;
import com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity;
import com.calmeto.luminous_hpv_lite.balcony_storage.YTGCWebActivity;
import com.calmeto.luminous_hpv_lite.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.ReceptacleDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDetailWebActivity;
import com.calmeto.newvalue.home.devicedetail.storenergy.EnergyStorageWebActivity;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.selrivia.datalibrary.AlarmDetailsInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.UrlConstant;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DateUtil;

public class AlarmDetailsActivity extends BaseMvpActivity<AlarmDetailsModel> implements View.OnClickListener {
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_occurrence_time_num)
    TextView tvOccurrenceTime;
    @BindView(R.id.tv_extinction_time_num)
    TextView tvExtinctionTime;
    @BindView(R.id.tv_alarm_state_num)
    TextView tvAlarmState;
    @BindView(R.id.tv_alarm_level_num)
    TextView tvAlarmLevel;
    @BindView(R.id.tv_alarm_code_num)
    TextView tvAlarmCode;
    @BindView(R.id.tv_alarm_description_num)
    TextView tvAlarmDescription;
    @BindView(R.id.tv_alarm_recommendation)
    TextView tvAlarmRecommendation;
    @BindView(R.id.tv_equipment_type_num)
    TextView tvEquipmentType;
    @BindView(R.id.iv_equipment_sn_file)
    ImageView ivEquipmentSNFile;
    @BindView(R.id.tv_equipment_sn_num)
    TextView tvEquipmentSN;
    @BindView(R.id.tv_equipment_alias_num)
    TextView tvEquipmentAlias;
    @BindView(R.id.tv_equipment_address_num)
    TextView tvEquipmentAddress;
    @BindView(R.id.iv_affiliation_pn_file)
    ImageView ivAffiliationPnFile;
    @BindView(R.id.tv_affiliation_pn_num)
    TextView tvAffiliationPn;
    @BindView(R.id.rl_belonging_user)
    LinearLayout rlBelongingUser;
    @BindView(R.id.tv_belonging_user)
    TextView tvBelongingUser;

    /**
     * Set in setUpView and used as the context for clipboard copies.
     */
    private AlarmDetailsActivity mContext;
    /**
     * Both come from intent extras that default to 0. mType 0 turns the alias into a tappable link
     * to a device screen.
     */
    private int waringType, mType;
    private QMUISkinManager skinManager;
    /**
     * Null until onDataBack receives a reply with code 0. If the alias is tapped before then, the
     * null access throws inside onClick's try and is swallowed there.
     */
    private AlarmDetailsInfo mAlarmDetailsInfo = null;
    private String mId = "";
    private boolean isIgnore = false;

    @Override
    public void onClick(View v) {
        // Ignores taps that ToolUtil reports as too close to the previous one.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.tv_equipment_alias_num:
                // Only mType 0 navigates, which matches the link styling applied in
                // setAlarmDetailsInfoData. For other types the alias is plain text.
                if (mType == 0) {
                    try {
                        // productSolution 11 opens YTGCWebActivity with a control URL and the
                        // device keys as extras. It starts without a result request and leaves
                        // Constants.isTdp untouched.
                        if (mAlarmDetailsInfo.productSolution == 11) {
                            Intent intent = new Intent();
                            intent.setClass(this, YTGCWebActivity.class);
                            intent.putExtra("WebUrl", UrlConstant.isControlUrl_YTGC());
                            intent.putExtra("pn", mAlarmDetailsInfo.pn);
                            intent.putExtra("devaddr", mAlarmDetailsInfo.devaddr);
                            intent.putExtra("sn", mAlarmDetailsInfo.sn);
                            intent.putExtra("devcode", mAlarmDetailsInfo.devcode);
                            intent.putExtra("isDeviceList", "1");
                            startActivity(intent);
                        } else {
                            // Other solutions pick a target class here. Values 7, 2 and 4 set the
                            // shared flag to true, the fallback sets it to false, and 9 and 10
                            // leave it as it was. For example, productSolution 4 opens
                            // EnergyStorageWebActivity and also passes bizType.
                            Intent intent = new Intent();
                            if (mAlarmDetailsInfo.productSolution == 7) {
                                Constants.isTdp = true;
                                intent.setClass(this, MicroInverterPVActivity.class);
                            } else if (mAlarmDetailsInfo.productSolution == 2) {
                                Constants.isTdp = true;
                                intent.setClass(this, MicroInverterActivity.class);
                            } else if (mAlarmDetailsInfo.productSolution == 4) {
                                Constants.isTdp = true;
                                intent.setClass(this, EnergyStorageWebActivity.class);
                                intent.putExtra("bizType", mAlarmDetailsInfo.bizType);
                            } else if (mAlarmDetailsInfo.productSolution == 9) {
                                intent.setClass(this, BMSDetailWebActivity.class);
                            } else if (mAlarmDetailsInfo.productSolution == 10) {
                                intent.setClass(this, ReceptacleDetailWebActivity.class);
                            } else {
                                Constants.isTdp = false;
                                intent.setClass(this, DeviceDetailsActivity.class);
                            }
                            // Every target in this branch receives the same six extras; uid
                            // travels under the key userId.
                            intent.putExtra("pn", mAlarmDetailsInfo.pn);
                            intent.putExtra("sn", mAlarmDetailsInfo.sn);
                            intent.putExtra("userId", mAlarmDetailsInfo.uid);
                            intent.putExtra("devcode", mAlarmDetailsInfo.devcode);
                            intent.putExtra("devaddr", mAlarmDetailsInfo.devaddr);
                            intent.putExtra("productSolution", mAlarmDetailsInfo.productSolution);
                            startActivityForResult(intent, 100009);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.iv_equipment_sn_file:
                // Copies the displayed serial number, skipping the copy when getContent returns
                // empty text. The PN copy below works the same way.
                if (EmptyUtil.isEmpty(getContent(tvEquipmentSN))) {
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvEquipmentSN));
                break;
            case R.id.iv_affiliation_pn_file:
                if (EmptyUtil.isEmpty(getContent(tvAffiliationPn))) {
                    return;
                }
                ToolUtil.copyToClipboard(mContext, getContent(tvAffiliationPn));
                break;
            default:
                break;
        }
    }

    @Override
    public int setLayout() {
        // Read when the layout is chosen, so Constants.isTdp must already hold the caller's value
        // by then. The same flag later picks the alias background.
        return Constants.isTdp ? R.layout.activity_tdp_alarm_details : R.layout.activity_alarm_details;
    }

    @Override
    public void setUpView() {
        mContext = this;
        skinManager = QMUISkinManager.defaultInstance(this);
        // Intent extras. mId identifies the alarm; the int extras default to 0 and the boolean to
        // false when absent.
        mId = getIntent().getStringExtra("mId");
        waringType = getIntent().getIntExtra("waringType", 0);
        isIgnore = getIntent().getBooleanExtra("isIgnore", false);
        mType = getIntent().getIntExtra("type", 0);
        tvTitle.setText(getString(R.string.alarm_details));
        // The belonging-user row is made visible only when getACCOUNT_TYPE_OWNER() returns false.
        // Otherwise it keeps the visibility set in the layout.
        if (!PermissionPathKt.getACCOUNT_TYPE_OWNER())
            rlBelongingUser.setVisibility(View.VISIBLE);
        // Listeners are attached here rather than through the binding, so every tap reaches
        // onClick's repeat check.
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvEquipmentAlias.setOnClickListener(this::onClick);
        ivEquipmentSNFile.setOnClickListener(this::onClick);
        ivAffiliationPnFile.setOnClickListener(this::onClick);
    }

    @Override
    public void setUpData() {
        // Flag 99 with only the id when isIgnore is true, otherwise flag 78 with waringType as
        // well. onDataBack handles both replies the same way.
        if (isIgnore)
            mPresenter.getData(this, 99, mId);
        else
            mPresenter.getData(this, 78, mId, waringType);
    }

    @Override
    public AlarmDetailsModel setModel() {
        return new AlarmDetailsModel();
    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        // Replies with any other flag are ignored. A non-zero code shows the server message and
        // leaves both the views and mAlarmDetailsInfo unchanged.
        if (flag == 78 || flag == 99) {
            BaseInfo tData = (BaseInfo) objects[0];
            if (tData.code == 0) {
                mAlarmDetailsInfo = (AlarmDetailsInfo) tData.data;
                setAlarmDetailsInfoData();
            } else {
                showToast(tData.message);
            }
        }
    }

    private void setAlarmDetailsInfoData() {
        // A timestamp of 0 shows "--". Any other value is converted to a string and formatted with
        // DateUtil.formatModel1.
        tvOccurrenceTime.setText(mAlarmDetailsInfo.gts == 0 ? "--" : DateUtil.strFormatTimeStr(String.valueOf(mAlarmDetailsInfo.gts), DateUtil.formatModel1));
        tvExtinctionTime.setText(mAlarmDetailsInfo.cts == 0 ? "--" : DateUtil.strFormatTimeStr(String.valueOf(mAlarmDetailsInfo.cts), DateUtil.formatModel1));
        // handle true shows the recovered text, false shows the occurring text, and each gets its
        // own colour.
        if (mAlarmDetailsInfo.handle) {
            tvAlarmState.setText(getString(R.string.alarm_details_recovered));
            tvAlarmState.setTextColor(getColor(R.color.color_AC8EFF));
        } else {
            tvAlarmState.setText(getString(R.string.alarm_details_occurring));
            tvAlarmState.setTextColor(getColor(R.color.calmeto_green_error50));
        }
        // Levels 2, 1 and 0 each set a label and a status background. Any other level leaves the
        // view as the layout defines it.
        switch (mAlarmDetailsInfo.level) {
            case 2:
                tvAlarmLevel.setText(getString(R.string.is_china_18));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_malfunction_status);
                break;
            case 1:
                tvAlarmLevel.setText(getString(R.string.is_china_117));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_fault_status);
                break;
            case 0:
                tvAlarmLevel.setText(getString(R.string.is_china_114));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_remind_status);
                break;
        }
        // Only null strings show "--", so an empty string is shown as is. uname below is checked
        // with StringUtils.isEmpty, so empty text shows "--" there too.
        tvAlarmCode.setText(mAlarmDetailsInfo.code == null ? "--" : mAlarmDetailsInfo.code);
        tvAlarmDescription.setText(mAlarmDetailsInfo.desc == null ? "--" : mAlarmDetailsInfo.desc);
        tvAlarmRecommendation.setText(mAlarmDetailsInfo.advice == null ? "--" : mAlarmDetailsInfo.advice);
        tvEquipmentType.setText(mAlarmDetailsInfo.deviceType == null ? "--" : mAlarmDetailsInfo.deviceType);
        tvEquipmentSN.setText(mAlarmDetailsInfo.sn == null ? "--" : mAlarmDetailsInfo.sn);
        tvEquipmentAlias.setText(mAlarmDetailsInfo.alias == null ? "--" : mAlarmDetailsInfo.alias);
        // With mType 0 the alias also gets auto-linking for emails, phone numbers, web URLs and
        // map addresses. It also gets a background chosen by Constants.isTdp and an accent colour.
        // Other types get no background and a plain colour.
        if (mType == 0) {
            tvEquipmentAlias.setAutoLinkMask(Linkify.EMAIL_ADDRESSES |
                    Linkify.PHONE_NUMBERS |
                    Linkify.WEB_URLS |
                    Linkify.MAP_ADDRESSES);
        }
        tvEquipmentAlias.setBackground(mType == 0 ? ContextCompat.getDrawable(AlarmDetailsActivity.this, Constants.isTdp ? R.drawable.ezviz_change_network_pv_bg : R.drawable.ezviz_change_network_bg) : null);
        tvEquipmentAlias.setTextColor(mType == 0 ? ContextCompat.getColor(this, R.color.color_7262FD) : ContextCompat.getColor(this, R.color.color_404943));
        // devaddr is numeric: 0 shows "--", and any other value shows its decimal text.
        tvEquipmentAddress.setText(mAlarmDetailsInfo.devaddr == 0 ? "--" : String.valueOf(mAlarmDetailsInfo.devaddr));
        tvAffiliationPn.setText(mAlarmDetailsInfo.pn == null ? "--" : mAlarmDetailsInfo.pn);
        tvBelongingUser.setText(!StringUtils.isEmpty(mAlarmDetailsInfo.uname) ? mAlarmDetailsInfo.uname : "--");
    }

    @Override
    public void onStart() {
        super.onStart();
        // skinManager stays null until setUpView runs, hence the null checks before registering
        // here and unregistering in onStop.
        if (null != skinManager) {
            skinManager.register(this);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (null != skinManager) {
            skinManager.unRegister(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the shared flag so that anything reading Constants.isTdp afterwards starts from
        // false. That includes the layout choice of the next instance of this screen.
        Constants.isTdp = false;
        super.onDestroy();
    }
}
