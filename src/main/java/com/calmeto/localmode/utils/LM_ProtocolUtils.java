/*
 * Drives a polling cycle with a device over BLE. The device's protocol XML is parsed into a
 * DevRtu, and datFetchCmds turns its register segments into read requests. startNotify subscribes
 * to notifications, sends an AT line carrying the baud rate, and posts every notified byte array
 * on EventBus. parseDeviceData maps each response to its segment through the shared counter
 * segmentTag, decodes the segment's fields into the DtuBean list built by getDtuList, and signals
 * a Handler to send the next request. ctrlDevice builds write requests for single fields, and the
 * remaining methods copy, refresh and convert the parameter lists shown on screen.
 */
package com.calmeto.localmode.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleNotifyCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.dev.core.DevMgr;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.fs.FieldStruct;
import com.calmeto.dev.rtu.DevDataRtu;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.dev.rtu.DevRtuLoader;
import com.calmeto.dev.rtu.RtuSegment;
import com.calmeto.localmode.R;
import com.calmeto.localmode.bean.GeneratorParameterBean;
import com.calmeto.localmode.bean.ImportantParameterBean;
import com.calmeto.localmode.bean.JSBean.DisplayableFieldsBean;
import com.calmeto.localmode.bean.JSBean.ParseResponseBean;
import com.calmeto.localmode.interfaces.DirectiveListener;
import com.calmeto.localmode.network.LM_SpConfig;
import com.calmeto.modbus.ModBus;
import com.calmeto.modbus.ModBusRtuWriteMultiReg;
import com.calmeto.modbus.ModBusRtuWriteSingleReg;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;
import com.selrivia.frame10.constants.Constants;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.ToastUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import dalvik.system.DexFile;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import misc.Crypto;
import misc.Net;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.greenrobot.eventbus.EventBus;

public class LM_ProtocolUtils {
    private static final String TAG = "LM_ProtocolUtils";
    /**
     * Package whose classes named Fs_ are registered with FieldStruct by getClasses. getDTUData
     * and getXmlData trigger that registration again on every call.
     */
    private static final String packageName = "com.calmeto.dev.fs";
    /**
     * 数据块最大256个寄存器
     */
    private static final int DAT_LIMIT = 256;

