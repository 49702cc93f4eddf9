/*
 * Lets the user send a typed command to the connected Bluetooth LE device and shows the reply. The
 * command is sent either as AT text or as raw hex, chosen by the radio group and held in
 * selectTag. onAttach takes the device from the hosting DtuSettingActivity, setUpData looks up the
 * notify characteristic, and the send button converts the input to bytes and writes it through
 * FastBle's BleManager. Replies reach resultText through the EventBus subscriber onEvent, and
 * through the notify and read callbacks; each of these decodes according to the current selectTag.
 * onEvent is registered only between onResume and onPause.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.DtuSettingActivity;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.ToolUtil;
import com.mivovex.utils.StringUtil;

import java.util.UUID;

import misc.Net;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomFragment extends BaseMvpFragment {
    @BindView(R.id.rg_select)
    RadioGroup rgSelect;
    @BindView(R.id.ed_atText)
    EditText edAtText;
    @BindView(R.id.result_text)
    TextView resultText;
    /**
     * Current input mode: 1 sends the text as an AT command encoded to hex, 2 sends the text as
     * hex digits. The send, read, notify and event paths all branch on this value.
     */
    private int selectTag = 1;

    private BleDevice bleDevice;
    /**
     * Filled by initDevice only when a discovered characteristic's UUID string equals
     * Constants.NOTIFY_UUID, otherwise it stays null. Its cached value is used only for logging in
     * the notify callback.
     */
    private BluetoothGattCharacteristic mCharacteristic;//这个是notify特征值（用来监听返回结果）
    /**
     * Counts delayed retries in bleRead after a placeholder reply; it is compared before being
     * incremented.
     */
    private int readNum;
    /**
     * Set when any notification arrives; after that, a successful notify subscription no longer
     * triggers the fallback bleRead.
     */
    private boolean readNotify;
    private boolean isRead;

    @Override
    public ICommonModel setModel() {
        // No model is supplied; all device traffic goes through BleManager directly.
        return null;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_custom;
    }

    @Override
    public void setUpView() {
        resultText.setMovementMethod(new ScrollingMovementMethod());
        // Both modes clear the input and the result and use a plain text keyboard filtered by
        // MyUtil.setEdNoChinaese; only selectTag differs, so switching mode discards any reply on
        // screen.
        rgSelect.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_1://AT指令
                    resultText.setText("");
                    edAtText.setText("");
                    edAtText.setInputType(InputType.TYPE_CLASS_TEXT);// 设置软键盘类型为文本
                    MyUtil.setEdNoChinaese(edAtText);
                    selectTag = 1;
                    break;
                case R.id.rb_2://hex
                    resultText.setText("");
                    edAtText.setText("");
                    edAtText.setInputType(InputType.TYPE_CLASS_TEXT);// 设置软键盘类型为文本
                    MyUtil.setEdNoChinaese(edAtText);
                    selectTag = 2;
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void setUpData() {
        // Looks up the notify characteristic using the bleDevice captured earlier in onAttach.
        initDevice();
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Requires the host to be DtuSettingActivity; any other host throws ClassCastException on
        // this cast.
        bleDevice = ((DtuSettingActivity) context).getData().bleDevice;
    }

    @Override
    public void onDataBack(int type, Object... obj) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.send_at, R.id.copy})
    public void onViewClicked(View view) {
        // Drops a repeated tap, on top of the debouncing listener installed by the view binding.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.copy:
                // Nothing is copied while the result area is empty.
                if (EmptyUtil.isEmpty(getContent(resultText))) {
                    return;
                }
                ToolUtil.copyToClipboard(getActivity(), getContent(resultText));
                break;
            case R.id.send_at:
                // The input is trimmed and passed through StringUtil.clearAllEmpty before use; an
                // empty result only shows the request_at prompt and sends nothing.
                String textContent = StringUtil.clearAllEmpty(edAtText.getText().toString().trim());
                if (TextUtils.isEmpty(textContent)) {
                    showToast(getString(R.string.request_at));
                    return;
                }
                //隐藏虚拟键盘
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(edAtText);
                }
                // Clears the previous reply before writing, so only output that arrives after this
                // send is shown.
                resultText.setText("");
                switch (selectTag) {
                    case 1:
                        // AT mode: MyUtil.str2HexStr first turns the text into a hex string, which
                        // is then parsed back into bytes, so the device receives the encoded
                        // characters of the command.
                        String s1 = MyUtil.str2HexStr(textContent);
                        Log.e("DTU", "指令：" + " = " + s1);
                        byte[] bytes = HexUtil.hexStringToBytes(s1);
                        Log.e("DTU", "指令转换：" + " = " + bytes);
                        bleWrite(bytes);
                        break;
                    case 2://发送
                        // Hex mode: the typed text is parsed directly as hex digits by FastBle's
                        // HexUtil, so it must already be a hex string.
                        byte[] bytes1 = HexUtil.hexStringToBytes(textContent);
                        bleWrite(bytes1);
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    private void bleWrite(byte[] bytes) {
        // Writes to the WRITE_UUID characteristic of SERVICE_UUID, and the false argument tells
        // FastBle not to split the data. Both callbacks only log and show a toast; the reply
        // itself arrives through onEvent or the notify callback.
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                bytes,
                false, new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        // The user may have left the screen before the write is answered.
                        if (getContext() != null) {
                            showToast(getString(R.string.sen_at_succeed));
                        }
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        if (getContext() != null) {
                            showToast(getString(R.string.send_no));
                        }
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    private void bleRead() {
        // Reads back the same WRITE_UUID characteristic that commands are written to, and shows
        // the value in the format of the current mode.
        BleManager.getInstance().read(bleDevice, Constants.SERVICE_UUID, Constants.WRITE_UUID, new BleReadCallback() {
            @Override
            public void onReadSuccess(byte[] data) {

                Log.i(TAG, "onReadSuccess: 读特征值数据成功" + selectTag);
                if (selectTag == 1) {
                    String s = BinaryConversionUtils.byte2hex(data);// 将字节数据转换为十六进制字符串
                    String decode = BinaryConversionUtils.decode(s);// 由十六进制转换为字符串
                    Log.i(TAG, "onReadSuccess: 读特征值数据成功  data:" + data);
                    Log.i(TAG, "onReadSuccess: 读特征值数据成功  s:" + s);
                    Log.i(TAG, "onReadSuccess: 读特征值数据成功  decode:" + decode);
                    if (!TextUtils.isEmpty(decode)) {
                        // A value containing "-----" is treated as not ready, and another read is
                        // scheduled one second later. Because readNum is checked before it is
                        // incremented, reads are retried while it is 0 through 4, which gives five
                        // retries. The next such reply, with readNum at 5, shows the
                        // sen_instruct_error text instead.
                        if (decode.contains("-----")) {
                            new Handler().postDelayed(() -> {
                                if (readNum < 5) {
                                    bleRead();
                                } else {
                                    resultText.setText(getString(R.string.sen_instruct_error));
                                }

                                readNum++;
                            }, 1000);
                        } else {
                            // Line breaks become the literal characters \r\n, so the whole answer
                            // shows on one line, upper-cased.
                            decode = decode.replace("\r\n", "\\r\\n");
                            resultText.setText(decode.toUpperCase());
                        }
                    }
                } else if (selectTag == 2) {
                    // 将字节数据格式化为十六进制字符串
                    String substring = HexUtil.formatHexString(data).toUpperCase();// 格式化16进制字符串
                    resultText.setText(substring.toUpperCase());

                }
            }

            @Override
            public void onReadFailure(BleException exception) {
                Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString());// 读特征值数据失败
                resultText.setText("读取数据失败");
            }
        });
    }

    private void initDevice() {
        //查找Notify特征值
        BluetoothGatt mGatt;
        // Takes the GATT of the connected device from BleManager. If there is none, or its
        // services cannot be listed, the exception is caught and only logged, which leaves
        // mCharacteristic null.
        mGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);// 获取GATT
        try
        {
            for (BluetoothGattService ser : mGatt.getServices())
            {
                for (BluetoothGattCharacteristic cha : ser.getCharacteristics())
                {
                    UUID uuid = cha.getUuid();
                    Log.i(TAG, " onCreate:===== " + uuid.toString());
                    // UUID.toString yields lowercase hex and the comparison is exact, so the
                    // constant must match in that form; if several characteristics match, the last
                    // one found is kept.
                    if (uuid.toString().equals(Constants.NOTIFY_UUID))
                    {
                        mCharacteristic = cha;
                    }
                }
            }
            Log.i(TAG, " mCharacteristic: " + mCharacteristic);
        }
        catch (Exception e)
        {
            showLog("服务为空");
            showLog(e.toString());
        }
    }

    /**
     * 蓝牙通知
     */
    private void bleNotify() {
        // Subscribes to notifications on NOTIFY_UUID. If the subscription succeeds before any
        // notification has arrived, bleRead fetches the current value as a fallback.
        BleManager.getInstance().notify(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.NOTIFY_UUID,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        Log.i(TAG, "onNotifySuccess: 通知成功");
                        if (!readNotify) {
                            bleRead();
                        }
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {// 通知失败
                        Log.i(TAG, "onNotifyFailure: 通知失败" + exception.toString());

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {// 读特征值返回数据
                        readNotify = true;
                        Log.i(TAG, "onCharacteristicChanged: 读特征值数据成功" + selectTag);
                        // resultText becomes null once the view binding is cleared, so late
                        // notifications are ignored.
                        if (resultText != null) {
                            if (selectTag == 1) {
                                byte[] value = data;
                                // The cached characteristic value, when present, replaces data
                                // only in the values logged below; the text shown still comes from
                                // data.
                                if (mCharacteristic != null && mCharacteristic.getValue() != null) {
                                    value = mCharacteristic.getValue();
                                    //直接byte read解析
                                    String formatHexChar = HexUtil.formatHexString(mCharacteristic.getValue(), true);
                                    String formatHexChars = Net.byte2HexStr(mCharacteristic.getValue());
                                    Log.i(TAG, "notify mDataValue:" + formatHexChars);
                                    Log.i(TAG, "notify mDataValue:" + formatHexChar);
                                    Log.i(TAG, "notify mDataValue:" + mCharacteristic.getValue().length);
                                }
                                String s = BinaryConversionUtils.byte2hex(data);// 将字节数据转换为十六进制字符串
                                String decode = BinaryConversionUtils.decode(s);// 由十六进制转换为字符串
                                String sMD = BinaryConversionUtils.byte2hex(value);// 将字节数据转换为十六进制字符串
                                String decodeMD = BinaryConversionUtils.decode(sMD);// 由十六进制转换为字符串
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  data:" + data);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  s:" + s);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  decode:" + decode);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  mDataValue:" + value);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  sMD:" + sMD);
                                Log.i(TAG, "onNotifySuccess: 读特征值数据成功  decodeMD:" + decodeMD);
                                TextUtils.isEmpty(decode);
                                resultText.setText(decode.toUpperCase());
                            } else if (selectTag == 2) {
                                // Hex mode uses the first three characters of the typed command as
                                // a marker in the upper-case hex reply. It shows the marker plus
                                // the text between its first and second occurrence. For example,
                                // typed "AA0102" gives the marker "AA0"; a reply formatted as
                                // "01AA0FFF" splits into "01" and "FFF", and "AA0FFF" is shown.
                                String s = edAtText.getText().toString().trim(); // 获取编辑框文本
                                String substring = s.substring(0, 3); // 获取子字符串（前三位）
                                substring = substring.toUpperCase(); // 将子字符串转换为大写字母
                                // 将字节数据格式化为十六进制字符串
                                String substring2 = HexUtil.formatHexString(data).toUpperCase(); // 格式化16进制字符串
                                String[] split = substring2.split(substring); // 根据子字符串拆分字符串
                                String string = substring + split[1];
                                resultText.setText(string); // 设置文本框内容
                            }
                        }
                    }
                });
    }

    /**
     * 接收设备返回的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(byte[] data) {
        // The event may arrive after the bindings are cleared; nothing is shown then.
        if (resultText == null) {
            return;
        }
        // AT mode shows the reply decoded from hex back to text, without the upper-casing and
        // line-break escaping of the read path.
        if (selectTag == 1) {
            String s = BinaryConversionUtils.byte2hex(data);// 将字节数据转换为十六进制字符串
            String decode = BinaryConversionUtils.decode(s);// 由十六进制转换为字符串
            Log.i(TAG, "onNotifySuccess: 读特征值数据成功  decode:" + decode);
            TextUtils.isEmpty(decode);
            resultText.setText(decode);
        } else if (selectTag == 2) {
            // 将字节数据格式化为十六进制字符串
            String substring = HexUtil.formatHexString(data); // 格式化16进制字符串

            // Drops the first 16 hex characters, i.e. the first 8 bytes, of the reply before
            // showing it; a reply shorter than that has no such header and is shown whole.
            resultText.setText((substring.length() < 16 ? substring : substring.substring(16)).toUpperCase());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so replies posted as byte[] events while the screen is
        // paused never reach onEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
