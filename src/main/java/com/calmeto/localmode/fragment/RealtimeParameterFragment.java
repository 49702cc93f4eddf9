/*
 * Shows a device's live parameters in two lists: important parameters in a two-column grid and
 * packet parameters in a vertical list. newInstance packs the lists into arguments, onCreate reads
 * them back, setUpView binds both adapters, and setUpData starts the update-time timer, registers
 * the editor launcher and, after 500 ms, sends the first read and starts a repeating timer. Every
 * refresh goes through updataRealTimeParamData, which rebuilds adapter data from mKanbanList and
 * mTypeList. When no lists were passed, sendData derives both from mParseResponseBean. onDestroy
 * cancels both timers.
 */
package com.calmeto.localmode.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.clj.fastble.data.BleDevice;
import com.calmeto.localmode.R;
import com.calmeto.localmode.activity.ParameterSettingActivity;
import com.calmeto.localmode.adapter.ImportantParameterAdapter;
import com.calmeto.localmode.adapter.PacketParameterAdapter;
import com.calmeto.localmode.base.BaseFragment;
import com.calmeto.localmode.bean.GeneratorParameterBean;
import com.calmeto.localmode.bean.ImportantParameterBean;
import com.calmeto.localmode.bean.JSBean.ParseResponseBean;
import com.calmeto.localmode.databinding.FragmentRealtimeParameterBinding;
import com.calmeto.localmode.interfaces.WrapContentLinearLayoutManager;
import com.calmeto.localmode.utils.EmptyUtils;
import com.calmeto.localmode.utils.LM_ProtocolUtils;
import com.calmeto.localmode.utils.LM_Utils;
import com.selrivia.datalibrary.ProtocolDownLoadInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/*
 * 实时参数
 * */
public class RealtimeParameterFragment extends BaseFragment<FragmentRealtimeParameterBinding> {
    //看板 -- QueryKanbanField -- 重要参数
    private List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList;
    //解析后文件内容——具体内容
    private List<ParseResponseBean> mParseResponseBean;
    //发送码——解析后文件内容类别
    private List<ProtocolDownLoadInfo.Packet> mTypeList;
    /**
     * Registered in setUpData and handed to the settings screen; its result replaces the contents
     * of mKanbanList.
     */
    private ActivityResultLauncher<Intent> launcher;
    private ImportantParameterAdapter mImportantParameterAdapter;
    private PacketParameterAdapter mPacketParameterAdapter;

    /**
     * The lists are cast to Serializable to fit the Bundle, so each passed list must be a
     * Serializable type such as ArrayList, or the cast throws ClassCastException. onCreate reads
     * the three lists back under these same keys.
     */
    public static RealtimeParameterFragment newInstance(BleDevice bleDevice, String filePath, int addPhone, String baudRate, List<ProtocolDownLoadInfo.QueryKanbanField> kanbanList, List<ParseResponseBean> parseResponseBean, List<ProtocolDownLoadInfo.Packet> typeList) {
        RealtimeParameterFragment realtimeParameterFragment = new RealtimeParameterFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("bleDevice", bleDevice); // 连接设备
        bundle.putString("fileName", filePath); // 打开文件路径
        bundle.putInt("devAddr", addPhone); // 设备地址
        bundle.putString("baudrate", baudRate); // 波特率
        bundle.putSerializable("kanbanList", (Serializable) kanbanList); // 看板 -- QueryKanbanField -- 重要参数
        bundle.putSerializable("mParseResponseBean", (Serializable) parseResponseBean);//解析后文件内容——具体内容
        bundle.putSerializable("typeList", (Serializable) typeList);//解析后文件内容类别
        realtimeParameterFragment.setArguments(bundle);
        return realtimeParameterFragment;
    }

    //重要参数列表数据
    private List<ImportantParameterBean.DtuBean> mImportantParameterListData = new ArrayList<>();
    //发电机实时参数列表数据
    private List<GeneratorParameterBean> mGeneratorParameterListData = new ArrayList<>();

