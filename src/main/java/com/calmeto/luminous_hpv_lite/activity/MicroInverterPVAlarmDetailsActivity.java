/*
 * Shows the details of one alarm. setUpData reads the alarm id, an ignore flag and a type from the
 * launching intent and asks mPresenter for the record, and onDataBack receives the reply and fills
 * the alarm and equipment sections. Request code 99 is used for ignored alarms and 78 otherwise,
 * and onDataBack accepts either. mType decides whether the device alias is styled and handled as a
 * link to the device page, and the activity is registered with the QMUI skin manager only between
 * onStart and onStop.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.text.util.Linkify;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.alarm.alarm_details.AlarmDetailsModel;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.selrivia.datalibrary.AlarmDetailsInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.StatusBarUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.DateUtil;

/**
 * <pre>
 *     desc   : 告警详情页
 * </pre>
 */

public class MicroInverterPVAlarmDetailsActivity extends BaseMvpActivity<AlarmDetailsModel> implements View.OnClickListener {

    /**
     * Assigned in setUpView and used as the Context for clipboard copies, the device-page intent
     * and the drawable and colour lookups in setAlarmDetailsInfoData, so those paths rely on
     * setUpView having run.
     */
    private MicroInverterPVAlarmDetailsActivity mContext;
    /**
     * Last successfully loaded record; stays null until onDataBack gets a response with code 0,
     * and the alias click does nothing while it is null.
     */
    private AlarmDetailsInfo mAlarmDetailsInfo = null;
    /**
     * Alarm id passed to the presenter unchanged; getStringExtra returns null when the "mId" extra
     * is missing, which replaces this empty default.
     */
    private String mId = "";
    /**
     * Set from the "isIgnore" extra; true switches the request to code 99, which is sent without
     * the type argument.
     */
    private boolean isIgnore = false;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.ll_all_alarm_situation)
    LinearLayout llAllAlarmSituation;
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
    @BindView(R.id.ll_all_equipment_information)
    LinearLayout llAllEquipmentInfo;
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
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    private QMUISkinManager skinManager;
    /**
     * Set from the "type" extra with default 0. Only 0 styles the alias as a link and lets tapping
     * it open the device page; any other value shows the alias as plain text.
     */
    private int mType;


    /**
     * Handles the four views registered in initListener. Clicks for which ToolUtil.isFastClick
     * reports true are dropped before dispatch.
     */
    @Override
    public void onClick(View v) {
        if (ToolUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.iv_equipment_sn_file://复制设备SN
                // Copies only when getContent returns non-empty text for the SN view; the same
                // rule guards the PN copy below.
                if (EmptyUtil.isEmpty(getContent(tvEquipmentSN))) return;
                ToolUtil.copyToClipboard(mContext, getContent(tvEquipmentSN));
                break;
            case R.id.iv_affiliation_pn_file://复制所属PN
                if (EmptyUtil.isEmpty(getContent(tvAffiliationPn))) return;
                ToolUtil.copyToClipboard(mContext, getContent(tvAffiliationPn));
                break;
            case R.id.tv_equipment_alias_num://跳转设备详情页
                // Acts only for type 0 and only once a record has loaded. AppManager is asked to
                // remove any tracked MicroInverterPVActivity and MicroInverterPVAlarmActivity
                // before the new device page starts.
                if (mType == 0 && mAlarmDetailsInfo != null) {
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVActivity.class));
                    AppManager.getInstance().removeActivity(AppManager.getInstance().getActivity(MicroInverterPVAlarmActivity.class));
                    try {
                        Intent separate = new Intent();
                        // The target class is resolved by name at run time; if it cannot be found
                        // the exception is only printed, and finish below still closes this screen
                        // without opening anything.
                        separate.setClass(mContext, Class.forName("com.calmeto.luminous_hpv_lite.activity.MicroInverterPVActivity"));
                        // pn, sn, devcode and devaddr are copied from the loaded record as the
                        // extras the device page is launched with.
                        separate.putExtra("pn", mAlarmDetailsInfo.pn);
                        separate.putExtra("sn", mAlarmDetailsInfo.sn);
                        separate.putExtra("devcode", mAlarmDetailsInfo.devcode);
                        separate.putExtra("devaddr", mAlarmDetailsInfo.devaddr);
                        startActivity(separate);
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                    finish();
                }
                break;
        }
    }

    /**
     * Stores mContext before any click or data callback can use it, then sets the status bar
     * colour and applies the skin values.
     */
    @Override
    public void setUpView() {
        mContext = this;
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        setPageSkin();
    }

    /**
     * Listeners are attached before the request is sent, so the back arrow works while the detail
     * request is still pending.
     */
    @Override
    public void setUpData() {
        initListener();
        if (getIntent() != null) {
            mId = getIntent().getStringExtra("mId");
            isIgnore = getIntent().getBooleanExtra("isIgnore", false);
            mType = getIntent().getIntExtra("type", 0);
        }
        tvTitle.setText(getString(R.string.alarm_details));
        // Example: isIgnore true with mId "A1" calls getData(this, 99, "A1"); isIgnore false with
        // type 1 calls getData(this, 78, "A1", 1).
        if (isIgnore) {
            mPresenter.getData(this, 99, mId);
        } else {
            mPresenter.getData(this, 78, mId, mType);
        }
    }

    /**
     * Registers this activity for the back arrow, the alias and the two copy icons. The alias gets
     * a listener for every type, but onClick ignores it unless mType is 0.
     */
    private void initListener() {
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvEquipmentAlias.setOnClickListener(this::onClick);
        ivEquipmentSNFile.setOnClickListener(this::onClick);
        ivAffiliationPnFile.setOnClickListener(this::onClick);
    }

    /**
     * Supplies the model type this BaseMvpActivity is parameterized with; a new instance is
     * returned on each call.
     */
    @Override
    public AlarmDetailsModel setModel() {
        return new AlarmDetailsModel();
    }

    /**
     * For codes 78 and 99, objects[0] is expected to be a BaseInfo whose data is an
     * AlarmDetailsInfo; other request codes are ignored. A non-zero code shows the response
     * message and leaves any earlier record and views unchanged.
     */
    @Override
    public void onDataBack(int what, Object... objects) {
        if (what == 78 || what == 99) {
            BaseInfo alarmDetailsInfo = (BaseInfo) objects[0];
            if (alarmDetailsInfo.code == 0) {
                mAlarmDetailsInfo = (AlarmDetailsInfo) alarmDetailsInfo.data;
                setAlarmDetailsInfoData();
            } else {
                showToast(alarmDetailsInfo.message);
            }
        }
    }

    /**
     * Fills every detail view from mAlarmDetailsInfo, which must be non-null. Null strings show
     * "--", and numeric fields equal to 0 also show "--", so a device address of 0 looks the same
     * as a missing one.
     */
    private void setAlarmDetailsInfoData() {
        // gts and cts are turned into strings and formatted with DateUtil.formatModel1; a value of
        // 0 means no time and is shown as "--".
        tvOccurrenceTime.setText(mAlarmDetailsInfo.gts == 0 ? "--" : DateUtil.strFormatTimeStr(String.valueOf(mAlarmDetailsInfo.gts), DateUtil.formatModel1));
        tvExtinctionTime.setText(mAlarmDetailsInfo.cts == 0 ? "--" : DateUtil.strFormatTimeStr(String.valueOf(mAlarmDetailsInfo.cts), DateUtil.formatModel1));
        // handle true marks the alarm as recovered and false as still occurring; each state sets
        // its own text and colour.
        if (mAlarmDetailsInfo.handle) {
            tvAlarmState.setText(getString(R.string.alarm_details_recovered));//已恢复
            tvAlarmState.setTextColor(getColor(R.color.color_AC8EFF));
        } else {
            tvAlarmState.setText(getString(R.string.alarm_details_occurring));//发生中
            tvAlarmState.setTextColor(getColor(R.color.calmeto_green_error50));
        }
        // Levels 2, 1 and 0 each set a label and a badge background; any other level leaves the
        // view unchanged.
        switch (mAlarmDetailsInfo.level) {
            case 2://严重告警
                tvAlarmLevel.setText(getString(R.string.is_china_18));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_malfunction_status);
                break;
            case 1://一般告警
                tvAlarmLevel.setText(getString(R.string.is_china_117));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_fault_status);
                break;
            case 0://提醒告警
                tvAlarmLevel.setText(getString(R.string.is_china_114));
                tvAlarmLevel.setBackgroundResource(R.drawable.bg_remind_status);
                break;
        }
        // This is the alarm's own code string on the record, not the numeric status code checked
        // in onDataBack.
        tvAlarmCode.setText(mAlarmDetailsInfo.code == null ? "--" : mAlarmDetailsInfo.code);
        tvAlarmDescription.setText(mAlarmDetailsInfo.desc == null ? "--" : mAlarmDetailsInfo.desc);
        tvEquipmentType.setText(mAlarmDetailsInfo.deviceType == null ? "--" : mAlarmDetailsInfo.deviceType);
        tvEquipmentSN.setText(mAlarmDetailsInfo.sn == null ? "--" : mAlarmDetailsInfo.sn);
        tvEquipmentAlias.setText(mAlarmDetailsInfo.alias == null ? "--" : mAlarmDetailsInfo.alias);
        // For type 0 the alias also gets an auto-link mask, a background and a link colour,
        // matching the tap action in onClick; other types get no background and the plain text
        // colour.
        if (mType == 0) {
            tvEquipmentAlias.setAutoLinkMask(Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES | Linkify.PHONE_NUMBERS | Linkify.MAP_ADDRESSES);
        }
        tvEquipmentAlias.setBackground(mType == 0 ? ContextCompat.getDrawable(mContext, R.drawable.ezviz_change_network_pv_bg) : null);
        tvEquipmentAlias.setTextColor(mType == 0 ? ContextCompat.getColor(mContext, R.color.color_7262FD) : ContextCompat.getColor(mContext, R.color.color_404943));
        tvEquipmentAddress.setText(mAlarmDetailsInfo.devaddr == 0 ? "--" : String.valueOf(mAlarmDetailsInfo.devaddr));
        tvAffiliationPn.setText(mAlarmDetailsInfo.pn == null ? "--" : mAlarmDetailsInfo.pn);
    }

    /**
     * Registers with the default QMUI skin manager while the activity is started, so skin changes
     * reach its views; onStop undoes the registration.
     */
    @Override
    public void onStart() {
        super.onStart();
        skinManager = QMUISkinManager.defaultInstance(this);
        if (skinManager != null)
            skinManager.register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (skinManager != null)
            skinManager.unRegister(this);
    }

    /**
     * Binds each view to a skin attribute rather than a fixed colour or image, so QMUI can restyle
     * it when the skin changes. The builder comes from a pool through acquire and is handed back
     * with release after the last view is set.
     */
    private void setPageSkin() {
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder.src(R.attr.Icon_arrows_back_PV));
        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(llAllAlarmSituation, builder.background(R.attr.Item_bg_PV));
        QMUISkinHelper.setSkinValue(llAllEquipmentInfo, builder.background(R.attr.Item_bg_PV));
        builder.release();
    }

    /**
     * Only defers to the base class; skin unregistration already happens in onStop.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv_alarm_details;
    }
}
