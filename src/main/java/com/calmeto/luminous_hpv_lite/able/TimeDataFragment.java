/*
 * Shows a live table of device readings read over Bluetooth LE, using a register map parsed from
 * an XML protocol file. loadXieYi parses the file into rtu and turns its segments into request
 * frames; setUpView builds one table row per displayed field, and setUpData subscribes to
 * notifications and starts sendData. sendData writes the frames one at a time on its own looper
 * thread. Each notification is trimmed, decoded by xieYe into the rows, then reported to that
 * thread so the next frame is written. After the last frame the round restarts, while two
 * one-second loops keep the row timestamps current until onDestroy stops them.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.rtu.DevDataRtu;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.TimeDataAdapter;
import com.calmeto.luminous_hpv_lite.util.BleBean;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class TimeDataFragment extends BaseMvpFragment {

    public String TAG = "TimeDataFragment";
    private BleDevice bleDevice;
    private String rw_uuid_chara, rw_uuid_service;
    private String FileName;
    /**
     * Register map parsed by loadXieYi; its mixed segments define both the table rows and how each
     * response is decoded.
     */
    private DevRtu rtu;
    /**
     * Request frames for the current round, one per segment or per chunk of at most DAT_LIMIT
     * registers; position indexes into it.
     */
    private java.util.ArrayList<byte[]> bleBytes;

    @BindView(R.id.data_time)
    TextView dataTime;
    /**
     * Table rows in the order of displayed fields across rtu.mixed; xieYe fills them by position,
     * so this order must match the decode order.
     */
    private List<DeviceBean.RtuBean> myRtuData = new ArrayList<>();
    @BindView(R.id.time_recy)
    RecyclerView timeRecy;
    /**
     * Characteristic that is subscribed to for replies and matched in initDevice to capture
     * mycharacteristic.
     */
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    /**
     * Concatenation of every trimmed response of the current round; field seek offsets are read
     * against this combined buffer.
     */
    private byte[] Pinbytes;
    /**
     * Handler on sendData's looper thread; a notification posts to it to trigger the next write,
     * and it is null between rounds.
     */
    private Handler blehandler;
    private Message msg;
    /**
     * Index of the next expected response within rtu.mixed, reset to 0 at the start of each round.
     */
    private int SegmenTag = 0;
    private TimeDataAdapter timeDataAdapter;
    /**
     * Static, so one clock handler and runnable are shared by all instances; initData replaces
     * both each time setUpData runs.
     */
    public static Handler datahandler;
    public static Runnable datarunnable;
    /**
     * Keeps datarunnable rescheduling itself; cleared when setup fails or the fragment is
     * destroyed.
     */
    public boolean isData = true;
    /**
     * Keeps the reFlash thread looping; cleared in onDestroy.
     */
    public boolean isTimeFlash = true;
    private String viewVal;
    /**
     * Next table row to receive a decoded value; advances only for displayed fields.
     */
    private int rtuAdapterPosition = 0;
    /**
     * Index in bleBytes of the frame last written.
     */
    private int position = 0;
    private BluetoothGattCharacteristic mycharacteristic;
    /**
     * Largest register count sent in one request; longer segments are split by datFetchCmds.
     */
    private static final int DAT_LIMIT = 256;

    @Override
    public int setLayout() {
        return R.layout.fragment_time_data;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void onDataBack(int msgId, Object... params) {

    }

    /**
     * Casts the host to DeviceMessageActivity, so attaching to any other activity throws
     * ClassCastException; the copied identifiers must be in place before setUpView and setUpData
     * run.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        BleBean data = ((DeviceMessageActivity) activity).getData();
        bleDevice = data.bleDevice;
        rw_uuid_chara = data.rw_uuid_chara;
        rw_uuid_service = data.rw_uuid_service;
        FileName = data.FileName;
    }

    @Override
    public void setUpView() {
        dataTime.setText(DateUtil.getYyyyMmDdHmss());
        timeDataAdapter = new TimeDataAdapter(myRtuData);
        timeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        timeRecy.setAdapter(timeDataAdapter);
        // Parses the protocol here so rtu exists before rows are built; the returned frames are
        // discarded and rebuilt by sendData.
        loadXieYi();

        // Field labels are indexed by the I18nSupport ordinal, falling back to US English when the
        // language string is not recognised.
        String lang = LanguageUtil.checkLanguageZh() ? "zh_CN" : "en_US";
        DevProtocol.I18nSupport support = DevProtocol.I18nSupport.parse(lang);
        if (support == null) {
            support = DevProtocol.I18nSupport.EN_US;
        }
        // If the protocol failed to load, rtu is null and the loop throws; the exception is only
        // logged and the table stays empty.
        try {
            for (RtuSegment segment : rtu.mixed) {
                for (Field field : segment.field) {
                    //判断是否显示
                    if (field.disp > 0) {
                        showLog("初始化:" + field.i18n[support.ordinal()]);
                        // Each row starts with the placeholder value and the current time; the
                        // time must be non-null or the reFlash loop stops.
                        DeviceBean.RtuBean rtuBean = new DeviceBean.RtuBean(//创建rtu对象
                                field.i18n[support.ordinal()],
                                "--",
                                TextUtils.isEmpty(field.unit) ? "" : field.unit, DateUtil.getYyyyMmDdHmss());
                        myRtuData.add(rtuBean);
                    }
                }
            }
        } catch (Exception e) {
            showLog(e.toString());
        }

        reFlash();
    }

    /**
     * Runs a background loop that stamps every row with the current time once per second and
     * redraws on the UI thread. The loop ends when isTimeFlash is cleared, or at once if any row
     * or its time is null. While no activity is attached it skips both the redraw and the sleep,
     * so it loops again without pausing.
     */
    public void reFlash() {
        isTimeFlash = true;
        new Thread(() -> {
            while (isTimeFlash) {
                for (int i = 0; i < myRtuData.size(); i++) {
                    if (myRtuData.get(i) != null && myRtuData.get(i).time != null) {
                        myRtuData.get(i).time = DateUtil.getYyyyMmDdHmss();
                    } else {
                        return;
                    }
                }
                if (getActivity() != null) {
                    getActivity().runOnUiThread(() -> {
                        if (timeDataAdapter != null) {
                            timeDataAdapter.notifyDataSetChanged();
                        }
                    });
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();


    }

    /**
     * Sets the value of the row at index rebysitetag directly; an index outside myRtuData throws.
     */
    public void setTimeBleData(String values, int rebysitetag) {
        myRtuData.get(rebysitetag).rtuValue = values;
        if (timeDataAdapter != null) {
            timeDataAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Matches rows by display name, so every row sharing that name takes the new value and an
     * unknown name changes nothing.
     */
    public void setTimeBleData(DeviceBean.RtuBean rtuBean) {
        System.out.println("TimeDataFragment ONE" + rtuBean.rtuName + ":" + rtuBean.rtuValue + rtuBean.rtuRnit);
        for (int i = 0; i < myRtuData.size(); i++) {
            if (myRtuData.get(i).rtuName.equals(rtuBean.rtuName)) {
                myRtuData.get(i).rtuValue = rtuBean.rtuValue;
            }
        }

        if (timeDataAdapter != null) {
            timeDataAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Builds the second clock: datarunnable sends message 1 and reposts itself every second while
     * isData holds, and the handler restamps all rows only while the activity exists and is not
     * finishing.
     */
    @SuppressLint("HandlerLeak")
    private void initData() {
        datahandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        for (int i = 0; i < myRtuData.size(); i++) {
                            myRtuData.get(i).time = DateUtil.getYyyyMmDdHmss();
                        }
                        if (timeDataAdapter != null) {
                            timeDataAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        datarunnable = new Runnable() {
            @Override
            public void run() {
                if (isData) {
                    Message msg = datahandler.obtainMessage();
                    msg.what = 1;
                    datahandler.sendMessage(msg);
                    datahandler.postDelayed(this, 1000);
                } else {
                    datahandler.removeCallbacks(datarunnable);
                }
            }
        };
    }

    /**
     * Order matters: initData must create datahandler before it is posted, and initDevice must
     * subscribe before sendData's first frame draws a reply. If sendData throws, a toast is shown
     * and clearing isData stops the clock.
     */
    @Override
    public void setUpData() {
        initData();
        datahandler.postDelayed(datarunnable, 1000);
        initDevice();//获取服务
        try {
            sendData();
        } catch (Exception e) {
            showToast(getString(R.string.check_protocol));
            isData = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Scans every service of the connected GATT for the characteristic whose UUID string equals
     * notif_uuid, keeping the last match, then subscribes. If the GATT or its services are missing
     * the exception is only logged and no subscription is made.
     */
    private void initDevice() {
        BluetoothGatt bluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            for (BluetoothGattService service : bluetoothGatt.getServices()) {
                for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                    UUID uuid = characteristic.getUuid();
                    Log.i(TAG, "DeviceMessageActivity onCreate:===== " + uuid.toString());
                    if (uuid.toString().equals(notif_uuid)) {
                        mycharacteristic = characteristic;
                    }
                }
            }
            CreateIndicate();
            Log.i(TAG, "DeviceMessageActivity mycharacteristic: " + mycharacteristic);
        } catch (Exception e) {
            showLog("服务为空");
            showLog(e.toString());
        }
    }

    /**
     * Subscribes through BleManager; success and failure are ignored, so only incoming
     * notifications drive the round.
     */
    public void CreateIndicate() {
        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                notif_uuid,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {

                    }

                    @Override
                    public void onCharacteristicChanged(byte[] datas) {
                        // Reads the value from mycharacteristic rather than from the datas
                        // argument.
                        if (mycharacteristic.getValue() != null) {
                            String hexString = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                            showLog(Net.byte2HexStr(mycharacteristic.getValue()));
                            showLog("收指令:" + hexString);
                            showLog("BYTE长度:" + mycharacteristic.getValue().length);
                            // Eight bytes or fewer carry no payload and are only logged; nothing
                            // is posted to blehandler, so no further frame is written.
                            if (mycharacteristic.getValue().length <= 8) {
                                showLog("没有连接上设备");
                            } else if (mycharacteristic.getValue().length > 8) {
                                byte[] value = mycharacteristic.getValue();
                                // Example: a 30-byte value gives a 22-byte data array copied from
                                // offset 8.
                                byte[] data = new byte[value.length - 8];
                                System.arraycopy(value, 8, data, 0, data.length);
                                // 在data中 把前8个字节去掉 其他留下
                                String s = HexUtil.formatHexString(data, true);
                                Log.i(TAG, "去掉前八位" + s);
                                //解析协议

                                try {
                                    // With rtu null nothing is decoded or posted; with rtu.mixed
                                    // null a toast is shown but the next frame is still requested.
                                    // SegmenTag advances only after xieYe returns.
                                    if (rtu != null) {
                                        if (rtu.mixed != null) {
                                            xieYe(data, SegmenTag);
                                            SegmenTag++;
                                        } else {
                                            showToast(getResources().getString(R.string.check_protocol));
                                        }
                                        if (blehandler != null) {
                                            msg = Message.obtain();
                                            msg.obj = "指令收到Over";
                                            blehandler.sendMessage(msg);
                                        }
                                    }

                                } catch (Exception e) {
                                    // 出错时稍等后重新发送
                                    new Thread(() -> {
                                        try {
                                            Thread.sleep(200);
                                            // sendData restarts the whole round from the first
                                            // frame, resetting all counters and the combined
                                            // buffer.
                                            sendData();
                                        } catch (InterruptedException interruptedException) {
                                            interruptedException.printStackTrace();
                                        }
                                    }).start();

                                    e.printStackTrace();
                                    Log.i(TAG, "onCharacteristicChanged: " + e.toString());

                                }
                            }
                        }
                    }
                });
    }


    /**
     * Decodes one response into the rows. The payload's first 3 and last 2 bytes are dropped and
     * the rest is prefixed with the segment's start and end registers, giving a buffer one byte
     * shorter than the payload: a 22-byte payload yields 4 range bytes plus payload bytes 3 to 19,
     * 21 in all. Segment 0 starts a new combined buffer and later segments append to it, and every
     * field of the segment is decoded from Pinbytes at its seek offset. Each displayed field
     * writes the next row in turn.
     */
    public void xieYe(byte[] bytes, int SegmenTag) {

        // An index past the last segment throws ArrayIndexOutOfBoundsException.
        RtuSegment segment = rtu.mixed[SegmenTag];
        short prelen = segment.rsreg;
        byte[] buf = new byte[bytes.length - 1];
        byte[] loadCmd = Net.short2byte(prelen);//起始寄存器地址
        byte[] num = Net.short2byte(segment.rereg);//结束寄存器地址
        System.arraycopy(loadCmd, 0, buf, 0, loadCmd.length);//合并起始地址
        System.arraycopy(num, 0, buf, loadCmd.length, num.length);//合并结束地址
        System.arraycopy(bytes, 3, buf, loadCmd.length + num.length, bytes.length - 5);//组合数据包
        if (SegmenTag > 0) {
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, buf);//合并包
        } else {
            Pinbytes = MyUtil.byteMergerAll(buf);//合并包
        }
        Log.i(TAG, "xieYe: 第" + SegmenTag + "条buf " + Net.byte2HexStr(buf));
        Log.i(TAG, "xieYe: 第" + SegmenTag + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: 文件名" + Net.hexOrInt("0x090D"));
        Log.i(TAG, "xieYe: 切割文件名" + (FileName.split("[.]"))[0]);
        // The device definition is looked up in DevMgr.devs by the hex value of the file name up
        // to its first dot.
        DevDataRtu UtuData = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt("0x" + (FileName.split("[.]"))[0])), Pinbytes);

        Field[] f = segment.field;
        for (int j = 0; j < f.length; j++) {

            Object v;
            // Decoding sits outside the try, so a failure here leaves xieYe and reaches the
            // notification callback, which restarts the round.
            v = f[j].struct.decode(Pinbytes, f[j].seek);
            //解析Rtu

            try {
                // Enum fields map the decoded integer, as a string key, to a description, falling
                // back to enumunexpect and then to the placeholder; other fields are formatted by
                // DevDataRtu.
                if (f[j].struct.isEnum()) {
                    Field.EnumFieldDesc efd = f[j].enumval.get("" + (Integer) v);
                    if (efd == null)
                        efd = f[j].enumunexpect;
                    viewVal = efd == null ? "--" : efd.i18n[0];
                } else {
                    viewVal = UtuData.getViewVal(v, f[j]);
                }

                if ("--".equals(viewVal)) {
                    System.out.println("TimeData  FFH   viewVal=" + viewVal);
                }

                // Rows are filled by position, so the displayed fields must be reached in the same
                // order setUpView created them.
                if (f[j].disp > 0) {
                    System.out.println("TimeData  FFH=" + f[j].i18n[0] + ":" + viewVal + (TextUtils.isEmpty(f[j].unit) ? "" : f[j].unit));
                    myRtuData.get(rtuAdapterPosition).rtuValue = viewVal;
                    rtuAdapterPosition++;
                }


                // When the last field of the response at the final frame index is decoded, a new
                // round is started after 200 ms, but only if no loop handler exists at that
                // moment.
                if (SegmenTag == bleBytes.size() - 1 && j == f.length - 1) {
                    showLog("解析完成,去展示数据吧");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                if (blehandler == null) {
                                    sendData();
                                }
                            } catch (InterruptedException interruptedException) {
                                interruptedException.printStackTrace();
                            }
                        }
                    }).start();
                }

            } catch (Exception e) {
                // A field that fails before its row is written leaves rtuAdapterPosition
                // unchanged, so the next displayed field takes that row; the remaining fields
                // still decode.
                e.printStackTrace();
            }
        }


        System.out.println("TimeData  FFH==============================================================================");
    }

    /**
     * Stops both clock loops, the notification subscription and the request looper; exceptions are
     * only logged, for example when datahandler is null because setUpData never ran.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        isTimeFlash = false;
        try {
            isData = false;
            BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, notif_uuid);
            if (blehandler != null) {
                blehandler.getLooper().quitSafely();
            }
            datahandler.removeCallbacks(datarunnable);

        } catch (Exception e) {
            showLog(e.toString());
        }
    }

    /**
     * Reads FileName plus .xml from the app's external files directory for download, derives the
     * device id by parsing the file name without its suffix as hex, and parses the root element
     * into rtu using its protype attribute. Returns the request frames with command byte 1, or
     * null if the XML cannot be read or the protocol cannot be parsed or turned into frames.
     */
    public java.util.ArrayList<byte[]> loadXieYi() {

        MyUtil.getClasses(requireActivity(), "com.calmeto.dev.fs");
        File xlFile = new File(requireContext().getExternalFilesDir("download") + "/" + FileName + ".xml");
        Log.i(TAG, "xieYe: " + xlFile.getName());
        String path = xlFile.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + path);
        //读取xml协议文件
        Document doc = null;
        try {
            doc = new SAXReader().read(xlFile);
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
        Element ele = doc.getRootElement();
        // Drops the last 4 characters, the .xml suffix.
        String devtype = xlFile.getName().substring(0, xlFile.getName().length() - 4);

        int devId = Net.short2int(Net.hex2short(devtype));
        DevProtocol.ProType protype = DevProtocol.ProType.parse(ele.attributeValue("protype"));
        try {
            // rtu is assigned before the frames are built, so it stays set even when datFetchCmds
            // throws and null is returned.
            rtu = DevRtuLoader.parseDev(ele, devId, protype);
            return datFetchCmds(rtu, (byte) 1);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Writes one frame to the read/write characteristic; a failed write is only logged, so no
     * reply arrives to advance the round.
     */
    private void wirte(byte[] getData) {
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                getData,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.i("Device", "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Builds one 6-byte request per segment, or per chunk of at most DAT_LIMIT registers: command
     * byte, the segment's rfunc, 2-byte start register and 2-byte register count. Each is passed
     * as a hex string to Crypto.getSendBuf, whose result is what gets sent.
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu p, byte cmd) {
        RtuSegment[] segments = null;
        // MIXED protocols use mixed; RW protocols use cfg, dat, or cfg followed by dat. Any other
        // type, or RW with both empty, leaves segments null and the loop below throws, which
        // loadXieYi turns into a null result.
        if (p.protype == DevProtocol.ProType.MIXED) {
            segments = p.mixed;
        }

        if (p.protype == DevProtocol.ProType.RW) {
            int cfgfunc_seg = p.cfg == null ? 0 : p.cfg.length;
            int datfunc_seg = p.dat == null ? 0 : p.dat.length;
            if (cfgfunc_seg == 0 && datfunc_seg != 0) {
                segments = p.dat;
            } else if (cfgfunc_seg != 0 && datfunc_seg == 0) {
                segments = p.cfg;
            } else if (cfgfunc_seg != 0 && datfunc_seg != 0) {
                segments = new RtuSegment[cfgfunc_seg + datfunc_seg];
                System.arraycopy(p.cfg, 0, segments, 0, cfgfunc_seg);
                System.arraycopy(p.dat, 0, segments, cfgfunc_seg, datfunc_seg);
            }
        }

        ArrayList<byte[]> bufs = new ArrayList<>();
        for (RtuSegment s : segments) {
            byte[] buf = new byte[]{0, 0, 1, 0, 0, 0};
            buf[0] = cmd;
            buf[1] = s.rfunc;
            // The register range is inclusive: rsreg 0x10 to rereg 0x1F gives 16.
            int reg_len = s.rereg - s.rsreg + 1;
            if (reg_len > DAT_LIMIT) {
                // Example: rsreg 0 and rereg 599 give reg_len 600, map 2 and seg 3, so chunks
                // start at 0, 256 and 512 with counts 256, 256 and 600 % 256 = 88. For exactly 512
                // registers seg equals map and both chunks count 256.
                int map = reg_len / DAT_LIMIT;
                int seg = reg_len % DAT_LIMIT == 0 ? map : map + 1;
                for (int i = 0; i < seg; i++) {
                    int fro = s.rsreg + i * DAT_LIMIT;
                    byte[] s_reg = Net.short2byte((short) fro);
                    System.arraycopy(s_reg, 0, buf, 2, 2);

                    if (i == map) {
                        int lim = reg_len % DAT_LIMIT;
                        byte[] intLim = Net.short2byte((short) lim);
                        System.arraycopy(intLim, 0, buf, 4, 2);
                    } else {
                        byte[] intLim = Net.short2byte((short) DAT_LIMIT);
                        System.arraycopy(intLim, 0, buf, 4, 2);
                    }

                    byte[] sendBufCf = Crypto.getSendBuf(Net.byte2HexStr(buf));
                    bufs.add(sendBufCf);
                }
            } else {
                byte[] s_reg = Net.short2byte(s.rsreg);
                System.arraycopy(s_reg, 0, buf, 2, 2);
                byte[] len = Net.short2byte((short) reg_len);
                System.arraycopy(len, 0, buf, 4, 2);

                byte[] sendBufCf = Crypto.getSendBuf(Net.byte2HexStr(buf));
                bufs.add(sendBufCf);
            }
        }
        return bufs;
    }

    /**
     * Starts a new round: resets every counter and the combined buffer, reloads the frames, then
     * on a new looper thread writes frame 0. Each reply message advances position and writes the
     * next frame, pausing 100 ms before every frame except the last. Once position passes the end,
     * the looper is quit, blehandler is cleared and sendData calls itself, so rounds repeat.
     */
    private void sendData() {
        rtuAdapterPosition = 0;
        SegmenTag = 0;
        position = 0;
        Pinbytes = null;
        viewVal = "";
        // Parsing again here makes each round read the current protocol file and replaces rtu.
        bleBytes = loadXieYi();//解析出字节流
        new Thread(() -> {
            Looper.prepare();
            blehandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String ms = (String) msg.obj;
                    if (ms.equals("指令收到Over")) {

                        position++;
                        showLog(ms);
                        if (position <= bleBytes.size() - 1) {

                            if (position == bleBytes.size() - 1) {
                                showLog("最后一次发指令");
                                showLog("最后发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < bleBytes.size() - 1) {
                                showLog("集合发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                wirte(bleBytes.get(position));
                            }
                        } else if (position > bleBytes.size() - 1) {
                            // The handler and its thread are torn down before recursing so the
                            // next round creates its own thread and handler.
                            blehandler.getLooper().quitSafely();
                            blehandler.getLooper().getThread().interrupt();
                            blehandler = null;
                            showLog("Time超标了");
                            sendData();
                        }
                    }
                }
            };
            // With a null or empty frame list nothing is written, so no reply arrives to advance
            // the round.
            if (bleBytes != null && !bleBytes.isEmpty()) {
                wirte(bleBytes.get(0));
            }
            Looper.loop();
        }).start();
    }
}
