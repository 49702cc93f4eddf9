/*
 * Lets the user type or scan a collector PN, checks its format, and asks the presenter for the
 * collector's load as request 40. The reply arrives in onDataBack, which opens
 * AddCollectorActivityMessage with the pid from the starting intent and the PN once a free address
 * is found. The scan icon asks for the camera permission and opens QrCodeActivity for a result,
 * and onActivityResult writes the returned PN into the same field.
 */
package com.calmeto.luminous_hpv_lite.activity;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.model.CollectorLoadMoad;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorLoad;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.util.List;
import java.util.regex.Pattern;

public class AddCollectorActivity extends BaseMvpActivity<CollectorLoadMoad> {

    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.bang_ding)
    TextView bangDing;
    @BindView(R.id.pn_code)
    EditText pnCode;
    @BindView(R.id.shao_icon)
    ImageView shaoIcon;
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    /**
     * Request code for the QR scan; onActivityResult compares against the literal 600, so both
     * must change together.
     */
    private int requestCode = 600;

    /**
     * Read from the starting intent in setUpView and forwarded unchanged to the next screen.
     */
    private String pid;

    @Override
    public int setLayout() {
        return R.layout.activity_add_collector;
    }

    @Override
    public void setUpData() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(AddCollectorActivity.this);

    }

    @Override
    public void setUpView() {
        pid = getIntent().getStringExtra("pid");
        titleText.setText(getString(R.string.add_device));
        Log.i(TAG, "setUpView: " + pid);
        Toast.makeText(AddCollectorActivity.this,"补丁安装成功！",Toast.LENGTH_SHORT).show();
    }

    @Override
    public CollectorLoadMoad setModel() {
        return new CollectorLoadMoad();
    }

    @Override
    public void onDataBack(int code, Object... o) {
        if (code == 40) {
            BaseInfo<CollectorLoad> baseInfo = (BaseInfo<CollectorLoad>) o[0];
            if (baseInfo.code == 0) {
                // Open the next step on the first free address; if every address is taken, report it
                for (int i = 0; i < baseInfo.data.load; i++) {
                    // devAddressStatus is looked up by keys 1 through load, so index i maps to
                    // address i + 1, and true marks that address as taken. Example: with load 3
                    // and statuses {1: true, 2: false}, the second pass opens the next screen and
                    // the loop stops.
                    boolean status = baseInfo.data.devAddressStatus.get(i + 1);
                    if (!status) {
                        Intent intent = new Intent(AddCollectorActivity.this, AddCollectorActivityMessage.class);
                        intent.putExtra("pid", pid);
                        intent.putExtra("pn", getContent(pnCode));
                        startActivity(intent);
                        break;
                    }
                    // Reached only when no earlier address was free, since a free one breaks out
                    // first; with a load of 0 the loop does not run and no message appears.
                    if (i + 1 == baseInfo.data.load) {
                        showToast(getString(R.string.pn_occupied));
                    }
                }
            } else {
                showToast(SmartLinkApplication.getCodeString("css", baseInfo.code));
            }
        }
    }

    @OnClick({R.id.title_finish, R.id.bang_ding, R.id.shao_icon})
    public void onViewClicked(View view) {
        // When ToolUtil.isFastClick reports true, the tap is dropped before any branch runs.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.shao_icon:
                XXPermissions.with(this)
                        .permission(Manifest.permission.CAMERA)
                        .request(new OnPermissionCallback() {

                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    startActivityForResult(new Intent(AddCollectorActivity.this, QrCodeActivity.class), requestCode);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A denial that is not permanent does nothing, so tapping the icon
                                // again asks again.
                                if (never) {
                                    showToast(getString(R.string.ju_jue));
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(AddCollectorActivity.this, permissions);
                                }
                            }
                        });
                break;
            case R.id.bang_ding:
                if (TextUtils.isEmpty(getContent(pnCode))) {
                    showToast(getString(R.string.pn_num));
                    return;
                }
                // The PN must be one uppercase letter followed by 13 or 17 uppercase letters or
                // digits, 14 or 18 characters in all. Example: "A1234567890123" passes; a
                // lowercase first letter or 15 characters fails.
                if (!Pattern.matches("^[A-Z]([A-Z0-9]{13}|[A-Z0-9]{17})$", getContent(pnCode))) {
                    showToast(getString(R.string.pn_count));
                    return;
                }
                // The answer comes back to onDataBack under the same code 40.
                mPresenter.getData(this, 40, getContent(pnCode));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored, and results other than 10010 and 10086 leave the field
        // unchanged.
        if (requestCode == 600 && data != null) {
            switch (resultCode) {
                case 10010:
                    String pn = data.getStringExtra("pn");
                    pnCode.setText(pn);

                    break;
                case 10086:
                    pn = data.getStringExtra("pn");
                    pnCode.setText(pn);
                    break;
            }
        }
    }
}
