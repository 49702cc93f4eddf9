/*
 * Shows a paged list of messages inside a pull-to-refresh layout, using the same adapter, page
 * size and reply handling as AlarmMessageFragment. The only difference in the request is its last
 * argument, 1. setUpView requests page 1. Refresh resets the page and load-more advances it.
 * onDataBack replaces the list on page 1 and appends on later pages, toggling an empty-state
 * layout when a reply has no records.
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

public class SystemMessageFragment extends BaseMvpFragment<MessageNotificationModel> {

    @BindView(R.id.srl_system_message)
    SmartRefreshLayout srlSystemMessage;
    @BindView(R.id.rv_system_message)
    RecyclerView rvSystemMessage;
    @BindView(R.id.ll_dev_no_data)
    LinearLayout llDevNoData;
    /**
     * One-based page number; onDataBack checks it to choose between clearing the list and
     * appending to it.
     */
    private int page = 1;
    private final int pageSize = 15;
    private SystemMessageAdapter adapter;
    /**
     * Shared with the adapter by reference; edits here become visible only after the notify calls
     * in onDataBack.
     */
    private ArrayList<QuerySystemMessageBean.SystemRecordsMessageData> list = new ArrayList<>();

    @Override
    public void setUpView() {
        adapter = new SystemMessageAdapter(R.layout.item_message_notification, list);
        rvSystemMessage.setAdapter(adapter);
        getMessageData();
    }

    private void getMessageData() {
        // 175 is the request code matched in onDataBack; page and pageSize are read at call time,
        // so callers set page first.
        mPresenter.getData(requireContext(), 175, page, pageSize, 1);
    }

    @Override
    public void setUpData() {
        srlSystemMessage.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMessageData();
        });
        srlSystemMessage.setOnLoadMoreListener(refreshLayout -> {
            page++;
            getMessageData();
        });
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_system_message;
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
                // Ends whichever of refresh or load-more is running before the reply is examined,
                // whatever its outcome.
                srlSystemMessage.closeHeaderOrFooter();
                if (v2BaseInfo.code == 0 && v2BaseInfo.data != null
                        && ((QuerySystemMessageBean) v2BaseInfo.data).getRecords() != null
                        && ((QuerySystemMessageBean) v2BaseInfo.data).getTotal() != 0) {
                    llDevNoData.setVisibility(View.GONE);
                    rvSystemMessage.setVisibility(View.VISIBLE);
                    ArrayList<QuerySystemMessageBean.SystemRecordsMessageData> record =
                            ((QuerySystemMessageBean) v2BaseInfo.data).getRecords();
                    // Fewer records than pageSize means the server has run out, e.g. 15 records
                    // keeps load-more open while 9 closes it.
                    if (record.size() < pageSize)
                        srlSystemMessage.finishLoadMoreWithNoMoreData();
                    if (page == 1) list.clear();
                    list.addAll(record);
                    if (page == 1)
                        adapter.notifyDataSetChanged();
                    else
                        adapter.notifyItemRangeInserted(list.size() - record.size(), record.size());
                } else {
                    llDevNoData.setVisibility(View.VISIBLE);
                    rvSystemMessage.setVisibility(View.GONE);
                    // An empty reply on page 1 leaves load-more open; on later pages it is closed
                    // as well.
                    if (page != 1) srlSystemMessage.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @Override
    public void onFailed(int code, Throwable e) {
        super.onFailed(code, e);
        // A failed request closes both gestures in the no-more-data state; page is not rolled
        // back.
        srlSystemMessage.finishRefreshWithNoMoreData();
        srlSystemMessage.finishLoadMoreWithNoMoreData();
    }
}
