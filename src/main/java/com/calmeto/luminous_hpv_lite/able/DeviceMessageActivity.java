/*
 * Polls a Bluetooth LE serial bridge for register data described by a downloaded XML protocol
 * file, and shows the decoded values in three tabbed fragments. initView writes a baud-rate AT
 * command through WirteStr and starts initDevice and sendData on a background thread; a
 * confirmation read back by readStr starts them again. sendData builds the read commands with
 * loadXieYi and datFetchCmds, writes the first one and starts a looper thread whose handler writes
 * the next command each time a reply is posted. Each notification reply goes to xieYe, which finds
 * its protocol segment, accumulates payloads in Pinbytes and decodes the fields. The per-cycle
 * state (SegmenTag, position, Pinbytes, rtuAdapterPosition) is reset by every sendData call, and
 * reStartData resends the command at position after a failure.
 */
package com.calmeto.luminous_hpv_lite.able;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleReadCallback;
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
import com.calmeto.luminous_hpv_lite.fragment.LookDataMessageFragment;
import com.calmeto.luminous_hpv_lite.util.BleBean;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.flyco.tablayout.SlidingTabLayout;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseActivity;
import com.selrivia.frame10.util.BinaryConversionUtils;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DateUtil;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xml.sax.InputSource;

public class DeviceMessageActivity extends BaseActivity {
    public String TAG = "DeviceMessageActivity";
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.iv_back)
    ImageView leftJian;
    @BindView(R.id.re_liner)
    RelativeLayout reLiner;
    @BindView(R.id.slidig_tab)
    SlidingTabLayout slidigTab;
    @BindView(R.id.setting)
    ImageView setting;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.shu_cai_num)
    TextView shuCaiNum;
    @BindView(R.id.sn_num)
    TextView snNum;
    @BindView(R.id.online)
    TextView onlineText;
    /**
     * Tab pages in the same order as mTitlesArrays: important parameters, real-time data, device
     * message; slidigTab pairs pages and titles by index.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] mTitlesArrays;
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;
    /**
     * UUID of the characteristic whose notifications carry device replies; initDevice looks it up
     * among the GATT services and CreateIndicate subscribes to it under rw_uuid_service.
     */
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    /**
     * Set by initDevice to the characteristic matching notif_uuid; onCharacteristicChanged reads
     * each reply from its current value rather than from the callback's data argument.
     */
    private BluetoothGattCharacteristic mycharacteristic;
    /**
     * Reused for every queue message that onCharacteristicChanged posts to blehandler.
     */
    private Message msg;
    /**
     * Read commands of the current cycle, rebuilt from the protocol file by each sendData call and
     * indexed by position.
     */
    private ArrayList<byte[]> bleBytes;
    /**
     * Protocol file name without the .xml extension; loadXieYi appends the extension, and xieYe
     * uses the part before the first dot as a hex key into DevMgr.devs.
     */
    private String FileName;
    /**
     * Protocol parsed by loadXieYi; null until the first successful parse, which
     * onCharacteristicChanged checks before decoding.
     */
    private DevRtu rtu;
    /**
     * Number of replies handled in this cycle, passed to xieYe as segmentID and reset to 0 by
     * sendData.
     */
    private int SegmenTag = 0;
    /**
     * 判断是否解析正确
     */
    private boolean agreement;
    /**
     * 解析出错时置为true
     */
    private boolean write;
    private String snCode;
    /**
     * Runs on a looper thread started by sendData; it is null before that thread exists and after
     * the handler ends a cycle, which xieYe and sendData both test.
     */
    private Handler blehandler;// 解析队列
    /**
     * Index into bleBytes of the command written last; the handler advances it once per reply and
     * reStartData resends the command at this index.
     */
    private int position = 0;// 消息序号
    /**
     * Static reference to the most recently created instance, assigned in onCreate.
     */
    public static DeviceMessageActivity mContext;
    private String devbrand;
    private String devtype;
    private String devNum;
    private ArrayList<ProtocolDownLoadInfo.QueryKanbanField> kanbanList;
    private ArrayList<ProtocolDownLoadInfo.Packet> typeList;
    /**
     * Counts AT+INTPARA:W000 confirmations seen by readStr; only the first runs initDevice and
     * sendData, and every later one calls reStartData.
     */
    public  int countTag = 0;  //写入参数成功标识
    private int devcode;
    private DeviceMessageFragment deviceMessageFragment;
    private TimeDataFragment timeDataFragment;
    private LookDataMessageFragment lookDataMessageFragment;
    private int baudrate;
    /**
     * Counts the delayed re-reads in readStr after a '-------' reply; re-reading continues while
     * this is below 3.
     */
    private int readMax = 0;  //每次调用read的次数
    /**
     * Latest tick of the one-second interval started by WirteStr; readStr treats an unconfirmed
     * reply as a failure only when this is 2.
     */
    private  Long MyLong;
    /**
     * Interval subscription from WirteStr; disposed on its second tick, on confirmation, on any
     * handled click and in onDestroy.
     */
    private Disposable disposable;

    private List<DeviceBean.RtuBean> myLookRtuData = new ArrayList<>();//查看数据用的
    /**
     * Filled by getDefaultListData with one placeholder row per displayed field.
     */
    private List<DeviceBean.RtuBean> mTimeRtuData = new ArrayList<>();//实时参数用的
    /**
     * Row index for the next displayed value; sendData resets it, and it advances on the UI thread
     * each time xieYe posts a value.
     */
    private int rtuAdapterPosition = 0;
    /**
     * Largest register count one read command asks for; datFetchCmds splits longer segments, and
     * xieYe uses the same value to map replies back to segments.
     */
    private static final int DAT_LIMIT = 256;
    int Seektag = 0;
    private String viewVal;
    /**
     * Payloads of this cycle's replies joined by xieYe; field seek offsets index into this buffer.
     */
    private byte[] Pinbytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_message);
        ButterKnife.bind(this);
        // Registered before initView so disconnect events reach onEvent; unregistered in
        // onDestroy.
        EventBus.getDefault().register(this);
        mContext = this;
        initView();
    }

    private void initView() {
        // bleDevice must be present, because getName() is called on it below without a null check.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        snCode = getIntent().getStringExtra("snCode");
        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");
        devNum = getIntent().getStringExtra("devNum");
        FileName = getIntent().getStringExtra("FileName");
        // Both default to 0 when the extra is absent; a baudrate of 0 then goes into the AT
        // command as is.
        devcode = getIntent().getIntExtra("devcode", 0);
        baudrate = getIntent().getIntExtra("baudrate", 0);
        deviceType.setText(devtype);
        if (!TextUtils.isEmpty(bleDevice.getName())) {
            deviceName.setText(bleDevice.getName());
            shuCaiNum.setText(bleDevice.getName());
        }

        snNum.setText(TextUtils.isEmpty(snCode) ? "--" : snCode);
        lookDataMessageFragment = new LookDataMessageFragment();
        fragments.add(lookDataMessageFragment);

        timeDataFragment = new TimeDataFragment();
        fragments.add(timeDataFragment);

        deviceMessageFragment = new DeviceMessageFragment();
        fragments.add(deviceMessageFragment);

        mTitlesArrays = new String[]{
                getResources().getString(R.string.important_parameter),
                getResources().getString(R.string.shi_shi_can_shu),
                getResources().getString(R.string.she_bei_message)};
        slidigTab.setViewPager(viewPager, mTitlesArrays, this, fragments);

        Log.i(TAG, "onReadSuccess: 设置成功");
        // Protocol loading, notification setup and the first command run off the UI thread; any
        // exception only reaches showLog.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    initDevice();// 初始化主机
                    sendData();
                } catch (Exception e) {
                    showLog(e.toString());
                }
            }
        }).start();
        // Writes the baud-rate AT command at once, independent of the thread above; its
        // confirmation in readStr runs initDevice and sendData again.
        initData();
    }

    private void initData() {

        // The command text is the baud rate followed by ',81NONE'; for example, baudrate 9600
        // gives 'AT+INTPARA=9600,81NONE'.
        WirteStr("AT+INTPARA=" + baudrate + "," + "81NONE");

    }

    public ArrayList<byte[]> loadXieYi() {

        MyUtil.getClasses(this, "com.calmeto.dev.fs");
        //获取协议
        File xieYeFile = new File(this.getExternalFilesDir("download") + "/" + FileName + ".xml");
        Log.i(TAG, "xieYe: " + xieYeFile.getName());
        String absolutePath = xieYeFile.getAbsolutePath();
        Log.i(TAG, "xieYeFile:  " + absolutePath);
        Document xieYe = null;
        try {
            SAXReader reader = new SAXReader();
            // 不加载外部实体
            reader.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
            xieYe = reader.read(xieYeFile);
        } catch (DocumentException e) {
            e.printStackTrace();
        }
        Element rootElement = xieYe.getRootElement();
        // Address is the file name minus its four-character '.xml' suffix, read as hex by
        // Net.hex2short; this local shadows the devcode field.
        short devcode = Net.hex2short(xieYeFile.getName().substring(0, xieYeFile.getName().length() - 4));
        int admr = Net.short2int(devcode);
        DevProtocol.ProType type = DevProtocol.ProType.parse(rootElement.attributeValue("protype"));
        try {
            rtu = DevRtuLoader.parseDev(rootElement, admr, type);
            // Commands are built with device code 1, not with the parsed address or the devcode
            // extra.
            ArrayList<byte[]> bytes = datFetchCmds(rtu, (byte) 1);
            return bytes;
        } catch (Exception e) {
            showToast(getResources().getString(R.string.check_protocol));
            return null;
        }
    }

    /**
     * Builds one read command per protocol segment, or several for long segments. Each command is
     * six bytes: device code, read function, then start register and register count as two bytes
     * each from Net.short2byte; the hex form is passed through Crypto.getSendBuf. MIXED protocols
     * use rtu.mixed, and RW protocols use cfg followed by dat, whichever of the two are present.
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu rtu, byte devcode) {
        ArrayList<byte[]> bufs = new ArrayList<>();

        RtuSegment[] segs = null;

        if (rtu.protype == DevProtocol.ProType.MIXED) {
            segs = rtu.mixed;
        }

        if (rtu.protype == DevProtocol.ProType.RW) {
            int cfglen = (rtu.cfg == null) ? 0 : rtu.cfg.length;
            int datlen = (rtu.dat == null) ? 0 : rtu.dat.length;

            if (cfglen == 0 && datlen != 0) {
                segs = rtu.dat;
            } else if (cfglen != 0 && datlen == 0) {
                segs = rtu.cfg;
            } else if (cfglen != 0 && datlen != 0) {
                segs = new RtuSegment[cfglen + datlen];
                System.arraycopy(rtu.cfg, 0, segs, 0, cfglen);
                System.arraycopy(rtu.dat, 0, segs, cfglen, datlen);
            }
        }


        // If no segments were chosen, segs stays null and this loop throws; loadXieYi turns that
        // into a toast and null.
        for (RtuSegment seg : segs) {
            // The array is reused across commands, and each command is captured as a hex string
            // before the next overwrite.
            byte[] cmd = {0, 0, 1, 0, 0, 0};

            cmd[0] = devcode;
            cmd[1] = seg.rfunc;

            // The register range is inclusive: rsreg 10 to rereg 19 gives rlen 10.
            int rlen = seg.rereg - seg.rsreg + 1;

            // Example: rlen 600 gives cnt 2 and remainder 88, so three commands start at rsreg,
            // rsreg+256 and rsreg+512 with counts 256, 256 and 88. rlen 512 gives exactly two
            // commands of 256, since the loop then stops before i reaches cnt; rlen 256 itself is
            // not split.
            if (rlen > DAT_LIMIT) {
                int cnt = rlen / DAT_LIMIT;

                for (int i = 0; i < (rlen % DAT_LIMIT == 0 ? cnt : cnt + 1); i++) {
                    int rs = seg.rsreg + DAT_LIMIT * i;
                    byte[] rs_p = Net.short2byte((short) rs);
                    cmd[2] = rs_p[0];
                    cmd[3] = rs_p[1];

                    // Only the extra command after cnt full ones carries the remainder as its
                    // count.
                    if (i == cnt) {
                        byte[] rlen_p = Net.short2byte((short) (rlen % DAT_LIMIT));
                        cmd[4] = rlen_p[0];
                        cmd[5] = rlen_p[1];
                    } else {
                        byte[] rlen_p = Net.short2byte((short) (DAT_LIMIT));
                        cmd[4] = rlen_p[0];
                        cmd[5] = rlen_p[1];
                    }

                    String cmd_s = Net.byte2HexStr(cmd);
                    bufs.add(Crypto.getSendBuf(cmd_s));
                }

            } else {
                byte[] rs_p = Net.short2byte(seg.rsreg);
                byte[] rlen_p = Net.short2byte((short) rlen);

                cmd[2] = rs_p[0];
                cmd[3] = rs_p[1];
                cmd[4] = rlen_p[0];
                cmd[5] = rlen_p[1];

                String cmd_s = Net.byte2HexStr(cmd);
                bufs.add(Crypto.getSendBuf(cmd_s));
            }
        }
        return bufs;
    }


    /*************************************************************** 主机  蓝牙通信 ********************************************************/

    /**
     * 初始化主机通讯
     */
    private void initDevice() {
        // Scans every service for notif_uuid; a null gatt or service list ends up in the catch
        // below.
        BluetoothGatt gatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            List<BluetoothGattService> services = gatt.getServices();
            for (BluetoothGattService service :
                    services) {
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic :
                        characteristics) {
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
     * 接受设备
     */
    public void CreateIndicate() {

        BleManager.getInstance().notify(
                bleDevice,
                rw_uuid_service,
                notif_uuid,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLog("通知成功");
                                // Each successful subscription rewrites the baud-rate command, so
                                // its confirmation passes through readStr again; with countTag
                                // already at 1, that confirmation calls reStartData.
                                WirteStr("AT+INTPARA=" + baudrate + "," + "81NONE");
                            }
                        });
                    }

                    @Override
                    public void onNotifyFailure(final BleException exception) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showLog("通知失败" + exception.toString());
                            }
                        });
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        // The reply is read from mycharacteristic, so initDevice must have found
                        // it first.
                        if (mycharacteristic.getValue() != null) {
                            String Hexdata = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                            String Bytedata =  Net.byte2HexStr(mycharacteristic.getValue());
                            showLog(Bytedata);
                            showLog("收指令:" + Hexdata);
                            showLog("BYTE长度:" + mycharacteristic.getValue().length);
                            // Replies of eight bytes or fewer carry no payload; longer ones lose
                            // their first eight bytes before parsing.
                            if (mycharacteristic.getValue().length <= 8) {
                                showLog("没有连接上设备");
                            } else if (mycharacteristic.getValue().length > 8) {
                                byte[] dest = mycharacteristic.getValue();
                                byte[] value = new byte[dest.length - 8];
                                System.arraycopy(dest, 8, value, 0, value.length);
                                String hexCode1 = HexUtil.formatHexString(value, true);
                                Log.i(TAG, "去掉前八位" + hexCode1);
                                try {
                                    if (rtu != null) {
                                        // Every reply advances SegmenTag by one; xieYe finds the
                                        // segment of rtu.mixed reply N belongs to. Without mixed
                                        // segments the protocol is treated as unparsable and
                                        // agreement blocks later sends.
                                        if (rtu.mixed != null) {
                                            xieYe(value, SegmenTag);
                                            SegmenTag++;

                                        } else {
                                            agreement = true;
                                            showToast(getResources().getString(R.string.check_protocol));
                                        }

                                        // Posting after xieYe means the queue writes the next
                                        // command only once this reply has been decoded.
                                        if (blehandler != null) {
                                            msg = Message.obtain();
                                            msg.obj = "指令收到Over";
                                            blehandler.sendMessage(msg); // 队列发消息
                                        }
                                    }

                                } catch (Exception e) {
                                    // Any exception while handling the reply restarts the cycle
                                    // from its first command, after 200 ms on a new thread.
                                    new Thread(() -> {
                                        try {
                                            Thread.sleep(200);
                                            sendData();
                                        } catch (InterruptedException e1) {
                                            e1.printStackTrace();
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
     * Decodes one reply payload into the running buffer. buf is laid out as rsreg, rereg, then the
     * payload, which is the reply minus its first three and last two bytes. For example, a 12-byte
     * reply puts 7 payload bytes after the 4 header bytes of an 11-byte buf.
     */
    public void xieYe(byte[] bytes, int segmentID) {

        // segmentID counts the replies. A segment longer than DAT_LIMIT registers is read by several
        // commands (see datFetchCmds): seg is this reply's segment and packet its command within
        // that segment, of n.
        int seg = 0, packet = segmentID, n;
        // n equals ceil(rlen / DAT_LIMIT), as in datFetchCmds. Example: segments of 600 and 100
        // registers give n 3 and 1, so segmentID 0 to 2 map to segment 0 packets 0 to 2, and
        // segmentID 3 maps to segment 1 packet 0. A segmentID past the last segment runs off
        // rtu.mixed and throws, and onCharacteristicChanged answers that by restarting.
        for (; packet >= (n = Math.max(1, (rtu.mixed[seg].rereg - rtu.mixed[seg].rsreg + DAT_LIMIT) / DAT_LIMIT)); seg++) {
            packet -= n;
        }
        RtuSegment rtuSegment = rtu.mixed[seg];
        byte[] buf = new byte[bytes.length - 1];
        byte[] rsregByte = Net.short2byte(rtuSegment.rsreg);
        System.arraycopy(rsregByte, 0, buf, 0, rsregByte.length);

        byte[] rereg = Net.short2byte(rtuSegment.rereg);
        System.arraycopy(rereg, 0, buf, rsregByte.length, rereg.length);

        System.arraycopy(bytes, 3, buf, (rsregByte.length + rereg.length), bytes.length - 5);
        // Segment 0 starts a fresh Pinbytes and later segments are appended to it, a later command
        // of a segment with its payload only. Field seek offsets are therefore applied to the
        // concatenation of all segments received so far in this cycle, so segments must arrive in
        // order.
        if (segmentID > 0) {
            // The 4-byte register header is dropped from a segment's later commands, so each
            // segment contributes one header followed by all of its payload bytes.
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, packet > 0 ? Arrays.copyOfRange(buf, 4, buf.length) : buf);
        } else {
            Pinbytes = MyUtil.byteMergerAll(buf);
        }

        Log.i(TAG, "xieYe: 第" + segmentID + "条buf " + Net.byte2HexStr(buf));
        Log.i(TAG, "xieYe: 第" + segmentID + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: 文件名" + Net.hexOrInt("0x090D"));
        Log.i(TAG, "xieYe: 切割文件名" + FileName.split("[.]")[0]);
        // The segment's fields are decoded once the reply to its last command is in.
        if (packet < n - 1) {
            return;
        }

        // Built from the accumulated buffer each time a segment completes; getViewVal below uses
        // it for non-enum fields.
        DevDataRtu rtuData = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt("0x" +FileName.split("[.]")[0])), Pinbytes);

        Field[] fields = rtuSegment.field;
        for (int jj = 0; jj < fields.length; jj++) {
            try {

                // seek is an offset into Pinbytes, which also holds the register headers, so it
                // counts from the start of the first segment's header.
                Object val = fields[jj].struct.decode(Pinbytes, fields[jj].seek);

                //判断是否是枚举值 如果是枚举值 那就解析RTU的枚举值
                boolean anEnum = fields[jj].struct.isEnum();
                if (anEnum) {
                    // Enum tables are keyed by the decoded integer as a decimal string, so value 3
                    // looks up '3'; the first i18n entry is the text shown.
                    Field.EnumFieldDesc stringEnumFieldDescMap = fields[jj].enumval.get(((Integer) val) + "");
                    if (null == stringEnumFieldDescMap) {
                        stringEnumFieldDescMap = fields[jj].enumunexpect;/// 如果没有找到取默认值
                    }
                    if (stringEnumFieldDescMap == null) {
                        viewVal = "--";
                    } else {
                        viewVal = stringEnumFieldDescMap.i18n[0];
                    }

                } else {
                    viewVal = rtuData.getViewVal(val, fields[jj]);
                }

                // Only fields with disp above 0 reach the fragments, each taking the next row; the
                // values are applied on the UI thread, which also advances rtuAdapterPosition, so
                // row order follows the order of posting.
                if (fields[jj].disp > 0) {
                    System.out.println("Device  FFH=" + fields[jj].i18n[0] + ":" + viewVal + (TextUtils.isEmpty(fields[jj].unit) ? "" : fields[jj].unit));
                    runOnUiThread(() -> {
                        if (timeDataFragment != null) {
                            timeDataFragment.setTimeBleData(viewVal, rtuAdapterPosition);
                        }
                        // Rows 0 to 8, the first nine displayed fields, also go to the
                        // important-parameter tab.
                        if (rtuAdapterPosition < 9) {
                            lookDataMessageFragment.setLookBleData(viewVal, rtuAdapterPosition);
                        }

                        rtuAdapterPosition++;
                    });
                }
                //如果解析到最后一个 就可以准备继续接收参数了
                if (segmentID == bleBytes.size() - 1 && jj == fields.length - 1 && blehandler == null) {
                    showLog("解析完成,去展示数据吧");
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                Thread.sleep(200);
                                sendData();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();


                }

            } catch (Exception e) {
                // A failing field stops decoding for the rest of this segment and sets write,
                // which lets sendData send its first command even without a live handler.
                e.printStackTrace();
                write = true;
                break;
            }
        }

    }


    /**
     * 获取EventBus发送的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        /*EventBus的回调 主要监听设备的链接状态*/
        if ("ble_disconnected".equals(event.getMessage())) {
            // Runs on the main thread; a disconnect drops every BLE connection and ends the
            // activity.
            try {
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * 断开连接返回扫描界面
     */
    private void intoBleScanActivity() {
        BleManager.getInstance().disconnect(bleDevice);
        BleManager.getInstance().disconnectAllDevice();
        finish();
    }

    @Override
    protected void onDestroy() {
        // timeDataFragment is created in initView, so it is set by now; clearing isTimeFlash
        // matches what onViewClicked and reStartData's failure path do.
        timeDataFragment.isTimeFlash = false;
        if (bleDevice != null) {
            BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, notif_uuid);
        }
        if (blehandler != null) {
            // Quitting the looper and interrupting its thread ends the queue thread started by
            // sendData; nulling the field stops further posts to it.
            blehandler.getLooper().quitSafely();
            blehandler.getLooper().getThread().interrupt();
            blehandler = null;
        }
        if (null!=disposable){
            disposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * 发数据
     */
    private void sendData() {
        // Resets all per-cycle state before the command list is rebuilt, so each cycle starts at
        // command 0 with an empty Pinbytes.
        Seektag = 0;
        myLookRtuData.clear();
        rtuAdapterPosition = 0;
        SegmenTag = 0;
        position = 0;
        Pinbytes = null;
        viewVal = "";
        // The protocol file is parsed again on every cycle.
        bleBytes = loadXieYi();
        if (bleBytes != null && bleBytes.size() > 0) {
            // position was just set to 0, so the first command is written when a handler from the
            // previous cycle is alive, when write was set by a decode failure, or when agreement
            // is still false; otherwise nothing is sent.
            if (position < bleBytes.size()) {
                showLog("sendDataDevice发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                if (blehandler != null && blehandler.getLooper().getQueue() != null && blehandler.getLooper().getThread() != null) {
                    showLog("sendData == wirte: ");
                    wirte(bleBytes.get(position));
                } else if (write) {
                    showLog("sendData 超了== wirte: ");
                    wirte(bleBytes.get(position));
                } else if (!agreement) {
                    wirte(bleBytes.get(0));
                } else {
                    showLog("协议出错了");
                }

            }
        }

        // The previous queue thread is asked to quit before a new one is created.
        if (blehandler != null) {
            blehandler.getLooper().quitSafely();
        }
        new Thread(() -> {
            Looper.prepare();
            // new Handler() binds to the Looper just prepared on this thread, so handleMessage and
            // its Thread.sleep run here, not on the UI thread.
            blehandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    String obj = (String) msg.obj;
                    // Each reply message advances position. With 3 commands, messages 1 and 2
                    // write commands 1 and 2, and message 3 moves position to 3, which ends this
                    // thread and starts the next cycle.
                    if (obj.equals("指令收到Over")) {
                        position++;
                        showLog(obj);
                        if (position <= bleBytes.size() - 1) {
                            if (position == bleBytes.size() - 1) {
                                showLog("device最后一次发指令");
                                showLog("device最后发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < (bleBytes.size() - 1)) {
                                showLog("集合发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                try {
                                    // A 100 ms pause comes before each command except the last.
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                wirte(bleBytes.get(position));
                            }
                        } else {
                            blehandler.getLooper().quitSafely();
                            blehandler.getLooper().getThread().interrupt();
                            blehandler = null;
                            showLog("Device超标了");
                            sendData();
                        }
                    }
                }
            };
            Looper.loop();
        }).start();
    }


    /**
     * 发送指令
     */
    private void wirte(byte[] data) {


        // The write result is only logged; a failed write is not retried here.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                data,
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {

                        Log.i("Device", "onWriteSuccess: 发送数据到设备成功");
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.i("Device", "onWriteFailure: 发送数据到设备失败");
                    }
                });

    }

    /**
     * 发送指令 写入波特率
     */
    private void WirteStr(String data) {
        Log.i(TAG, "WirteStr: "+data);
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                data.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.i("Device", "WirteStr  onWriteSuccess: 发送数据到设备成功");
                        if (disposable != null) {
                            disposable.dispose();
                        }
                        // After a successful write, ticks 0, 1 and 2 arrive one second apart on
                        // the main thread: tick 1 reads the reply through readStr, and tick 2
                        // disposes the interval, leaving MyLong at 2.
                        disposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.newThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong -> {
                                    MyLong = aLong;
                                    if (aLong == 2) {
                                        disposable.dispose();
                                    }
                                    if (aLong == 1) {
                                        readStr();
                                    }
                                });
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.i("Device", "WirteStr onWriteFailure: 发送数据到设备失败");
                        try {
                            // A failed write goes to reStartData, which resends the current read
                            // command.
                            reStartData();
                        }catch (Exception e){
                            showLog(e.toString());
                        }

                    }
                });

    }

    private void readStr() {

        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {

                    @Override
                    public void onReadSuccess(byte[] data) {
                        // The reply bytes are converted to hex and decoded back to text, so the AT
                        // reply can be matched by substring.
                        String msg = BinaryConversionUtils.decode(BinaryConversionUtils.byte2hex(data));
                        Log.i(TAG, "onReadSuccess: " + msg);
                        // '-------' means no answer yet: the first three such replies are each
                        // re-read after one second, and the fourth calls reStartData.
                        if (msg.contains("-------")) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    if (readMax < 3) {
                                        readStr();
                                    } else {
                                        try {
                                            reStartData();
                                        }catch (Exception e){
                                            showLog(e.toString());
                                        }
                                    }
                                    readMax++;
                                }
                            }, 1000);
                        } else {
                            // A confirmation disposes the interval so that tick 2 does not follow.
                            if (msg.contains("AT+INTPARA:W000")) {
                                countTag++;
                                Log.i(TAG, "onReadSuccess: 写入成功:" + msg);
                                disposable.dispose();
                                // Only the first confirmation runs the full setup, after 300 ms.
                                if (countTag == 1) {
                                    Log.i(TAG, "onReadSuccess: 设置成功");
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                Thread.sleep(300);
                                                try {
                                                    initDevice();// 初始化主机
                                                    sendData();
                                                } catch (Exception e) {
                                                    showLog(e.toString());
                                                }
                                            } catch (InterruptedException e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }).start();
                                } else {
                                    try {
                                        reStartData();
                                    }catch (Exception e){
                                        showLog(e.toString());
                                    }
                                }

                            }else {
                                // Any other reply counts as a failure only if the interval had
                                // already reached tick 2.
                                if (MyLong == 2) {
                                    disposable.dispose();
                                    Log.i(TAG, "onReadSuccess: 写入失败");
                                    try {
                                        reStartData();
                                    }catch (Exception e){
                                        showLog(e.toString());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        Log.i(TAG, "onReadFailure: 读取波特率失败");
                        try {
                            reStartData();
                        }catch (Exception e){
                            showLog(e.toString());
                        }
                    }
                });

    }

    /**
     * Bundles the connection and protocol state into a new BleBean; rtu is null until loadXieYi
     * has parsed the protocol, and kanbanList and typeList are passed as they stand.
     */
    public BleBean getData() {

        BleBean bleBean = new BleBean();
        bleBean.devRtu = rtu;
        bleBean.bleDevice = bleDevice;
        bleBean.sn = snCode;
        bleBean.rw_uuid_chara = rw_uuid_chara;
        bleBean.rw_uuid_service = rw_uuid_service;
        bleBean.FileName = FileName;
        bleBean.deviceName = bleDevice == null ? "" : bleDevice.getName();
        bleBean.deviceType = devtype;
        bleBean.deviceBarnd = devbrand;
        bleBean.deviceNum = devNum;
        bleBean.kanbanList = kanbanList;
        bleBean.devcode = devcode;
        bleBean.typeList = typeList;
        return bleBean;
    }


    @OnClick({R.id.iv_back, R.id.setting, R.id.device_name, R.id.online})
    public void onViewClicked(View view) {
        // Every listed click stops notifications on the reply characteristic, clears isTimeFlash
        // and disposes the interval before the switch; after that only iv_back finishes, and
        // online has no case.
        BleManager.getInstance().stopNotify(bleDevice, rw_uuid_service, "53300005-0023-4bd4-bbd5-a6920e4c5653");
        timeDataFragment.isTimeFlash = false;
        if(null!=disposable){
            disposable.dispose();
        }
        switch (view.getId()) {
            case R.id.iv_back:
                try {
                    finish();
                } catch (Exception e) {
                    showLog(e.toString());
                }
                break;
            case R.id.setting:
                break;
            case R.id.device_name:
                break;
        }
    }

    /*终端 返回*/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 200 with result 2222 resumes polling through reStartData.
        if (requestCode == 200 && resultCode == 2222) {

            try {
                reStartData();
            } catch (Exception e) {
                showLog(e.toString());
            }
        }
    }

    /**
     * Waits one second, subscribes to notifications again, waits one more second and resends the
     * command at position, all on a new thread. bleBytes must already be built, otherwise the
     * write throws and the catch clears isTimeFlash when typeList is empty.
     */
    public void reStartData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(1000);
                    CreateIndicate();
                    Thread.sleep(1000);
                    wirte(bleBytes.get(position));
                    if (typeList == null || typeList.isEmpty()) {
                        timeDataFragment.reFlash();
                    }

                } catch (Exception e) {
                    if (typeList == null || typeList.isEmpty()) {
                        timeDataFragment.isTimeFlash = false;
                    }
                    showLog(e.toString());
                }
            }
        }).start();
    }

    /**
     * 获取实时参数默认的参数数据展示
     */
    private void getDefaultListData() {
        // 当前语言是中文还是英文
        boolean b = LanguageUtil.checkLanguageZh();
        // A Chinese locale picks zh_CN and any other locale en_US; EN_US is the fallback if
        // parsing yields null.
        DevProtocol.I18nSupport i18nSupport = DevProtocol.I18nSupport.parse(b ? "zh_CN" : "en_US");
        if (i18nSupport == null) {
            i18nSupport = DevProtocol.I18nSupport.EN_US;
        }
        try {

        RtuSegment[] segments = rtu.mixed;
        for (int i = 0; i < segments.length; i++) {
            Field[] fields = segments[i].field;
            for (int ii = 0; ii < fields.length; ii++) {
                if (fields[ii].disp > 0) {
                    // Labels come from i18n at the language enum's ordinal, so the protocol's
                    // label order must match the enum order.
                    showLog("初始化:" + fields[ii].i18n[i18nSupport.ordinal()]);
                    // Each displayed field gets a placeholder row with '--', its unit or an empty
                    // string, and the current timestamp.
                    mTimeRtuData.add(new DeviceBean.RtuBean(fields[ii].i18n[i18nSupport.ordinal()], "--", TextUtils.isEmpty(fields[ii].unit)?"":fields[ii].unit, DateUtil.getYyyyMmDdHmss()));
                }
            }
        }
        }catch (Exception e){
            // A missing rtu or mixed array ends the loop here, leaving only a log line.
            showLog(e.toString());
        }
    }
}