    // 每10秒刷新一次参数列表
    CountDownTimer timerData = new CountDownTimer(1471228928L, 10 * 1000) {
        // Runs every 10 s for as long as the timer's total run time lasts; onFinish does nothing,
        // so refreshing simply stops when that time runs out.
        @Override
        public void onTick(long millisUntilFinished) {
            updataRealTimeParamData();
        }

        @Override
        public void onFinish() {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments the three lists stay null; sendData replaces a null kanban or type
        // list only when parsed content exists.
        if (getArguments() != null) {
            mKanbanList = (List<ProtocolDownLoadInfo.QueryKanbanField>) getArguments().getSerializable("kanbanList");
            mParseResponseBean = (List<ParseResponseBean>) getArguments().getSerializable("mParseResponseBean"); // 解析后文件内容——具体内容
            mTypeList = (List<ProtocolDownLoadInfo.Packet>) getArguments().getSerializable("typeList"); // 解析后文件内容类别
        }

    }

    @Override
    public FragmentRealtimeParameterBinding setLayout(LayoutInflater inflater, ViewGroup container) {
        return FragmentRealtimeParameterBinding.inflate(inflater, container, false);
    }
    /**
     * Update-time timer set in setUpData; onDestroy cancels it, so setUpData must have run first.
     */
    private CountDownTimer timer;
    @Override
    public void setUpView() {

        //重要参数适配器
        mImportantParameterAdapter = new ImportantParameterAdapter(getActivity(), mImportantParameterListData);
        // Two important parameters per row.
        binding.rvImportantParameter.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Both lists share one view pool, created by its field initializer at construction, so it
        // exists before setUpView runs.
        binding.rvImportantParameter.setRecycledViewPool(recycledViewPool);
        binding.rvImportantParameter.setAdapter(mImportantParameterAdapter);

        mPacketParameterAdapter = new PacketParameterAdapter(getActivity(), mGeneratorParameterListData);
        binding.rvPacketParameter.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvPacketParameter.setRecycledViewPool(recycledViewPool);
        binding.rvPacketParameter.setAdapter(mPacketParameterAdapter);

    }


    @Override
    public void setUpData() {

        // Keeps tvUpdateTime current; the returned timer is kept only so onDestroy can cancel it.
        timer = LM_Utils.getInstance().toUpdateTime(binding.tvUpdateTime);//刷新时间计时器

        //初始化更新重要参数列表设置的Launcher（刷新界面）
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only a confirmed result carrying data changes anything; leaving the settings screen
            // otherwise keeps the lists as they are.
            if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                //根据选择的内容构造新的重要参数列表数据
                List<ProtocolDownLoadInfo.QueryKanbanField> mKanbanList = (List<ProtocolDownLoadInfo.QueryKanbanField>) result.getData().getSerializableExtra("mKanbanList");

                // An empty selection is ignored, so the old important parameters stay on screen.
                if (!EmptyUtils.isEmpty(mKanbanList)) {

                    // The local list shadows the field; the field's contents are replaced in
                    // place, so the 10 s refresh and the next edit both use the new selection.
                    this.mKanbanList.clear();
                    this.mKanbanList.addAll(mKanbanList);

                    refreshDataQueryKanbanField(mKanbanList); // 重要参数列表
                }
            }
        });

        // Opens settings with the current selection; the choice comes back through launcher.
        binding.ivEditImportantParameter.setOnClickListener(v -> {
            //参数设置界面
            ParameterSettingActivity.start(requireActivity(), launcher, mKanbanList);
        });

        // Waits 500 ms, then sends the first read, and only then starts the 10 s timer.
        new Handler().postDelayed(() -> {
            sendData();
            timerData.start();
        }, 500);

    }

    // 首次发送读取数据-重要参数列表、实时参数列表
    private void sendData() {
        // Defaults are built only when no kanban fields were passed; the list is filled in place,
        // and created first when none was passed.
        if (EmptyUtils.isEmpty(mKanbanList) && !EmptyUtils.isEmpty(mParseResponseBean)) { // 重要参数列表Bean、解析后文件内容——具体内容
            if (mKanbanList == null) mKanbanList = new ArrayList<>();
            mKanbanList.addAll(refreshDataImportantRtu(mParseResponseBean));
        }

        // Same rule for packets: when none were passed, all parsed content becomes one default
        // Packet.
        if (EmptyUtils.isEmpty(mTypeList) && !EmptyUtils.isEmpty(mParseResponseBean)) { // 实时参数列表Bean、解析后文件内容类别
            if (mTypeList == null) mTypeList = new ArrayList<>();
            mTypeList.addAll(refreshPacketParameterListData(mParseResponseBean));
        }

        // Shows the lists at once instead of waiting for the first timer tick.
        updataRealTimeParamData();
    }

    // 刷新重要参数列表、实时参数列表
    public void updataRealTimeParamData() {
        // Posted 100 ms later to the calling thread's looper; for sendData and the timer tick that
        // is the main thread, where binding and adapters may be touched.
        new Handler().postDelayed(() -> {

            // An empty list skips its refresh, leaving that list's views as they were.
            if (!EmptyUtils.isEmpty(mKanbanList))
                refreshDataQueryKanbanField(mKanbanList); // 重要参数列表

            if (!EmptyUtils.isEmpty(mTypeList))
                refreshDataPacket(mTypeList); // 更新实时参数下拉列表

        }, 100);
    }

    // 刷新重要参数列表
    public void refreshDataQueryKanbanField(List<ProtocolDownLoadInfo.QueryKanbanField> dataList) {

        // Rebuilds the rows from the kanban fields and hands the new list to the adapter,
        // replacing the field rather than editing the old list.
        mImportantParameterListData = LM_ProtocolUtils.initImportantParameterData(dataList);
        mImportantParameterAdapter.setData(mImportantParameterListData);

        // Shows either the grid or its no-data placeholder, never both.
        if (!EmptyUtils.isEmpty(mImportantParameterListData)) {
            binding.rvImportantParameter.setVisibility(View.VISIBLE);
            binding.llImportantItemNoData.setVisibility(View.GONE);
        } else {
            binding.rvImportantParameter.setVisibility(View.GONE);
            binding.llImportantItemNoData.setVisibility(View.VISIBLE);
        }

    }

    // 刷新实时参数列表
    public void refreshDataPacket(List<ProtocolDownLoadInfo.Packet> dataList) {

        // Same pattern as the important list, using the packet rows.
        mGeneratorParameterListData = LM_ProtocolUtils.initGeneratorParameterData(dataList);
        mPacketParameterAdapter.setData(mGeneratorParameterListData);

        if (!EmptyUtils.isEmpty(mGeneratorParameterListData)) {
            binding.rvPacketParameter.setVisibility(View.VISIBLE);
            binding.llPacketItemNoData.setVisibility(View.GONE);
        } else {
            binding.rvPacketParameter.setVisibility(View.GONE);
            binding.llPacketItemNoData.setVisibility(View.VISIBLE);
        }

    }

    // 解析后文件内容——具体内容 转换成 看板 -- QueryKanbanField -- 重要参数
    public List<ProtocolDownLoadInfo.QueryKanbanField> refreshDataImportantRtu(List<ParseResponseBean> dataList) {

        // Example: 10 parsed beans give 10 fields, indices 0 to 7 marked important and 8 to 9 not;
        // an empty name or value shows as "--" and an empty unit as an empty string.
        List<ProtocolDownLoadInfo.QueryKanbanField> list = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {

            ParseResponseBean parseResponseBean = dataList.get(i);
            ProtocolDownLoadInfo.QueryKanbanField bean = new ProtocolDownLoadInfo.QueryKanbanField();
            bean.setName(EmptyUtils.isEmpty(parseResponseBean.getName()) ? "--" : parseResponseBean.getName());
            bean.setValue(EmptyUtils.isEmpty(parseResponseBean.getVal()) ? "--" : parseResponseBean.getVal());
            bean.setUint(EmptyUtils.isEmpty(parseResponseBean.getUnit()) ? "" : parseResponseBean.getUnit());

            // 前8项默认为重要参数
            if (i < 8)
                bean.setImportant(true);
            else
                bean.setImportant(false);

            list.add(bean);

        }

        return list;
    }

    // 解析后文件内容——类别 转换成 包 -- Packet -- 实时参数
    public List<ProtocolDownLoadInfo.Packet> refreshPacketParameterListData(List<ParseResponseBean> dataList) {

        // All fields go into one Packet titled with the display_item string, so 3 parsed beans
        // give a list of one Packet holding 3 fields; getResources needs the fragment to be
        // attached.
        List<ProtocolDownLoadInfo.Packet> list = new ArrayList<>();
        ProtocolDownLoadInfo.Packet bean = new ProtocolDownLoadInfo.Packet();
        ArrayList<ProtocolDownLoadInfo.QueryKanbanField> queryKanbanField = new ArrayList<>();

        for (int i = 0; i < dataList.size(); i++) {

            ParseResponseBean parseResponseBean = dataList.get(i);
            ProtocolDownLoadInfo.QueryKanbanField QueryKanbanField = new ProtocolDownLoadInfo.QueryKanbanField();
            QueryKanbanField.setName(EmptyUtils.isEmpty(parseResponseBean.getName()) ? "--" : parseResponseBean.getName());
            QueryKanbanField.setValue(EmptyUtils.isEmpty(parseResponseBean.getVal()) ? "--" : parseResponseBean.getVal());
            QueryKanbanField.setUint(EmptyUtils.isEmpty(parseResponseBean.getUnit()) ? "" : parseResponseBean.getUnit());

            queryKanbanField.add(QueryKanbanField);

        }

        bean.setPackNameC(getResources().getString(R.string.display_item));
        bean.setPackets(queryKanbanField);
        list.add(bean);

        return list;
    }

    /**
     * Stops both timers so no further ticks refresh the lists or the update time.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timerData.cancel();
    }

    /**
     * Initialized at construction, before setUpView gives it to both RecyclerViews.
     */
    private RecyclerView.RecycledViewPool recycledViewPool = new RecyclerView.RecycledViewPool();
}