    /**
     * Address written into the first byte of every read request. datFetchCmds overwrites it for
     * each segment: it takes the stored fixed address first, then the stored alternative, and
     * otherwise the caller's value.
     */
    public static int mDevAddress = 1;
    /**
     * Number of responses handled in the current cycle; getDevDataRtu finds the segment each one
     * belongs to. It is shared by all callers, and nothing in this class resets it.
     */
    public static int segmentTag = 0;
    /**
     * Payload joined across the responses of one cycle; it is replaced when a response is handled
     * with segmentTag 0 and appended to for every later one.
     */
    public static byte[] joinBytes = null;
    /**
     * 加载协议类
     */
    public static ArrayList<byte[]> loadProtocol(final Context context, DevRtu rtu, int devAddress) {
        // Stays null when building the commands throws, for example when the protocol type selects
        // no segments or a stored address is not a number. The caller then gets null, and a toast
        // asks the user to check the protocol.
        ArrayList<byte[]> mCmdList = null;
        try {
            mCmdList = datFetchCmds(rtu, devAddress);
        }catch (Exception e1){
            // The trace of the exception and of each nested cause is collected into one string, so
            // the whole chain is logged as a single entry.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e1.printStackTrace(pw);
            Throwable ourCause = e1.getCause();
            while (ourCause != null) {
                ourCause.printStackTrace(pw);
                ourCause = ourCause.getCause();
            }
            pw.close();
            String ourStackTrace = sw.toString();
            Log.e(TAG, "loadProtocol" + ourStackTrace);
            ToastUtils.showToastSHORT(context,context.getResources().getString(R.string.check_agreement ));
        }
        return mCmdList;
    }
    /**
     * 激活通知
     */
    public static void startNotify(Context context, BleDevice bleDevice,String baudRate) {
        // Every device response arrives through onCharacteristicChanged of this subscription on
        // SERVICE_UUID and NOTIFY_UUID.
        BleManager.getInstance().notify(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.NOTIFY_UUID,
                new BleNotifyCallback() {

                    @Override
                    public void onNotifySuccess() {
                        // 通知开启成功并开始向设备发送波特率
                        LM_InputStreamUtils.e(context, TAG, "[ 通知开启成功 ]");
                        // The baud-rate line is sent 200 ms after notifications are on, so it goes
                        // out only once the subscription is active. For example, baudRate "9600"
                        // gives AT+INTPARA=34,9600,8,1,NONE.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendBaudRate(context, bleDevice, "AT+INTPARA=34," + baudRate + ",8,1,NONE");
                            }
                        }, 200);
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        // 打开通知失败
                        LM_InputStreamUtils.e(context, TAG, "[ 通知开启失败 ]");
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        String hex = LM_BinaryConversionUtils.byte2hex(data);
                        // 获取到设备返回的数据
                        LM_InputStreamUtils.e(context, TAG, "[ 指令返回数据 = ] " + hex);
                        // The raw array, not its hex text, is posted on the default EventBus;
                        // nothing in this callback parses it.
                        EventBus.getDefault().post(data);
                            }
                        });
    }

    /**
     * 设置波特率
     */
    public static void sendBaudRate(Context context, BleDevice bleDevice, String sendServer) {
        // The command text is sent as its bytes in the platform default charset. Results are only
        // logged, and unlike sendDeviceData there is no retry.
        BleManager.getInstance().write(
                bleDevice,
                Constants.SERVICE_UUID,
                Constants.WRITE_UUID,
                sendServer.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.e(TAG, "[ 波特率 onWriteSuccess ]");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e(TAG,"[ 波特率 onWriteFailure ]" + exception.toString());
                    }
                    });
    }

    /**
     * 向设备发送指令
     */
    public static void sendDeviceData(Context context, BleDevice bleDevice, byte[] data) {
        LM_InputStreamUtils.e(context, TAG, "[ 发送的指令:]" +
                    LM_BinaryConversionUtils.byte2hex(data));
            // On success, the bytes actually written are logged as hex through Net.byte2HexStr.
            BleManager.getInstance().write(
                    bleDevice,
                    Constants.SERVICE_UUID,
                    Constants.WRITE_UUID,
                    data,
                    new BleWriteCallback() {
                        @Override
                        public void onWriteSuccess(int current, int total, byte[] justWrite) {
                            String hex1 = Net.byte2HexStr(justWrite);
                            LM_InputStreamUtils.e(context, TAG,"[ 设备数据: WriteSuccess ]" + hex1);
                        }

                        @Override
                        public void onWriteFailure(BleException exception) {
                            LM_InputStreamUtils.e(context, TAG,"[ 设备数据: WriteFailure ]");
                            // 写入失败且仍处于连接状态时，延时重发
                            if (BleManager.getInstance().isConnected(bleDevice)) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendDeviceData(context, bleDevice, data);
                                    }
                                },200);
                            }
                        }
                    });
        }

    /**
     * 读取文件返回DevRtu对象
     */
    public static DevRtu getDTUData(Context context, String devAddress) {
        // The Fs_ structure classes are registered before parsing, so the app's dex file is
        // scanned on every call.
        getClasses(context, packageName);
        Document document = null;
        // The protocol file is looked up by the name passed as devAddress, in the app's external
        // download directory.
        File xFile = new File(context.getExternalFilesDir("download") + "/" + devAddress);
        try {
            SAXReader reader = new SAXReader();
            document = reader.read(xFile);
        } catch (DocumentException e) {
            e.printStackTrace();
        }

        // If reading failed, document is still null here and this line throws NullPointerException
        // to the caller; parseDeviceData catches it and moves on to the next request.
        Element rootElement = document.getRootElement();

        // Dropping the last four characters removes an extension such as .xml. The rest goes
        // through Net.hex2short and Net.short2int to give the id handed to DevRtuLoader.parseDev.
        String p = xFile.getName().substring(0, xFile.getName().length() - 4);

        // The root element's protype attribute gives the protocol type that datFetchCmds later
        // branches on.
        DevProtocol.ProType t = DevProtocol.ProType.parse(rootElement.attributeValue("protype"));

        return DevRtuLoader.parseDev(rootElement, Net.short2int(Net.hex2short(p)), t);

    }
    /**
     * 读取文件返回字符串
     */
    public static String getXmlData(Context context, String devAddress) {
        getClasses(context, packageName);
        String buffer = "";
        File xFile = new File(context.getExternalFilesDir("download") + "/" + devAddress);
        try {
            FileInputStream fileIn = new FileInputStream(xFile);
            BufferedReader reader = new BufferedReader(new InputStreamReader(fileIn));
            StringBuilder result = new StringBuilder();
            String line = null;
            // Lines are appended without separators, so the result is the file's text with its
            // line breaks removed.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            // 开始处理了
            buffer =result.toString();
            // The text is encoded to UTF-8 and decoded with the platform default charset. On
            // Android that default is UTF-8, so the text comes back unchanged.
            buffer=new String(buffer.getBytes("UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException, the trace is printed and an empty string is returned, because
        // buffer is assigned only once the whole file has been read.
        return buffer;
    }

    /**
     * 注册应用中所有Fs_开头的字段结构类
     */
    public static void getClasses(Context context, String path) {
        try {
            // Enumerates every class name in the installed package's dex file and loads, via
            // Class.forName, those starting with the packageName constant plus .Fs_. A failure of
            // either kind ends the scan, and the putCls calls already made stay in place.
            DexFile df = new DexFile(context.getPackageCodePath());
            Enumeration<String> iterator = df.entries();
            while (iterator.hasMoreElements()) {
                String element = iterator.nextElement();
                if (element.startsWith(packageName + ".Fs_")) {
                    FieldStruct.putCls((Class) Class.forName(element));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 封装重要参数数据
     */
    public static List<ImportantParameterBean.DtuBean> getDtuList(DevRtu rtu) {
        List<ImportantParameterBean.DtuBean> dtuList = new ArrayList<>();
        // Names are taken from the i18n entry at the language's ordinal: zh_CN when the app runs
        // in Chinese, otherwise en_US. EN_US is also used when parsing the tag yields null.
        DevProtocol.I18nSupport l = DevProtocol.I18nSupport.parse(LM_LanguageUtil.checkLanguageZh() ? "zh_CN" : "en_US");
        if (null == l) l = DevProtocol.I18nSupport.EN_US;
        // Only mixed segments are read. A null rtu or a missing mixed array gives an empty list,
        // and segments without fields are skipped.
        if (null != rtu && null != rtu.mixed ){
            Field[] f = null;
            for (int index = 0; index < rtu.mixed.length; ++index) {
                f= rtu.mixed[index].field;
            if (null != f ) {
                for (int j = 0; j < f.length; j++) {
                    if(f[j].disp > 0){
                        ImportantParameterBean.DtuBean dtuBean = new ImportantParameterBean.DtuBean();
                        dtuBean.setRtuName(f[j].i18n[l.ordinal()]);
                        dtuBean.setRtuUnit(TextUtils.isEmpty(f[j].unit) ? "" : f[j].unit);
                        // The check runs before the add, so sizes 0 to 8 mark the first nine
                        // displayable fields as important; the tenth, added at size 9, is not.
                        // setImportantParameterListData marks eight instead, using index < 8.
                        if (dtuList.size() <= 8){
                             dtuBean.setImportant(true);
                        } else {
                             dtuBean.setImportant(false);
                        }
                        // Each bean gets the time it was built and no value; getDevDataRtu fills
                        // in the value later by matching the name.
                        dtuBean.setTime(DateUtil.getYyyyMmDdHmss());
                        dtuList.add(dtuBean);
                    }
                }

                }
            }
        }
        return dtuList;
    }
    /**
     * 获取数据区段列表
     */
    public static final ArrayList<byte[]> datFetchCmds(DevRtu rtu, int devAddress) {
            // Builds one read request per block of registers: address, read function, start
            // register and register count, six bytes in all. Each request is handed as hex text to
            // Crypto.getSendBuf.
            ArrayList<byte[]> t = new ArrayList<byte[]>();
            RtuSegment[] s = null;
            if (rtu.protype == DevProtocol.ProType.MIXED) {
                s = rtu.mixed; // 混合类型
            }
            if (rtu.protype == DevProtocol.ProType.RW) {
                int c = rtu.cfg == null ? 0 : rtu.cfg.length;
                int d = rtu.dat == null ? 0 : rtu.dat.length;
                // 如果只有DAT则只检索数据区
                if (c == 0 && d != 0) {
                    s = rtu.dat;
                    // 如果只有CFG则只检索配置区
                } else if (c != 0 && d == 0) {
                    s = rtu.cfg;
                    // 如果CFG/DAT都存在,合并两个段
                } else if (c != 0 && d != 0) {
                    // When both exist, the cfg segments come before the dat segments, so requests
                    // are issued in that order.
                    s = new RtuSegment[c + d];
                    System.arraycopy(rtu.cfg, 0, s, 0, c);
                    System.arraycopy(rtu.dat, 0, s, c, d);
                }
            }
            // With any type other than MIXED or RW, or with RW having neither cfg nor dat, s is
            // still null here and this loop throws NullPointerException, which loadProtocol
            // catches.
            for (RtuSegment p : s) {
                byte[] pocket = {0, 0, 1, 0, 0, 0};
                int pos = 0;
                //获取是否指定地址
                boolean deviceAddress = SharedPrefrenceUtils.getBoolean(LM_SpConfig.isDeviceAddress, false);
                String deviceAddressNum = SharedPrefrenceUtils.getString(LM_SpConfig.isDeviceAddressNum);
                boolean unDeviceAddress = SharedPrefrenceUtils.getBoolean(LM_SpConfig.isUnDeviceAddress , false);
                String unDeviceAddressNum = SharedPrefrenceUtils.getString(LM_SpConfig.isUnDeviceAddressNum);

                if (deviceAddress){
                    mDevAddress = Integer.parseInt(deviceAddressNum);
                } else if (unDeviceAddress){
                    mDevAddress = Integer.parseInt(unDeviceAddressNum);
                } else {
                    mDevAddress = devAddress;
                }
                // The address is narrowed to one byte, so only its low eight bits are sent; for
                // example, 300 is sent as 44.
                pocket[pos++] = (byte) mDevAddress;
                pocket[pos++] = p.rfunc;
                // r counts the registers from rsreg to rereg inclusive; for example, 0 to 99 gives
                // 100.
                int r = p.rereg - p.rsreg + 1;
                if (r > DAT_LIMIT) { // 如果区段长度大于DAT_LIMIT
                    // Example: rsreg 0 and rereg 599 give r 600, w 2 and remainder 88, so three
                    // requests are built: start 0 count 256, start 256 count 256, start 512 count
                    // 88. With r 512 the remainder is 0, the loop runs only w times, and the j ==
                    // w branch is never taken.
                    int w = r / DAT_LIMIT; // 需要分包,前w个包为最大长度,最后一个包为余下的长度
                    for (int j = 0; j < (r % DAT_LIMIT == 0 ? w : w + 1); ++j) {
                        if (j == w) { // 最后一个包为余下的长度
                            System.arraycopy(Net.short2byte((short) (p.rsreg + j * DAT_LIMIT)), 0, pocket, pos,
                                    2);
                            pos += 2;

                            System.arraycopy(Net.short2byte((short) (r % DAT_LIMIT)), 0, pocket, pos, 2);
                            pos += 2;
                        } else { // 前N个包都是最大值,第一个包仍以起始地址为主
                            System.arraycopy(Net.short2byte((short) (p.rsreg + j * DAT_LIMIT)), 0, pocket, pos,
                                    2);
                            pos += 2;

                            System.arraycopy(Net.short2byte((short) DAT_LIMIT), 0, pocket, pos, 2);
                            pos += 2;
                        }
                        t.add(Crypto.getSendBuf(Net.byte2HexStr(pocket)));
                        // Rewinding to 2 keeps the address and function bytes and overwrites only
                        // the start and count for the next block.
                        pos = 2;
                    }
                } else { // 普通区段处理,即只需要完整处理即可
                    // A segment of at most DAT_LIMIT registers becomes a single request with its
                    // own start register and count.
                    System.arraycopy(Net.short2byte(p.rsreg), 0, pocket, pos, 2);
                    pos += 2;

                    System.arraycopy(Net.short2byte((short) r), 0, pocket, pos, 2);
                    t.add(Crypto.getSendBuf(Net.byte2HexStr(pocket)));
                }
            }
            return t;
        }
    /**
     * 判断返回数据是否属于协议中的
     */
    public static void parseDeviceData(Context context, byte[] originalHex, String devAddress, ArrayList<byte[]> mCmdList, List<ImportantParameterBean.DtuBean> dtuList, List<ProtocolDownLoadInfo.QueryKanbanField> mQueryKanbanFieldList, List<ProtocolDownLoadInfo.Packet> mPacket, Handler mHandler) {
        // The protocol file is read and parsed again for every response, including the scan for
        // Fs_ classes.
        DevRtu devRtu = null;
        try {
            devRtu = getDTUData(context, devAddress);
            if(devRtu != null) {
                if (null != devRtu.mixed) {
                    LM_InputStreamUtils.e(context, TAG, "[ segmentTag前 ] " + segmentTag);
                    DevRtu finalDevRtu = devRtu;
                    // The listener posts what 0 to mHandler, but only while the handler's looper
                    // thread is alive. getDevDataRtu calls it after its last field to ask for the
                    // next request.
                    getDevDataRtu(context, originalHex, segmentTag, finalDevRtu, devAddress,dtuList ,mQueryKanbanFieldList , mPacket, () -> {
                        if (mHandler.getLooper().getThread().isAlive()) {
                            Message msg = new Message();
                            msg.what = 0;
                            mHandler.sendMessage(msg);
                        }
                    });
                    // The counter advances once per handled response, after getDevDataRtu has used
                    // the old value to find the segment. A protocol without mixed segments shows a
                    // toast and leaves the counter unchanged.
                    segmentTag++;
                    LM_InputStreamUtils.e(context, TAG, "[ segmentTag后 ] " + segmentTag);
                } else {
                    ToastUtils.showToastSHORT(context, context.getResources().getString(R.string.check_agreement));
                }
            }
        } catch (Exception e) {
            try {
                // On any failure, including a response that does not fit its segment, the calling
                // thread sleeps one second. The response is then counted and the next request is
                // asked for, so the cycle skips it rather than stopping. If the looper thread has
                // ended, the counter is left unchanged.
                Thread.sleep(1000);
                if (mHandler.getLooper().getThread().isAlive()) {
                    segmentTag++;
                    Message msg = new Message();
                    msg.what = 0;
                    mHandler.sendMessage(msg);
                }
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
            e.printStackTrace();
        }
    }

    /**
     * 解析返回数据
     */
    public static void getDevDataRtu(Context context, byte[] originalHex, int segmentTag, DevRtu finalDevRtu, String devAddress, List<ImportantParameterBean.DtuBean> dtuList , List<ProtocolDownLoadInfo.QueryKanbanField>  mQueryKanbanFieldList ,List<ProtocolDownLoadInfo.Packet> mPacket ,DirectiveListener directiveListener) {
        // segmentTag counts the responses, which arrive in the order of the requests. A segment
        // longer than DAT_LIMIT registers is read by several requests (see datFetchCmds): seg is
        // the segment of this response and packet its request within that segment.
        int seg = 0, packet = segmentTag;
        // n is the number of requests of a segment, at least 1: (rereg - rsreg + 256) / 256 equals
        // (r + 255) / 256. Example: segment 0 with r 600 gives n 3 and segment 1 with r 10 gives n
        // 1. segmentTag 2 stays in segment 0 as packet 2, while segmentTag 3 moves to segment 1 as
        // packet 0. A counter past the last request runs seg off the end of mixed, and the
        // exception goes to parseDeviceData.
        for (int n; packet >= (n = Math.max(1, (finalDevRtu.mixed[seg].rereg - finalDevRtu.mixed[seg].rsreg + DAT_LIMIT) / DAT_LIMIT)); seg++) {
            packet -= n;
        }
        RtuSegment s = finalDevRtu.mixed[seg];
        // 拼接起始寄存器、结束寄存器与去掉头部和CRC的返回数据

        byte[] data = new byte[originalHex.length - 1];
        // data is the response without its first three and last two bytes, prefixed by the
        // segment's start and end registers at two bytes each. Its length is 4 + length - 5 =
        // length - 1, so a 9-byte response gives 8 bytes. A response shorter than five bytes makes
        // the allocation or the copy throw.
        byte[] sreg = Net.short2byte(s.rsreg); // 起始寄存器
        System.arraycopy(sreg, 0, data, 0, sreg.length);
        byte[] ereg = Net.short2byte(s.rereg); // 结束寄存器
        System.arraycopy(ereg, 0, data, sreg.length, ereg.length);
        System.arraycopy(originalHex, 3, data, sreg.length + ereg.length, originalHex.length - 5);
        //截取第18位后的内容
        String hex = LM_BinaryConversionUtils.byte2hex(data);
        // Both cuts count characters of the hex text made from data, dropping the first 18 or 24
        // of them. Text shorter than that throws StringIndexOutOfBoundsException to
        // parseDeviceData.
        byte[] cutFirst18Bit = LM_BinaryConversionUtils.hex2byte(hex.substring(18));
        byte[] cutFirst24Bit = LM_BinaryConversionUtils.hex2byte(hex.substring(24));
        //把每次返回的数据合成一个整体
        if (segmentTag > 0) {
            // Later responses append their cut in arrival order, so joinBytes grows by one piece
            // for each request of the cycle.
            joinBytes = byteMergerAll(joinBytes, cutFirst18Bit);
        } else {
            joinBytes = byteMergerAll(cutFirst18Bit);
        }
        if(cutFirst18Bit == LM_ProtocolUtils.joinBytes){
            return;
        }
        LM_InputStreamUtils.e(context, TAG, "[ 截取协议第18位后的: ] " + "第" + segmentTag + "条协议数据 " + Net.byte2HexStr(cutFirst18Bit));
        LM_InputStreamUtils.e(context, TAG, "[ 截取协议第24位后的: ] " + "第" + segmentTag + "条数据 " + Net.byte2HexStr(cutFirst24Bit));
        // The device model is looked up in DevMgr.devs by the part of devAddress before its first
        // dot, prefixed with 0x and converted by Net.hexOrInt. DevDataRtu receives it together
        // with the joined bytes.
        DevDataRtu dataRtu = new DevDataRtu(DevMgr.devs.get(Net.hexOrInt("0x" + devAddress.split("[.]")[0])), joinBytes);
        int ptr = 0;
        String viewValue = null;
        Field[] field = s.field;
        // Only the fields of this response's segment that have a struct are decoded. With an empty
        // field array the finally block never runs, so no next request is triggered.
        for (int i = 0; i < field.length; i++) {
            try {
                if (field[i].struct != null) {
                    // ptr holds the seek of the latest field whose ofst is 0, and decode offsets
                    // are measured from it. Example: ptr 4, seek 10 and packet 0 give offset 6; in
                    // packet 1 a further 512 is subtracted.
                    if (field[i].ofst == 0) {
                        ptr = field[i].seek;
                    }
                    /*解析后的数据*/
                    // A later request of the segment starts packet * DAT_LIMIT registers (2 bytes
                    // each) into it; a field outside this request's registers is out of bounds.
                        Object v = field[i].struct.decode(byteMergerAll(cutFirst24Bit), field[i].seek - ptr - packet * 2 * DAT_LIMIT);
                        // A null decode result leaves the matching bean's value as it was.
                        if (null != v) {
                            if (field[i].struct.isEnum()) {
                                if (field[i].enumval != null && !field[i].enumval.isEmpty()) {
                                    // Enum values are looked up by their string form, and an
                                    // unknown value falls back to enumunexpect. If neither exists
                                    // the field shows --, and the label is taken from i18n entry
                                    // 0.
                                    Field.EnumFieldDesc desc = field[i].enumval.get(String.valueOf(v));
                                    if (desc == null) {
                                        desc = field[i].enumunexpect;
                                    }
                                    if (desc != null) {
                                        viewValue = desc.i18n[0];
                                    } else {
                                        viewValue = "--";
                                    }
                                }
                            } else {
                                if (null != v) {
                                    // Non-enum values are formatted by dataRtu.getViewVal, which
                                    // receives the decoded value and the field itself.
                                    viewValue = dataRtu.getViewVal(v, field[i]);
                                } else {
                                    viewValue = "--";
                                }
                            }
                            // disp大于0的字段为需要显示的数据
                            if (field[i].disp > 0) {
                                LM_InputStreamUtils.e(context, TAG, "[ 解析第 " + segmentTag + " 条的数据List为: ] " + "\n解析下标: " + i + "\n数据key: " + field[i].i18n[0] + "\n数据value: " + viewValue + "\nfields: " + field.length + "\n数据单位: " + (TextUtils.isEmpty(field[i].unit) ? "" : field[i].unit));
                                // Beans are matched on the field's i18n entry 0, and the loop
                                // breaks at the first match, so with duplicate names only the
                                // first bean is updated.
                                for (ImportantParameterBean.DtuBean dtuBean : dtuList)
                                if (dtuBean.getRtuName().equals(field[i].i18n[0])){
                                    dtuBean.setRtuValue(viewValue);
                                    break;
                                }
                            }
                        }
                }
            // 数组越界时忽略该字段
            } catch (ArrayIndexOutOfBoundsException arrayException){
            }
            catch (Exception e) {
                // Other failures are logged with the full cause chain, the index and the field
                // array, and decoding carries on with the next field.
                StringWriter sw = new StringWriter();
                PrintWriter pw = new PrintWriter(sw);
                e.printStackTrace(pw);
                Throwable ourCause = e.getCause();
                while (ourCause != null) {
                    ourCause.printStackTrace(pw);
                    ourCause = ourCause.getCause();
                }
                pw.close();
                String ourStackTrace = sw.toString();
                LM_InputStreamUtils.e(context, TAG, "[ 解析第 " + segmentTag + " 条数据: ] " + "\n解析下标: " + i + "解析下标: " + field + "\n崩溃问题: " + ourStackTrace);
                e.printStackTrace();
            } finally {
                // The next command is requested once the last field has been handled, whether or
                // not it decoded. The 100 ms pause runs on its own thread so this parse is not
                // blocked.
                if (i == field.length - 1) {
                    new Thread(() -> {
                        try {
                            Thread.sleep(100);
                            if(directiveListener != null) {
                                directiveListener.sendDirective();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }).start();
                }
            }
        }
    }
    //分包拼接
    private static byte[] byteMergerAll(byte[]... values) {
        // Concatenates the arrays in argument order into a new array. One argument gives a copy
        // and none gives an empty array; a null argument throws NullPointerException.
        int lengthByte = 0;
        for (int i = 0; i < values.length; i++) {
            lengthByte += values[i].length;
        }
        byte[] allByte = new byte[lengthByte];
        int countLength = 0;
        for (int i = 0; i < values.length; i++) {
            byte[] b = values[i];
            System.arraycopy(b, 0, allByte, countLength, b.length);
            countLength += b.length;
        }
        return allByte;
    }

    /**
     * 控制设备
     */
    public static final byte[] ctrlDevice(int devAddress,String fieldName, String val , DevRtu rtu) throws Exception {
        // Returns null instead of throwing in these cases: the name or value is missing, the field
        // is unknown or read-only, an enum value is not one of its keys, or encoding yields
        // nothing.
        if (null == fieldName || null == val ) return null;
        // 获取字段位置信息
        Position pos;
        Field fld;
        pos = rtu.getOptionalField(fieldName);
        if (null == pos) return null;
        fld = rtu.getField(pos);
        if (!fld.rw) return null;
        // 校验数据的可写性
        if (fld.struct.isEnum()) {
            if (!fld.enumval.containsKey(val)) return null;
        }
        // 重新处理传入的数据
        if (fld.view != 1f) {
            // The entered value is divided by the field's view scale and truncated toward zero by
            // intValue; for example, view 0.1 turns "23.5" into 235 and "23.57" also into 235.
            // BigDecimal.divide throws ArithmeticException when the quotient has no exact decimal
            // form, as with 1 divided by 3.
            BigDecimal b = new BigDecimal(val);
            val = "" + b.divide(new BigDecimal("" + fld.view)).intValue();
        }
        byte[] data = fld.struct.encode(val);
        if (null == data) return null;
        if (rtu instanceof DevRtu) {
            return ctrlDevice4Rtu(devAddress,rtu ,fld, pos, data);
        }
        return null;
    }

    /**
     * 校验并且拼接Modbus设备指令
     */
    public static final byte[] ctrlDevice4Rtu(int devAddress,DevRtu rtu ,Field f ,Position p, byte[] data) throws Exception {
        if (data.length % 2 != 0) return null; // 待写入的数据长度（单位：字节）如果不是2的倍数视为非法
        byte[] sendData;
        byte[] wsegData;
        // A two-byte value goes out as a multi-register write when the field's write function is
        // 16, with register count bits / 16, so a 16-bit struct gives 1. Otherwise it goes out as
        // a single-register write using that function.
        if (data.length == 2) { // 写两个字节,单写数据
            if (rtu.getWfunc(p) == 16) {

                wsegData = new ModBusRtuWriteMultiReg((byte) devAddress, rtu.getWmfunc(p), rtu.getFiledWsreg(p),
                        (short) (f.struct.bits() / 16), data).bytes();
                // Every branch wraps its frame with ModBus.encodeForward2DeviceReq using the same
                // arguments, so only wsegData differs between them.
                sendData = ModBus.encodeForward2DeviceReq((short) 0, (short) 1, (byte) devAddress,
                        wsegData);
            } else {

                wsegData = new ModBusRtuWriteSingleReg((byte) devAddress, rtu.getWfunc(p), rtu.getFiledWsreg(p), data)
                        .bytes();
                sendData = ModBus.encodeForward2DeviceReq((short) 0, (short) 1, (byte) devAddress,
                        wsegData);
            }
        } else {
            // Wider values use a multi-register write only when writeMultiReg is set; a 32-bit
            // struct, for example, gives count 2. Otherwise only the first two bytes are sent, as
            // a single-register write, and the rest is not written.
            if (rtu.writeMultiReg) { // 配置了多路写标志,则使用多路写
                wsegData = new ModBusRtuWriteMultiReg((byte) devAddress, rtu.getWmfunc(p), rtu.getFiledWsreg(p),
                        (short) (f.struct.bits() / 16), data).bytes();
                sendData = ModBus.encodeForward2DeviceReq((short) 0, (short) 1, (byte) devAddress,
                        wsegData);
            } else {
                // The length is even and not 2 at this point, so it is either 0 or at least 4; an
                // empty encoding returns null.
                if (data.length > 0) { // 只写前两个字节,单写数据
                    byte[] dat = new byte[2];

                    System.arraycopy(data, 0, dat, 0, 2);

                    wsegData = new ModBusRtuWriteSingleReg((byte) devAddress, rtu.getWfunc(p), rtu.getFiledWsreg(p), dat)
                            .bytes();
                    sendData = ModBus.encodeForward2DeviceReq((short) 0, (short) 1, (byte) devAddress,
                            wsegData);
                } else {
                    return null;
                }
            }
        }
        return sendData;
    }

    /**
     * 刷新重要参数数据
     */
    public static List<ProtocolDownLoadInfo.QueryKanbanField> setImportantParameterListData(List<ProtocolDownLoadInfo.QueryKanbanField> queryKanbanFieldList) {
        // Builds new objects and leaves the input unchanged. Entries at index 0 to 7 are marked
        // important, and those from index 8 on are not.
        List<ProtocolDownLoadInfo.QueryKanbanField> dtuList = new ArrayList<>();
        for (int index = 0; index < queryKanbanFieldList.size(); index++) {
            ProtocolDownLoadInfo.QueryKanbanField queryKanbanField = new ProtocolDownLoadInfo.QueryKanbanField();
            queryKanbanField.setName(queryKanbanFieldList.get(index).getName());
            queryKanbanField.setValue(queryKanbanFieldList.get(index).getValue());
            // A unit that EmptyUtils.isEmpty reports as empty is stored as "".
            queryKanbanField.setUint(EmptyUtils.isEmpty(queryKanbanFieldList.get(index).getUint()) ? "" : queryKanbanFieldList.get(index).getUint());
            if (index <  8) {
                queryKanbanField.setImportant(true);
            }else{
                queryKanbanField.setImportant(false);
            }
            dtuList.add(queryKanbanField);
        }
        return dtuList;
    }
    /**
     * 刷新发电机参数数据中的数据
     */
    public static List<ProtocolDownLoadInfo.Packet> setPacketParameterListData(List<ProtocolDownLoadInfo.Packet> packet) {
        // Each group is copied together with its fields, all marked not important. The copy is
        // named packNameC when that is not empty, and packName otherwise.
        List<ProtocolDownLoadInfo.Packet> dtuList = new ArrayList<>();
        for (int i = 0; i < packet.size(); i++) {
            ProtocolDownLoadInfo.Packet packets = new ProtocolDownLoadInfo.Packet();
            ArrayList<ProtocolDownLoadInfo.QueryKanbanField> mapList = new ArrayList<>();
            ProtocolDownLoadInfo.Packet p = packet.get(i);
            ArrayList<ProtocolDownLoadInfo.QueryKanbanField> packets1 = p.getPackets();
            for (int index1 = 0; index1 < packets1.size(); index1++) {
                ProtocolDownLoadInfo.QueryKanbanField queryKanbanField = new ProtocolDownLoadInfo.QueryKanbanField();
                queryKanbanField.setName(packets1.get(index1).getName());
                queryKanbanField.setValue(packets1.get(index1).getValue());
                queryKanbanField.setUint(EmptyUtils.isEmpty(packets1.get(index1).getUint()) ? "" : packets1.get(index1).getUint());
                queryKanbanField.setImportant(false);
                mapList.add(queryKanbanField);
            }
            packets.setPackName(EmptyUtils.isEmpty(p.getPackNameC()) ? p.getPackName() : p.getPackNameC());
            packets.setPackets(mapList);
            dtuList.add(packets);
        }
        return dtuList;
    }


    /**
     *  刷新重要数据
     */
    public static List<ProtocolDownLoadInfo.QueryKanbanField> toUpdataKanbanFieldData(List<ParseResponseBean> packets, List<ProtocolDownLoadInfo.QueryKanbanField> dtuList) {
        // Updates dtuList in place and returns the same list. Each response sets the value of
        // every field with the same name, but sets the unit only when the response carries a
        // non-empty one, so a stored unit is never cleared.
        for (int index = 0; index < packets.size(); index++) {
            ParseResponseBean parseResponseBean = packets.get(index);
            for (int index1 = 0; index1 < dtuList.size(); index1++) {
                ProtocolDownLoadInfo.QueryKanbanField queryKanbanField = dtuList.get(index1);
                if (queryKanbanField.getName().equals(parseResponseBean.getName())) {
                    queryKanbanField.setValue(parseResponseBean.getVal());
                    if (!EmptyUtils.isEmpty(parseResponseBean.getUnit())){
                        queryKanbanField.setUint(parseResponseBean.getUnit());
                    }
                }
            }
        }
        return dtuList;
    }
    /**
     *  刷新表格里的值
     */
    public static List<DisplayableFieldsBean> toUpdataDisplayableFieldsData(List<ParseResponseBean> packets, List<DisplayableFieldsBean> dtuList) {
        // Matches on id rather than name and sets only the value; the list passed in is changed
        // and then returned.
        for (int index = 0; index < packets.size(); index++) {
            ParseResponseBean parseResponseBean = packets.get(index);
            for (int index1 = 0; index1 < dtuList.size(); index1++) {
                DisplayableFieldsBean displayableFieldsBean = dtuList.get(index1);
                if (displayableFieldsBean.getId().equals(parseResponseBean.getId())) {
                    displayableFieldsBean.setValue(parseResponseBean.getVal());
                }
            }
        }
        return dtuList;
    }

    /**
     * 刷新分组参数数据
     */
    public static List<ProtocolDownLoadInfo.Packet> toUpdataTypePacketData(List<ParseResponseBean> packets, List<ProtocolDownLoadInfo.Packet> packet) {
        // Searches every field of every group for each response, so a name present in several
        // groups is updated in all of them.
        for (int index = 0; index < packets.size(); index++) {
            ParseResponseBean parseResponseBean = packets.get(index);
            for (int ii = 0; ii < packet.size(); ii++) {
                ArrayList<ProtocolDownLoadInfo.QueryKanbanField> packets1 = packet.get(ii).getPackets();
                for (int index1 = 0; index1 < packets1.size(); index1++) {
                    ProtocolDownLoadInfo.QueryKanbanField queryKanbanField = packets1.get(index1);
                    if (queryKanbanField.getName().equals(parseResponseBean.getName())) {
                        queryKanbanField.setValue(parseResponseBean.getVal());
                        if (!EmptyUtils.isEmpty(parseResponseBean.getUnit())){
                            queryKanbanField.setUint(parseResponseBean.getUnit());
                        }
                    }
                }
            }
        }
        return packet;
    }

    /**
     * 初始化重要参数界面
     */
    public static List<ImportantParameterBean.DtuBean> initImportantParameterData(List<ProtocolDownLoadInfo.QueryKanbanField> queryKanbanFieldList){
        // Keeps only entries flagged important, for example the first eight after
        // setImportantParameterListData. Values and units are copied as stored.
        List<ImportantParameterBean.DtuBean> dtuList = new ArrayList<>();
        for (int index = 0; index < queryKanbanFieldList.size(); index++){
            if (queryKanbanFieldList.get(index).isImportant()) {
                ImportantParameterBean.DtuBean dtuBean = new ImportantParameterBean.DtuBean();
                dtuBean.setRtuName(queryKanbanFieldList.get(index).getName());
                dtuBean.setRtuValue(queryKanbanFieldList.get(index).getValue());
                dtuBean.setRtuUnit(queryKanbanFieldList.get(index).getUint());
                dtuBean.setImportant(queryKanbanFieldList.get(index).isImportant());
                dtuList.add(dtuBean);
            }
        }
        return dtuList;
    }

    /**
     * 初始化发电机参数界面
     */
    public static List<GeneratorParameterBean> initGeneratorParameterData(List<ProtocolDownLoadInfo.Packet> packets) {
        List<GeneratorParameterBean> generatorParameterBeanList = new ArrayList<>();
        // Builds one GeneratorParameterBean per group in input order, named the same way
        // setPacketParameterListData names its copies, with every field copied whatever its
        // important flag.
        for (int index = 0; index < packets.size(); index++) {
            GeneratorParameterBean generatorParameterBean = new GeneratorParameterBean();
            generatorParameterBean.setPackName(EmptyUtils.isEmpty(packets.get(index).getPackNameC()) ? packets.get(index).getPackName() : packets.get(index).getPackNameC());
            List<GeneratorParameterBean.RtuBean> rtuBeanList = new ArrayList<>();
            ArrayList<ProtocolDownLoadInfo.QueryKanbanField> packets1 = packets.get(index).getPackets();
            for (int index1 = 0; index1 < packets1.size(); index1++) {
                GeneratorParameterBean.RtuBean rtuBean = new GeneratorParameterBean.RtuBean();
                rtuBean.setRtuName(packets1.get(index1).getName());
                rtuBean.setRtuValue(packets1.get(index1).getValue());
                rtuBean.setRtuRnit(packets1.get(index1).getUint());
                rtuBeanList.add(rtuBean);
            }
            generatorParameterBean.setRtuBeans(rtuBeanList);
            generatorParameterBeanList.add(generatorParameterBean);
        }
        return generatorParameterBeanList;
    }
}
