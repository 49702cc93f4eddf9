/*
 * Shows a device's live readings as titled sections in a RecyclerView. setUpView takes the current
 * device from the application and builds an adapter over the shared mData list. UpData asks the
 * presenter for response 147 with that device's address, code, pn and sn; it runs on resume, when
 * the fragment is shown again, and on a tap of ll_real_time. onDataBack turns the flat list of
 * readings into one DeviceRealTimeList per packet name, refills mData and hands it to the adapter.
 * When the request fails or carries no data, it shows the no-data layout instead.
 */
package com.calmeto.luminous_hpv_lite.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.adapter.RealTimeTitleAdapter;
import com.calmeto.luminous_hpv_lite.model.RealTimeParameterModel;
import com.calmeto.luminous_hpv_lite.util.DateUtils;
import com.calmeto.luminous_hpv_lite.util.MyUtil;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceRealTimeInfo;
import com.selrivia.datalibrary.DeviceRealTimeList;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.mivovex.utils.EmptyUtil;

import java.util.ArrayList;
import java.util.List;

public class RealTimeParameterFragment extends BaseMvpFragment<RealTimeParameterModel> {

    @BindView(R.id.tv_real_time)
    TextView tvRealTime;
    @BindView(R.id.iv_real_time)
    ImageView ivRealTime;
    @BindView(R.id.rv_real_time)
    RecyclerView rvRealTime;
    @BindView(R.id.cl_no_data_all)
    ConstraintLayout noDataLayout;

    private RealTimeTitleAdapter adapter;

    private DeviceListInfo.DeviceItemInfo mDeviceInfo = null;
    /**
     * The adapter gets this same list instance in setUpView and again in onDataBack. Each reply
     * clears and refills it rather than replacing it.
     */
    private List<DeviceRealTimeList> mData = new ArrayList<>();

    /**
     * Set only through the one-argument constructor, so the no-argument constructor leaves it
     * false. It picks the layout in setLayout and is passed on to the adapter.
     */
    private boolean isTdp = false;

    public RealTimeParameterFragment() {
    }

    public RealTimeParameterFragment(boolean isTdp) {
        this.isTdp = isTdp;
    }

    @Override
    public int setLayout() {
        return isTdp ? R.layout.fragment_tdp_real_time_parameter : R.layout.fragment_real_time_parameter;
    }

    @Override
    public void setUpView() {
        // Read only here, since mDeviceInfo is not reassigned anywhere else. A later device change
        // in the application is picked up only the next time setUpView runs.
        this.mDeviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();

        rvRealTime.setLayoutManager(new LinearLayoutManager(requireActivity()));
        adapter = new RealTimeTitleAdapter(requireActivity(), mData,isTdp);
        rvRealTime.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
    }

    /**
     * The spin animation on ivRealTime starts first, so the icon moves even when mDeviceInfo is
     * null and no request is sent. The reply comes back to onDataBack under the same id, 147.
     */
    public void UpData() {
        MyUtil.setAnimationRote(ivRealTime);
        if (this.mDeviceInfo != null) {
            mPresenter.getData(requireActivity(),
                    147,
                    mDeviceInfo.devaddr,
                    mDeviceInfo.devcode,
                    mDeviceInfo.pn,
                    mDeviceInfo.sn
            );
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        UpData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            UpData();
        }
    }

    @OnClick({
            R.id.ll_real_time
    })
    public void OnViewClick(View v) {

        switch (v.getId()) {
            case R.id.ll_real_time:
                UpData();
                break;
        }
    }

    @Override
    public RealTimeParameterModel setModel() {
        return new RealTimeParameterModel();
    }

