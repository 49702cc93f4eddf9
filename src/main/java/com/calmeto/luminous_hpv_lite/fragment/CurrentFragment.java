/*
 * Lets the user send AT commands over BLE to the device held by the host DtuSettingActivity and
 * shows the device's reply. Two radio groups pick the command source (preset spinner or typed
 * text) and the mode (read or write), and their listeners keep selectTag, selectType and
 * selectInstruct in step with the visible inputs. A send tap builds the AT string from these
 * fields and hands it to bleWrite, which writes it to the device's write characteristic. Replies
 * do not come through the write callback but as String events on EventBus, which onEvent shows in
 * the result text, and the fragment listens only between onResume and onPause.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.DtuSettingActivity;
import com.calmeto.luminous_hpv_lite.adapter.SpinnerAdapter;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.calmeto.luminous_hpv_lite.util.SpinnerBean;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CurrentFragment extends BaseMvpFragment {

    @BindView(R.id.rg_select_instruct)
    RadioGroup rgSelectInstruct;
    @BindView(R.id.spinner)
    Spinner spinner;
    @BindView(R.id.rg_select_instruct_type)
    RadioGroup rgSelectInstructType;
    @BindView(R.id.ed_at_instruct_default_write_in)
    EditText edAtInstructDefaultWriteIn;
    @BindView(R.id.ed_at_instruct_write_in)
    EditText edAtInstructWriteIn;
    @BindView(R.id.ll_instruct_write_in)
    LinearLayout instructWriteLayout;
    @BindView(R.id.result_text)
    TextView resultText;

    /**
     * Taken from the host activity in onAttach, and every write in bleWrite goes to this device.
     */
    private BleDevice bleDevice;

    /**
     * Filled once in setUpData from the instruct string array; the spinner adapter and both
     * selection listeners index into it by spinner position.
     */
    private List<SpinnerBean> spinnerList = new ArrayList<>();
    //  1表示默认指令 2表示自定义指令
    private int selectTag = 1;
    //  选择指令类型
    private int selectType = 1;
    //  选择的指令
    private String selectInstruct = "UART";
    //  true表示读 false表示写
    private boolean isRead;

    @Override
    public int setLayout() {
        return R.layout.fragment_current;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The cast ties this fragment to DtuSettingActivity, so attaching it to any other host
        // throws ClassCastException. The device is read once here and is not refreshed later.
        bleDevice = ((DtuSettingActivity) context).getData().bleDevice;
    }


    @Override
    public void setUpView() {

        //  把返回数据设置成滚动
        resultText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Each switch of source clears both the result and the typed command, so output from the
        // previous mode is not left next to the new input.
        rgSelectInstruct.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_default:
                    spinner.setVisibility(View.VISIBLE);
                    edAtInstructDefaultWriteIn.setVisibility(View.GONE);
                    resultText.setText("");
                    edAtInstructDefaultWriteIn.setText("");

                    // Going back to preset mode restores the command shown in the spinner. This
                    // relies on setUpData having filled the list; an empty list throws here.
                    selectInstruct = spinnerList.get(spinner.getSelectedItemPosition()).getName();
                    selectTag = 1;
                    break;
                case R.id.rb_more:
                    spinner.setVisibility(View.GONE);
                    edAtInstructDefaultWriteIn.setVisibility(View.VISIBLE);
                    resultText.setText("");
                    edAtInstructDefaultWriteIn.setText("");
                    edAtInstructDefaultWriteIn.setInputType(InputType.TYPE_CLASS_TEXT);
                    MyUtil.setEdNoChinaese(edAtInstructDefaultWriteIn);
                    selectTag = 2;
                    break;
            }
        });

        // Read mode hides the value row and empties it, so a later write starts from a blank
        // value; write mode only shows the row again.
        rgSelectInstructType.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_read:
                    edAtInstructWriteIn.setText("");
                    instructWriteLayout.setVisibility(View.GONE);
                    selectType = 1;
                    break;
                case R.id.rb_write:
                    instructWriteLayout.setVisibility(View.VISIBLE);
                    selectType = 2;
                    break;
            }
        });
    }

    @Override
    public void setUpData() {
        // Each string in the array becomes one spinner entry, and every entry starts with its
        // select flag cleared.
        String[] instruct = getResources().getStringArray(R.array.instruct);
        for (int i = 0; i < instruct.length; i++) {
            SpinnerBean data = new SpinnerBean();
            data.setName(instruct[i]);
            data.setSelect(false);
            spinnerList.add(data);
        }
        SpinnerAdapter adapter = new SpinnerAdapter(requireActivity(), spinnerList);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                selectInstruct = spinnerList.get(position).getName();
                // Keeps exactly one entry flagged, the one at position, and clears the flag on all
                // the others.
                for (int i = 0; i < spinnerList.size(); i++) {
                    if (i == position) {
                        spinnerList.get(i).setSelect(true);
                    } else {
                        spinnerList.get(i).setSelect(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onDataBack(int type, Object... obj) {
    }

    @OnClick({R.id.copy, R.id.send_at})
    public void onViewClicked(View view) {
        if (ToolUtil.isFastClick()) {
            return; // 防止快速点击
        }
        switch (view.getId()) {
            case R.id.copy:
                // Nothing is copied when the result view is empty.
                if (EmptyUtil.isEmpty(getContent(resultText))) {
                    return;
                }
                ToolUtil.copyToClipboard(getActivity(), getContent(resultText));
                break;
            case R.id.send_at:
                // In custom mode the typed text replaces selectInstruct; in preset mode
                // selectInstruct keeps the spinner value set by the listeners.
                if (edAtInstructDefaultWriteIn.getVisibility() == View.VISIBLE) {
                    selectInstruct = edAtInstructDefaultWriteIn.getText().toString().trim();
                }
                if (TextUtils.isEmpty(selectInstruct)) {
                    showToast(getString(R.string.request_at));
                    return;
                }
                // Read sends AT+<cmd>? and write sends AT+<cmd>=<value>; with the default UART and
                // a value of 5 these become AT+UART? and AT+UART=5.
                switch (selectType) {
                    //  读
                    case 1:
                        isRead = true;
                        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                            KeyboardUtils.hideSoftInput(edAtInstructDefaultWriteIn);
                        }
                        bleWrite("AT+" + selectInstruct + "?");
                        break;
                    //  写
                    case 2:
                        isRead = false;
                        if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                            KeyboardUtils.hideSoftInput(edAtInstructDefaultWriteIn);
                        }
                        // A write with no value is refused with a prompt before anything is sent.
                        if (EmptyUtil.isEmpty(getContent(edAtInstructWriteIn))) {
                            showToast(getString(R.string.request_at));
                            return;
                        }
                        bleWrite("AT+" + selectInstruct + "=" + getContent(edAtInstructWriteIn));
                        break;
                }
                break;
        }
    }

    /**
     * The callback only logs success and reports failure, and any reply from the device arrives
     * separately through onEvent. getBytes uses the platform default charset, which is UTF-8 on
     * Android.
     */
    private void bleWrite(String str) {
        Log.i(TAG, "str: " + str);
        Log.i(TAG, "bleDevice: " + bleDevice);
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                str.getBytes(),
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                        // The failure toast appears only in write mode; isRead is read when the
                        // callback runs, so it reflects the most recent send.
                        if (!isRead) {
                            showToast(getString(R.string.send_no));
                        }
                    }
                });
    }

    /**
     * Receives device replies posted to EventBus as Strings; MAIN thread mode makes it legal to
     * touch resultText here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String decode) {
        Log.e(TAG, "onCharacteristicChanged: decode=" + decode);
        // An empty reply or the exact string 11111111 counts as a failed command and is shown as
        // an error toast instead of as text.
        if (!TextUtils.isEmpty(decode) && !"11111111".equals(decode)) {

            // Line breaks become the visible characters backslash-r-backslash-n, so a reply of OK
            // followed by CRLF shows as OK\r\n on one line.
            String s = decode.replace("\r\n", "\\r\\n");

            resultText.setText(s);
        } else {
            showToast(getString(R.string.sen_instruct_error));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is tied to the resumed state, so replies posted while the fragment is
        // paused are not delivered here; the unregister in onPause must balance this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
