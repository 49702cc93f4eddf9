/*
 * Shows a paged list of messages inside a pull-to-refresh layout, loading them through the
 * presenter and drawing them with SystemMessageAdapter. setUpView creates the adapter over the
 * shared list and requests the first page. setUpData wires pull-to-refresh to reset the page to 1
 * and load-more to advance it. Each reply arrives in onDataBack, which either replaces the list
 * (page 1) or appends to it, and switches between the list and an empty-state layout.
 */
package com.calmeto.luminous_hpv_lite.mine.notification;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.luminous_hpv_lite.R;
import com.calmeto.luminous_hpv_lite.mine.adapter.SystemMessageAdapter;
import com.calmeto.luminous_hpv_lite.model.MessageNotificationModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.QuerySystemMessageBean;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;

public class AlarmMessageFragment extends BaseMvpFragment<MessageNotificationModel> {
    @BindView(R.id.srl_alarm_message)
    SmartRefreshLayout srlAlarmMessage;
    @BindView(R.id.rv_alarm_message)
    RecyclerView rvAlarmMessage;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    /**
     * One-based page number sent with each request; onDataBack reads it to decide between
     * replacing and appending.
     */
    private int page = 1;
    private final int pageSize = 15;
    private SystemMessageAdapter adapter;
    /**
     * Backing list handed to the adapter; it is changed in place, so the adapter reflects changes
     * only after a notify call.
     */
    private ArrayList<QuerySystemMessageBean.SystemRecordsMessageData> list = new ArrayList<>();

    @Override
    public void setUpView() {
        adapter = new SystemMessageAdapter(R.layout.item_message_notification, list);
        rvAlarmMessage.setAdapter(adapter);
        getMessageData();
    }

    private void getMessageData() {
        // Request code 175 comes back as responseCode in onDataBack; the last argument, 2, is the
        // only value that differs from SystemMessageFragment's request.
        mPresenter.getData(requireContext(), 175, page, pageSize, 2);
    }

    @Override
    public void setUpData() {
        srlAlarmMessage.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMessageData();
        });
        srlAlarmMessage.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMessageData();
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_alarm_message;
    }

    @Override
    public MessageNotificationModel setModel() {
        return new MessageNotificationModel();
    }

    @Override
    public void onDataBack(int responseCode, Object... response) {
        switch (responseCode) {
            case 175:
                V2BaseInfo v2BaseInfo = (V2BaseInfo) response[0];
                // Closing the header or footer first stops the spinner whichever gesture started
                // the request, for both the filled and the empty outcome.
                srlAlarmMessage.closeHeaderOrFooter();
                if (v2BaseInfo.code == 0 && v2BaseInfo.data != null
                        && ((QuerySystemMessageBean) v2BaseInfo.data).getRecords() != null
                        && ((QuerySystemMessageBean) v2BaseInfo.data).getTotal() != 0) {
                    llDevNoData.setVisibility(View.GONE);
                    rvAlarmMessage.setVisibility(View.VISIBLE);
                    ArrayList<QuerySystemMessageBean.SystemRecordsMessageData> record =
                            ((QuerySystemMessageBean) v2BaseInfo.data).getRecords();
                    // A page shorter than pageSize marks the end, e.g. 7 records against 15 stops
                    // further load-more.
                    if (record.size() < pageSize)
                        srlAlarmMessage.finishLoadMoreWithNoMoreData();
                    if (page == 1) list.clear();
                    list.addAll(record);
                    if (page == 1)
                        adapter.notifyDataSetChanged();
                    else
                        adapter.notifyItemRangeInserted(list.size() - record.size(), record.size());
                } else {
                    llDevNoData.setVisibility(View.VISIBLE);
                    rvAlarmMessage.setVisibility(View.GONE);
                    // A non-zero code, missing data or a zero total shows the empty-state view; on
                    // a later page it also stops further load-more.
                    if (page != 1) srlAlarmMessage.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void onFailed(int code, Throwable e) {
        super.onFailed(code, e);
        // On failure both refresh and load-more end in the no-more-data state; page keeps whatever
        // value was last set.
        srlAlarmMessage.finishRefreshWithNoMoreData();
        srlAlarmMessage.finishLoadMoreWithNoMoreData();
    }
}
