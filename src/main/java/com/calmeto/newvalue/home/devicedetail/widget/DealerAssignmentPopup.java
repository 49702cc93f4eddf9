/*
 * Shows a centred popup in which the user picks a dealer from a tree and hands that choice to an
 * AssignmentListener. The constructor copies the given dealers into a second list that feeds the
 * tree picker, and onCreate shows the first dealer as the default. Tapping the dealer row opens a
 * tree window, and its node clicks store the picked name, id and hierarchy in fields. Confirm
 * passes those fields to the listener and closes the popup, using the first dealer's value for any
 * field still unset.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.manager.widget.tree.IconTreeItemHolder;
import com.calmeto.manager.widget.tree.TreeNode;
import com.calmeto.newvalue.user.widget.WidgetKt;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.DealerInfo2;

import java.util.ArrayList;

/**
 * 经销商分配
 */

@SuppressLint("ViewConstructor")
public class DealerAssignmentPopup extends CenterPopupView {
    private AssignmentListener listener;
    private Activity activity;
    @BindView(R.id.ll_dealer)
    LinearLayout dealerLayout;
    @BindView(R.id.tv_dealer)
    TextView dealerText;
    @BindView(R.id.iv_dealer)
    ImageView dealerView;
    /**
     * Source of the defaults: on confirm, its first entry supplies any value the user has not
     * picked. It must not be null, because the constructor and onCreate use it without a check.
     */
    private ArrayList<DealerInfo2> dealerInfos; //默认经销商集合
    private ArrayList<DealerInfo2> dealers = new ArrayList<>(); //选择上级经销商
    private String userName;  //经销商名称
    private boolean isChange = true;
    /**
     * Zero means nothing picked yet, so a picked id of 0 is also replaced by the first dealer's id
     * on confirm.
     */
    private int userId = 0; //选择的经销商id存储
    private int userBelongHierarchy = 0; //选择的经销商分层存储
    public DealerAssignmentPopup(Activity activity, @NonNull Context context,
                                 ArrayList<DealerInfo2> dealerInfos,
                                 AssignmentListener listener) {
        super(context);
        this.activity = activity;
        this.dealerInfos = dealerInfos;
        this.listener = listener;
        // Copies the entries, so later adds or removals in the caller's list do not change what
        // the tree picker shows.
        dealers.clear();
        dealers.addAll(dealerInfos);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // An empty list leaves no default to show, so only a hint toast appears.
        if (!dealerInfos.isEmpty()) {
            dealerText.setText(dealerInfos.get(0).getUserName());
        } else
            ToastUtils.showShort(activity.getString(R.string.assign_tips));
    }

    /**
     * One handler serves the dealer row, cancel and confirm. The last two ids come from a
     * different R class and are compared against that class's constants.
     */
    @OnClick({R.id.ll_dealer, com.calmeto.frame10.R.id.tv_cancel, com.calmeto.frame10.R.id.tv_confirm})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_dealer) {
            // Two separate roots are built from the same dealer list, and setTreeWindow receives
            // both.
            TreeNode shownRoot = WidgetKt.fillFolder(activity, TreeNode.root(), dealers);
            TreeNode fullRoot = WidgetKt.fillFolder(activity, TreeNode.root(), dealers);

            View inflate = activity.getLayoutInflater().
                    inflate(R.layout.popup_list_layout, null);

            WidgetKt.setTreeWindow(activity, shownRoot, fullRoot, inflate, dealerLayout, dealerView, new TreeNode.TreeNodeClickListener() {
                @Override
                public void onClick(TreeNode node, Object value) {
                    // Without a listener a node click changes nothing, so the text and the stored
                    // choice stay as they were.
                    if (DealerAssignmentPopup.this.listener != null) {
                        // Tree node values are expected to be IconTreeItem; any other type throws
                        // ClassCastException here.
                        IconTreeItemHolder.IconTreeItem iconTreeItem = (IconTreeItemHolder.IconTreeItem) value;
                        dealerText.setText(iconTreeItem.text.trim());
                        userName = iconTreeItem.text.trim();
                        userId = iconTreeItem.id;
                        userBelongHierarchy = iconTreeItem.userBelongHierarchy;
                    }
                }
            });

        } else if (viewId == com.calmeto.frame10.R.id.tv_cancel)
            dismiss();
        else if (viewId == com.calmeto.frame10.R.id.tv_confirm) {
            if (listener != null) {
                // A null or empty default list reports nothing, but the popup still closes.
                // Example: the user picks "B" with id 7 and its hierarchy is 0, so the listener
                // gets ("B", 7, first dealer's hierarchy).
                if (dealerInfos != null && dealerInfos.size() != 0)
                    listener.assignment(StringUtils.isEmpty(userName) ? dealerInfos.get(0).getUserName() : userName,
                            userId == 0 ? dealerInfos.get(0).getUserId() : userId,
                            userBelongHierarchy == 0 ? dealerInfos.get(0).getUserBelongHierarchy() : userBelongHierarchy
                    );
            }
            dismiss();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_dealer_assignment_layout;
    }

    public interface AssignmentListener {
        void assignment(String dealerName, int dealerId, int dealerBelongHierarchy);
    }
}
