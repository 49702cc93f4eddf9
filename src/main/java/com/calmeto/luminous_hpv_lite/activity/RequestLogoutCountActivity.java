/*
 * Shows the account request screen, asks for confirmation in a popup, then sends request 1031 with
 * the account id through the presenter. When onDataBack gets code 0 and a true payload, it opens
 * LogoutCountConfirmActivity with phone, email and id. When that screen returns result code 11,
 * this screen also returns 11 and closes. The extras read in setUpView are the ones forwarded
 * later, and the launcher registered there is the one onDataBack uses.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.RequestLogoutCountModel;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

/**
 * 请求注销账户
 */
public class RequestLogoutCountActivity extends BaseMvpActivity<RequestLogoutCountModel> {


    /**
     * Copied from the starting intent and passed unchanged to the confirmation screen; not read
     * anywhere else here.
     */
    private String phone;
    private String email;
    /**
     * Defaults to 0 when the intent has no "id" extra; used both as the request argument and as a
     * forwarded extra.
     */
    private int id;

    @BindView(R.id.title_text)
    TextView titleText;

    @Override
    public void setUpView() {
        phone = getIntent().getStringExtra("phone");
        email = getIntent().getStringExtra("email");
        id = getIntent().getIntExtra("id",0);

        titleText.setText(getString(R.string.zhu_xiao_requset));

        // Result code 11 is passed up to this screen's caller, so a finished flow closes both
        // screens; any other code leaves this screen open.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() ==11){
                setResult(11);
                finish();
            }
        });
    }

    @Override
    public void setUpData() {

    }

    @Override
    public RequestLogoutCountModel setModel() {
        return new RequestLogoutCountModel();
    }

    @Override
    public void onDataBack(int i, Object... objects) {
        // Only request code 1031 is handled, matching the code sent from the confirm popup.
        if (i == 1031){
            BaseInfo data = (BaseInfo) objects[0];
            // The payload is cast to boolean; code 0 with true moves on to the confirmation
            // screen, anything else shows a toast and stays here.
            if (data.code == 0 && (boolean)data.data){
                Intent intent = new Intent(this, LogoutCountConfirmActivity.class);
                intent.putExtra("phone",phone);
                intent.putExtra("email",email);
                intent.putExtra("id",id);
                launcher.launch(intent);
            }else {
                showToast(getString(R.string.is_china_185));
            }
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_request_logout_count;
    }
    /**
     * Assigned in setUpView; null before that.
     */
    private ActivityResultLauncher<Intent> launcher;


    @OnClick({R.id.title_finish, R.id.logout_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.logout_btn:

                // The request is sent only from onConfirm; with a null cancel listener, declining
                // just dismisses the popup.
                new XPopup.Builder(this).asConfirm(getString(R.string.ti_jiao_zhu_xiao), getString(R.string.que_ren_zhu_xiao), getString(R.string.No), getString(R.string.yes), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        mPresenter.getData(RequestLogoutCountActivity.this,1031,id);
                    }
                }, null, false, R.layout.my_confim_popup).show();
                break;
            // The back control closes without setting a result.
            case R.id.title_finish:
                finish();

                break;

        }
    }

}
