/*
 * Lists the writable settings of a device described by a protocol file, and opens a picker for the
 * chosen one. setUpView takes the BLE device, file name and device address from the launching
 * intent. setUpData parses the file into rtu, then xieYe gathers the writable fields, sorts them
 * by their order value and fills myRtuData with those that carry an option list. Tapping such a
 * row passes the field id, its options and the same device, file and address on to
 * SettingBleDeviceActivity, which sends the chosen value. A progress dialog stays up while the
 * list is built.
 */
package com.calmeto.localmode.activity;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.clj.fastble.data.BleDevice;
import com.calmeto.dev.core.DevProtocol;
import com.calmeto.dev.core.Field;
import com.calmeto.dev.core.Position;
import com.calmeto.dev.rtu.DevRtu;
import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.DeviceControlAdapter;
import com.calmeto.localmode.base.BaseActivity;
import com.calmeto.luminous_hpv_lite.able.CollVendorDevcodeTemplate;
import com.calmeto.localmode.bean.DeviceControlBean;
import com.calmeto.luminous_hpv_lite.able.RspKeyVal;
import com.calmeto.luminous_hpv_lite.able.RspQueryDeviceCtrlField;
import com.calmeto.localmode.databinding.ActivityDeviceControlLocalmodeBinding;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.selrivia.frame10.design.LoadView;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import misc.Misc;

/**
 * 设备控制页面
 */
public class DeviceControlActivity extends BaseActivity<ActivityDeviceControlLocalmodeBinding> {
    /**
     * Static, so the value is shared by every instance of this activity; in this class it is only
     * forwarded to the next screen.
     */
    private static BleDevice mBleDevice;
    /**
     * Rows shown by mAdapter; xieYe only appends fields that have an option list, so every row
     * here can open the picker.
     */
    private List<DeviceControlBean.RtuBean> myRtuData = new ArrayList<>();
    private DeviceControlAdapter mAdapter;

    private String mFileName;
    private LoadView mLoadView;
    /**
     * Protocol model parsed from mFileName by sendData; if parsing leaves it null, xieYe throws on
     * its first read and setUpData's catch shows the check_agreement toast.
     */
    private DevRtu rtu;
    /**
     * Working list of writable field templates that xieYe copies out of its id map and then sorts
     * by order.
     */
    private ArrayList<CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField> arr = new ArrayList<>();
    private int mDevAddress;

    @Override
    public ActivityDeviceControlLocalmodeBinding setLayout() {
        return ActivityDeviceControlLocalmodeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void setUpView() {
        binding.titleBar.tvTitleName.setText(R.string.device_setting);
        binding.titleBar.tvConfirm.setVisibility(View.GONE);
        binding.titleBar.ivHelp.setVisibility(View.GONE);

        Intent intent = getIntent();
        mBleDevice = intent.getParcelableExtra("bleDevice");
        mFileName = intent.getStringExtra("mFileName");
        // Falls back to 0x01 when the launcher sent no address; the value is forwarded unchanged
        // to the next screen.
        mDevAddress = getIntent().getIntExtra("devaddr",0x01);
    }

    @Override
    public void setUpData() {
        mAdapter = new DeviceControlAdapter(myRtuData, this);
        binding.tvControlLocal.setLayoutManager(new LinearLayoutManager(this));
        binding.tvControlLocal.setAdapter(mAdapter);
        try {
            // The dialog is shown before parsing so it covers the whole build; each branch below
            // cancels it.
            setLoadViewShow();
            sendData();
            // xieYe relies on Map.forEach and List.sort, which exist only from API 24 (N); below
            // that the list stays empty and only the dialog is dismissed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                xieYe();
            } else {
                setLoadViewCancel();
            }
        } catch (Exception e) {
            setLoadViewCancel();
            ToastUtils.showToastSHORT(this, getString(R.string.check_agreement));
            e.printStackTrace();
        }

    }

