/*
 * Shows a centered popup whose message is a string resource formatted with the given user name,
 * and reports the choice through AllocationListener. The not-assigned button reports false and the
 * all-assigned button reports true; cancel only closes. ButterKnife.bind in onCreate fills
 * textView and wires the click handler through the generated AllocationTipPopup_ViewBinding, so it
 * must run before the text is set.
 */
package com.calmeto.newvalue.user.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;

public class AllocationTipPopup extends CenterPopupView {

    @BindView(R.id.txt_order_allocation)
    TextView textView;
    private Context context;
    private AllocationListener listener;
    private String userName;

    public AllocationTipPopup(Context context, String userName, AllocationListener listener) {
        super(context);
        this.context = context;
        this.userName = userName;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_allocation_tip_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // textView stays null until this bind runs, so the setText below depends on this order.
        ButterKnife.bind(this);
        textView.setText(String.format(context.getString(R.string.allocation_tips_content), userName));
    }


    /**
     * The cancel id comes from the com.calmeto.frame10 R class, so the layout must use that id for
     * the button to be wired.
     */
    @OnClick({R.id.tv_not_assigned, R.id.tv_all_assigned, com.calmeto.frame10.R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_not_assigned:
                // A null listener is tolerated: the popup still dismisses, it just reports
                // nothing.
                if (null != listener) {
                    listener.allocation(false);
                }
                dismiss();
                break;
            case R.id.tv_all_assigned:
                if (null != listener) {
                    listener.allocation(true);
                }
                dismiss();
                break;
            case com.calmeto.frame10.R.id.tv_cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * isExtend is true when the all-assigned button was tapped and false for not-assigned.
     */
    public interface AllocationListener {
        void allocation(boolean isExtend);
    }
}