    @Override
    public void onDataBack(int ResponseId, Object... result) {
        if (ResponseId == 147) {
            // mData is emptied on every 147 reply, including failed ones. On failure the adapter
            // is not told of this, but the list view is hidden instead.
            if (mData.size() != 0) {
                mData.clear();
            }
            // The shown time is the phone's clock when the reply is handled, not a time taken from
            // the reply. It is set even when the request failed.
            tvRealTime.setText(DateUtils.getFormatCurrentTime("yyyy-MM-dd HH:mm:ss"));
            V2BaseInfo samplingInfo = (V2BaseInfo) result[0];
            List<DeviceRealTimeList> list = new ArrayList<>();
            if (samplingInfo.code == 0) {
                if (samplingInfo.data != null) {
                    // This cast list is the reply's own list, and the filter and grouping below
                    // remove entries from it in place.
                    List<DeviceRealTimeInfo> infoList = (List<DeviceRealTimeInfo>) samplingInfo.data;
                    // Only for device code 23451. Once an calmeto_read_42094 item is found whose
                    // value is not "正常", every later item of packet 1953 is dropped. Items before
                    // it are kept.
                    if (mDeviceInfo.devcode == 23451) {
                        for (int i = 0; i < infoList.size(); i++) {
                            DeviceRealTimeInfo data = infoList.get(i);
                            String id = data.getId();
                            String val = data.getVal();
                            //说明逆变器有故障
                            if ("calmeto_read_42094".equals(id) && !("正常".equals(val))) {
                                //移除其后包号为1953的数据
                                for (int j = i + 1; j < infoList.size(); j++) {
                                    DeviceRealTimeInfo bmsData = infoList.get(j);
                                    if (bmsData.getPacket() == 1953) {
                                        infoList.remove(bmsData);
                                        // After a removal, the next element slides into slot j,
                                        // and j-- makes the loop check that slot again. For
                                        // example, removing index 4 of 6 moves the old index 5 to
                                        // index 4, which is checked next.
                                        j--;
                                    }
                                }
                            }
                        }
                    }
                    // i is advanced only inside the body. Each pass takes infoList[i] as the head
                    // of a new group, and the inner loop removes every later item that joins it,
                    // so later passes never meet an item already grouped. Example: packet names A,
                    // B, A, empty, B give group A (2 items), then group B (2 items), then the
                    // is_china_148 group (1 item), in order of first appearance.
                    for (int i = 0; i < infoList.size();) {
                        DeviceRealTimeList infoData = new DeviceRealTimeList();
                        List<DeviceRealTimeInfo> infos = new ArrayList<>();
                        DeviceRealTimeInfo data = infoList.get(i);
                        infos.add(data);
                        i++;
                        for (int j = i; j < infoList.size(); j++) {
                            DeviceRealTimeInfo info = infoList.get(j);
                            // A named head matches later items by equals on the name. A head whose
                            // name EmptyUtil counts as empty gathers every later item whose name
                            // is also empty, under the is_china_148 string.
                            if (!EmptyUtil.isEmpty(data.getPacketname())) {
                                if (data.getPacketname().equals(info.getPacketname())) {
                                    infoData.setTitle(data.getPacketname());
                                    infos.add(info);
                                    infoList.remove(info);
                                    // j-- here handles the same index shift after removal as in
                                    // the filter above.
                                    j--;
                                }
                            }else {
                                if (EmptyUtil.isEmpty(info.getPacketname())){
                                    infoData.setTitle(getResources().getString(R.string.is_china_148));
                                    infos.add(info);
                                    infoList.remove(info);
                                    j--;
                                }
                            }
                            infoData.setInfos(infos);
                        }
                        // The title is set after the inner loop so that a group with only its head
                        // still gets one, because the inner loop never matched and never set a
                        // title. For other groups it overwrites the title set in the loop with the
                        // same value.
                        infoData.setTitle(EmptyUtil.isEmpty(data.getPacketname())
                                ? getResources().getString(R.string.is_china_148)
                                : data.getPacketname());
                        infoData.setInfos(infos);
                        list.add(infoData);
                    }
                    // This branch runs whenever data is non-null. An empty data list therefore
                    // shows the RecyclerView with no sections rather than the no-data layout.
                    rvRealTime.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    mData.addAll(list);
                    adapter.setNewData(mData);
                } else {
                    rvRealTime.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                rvRealTime.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

    }
}
