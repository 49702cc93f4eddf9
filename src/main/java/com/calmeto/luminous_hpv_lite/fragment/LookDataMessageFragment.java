/*
 * Shows live register values read over BLE in a three-column grid of up to nine tiles. It parses a
 * protocol XML named after the device into rtu and turns its segments into read commands. It sends
 * those commands one at a time: each notification response is trimmed and appended to Pinbytes by
 * xieYe, then a message to a looper thread writes the next command. SegmenTag counts responses and
 * position counts sent commands, and both must stay in step with bleBytes; sendData resets them
 * and starts a round. initDevice must find the notify characteristic before responses can be read.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.clj.fastble.utils.HexUtil;
import com.calmeto.dev.core.Dev;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.able.DeviceMessageActivity;
import com.calmeto.luminous_hpv_lite.adapter.LookRtuAdapter;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.selrivia.datalibrary.DeviceBean;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class LookDataMessageFragment extends BaseMvpFragment {
    @Override
    public int setLayout() {
        return R.layout.fragment_look_data_message;
    }

    @Override
    public ICommonModel setModel() {
        // No model is supplied; this fragment drives the device through BleManager itself.
        return null;
    }
    /**
     * Most registers one read command asks for. datFetchCmds splits longer segments by it, and
     * xieYe uses the same value to map a response back to its segment, so the two must agree.
     */
    private static final int DAT_LIMIT = 256;
    private BleDevice bleDevice;
    /**
     * Set by initDevice. The notify callback reads each response from this characteristic's value,
     * so initDevice must run first.
     */
    private BluetoothGattCharacteristic mycharacteristic;
    // 通知特征值
    private String notif_uuid = "53300005-0023-4bd4-bbd5-a6920e4c5653";
    private String rw_uuid_chara;
    private String rw_uuid_service;
    private Handler blehandler;
    /**
     * Number of responses taken in the current round. xieYe finds the segment of rtu.mixed each
     * one belongs to, so responses must arrive in the order the commands were sent.
     */
    private int SegmenTag = 0;
    /**
     * Register image built up over a round: for each segment a start and end register followed by
     * the payload. It is parsed by rtu once the last response arrives.
     */
    private byte[] Pinbytes;
    private Message msg;
    private ArrayList<ProtocolDownLoadInfo.QueryKanbanField> kanbanList;
    private int devcode;
    private String fileName;
    private DevRtu rtu;
    /**
     * Tiles shown in the grid, capped at nine entries by setUpView; the setLookBleData methods
     * update their values in place.
     */
    private List<DeviceBean.RtuBean> LookRtuData = new ArrayList<>();
    private String viewVal;
    private LookRtuAdapter lookRtuAdapter;
    @BindView(R.id.look_recy)
    RecyclerView lookRecy;
    @BindView(R.id.look_smart)
    SmartRefreshLayout lookSmart;

    /**
     * Copies the BLE device, the service and characteristic UUIDs, the kanban list, the protocol
     * file name and the device code from the host's data. The host must be a DeviceMessageActivity
     * or the cast throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.bleDevice = ((DeviceMessageActivity) context).getData().bleDevice;
        this.rw_uuid_chara = ((DeviceMessageActivity) context).getData().rw_uuid_chara;
        this.rw_uuid_service = ((DeviceMessageActivity) context).getData().rw_uuid_service;
        this.kanbanList = ((DeviceMessageActivity) context).getData().kanbanList;
        this.fileName=((DeviceMessageActivity) context).getData().FileName;
        this.devcode=((DeviceMessageActivity) context).getData().devcode;
    }

    /**
     * Parses the protocol so rtu is set, then builds placeholder tiles with the value "--". They
     * come from kanbanList when it has entries, otherwise from every field with disp above zero;
     * either way only the first nine are kept.
     */
    @Override
    public void setUpView() {
        loadXieYi();
        if (kanbanList != null && kanbanList.size() > 0) {
            for (int i = 0; i < kanbanList.size(); i++) {
                if (LookRtuData.size() < 9) {
                    LookRtuData.add(new DeviceBean.RtuBean(kanbanList.get(i).name, "--", kanbanList.get(i).uint));
                }
            }
        } else {
            // Field labels are indexed by the ordinal of the chosen language; a code that does not
            // parse falls back to English.
            DevProtocol.I18nSupport lang = DevProtocol.I18nSupport.parse(((LanguageUtil.checkLanguageZh() ? "zh_CN" : "en_US")));
            if (lang == null) {
                lang = DevProtocol.I18nSupport.EN_US;
            }
            // If loading the protocol failed, rtu is null, the loop throws, and the exception is
            // only logged, leaving the grid empty.
            try {
                for (int i = 0, count_i = rtu.mixed.length; i < count_i; i++) {
                    RtuSegment sgmt = rtu.mixed[i];
                    for (int j = 0, count_j = sgmt.field.length; j < count_j; j++) {
                        Field field = sgmt.field[j];
                        if (field.disp > 0) {
                            showLog("初始化:" + field.i18n[lang.ordinal()]);
                            if (LookRtuData.size() < 9) {
                                LookRtuData.add(new DeviceBean.RtuBean(field.i18n[lang.ordinal()], "--", TextUtils.isEmpty(field.unit) ? "" : field.unit, DateUtil.getYyyyMmDdHmss()));
                            }
                        }
                    }
                }
            } catch (Exception e) {
                showLog(e.toString());
            }
        }
        lookRtuAdapter = new LookRtuAdapter(LookRtuData);
        lookRecy.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        lookRecy.setAdapter(lookRtuAdapter);
        // Pulling to refresh only shows the indicator for half a second; it sends no command.
        lookSmart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        lookSmart.finishRefresh();
                    }
                }).start();
            }
        });
    }

    @Override
    public void onDataBack(int what, Object... o) {

    }


    /**
     * 开启通知
     */
    public void CreateIndicate() {
        // Subscribes to notif_uuid on the read/write service, and every response drives the round.
        // The first 8 bytes are dropped, the rest goes to xieYe under the current SegmenTag, and a
        // message to blehandler asks for the next command.
        BleManager.getInstance().notify(bleDevice, rw_uuid_service, notif_uuid, new BleNotifyCallback() {

            @Override
            public void onNotifySuccess() {
            }

            @Override
            public void onNotifyFailure(BleException exception) {
            }

            @Override
            public void onCharacteristicChanged(byte[] data) {
                if (mycharacteristic.getValue() != null) {

                    String hexdata = HexUtil.formatHexString(mycharacteristic.getValue(), true);
                    showLog(Net.byte2HexStr(mycharacteristic.getValue()));
                    showLog("收指令:" + hexdata);
                    showLog("BYTE长度:" + mycharacteristic.getValue().length);
                    // A value of 8 bytes or fewer carries no data and is reported as no device
                    // connection; SegmenTag is not advanced and no next command is sent.
                    if (mycharacteristic.getValue().length <= 8) {
                        showLog("没有连接上设备");
                        showToast("没有连接上设备");
                    } else if (mycharacteristic.getValue().length > 8) {
                        byte[] cmdbyte = mycharacteristic.getValue();
                        int length = cmdbyte.length - 8;
                        byte[] dataBuff = new byte[length];
                        System.arraycopy(cmdbyte, 8, dataBuff, 0, dataBuff.length);
                        String hexbyte = HexUtil.formatHexString(dataBuff, true);
                        Log.i(TAG, "去掉前八位" + hexbyte);

                        // If xieYe throws, both the increment and the message are skipped, so no
                        // further command goes out in this round.
                        try {
                            xieYe(dataBuff, SegmenTag);
                            SegmenTag++;
                            msg = Message.obtain();
                            msg.obj = "指令收到Over";
                            blehandler.sendMessage(msg);
                        } catch (Exception e) {
                            Log.i(TAG, "onCharacteristicChanged: " + e.toString());
                        }
                    }
                }
            }
        });

    }

    /**
     * 按协议拼接收到的数据段
     */
    public void xieYe(byte[] data, int segmenTag) {
        // Rebuilds the segment as [start reg][end reg][payload], skipping 3 leading bytes and the
        // last 2 of data. The sizes only add up if short2byte yields two bytes each, e.g. 15 bytes
        // of data give 10 payload bytes and a 14-byte buf. data needs at least 5 bytes.
        // segmenTag counts the responses. A segment longer than DAT_LIMIT registers is read by
        // several commands (see datFetchCmds): seg is this response's segment and packet its
        // command within that segment.
        int seg = 0, packet = segmenTag;
        // Walks the segments, subtracting each one's command count, ceil(total/DAT_LIMIT), until
        // packet fits. Example: a 600-register segment then a 10-register one give 3 + 1 commands.
        // segmenTag 2 stays in seg 0 as packet 2, while segmenTag 3 minus 3 leaves packet 0 in seg
        // 1.
        for (int n; packet >= (n = Math.max(1, (rtu.mixed[seg].rereg - rtu.mixed[seg].rsreg + DAT_LIMIT) / DAT_LIMIT)); seg++) {
            packet -= n;
        }
        RtuSegment sgmt = rtu.mixed[seg];
        byte[] buf = new byte[data.length - 1];
        byte[] bt1 = Net.short2byte(sgmt.rsreg); //起始寄存器地址
        System.arraycopy(bt1, 0, buf, 0, bt1.length);
        byte[] bt2 = Net.short2byte(sgmt.rereg); //结束寄存器地址
        System.arraycopy(bt2, 0, buf, 0 + bt1.length, bt2.length);
        System.arraycopy(data, 3, buf, bt1.length + bt2.length, data.length - 5); //跳过data的前三个字节
        // Segment 0 starts a fresh buffer, so leftovers from an earlier round are discarded. A later
        // command of a segment adds only its payload, after that of the segment's earlier ones.
        if (segmenTag > 0) {
            Pinbytes = MyUtil.byteMergerAll(Pinbytes, packet > 0 ? Arrays.copyOfRange(buf, 4, buf.length) : buf);
        } else
            Pinbytes = MyUtil.byteMergerAll(buf);
        Log.i(TAG, "xieYe: 第" + segmenTag + "条buf " + Net.byte2HexStr(buf));
        Log.i(TAG, "xieYe: 第" + segmenTag + "条拼接 " + Net.byte2HexStr(Pinbytes));
        Log.i(TAG, "xieYe: 文件名" + Net.hexOrInt("0x090D"));
        Log.i(TAG, "xieYe: 切割文件名" + fileName.split("[.]")[0]);
        // Only the response to the last command in bleBytes triggers parsing. Each kanban entry's
        // optional key resolves to a Position and Field in rtu, and Pinbytes is parsed for that
        // position.
        if (segmenTag == bleBytes.size() - 1) {
            for (int i = 0; i < kanbanList.size(); i++) {
                Position pos = rtu.getOptionalField(kanbanList.get(i).optional);
                Field field = rtu.getField(pos);
                // Enum fields map the raw key through field.enumval; a key with no entry gives
                // null and is passed over.
                if (field.struct.isEnum()) {
                    String enumKey = rtu.parse(Pinbytes).getEnumVal(pos);
                    Field.EnumFieldDesc enumTxt = field.enumval.get(enumKey);
                    if (enumTxt != null) {
                        String col0 = enumTxt.i18n[DevProtocol.I18nSupport.ZH_CN.ordinal()];
                    }
                } else {
                    rtu.parse(Pinbytes).getViewVal(rtu.parse(Pinbytes).getRawVal(pos), field);
                }


            }

        }
    }


    /**
     * @param rtu 协议
     * @param id  设备地址
     * @return 所有需要发的指令
     */
    private static final ArrayList<byte[]> datFetchCmds(DevRtu rtu,byte id) {
        // Builds one six-byte request per segment, or several for long segments, each wrapped by
        // Crypto.getSendBuf from its hex string. The list order is the order in which xieYe
        // expects the responses.
        ArrayList<byte[]> cmds = new ArrayList<byte[]>();
        RtuSegment[] datList = null; //读的段
        // MIXED reads rtu.mixed; RW reads cfg, dat, or cfg followed by dat, whichever are
        // non-empty.
        if (rtu.protype == DevProtocol.ProType.MIXED) {
            datList = rtu.mixed;
        }
        if (rtu.protype == DevProtocol.ProType.RW) {
            int cfgLen = rtu.cfg == null ? 0 : rtu.cfg.length, datLen = rtu.dat == null ? 0 : rtu.dat.length;
            if (cfgLen == 0 && datLen != 0) {
                datList = rtu.dat;
            }
            if (cfgLen != 0 && datLen == 0) {
                datList = rtu.cfg;
            }
            if (cfgLen != 0 && datLen != 0) {
                datList = new RtuSegment[cfgLen + datLen];
                System.arraycopy(rtu.cfg, 0, datList, 0, cfgLen);
                System.arraycopy(rtu.dat, 0, datList, cfgLen, datLen);
            }
        }
        for (int i = 0, count = datList.length; i < count; i++) {
            RtuSegment sgmt = datList[i];
            // Layout: device id, read function code, start register in bytes 2–3 and register
            // count in bytes 4–5, each copied from the first two bytes of short2byte.
            byte[] buf = new byte[]{0x00, 0x00, 0x01, 0x00, 0x00, 0x00};

            buf[0] = id;
            buf[1] = sgmt.rfunc; //读功能码

            // The register range is inclusive, so rsreg 0 to rereg 9 gives 10.
            int total = sgmt.rereg - sgmt.rsreg + 1;
            //超过上限时分多条指令读取
            if (total > DAT_LIMIT) {
                // Example: total 600 gives times 2 and three commands at rsreg, rsreg+256 and
                // rsreg+512, reading 256, 256 and 88 registers. Total 512 gives exactly two
                // commands of 256, because k never reaches times.
                int times = total / DAT_LIMIT;
                for (int k = 0, count_k = total % DAT_LIMIT == 0 ? times : times + 1; k < count_k; k++) {
                    int offset = sgmt.rsreg + DAT_LIMIT * k;
                    System.arraycopy(Net.short2byte((short) offset), 0, buf, 2, 2);
                    if (k == times) {
                        System.arraycopy(Net.short2byte((short) (total % DAT_LIMIT)), 0, buf, 4, 2);
                    } else {
                        System.arraycopy(Net.short2byte((short) DAT_LIMIT), 0, buf, 4, 2);
                    }
                    cmds.add(Crypto.getSendBuf(Net.byte2HexStr(buf)));
                }
            } else {
                System.arraycopy(Net.short2byte(sgmt.rsreg), 0, buf, 2, 2);
                System.arraycopy(Net.short2byte((short) total), 0, buf, 4, 2);
                cmds.add(Crypto.getSendBuf(Net.byte2HexStr(buf)));
            }
        }
        return cmds;
    }

    private Dev model;

    private ArrayList<byte[]> bleBytes;

    /**
     * 解析xml获取寄存器数据
     *
     * @return 所有需要发的指令
     */
    public ArrayList<byte[]> loadXieYi() {


        MyUtil.getClasses(requireActivity(), "com.calmeto.dev.fs");
        Document document = null;
        // The protocol file is the app's external files dir plus download/<fileName>.xml; a read
        // failure returns null and no commands.
        File xieyeFile = new File(requireActivity().getExternalFilesDir("download") + "/" + fileName + ".xml");
        Log.e(TAG, "xieYe: " + xieyeFile.getName());
//       获取文件的路径
        String xieYeFile = xieyeFile.getAbsolutePath();
        Log.e(TAG, "xieYeFile:  " + xieYeFile);

        try {
            SAXReader reader = new SAXReader();
            document = reader.read(xieyeFile);
        } catch (DocumentException e) {
            e.printStackTrace();
            return null;
        }
        Element root = document.getRootElement();
        // The device code is the file name without its 4-character extension, read as a hex short;
        // it is a local value and leaves the devcode field as it was.
        int devcode = Net.short2int(Net.hex2short(xieyeFile.getName().substring(0, xieyeFile.getName().length() - 4)));
        DevProtocol.ProType protype = DevProtocol.ProType.parse(root.attributeValue("protype"));

        // Any exception from parsing the protocol or building the commands yields null. rtu keeps
        // any earlier value if parseDev itself fails.
        try {
            rtu = DevRtuLoader.parseDev(root, devcode, protype);
            return datFetchCmds(rtu,(byte)1);
        } catch (Exception e) {

        }
        return null;
    }


    /**
     * Scans every service of the connected GATT for the characteristic whose lower-case UUID
     * string equals notif_uuid, keeping the last match, then subscribes. If there is no GATT, the
     * exception is logged and no subscription is made.
     */
    private void initDevice() {
        BluetoothGatt mBluetoothGatt = BleManager.getInstance().getBluetoothGatt(bleDevice);
        try {
            //循环所有Service
            for (BluetoothGattService service : mBluetoothGatt.getServices()) {
                //循环每个service的Characteristic
                for (BluetoothGattCharacteristic bluetoothGattCharacteristic : service.getCharacteristics()) {
                    UUID uuid = bluetoothGattCharacteristic.getUuid();//取出characteristic的uuid
                    Log.i(TAG, "DeviceMessageActivity onCreate:===== " + uuid.toString());
                    //找到通知特征值
                    if (uuid.toString().equals(notif_uuid)) {
                        mycharacteristic = bluetoothGattCharacteristic;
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
     * Order matters: the notify characteristic and subscription are set up before the first
     * command is written, so its response can be handled.
     */
    @Override
    public void setUpData() {
        initDevice();
        sendData();
    }

    /**
     * Copies the value into every tile whose name equals the bean's; names are compared exactly,
     * and a bean that matches no tile changes nothing.
     */
    public void setLookBleData(DeviceBean.RtuBean rtuDataBean) {
        for (int i = 0; i < LookRtuData.size(); i++) {
            showLog("LookFragment,setBleData: 名称" + LookRtuData.get(i).rtuName + "单位：" + LookRtuData.get(i).rtuRnit + " 值" + LookRtuData.get(i).rtuValue);
            if (LookRtuData.get(i).rtuName.equals(rtuDataBean.rtuName)) {
                LookRtuData.get(i).rtuValue = rtuDataBean.rtuValue;
            }
        }
        if (lookRtuAdapter != null) {
            lookRtuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * position indexes LookRtuData directly and must be below its size, which is at most nine.
     */
    public void setLookBleData(String value, int position) {
        LookRtuData.get(position).rtuValue = value;
        if (lookRtuAdapter != null) {
            lookRtuAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Writes one command to rw_uuid_chara. Failures are only logged and do not advance the round,
     * since the next command waits for a response.
     */
    private void wirte(byte[] Cmdbuf) {
        BleManager.getInstance().write(bleDevice, rw_uuid_service, rw_uuid_chara, Cmdbuf, new BleWriteCallback() {
            @Override
            public void onWriteSuccess(int current, int total, byte[] justWrite) {

            }

            @Override
            public void onWriteFailure(BleException exception) {
                Log.i("Device", "onWriteFailure: 发送数据到设备失败");
            }
        });
    }

    /**
     * Index in bleBytes of the command last written; blehandler advances it and reStartData reuses
     * it.
     */
    private int position = 0;

    /**
     * Starts a round. It resets the counters and Pinbytes, re-reads the commands from the protocol
     * file and writes the first one. It then starts a looper thread whose handler writes the next
     * command for each response message.
     */
    private void sendData() {
        SegmenTag = 0;
        position = 0;
        Pinbytes = null;
        viewVal = "";
        bleBytes=loadXieYi();

        if (bleBytes != null && bleBytes.size() > 0) {
            showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
            wirte(bleBytes.get(position));

        }


        new Thread(() -> {
            Looper.prepare();
            // The handler is created on this thread's looper, so handleMessage and its sleeps run
            // here, off the main thread. Commands before the last wait 100 ms before being
            // written; the last is written at once. Once position passes the end, the looper quits
            // and the thread ends.
            blehandler = new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    // Messages that arrive after the host activity is gone or finishing are
                    // dropped.
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    String receiveLog = (String) msg.obj;
                    if (receiveLog.equals("指令收到Over")) {
                        position++;
                        showLog(receiveLog);
                        if (position <= bleBytes.size() - 1) {
                            if (position == bleBytes.size() - 1) {
                                showLog("最后一次发指令");
                                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                wirte(bleBytes.get(position));
                            } else if (position < bleBytes.size() - 1) {
                                showLog("发指令: " + Net.byte2HexStr(bleBytes.get(position)));
                                try {
                                    Thread.sleep(100);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                wirte(bleBytes.get(position));
                            }

                        } else blehandler.getLooper().quitSafely();
                    }
                }
            };

            Looper.loop();

        }).start();
    }


    /**
     * Resumes the round at the pending command: after 300 ms it subscribes again, and after
     * another 300 ms it rewrites bleBytes at position. Errors, including a null bleBytes, are only
     * logged.
     */
    public void reStartData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(300);
                    CreateIndicate();
                    Thread.sleep(300);
                    wirte(bleBytes.get(position));
                } catch (Exception e) {
                    showLog(e.toString());
                }

            }
        }).start();

    }

}
