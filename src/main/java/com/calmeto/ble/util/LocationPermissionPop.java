/*
 * Shows a centered popup with a title, an HTML message and a cancel button that counts down from 3
 * seconds before a confirm button appears. onCreate binds the views, fills in the text and starts
 * CounterThread. That thread wakes once a second, lowers count and posts a message to handler,
 * which redraws the buttons on the handler's own thread. count and isEnd are shared by the counter
 * thread, the handler and the click method. Listeners are set through the two setters and run when
 * their button is clicked.
 */
package com.calmeto.ble.util;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.ble.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.frame10.util.EmptyUtil;

public class LocationPermissionPop extends CenterPopupView {
    private String strTitle;
    private String content;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private ConfirmListener confirmListener;
    private CancelListener cancelListener;

    /**
     * Seconds left in the countdown; the cancel label shows it as "(3s)", then "(2s)", then
     * "(1s)".
     */
    private int count = 3;
    /**
     * Set once count drops below 1; it stops the counter loop and is what lets the cancel button
     * dismiss the popup.
     */
    private boolean isEnd = false;

    public LocationPermissionPop(Context context, String content) {
        super(context);
        this.content = content;
    }

    public LocationPermissionPop(Context context, String title, String content) {
        super(context);
        this.strTitle = title;
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_loc_permission_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);

        // When no title was given, the title view keeps the text from the layout.
        if (!EmptyUtil.isEmpty(strTitle)) {
            tvTitle.setText(strTitle);
        }

        tvContent.setText(Html.fromHtml(content));

        tvContent.setTextColor(getResources().getColor(R.color.color_151517));
        tvCancel.setTextColor(getResources().getColor(R.color.color_707973));
        tvCancel.setBackgroundResource(R.drawable.bg_f4f5f4_8dp_line_eaecea);

        // Confirm stays hidden until the handler sees count reach 0.
        tvConfirm.setVisibility(GONE);
        tvCancel.setText(getContext().getResources().getString(R.string.i_see) + "(" + count + "s)");

        new Thread(new CounterThread()).start();
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_confirm) {
            if (null != confirmListener) {
                confirmListener.OnListener();
            }
            dismiss();
        } else if (view.getId() == R.id.tv_cancel) {
            if (null != cancelListener) {
                cancelListener.OnListener();
            }
            if (isEnd) {
                dismiss();
            }
        }
    }

    public class CounterThread implements Runnable {
        @Override
        public void run() {
            // Trace: after 1s count is 2, after 2s it is 1, and after 3s it is 0 and isEnd is set,
            // so three messages are sent and the loop exits.
            while (!isEnd) {
                try {
                    Thread.sleep(1000);
                    count--;
                    if (count < 1) {
                        isEnd = true;
                    }
                    Message message = new Message();
                    message.what = 0;
                    handler.sendMessage(message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Built with no Looper argument, so it delivers messages on the thread that constructs the
     * popup; the counter thread changes views only through these messages.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
            if (what == 0) {
                // On the final tick both buttons show, cancel switches to the deny label and
                // confirm to the allow label.
                if (count == 0) {
                    tvConfirm.setVisibility(View.VISIBLE);
                    tvCancel.setText(getContext().getResources().getString(R.string.dis_allow));
                    tvConfirm.setText(getContext().getResources().getString(R.string.allow_ble));
                    tvCancel.setBackgroundResource(R.drawable.bg_white_8dp_line_f4f5f4);
                    tvConfirm.setBackgroundResource(R.drawable.bg_white_8dp_line_f4f5f4);
                } else {
                    tvCancel.setBackgroundResource(R.drawable.bg_f4f5f4_8dp_line_eaecea);
                    tvCancel.setText(getContext().getResources().getString(R.string.i_see) + "(" + count + "s)");
                }
            }
        }
    };

    public void setCustomConfirmListener(ConfirmListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    public void setCustomCancelListener(CancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public interface ConfirmListener {
        void OnListener();
    }

    public interface CancelListener {
        void OnListener();
    }
}
