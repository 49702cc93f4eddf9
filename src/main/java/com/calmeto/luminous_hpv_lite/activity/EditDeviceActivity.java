/*
 * Shows a device's name, earnings price and currency, and lets the user change each one. setUpData
 * reads the device identifiers from the launching intent, fires request 100 to load the device
 * info, and makes the three value views read-only depending on account type and grant. onDataBack
 * fills the views from the request 100 reply. Each edit in onClick sends request 45 with the full
 * current record and one field replaced, and a successful 45 reply triggers request 100 again so
 * the screen shows what the server stored. tdpDeviceInfoBean, the last loaded record, is shared by
 * both paths and gates every click.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.EditDeviceModel;
import com.calmeto.luminous_hpv_lite.util.BottomSelectPop;
import com.calmeto.luminous_hpv_lite.util.EditDeviceDialog;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.manager.constants.PermissionPathKt;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.ItemVo.BottomSelectInfo;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.TDPDeviceInfoBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.StatusBarUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑设备信息
 */
public class EditDeviceActivity extends BaseMvpActivity<EditDeviceModel> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.tv_device_name_title)
    TextView tvDeviceNameTitle;
    @BindView(R.id.tv_device_name_value)
    TextView tvDeviceNameValue;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.tv_earnings_title)
    TextView tvEarningsTitle;
    @BindView(R.id.tv_earnings_value)
    TextView tvEarningsValue;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.tv_currency_type_title)
    TextView tvCurrencyTypeTitle;
    @BindView(R.id.tv_currency_type_value)
    TextView tvCurrencyTypeValue;
    /**
     * Identifiers taken from the launching intent and reused for every reload through request 100.
     */
    private String pn, sn;
    private int devcode, devaddr;
    /**
     * Last successfully loaded record; it stays null until a code 0 reply to request 100, and
     * onClick refuses to act while it is null.
     */
    private TDPDeviceInfoBean tdpDeviceInfoBean;
    private V2BaseInfo<TDPDeviceInfoBean> baseTdpDeviceInfoBean;
    private EditDeviceDialog popupView;
    private List<String> currencyList;
    /**
     * Position in currencyList of the current currency, used to preselect the bottom picker; it
     * starts at 0 and changes only on a match in onDataBack or a pick in the picker.
     */
    private int currencyIndex;
    private LoginInfo loginVo;
    private int grantType;

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(EditDeviceActivity.this, R.color.black, 0.1f);

    }

    @Override
    public void setUpData() {
        tvTitle.setText(getString(R.string.dialog_03));
        currencyList = MyUtil.getCurrencyList(this, R.array.money_array);

        Intent intent = getIntent();
        if (null != intent) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
            // Defaults to -1 when absent, so only an explicit 0 from the caller takes part in the
            // owner check below.
            grantType = intent.getIntExtra("grantType", -1);
        }
        // Placeholder symbol from the first list entry until the server reply replaces it; an
        // empty money_array would throw on this get(0).
        tvCurrencyTypeValue.setText(MyUtil.getCurrencySymbol(currencyList.get(0)));
        // The result arrives later in onDataBack under case 100; if the intent was null, pn and sn
        // are still null and devcode and devaddr are 0 here.
        mPresenter.getData(this, 100, pn, sn, devcode, devaddr);

        initListener();
        // Saved login object; only whether it is null matters below.
        loginVo = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);

        // Editing stays enabled only when the owner flag is true, no saved login object exists and
        // grantType is not 0; every other case turns off clicks and removes the compound drawables
        // of all three value views. This must run after initListener, because setOnClickListener
        // makes a view clickable again.
        if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
            if (loginVo != null || grantType == 0) {
                tvDeviceNameValue.setClickable(false);
                tvDeviceNameValue.setCompoundDrawables(null, null, null, null);

                tvEarningsValue.setClickable(false);
                tvEarningsValue.setCompoundDrawables(null, null, null, null);

                tvCurrencyTypeValue.setClickable(false);
                tvCurrencyTypeValue.setCompoundDrawables(null, null, null, null);
            }
        } else {
            tvDeviceNameValue.setClickable(false);
            tvDeviceNameValue.setCompoundDrawables(null, null, null, null);

            tvEarningsValue.setClickable(false);
            tvEarningsValue.setCompoundDrawables(null, null, null, null);

            tvCurrencyTypeValue.setClickable(false);
            tvCurrencyTypeValue.setCompoundDrawables(null, null, null, null);
        }
    }

    private void initListener() {
        ivArrowsLeft.setOnClickListener(this);
        tvDeviceNameValue.setOnClickListener(this);
        tvEarningsValue.setOnClickListener(this);
        tvCurrencyTypeValue.setOnClickListener(this);
    }

    @Override
    public EditDeviceModel setModel() {
        return new EditDeviceModel();
    }

    @Override
    public void onDataBack(int what, Object... objects) {
        switch (what) {
            case 100:
                // objects[0] is expected to be the V2BaseInfo built for request 100; the cast is
                // unchecked.
                baseTdpDeviceInfoBean = (V2BaseInfo<TDPDeviceInfoBean>) objects[0];
                // 监听服务端返回
                if (baseTdpDeviceInfoBean.code == 0) {
                    tdpDeviceInfoBean = baseTdpDeviceInfoBean.data;
                    tvDeviceNameValue.setText(tdpDeviceInfoBean.deviceName);
                    tvEarningsValue.setText(tdpDeviceInfoBean.price);
                    tvCurrencyTypeValue.setText(tdpDeviceInfoBean.currency);
                    // Picks the first list entry whose text contains the server currency string;
                    // if none matches, currencyIndex keeps its previous value, which is 0 on first
                    // load.
                    for (int i = 0; i < currencyList.size(); i++) {
                        if (currencyList.get(i).contains(tdpDeviceInfoBean.currency)) {
                            currencyIndex = i;
                            break;
                        }
                    }
                } else {
                    // A failed load reads errorMessage, while the update branch and onClick read
                    // message.
                    showToast(baseTdpDeviceInfoBean.errorMessage);
                }
                break;
            case 45:
                V2BaseInfo<Object> setNameBeanBaseInfo = (V2BaseInfo<Object>) objects[0];
                // 监听服务端返回
                if (setNameBeanBaseInfo.code == 0) {
                    // A successful update is followed by a fresh load, so the views show the
                    // server's stored record rather than the local edit.
                    mPresenter.getData(this, 100, pn, sn, devcode, devaddr);
                } else {
                    showToast(setNameBeanBaseInfo.message);
                }
                break;

        }
    }

    @Override
    public void onClick(View v) {
        // Until a record has loaded, every click, the back arrow included, only shows a toast: the
        // server message if a reply came back, otherwise the dev_6 string.
        if (tdpDeviceInfoBean == null) {
            if (baseTdpDeviceInfoBean != null) {
                showToast(baseTdpDeviceInfoBean.message);
            } else {
                showToast(getString(R.string.dev_6));
            }
            return;
        }
        switch (v.getId()) {
            case R.id.iv_arrows_left:
                finish();
                break;
            case R.id.tv_device_name_value:
                // The dialog is prefilled with the current name, and the string its callback
                // returns becomes the new name.
                popupView = new EditDeviceDialog(this, null, null,
                        null, tdpDeviceInfoBean.deviceName);
                new XPopup.Builder(this)
                        .asCustom(popupView)
                        .show();
                popupView.setDialogClickCallBack(new EditDeviceDialog.DialogClickCallBack() {
                    @Override
                    public void onClick(String str) {
                        // Request 45 always carries the whole record in this order (empty string,
                        // devaddr, devcode, name, pn, sn, currency, price), so each edit resends
                        // the unchanged fields from tdpDeviceInfoBean.
                        mPresenter.getData(getApplicationContext(), 45, "",
                                tdpDeviceInfoBean.devaddr, tdpDeviceInfoBean.devcode, str,
                                tdpDeviceInfoBean.pn,
                                tdpDeviceInfoBean.sn, tdpDeviceInfoBean.currency,
                                tdpDeviceInfoBean.price);
                    }

                    @Override
                    public void onClose() {

                    }
                });
                break;
            case R.id.tv_earnings_value:
                // The same dialog is prefilled with the current price and an extra true flag; the
                // returned string replaces only the price argument.
                popupView = new EditDeviceDialog(this, null, null, null, tdpDeviceInfoBean.price, true);
                new XPopup.Builder(this)
                        .asCustom(popupView)
                        .show();
                popupView.setDialogClickCallBack(new EditDeviceDialog.DialogClickCallBack() {

                    @Override
                    public void onClick(String str) {
                        mPresenter.getData(getApplicationContext(), 45, "",
                                tdpDeviceInfoBean.devaddr, tdpDeviceInfoBean.devcode,
                                tdpDeviceInfoBean.deviceName,
                                tdpDeviceInfoBean.pn,
                                tdpDeviceInfoBean.sn, tdpDeviceInfoBean.currency,
                                str);
                    }

                    @Override
                    public void onClose() {

                    }
                });
                break;
            case R.id.tv_currency_type_value:
                // Every entry starts unselected; the preselected row comes from currencyIndex
                // passed to the popup.
                List<BottomSelectInfo> bottomSelectInfoList = new ArrayList<>();
                for (int i = 0; i < currencyList.size(); i++) {
                    bottomSelectInfoList.add(new BottomSelectInfo(currencyList.get(i), false));
                }
                BottomSelectPop bottomSelectPop = new BottomSelectPop(this, bottomSelectInfoList,
                        getString(R.string.select_currency), currencyIndex, true, true);
                bottomSelectPop.setPositionListener(position -> {
                    currencyIndex = position;
                    // Entries containing '(' are shown as the symbol from
                    // MyUtil.getCurrencySymbol, others as they are.
                    tvCurrencyTypeValue.setText(currencyList.get(position).contains("(") ?
                            MyUtil.getCurrencySymbol(currencyList.get(position)) :
                            currencyList.get(position));
                    String currencyUnit;
                    // The currency sent is read back from the view, so it is the displayed form,
                    // and the setText above must run first.
                    currencyUnit = tvCurrencyTypeValue.getText().toString();
                    mPresenter.getData(this, 45, "",
                            tdpDeviceInfoBean.devaddr, tdpDeviceInfoBean.devcode,
                            tdpDeviceInfoBean.deviceName,
                            tdpDeviceInfoBean.pn,
                            tdpDeviceInfoBean.sn, currencyUnit,
                            tdpDeviceInfoBean.price);
                });

                // The popup is built anew on each click and destroyed on dismiss, with drag
                // dismissal turned off.
                new XPopup.Builder(this)
                        .isDestroyOnDismiss(true)
                        .enableDrag(false)
                        .asCustom(bottomSelectPop)
                        .show();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_edit_device;
    }
}