    @Override
    public void initEvent() {
        binding.titleBar.ivFinish.setOnClickListener(v -> {
            finish();
        });
        // Uses the mAdapter created in setUpData. Rows that are not enum items are ignored; for
        // the others the field id and its key/label list go to the picker, along with the same
        // device, file and address so it can build the control frame.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (myRtuData.get(position).isEnum) {   //是枚举项
                String id = myRtuData.get(position).id;
                ArrayList<RspKeyVal> itmep = myRtuData.get(position).itmep;
                Intent intent = new Intent(this, SettingBleDeviceActivity.class);
                intent.putExtra("bleDevice", mBleDevice);
                intent.putExtra("id",id);
                intent.putParcelableArrayListExtra("itmep", itmep);
                intent.putExtra("mFileName", mFileName);
                intent.putExtra("devaddr",mDevAddress);
                startActivity(intent);
            }
        });
    }

    //解析文件
    private void sendData() {
        // Clearing first keeps a reparse from stacking rows onto the old list; rtu is then
        // replaced by the freshly parsed model.
        myRtuData.clear();
        rtu = LM_ProtocolUtils.getDTUData(this, mFileName);
    }

    /**
     * 进度条显示的方法
     */
    private void setLoadViewShow() {
        if (mLoadView == null) {
            mLoadView = LoadView.getInstance(this, getResources().getString(R.string.loding));
        }
        mLoadView.setCanceledOnTouchOutside(false);
        // Skips showing when the window has no focus or the activity is finishing, so the dialog
        // may not appear at all; setLoadViewCancel checks isShowing to cope with that.
        if (!mLoadView.isShowing() && hasWindowFocus() && !isFinishing()) {
            mLoadView.show();
        }
    }

    /**
     * 进度条关闭的方法
     */
    private void setLoadViewCancel() {
        if (mLoadView != null && mLoadView.isShowing()) {
            mLoadView.cancel();
        }
    }

    public void xieYe(){
        CollVendorDevcodeTemplate all = new CollVendorDevcodeTemplate();
        // MIXED protocols keep their fields in mixed, and RW protocols split them into cfg and dat
        // groups. In both cases only fields marked rw are kept, keyed by id, so a field listed
        // twice appears once with its later entry winning.
        if (rtu.protype == DevProtocol.ProType.MIXED){
            for(int i=0;i<rtu.mixed.length;i++) {
                for (int x = 0; x < rtu.mixed[i].field.length; x++) {
                    if (rtu.mixed[i].field[x].rw) {
                        Field temp = rtu.mixed[i].field[x];
                        all.field.put(temp.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(temp.id, temp.order, false));
                    }
                }
            }
        }else if(rtu.protype == DevProtocol.ProType.RW){
            for (int i = 0; i < rtu.cfg.length; i++) {
                for (int j = 0; j < rtu.cfg[i].field.length; j++) {
                    Field temp = rtu.cfg[i].field[j];
                    if (rtu.cfg[i].field[j].rw == true){
                        all.field.put(temp.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(temp.id, temp.order, false));
                    }
                }
            }
            for (int i = 0; i < rtu.dat.length; i++) {
                for (int j = 0; j < rtu.dat[i].field.length; j++) {
                    Field temp = rtu.dat[i].field[j];
                    if (rtu.dat[i].field[j].rw == true){
                        all.field.put(temp.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(temp.id, temp.order, false));
                    }
                }
            }
        }

        // Write-only groups are added for any protocol type and without the rw check. Entries with
        // no id are skipped because the map is keyed by id, and the null check lets protocols
        // without a wo group pass.
        for (int i = 0; rtu.wo != null && i < rtu.wo.length; i++) {
            for (int j = 0; j < rtu.wo[i].field.length; j++) {
                Field temp = rtu.wo[i].field[j];
                if (Misc.isNull(temp.id) == true)
                    continue;
                all.field.put(temp.id, new CollVendorDevcodeTemplate.CollVendorDevcodeTemplateField(temp.id, temp.order, false));
            }
        }

        all.field.forEach((k,z)->{
            arr.add(z);
        });


        // Only warns: the code below still runs and the dialog is still cancelled at the end.
        if (arr.isEmpty() == true){
            ToastUtils.showToastSHORT(this, getString(R.string.no_setting));
        }

        // Ascending by order; for example, orders 5, 1, 3 give 1, 3, 5, so rows follow the
        // protocol's own ordering.
        arr.sort((o1, o2) -> {
            if (o1.order < o2.order) return -1;
            if (o1.order == o2.order) return 0;
            return 1;

        });
        RspQueryDeviceCtrlField rsp = new RspQueryDeviceCtrlField();
        if (all.field.isEmpty() == false) {
            for (int i = 0; i < arr.size(); i++) {
                RspQueryDeviceCtrlField.RspQueyDeviceCtrlFieldEntry tmp = new RspQueryDeviceCtrlField.RspQueyDeviceCtrlFieldEntry();
                tmp.id = arr.get(i).id;
                // A field whose id cannot be resolved to a position in rtu is dropped rather than
                // shown without a name.
                Position t = rtu.getOptionalField(arr.get(i).id);
                if (t == null) continue;
                Field field = rtu.getField(t);  //获取field对象
                // The first i18n entry is used as the display label, both here and for each option
                // below.
                tmp.name = field.i18n[0];
                tmp.unit = (field.unit == " ") ? " " : field.unit;
                tmp.hint = field.hint;
                // Only enum fields with a value table get an item list; the others keep item null
                // and are left out of the rows built below.
                if (field.struct.isEnum() && field.enumval != null) {
                    tmp.item = new ArrayList<>();
                    field.enumval.forEach((kp,vp)->{
                        RspKeyVal rspKeyVal = new RspKeyVal(kp, vp.i18n[0]);    //字典枚举
                        tmp.item.add(rspKeyVal);
                    });
                    // Keys that look numeric compare as numbers, so "2" sorts before "10", which
                    // plain text order would reverse. They sort before other keys, which compare as text.
                    tmp.item.sort((o1,o2)->{
                        // The pattern accepts digits with an optional fraction but no sign, so a
                        // key such as -1 is treated as text and placed after every numeric key.
                        boolean n1 = o1.key.matches("\\d+(\\.\\d+)?");
                        boolean n2 = o2.key.matches("\\d+(\\.\\d+)?");
                        if(n1 != n2)
                            return n1 ? -1 : 1;
                        if(!n1)
                            return o1.key.compareTo(o2.key);
                        // Numeric keys compare by value, so 1.5 falls between 1 and 2, and 2 and
                        // 2.0 count as equal.
                        if(Double.parseDouble(o1.key) < Double.parseDouble(o2.key))
                            return -1;
                        if(Double.parseDouble(o1.key) == Double.parseDouble(o2.key))
                            return 0;
                        return 1;
                    });
                }
                rsp.field.add(tmp);   //绑定属性值
            }
            for (int i = 0; i < rsp.field.size(); i++) {
                DeviceControlBean.RtuBean rtuBean;
                // Only entries with options become rows; plain writable fields are collected but
                // not displayed.
                if (rsp.field.get(i).item != null){
                    rtuBean = new DeviceControlBean.RtuBean(rsp.field.get(i).id, rsp.field.get(i).name, "",
                            TextUtils.isEmpty(rsp.field.get(i).unit) ? "" : rsp.field.get(i).unit, true, rsp.field.get(i).item);
                    myRtuData.add(rtuBean);
                }
                // The adapter is refreshed once, on the last index, rather than once per row.
                if (i == rsp.field.size()-1)
                    mAdapter.notifyDataSetChanged();
            }
        }
        // Reached at the end of every normal run, including an empty field map, so the dialog is
        // dismissed whether or not rows were added.
        setLoadViewCancel();
    }
}
