/*
 * Shows a centered dialog with a title and either a list of alarm entries or, when there are none,
 * a hint text. The constructor only stores its arguments. The XPopup base inflates the layout and
 * then calls onCreate, which finds the views, picks which of the two to show, and attaches the
 * list adapter and close handler. Tapping the close icon notifies the caller before the popup
 * dismisses itself.
 */
package com.calmeto.localmode.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.localmode.R;
import com.calmeto.localmode.adapter.AlarmHintPopupAdapter;
import com.calmeto.localmode.bean.AlarmPopupBean;
import com.calmeto.localmode.utils.LM_ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

import java.util.List;

/**
 * @Description 消息弹窗
 */
public class AlarmHintPopup extends CenterPopupView {

    private final String mTitle;
    private final String mHint;
    /**
     * Must not be null, because initView calls isEmpty on it. An empty list selects the hint text
     * instead of the list.
     */
    private final List<AlarmPopupBean> mList;
    private final ConfirmListener confirmListener;

    public AlarmHintPopup(Context context, String title, String hint, List<AlarmPopupBean> list,
                          ConfirmListener confirmListener) {
        super(context);
        this.mTitle = title;
        this.mHint = hint;
        this.mList = list;
        this.confirmListener = confirmListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_alarm_layout;
    }

    @Override
    protected int getPopupWidth() {
        // Takes 88% of the screen width, truncated: on a 1080-pixel-wide screen, 1080 × 0.88 =
        // 950.4, so 950.
        int width = (int) (LM_ScreenUtils.getScreenWidth(getContext()) * 0.88);
        return width;
    }

    private TextView tvTitle, tvHint;
    private ImageView ivClose;
    private RecyclerView rvAlarmInfoList;

    private AlarmHintPopupAdapter mAlarmHintPopupAdapter;

    @Override
    protected void onCreate() {
        super.onCreate();

        // initView must run first because initData uses the RecyclerView and close icon that it
        // looks up.
        initView();
        initData();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvTitle = findViewById(R.id.tv_title);
        tvHint = findViewById(R.id.tv_hint);
        rvAlarmInfoList = findViewById(R.id.rv_alarm_info_list);
        tvTitle.setText(mTitle);
        tvHint.setText(mHint);
        // Exactly one of hint and list is visible. The adapter is still attached below even when
        // the list is empty and hidden.
        if (mList.isEmpty()){
            tvHint.setVisibility(View.VISIBLE);
            rvAlarmInfoList.setVisibility(GONE);
        }else{
            tvHint.setVisibility(GONE);
            rvAlarmInfoList.setVisibility(VISIBLE);
        }
    }

    private void initData() {
        mAlarmHintPopupAdapter = new AlarmHintPopupAdapter(mList);
        rvAlarmInfoList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAlarmInfoList.setAdapter(mAlarmHintPopupAdapter);

        // The listener runs before dismiss, and the popup closes whether or not a listener was
        // given.
        ivClose.setOnClickListener(view -> {
            if (confirmListener != null) {
                confirmListener.onListener();
            }
            dismiss();
        });
    }


    public interface ConfirmListener {
        void onListener();

    }
}
