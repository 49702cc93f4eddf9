/*
 * Centred popup where the user picks a dealer and types an order code, then hands both to
 * AssignmentListener. The chosen dealer's name, id and hierarchy live in three fields. onCreate
 * seeds them from the first entry of dealerInfos, and the tree-pick callback overwrites them.
 * Confirm reads those fields together with the order text, so it only reports once a non-zero
 * dealer id is held and the order is not blank.
 */
package com.calmeto.newvalue.home.devicedetail.widget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.calmeto.luminous_hpv_lite.databinding.PopCollectorAssignmentLayoutBinding;
import com.calmeto.manager.widget.tree.IconTreeItemHolder;
import com.calmeto.manager.widget.tree.TreeNode;
import com.calmeto.newvalue.user.widget.WidgetKt;
import com.luminous.HPVLite.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.selrivia.datalibrary.DealerInfo2;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单分配: assigns the collectors of an order code to a dealer picked from the dealer tree
 * (the first dealer until another is picked).
 */
@SuppressLint("ViewConstructor")
public class CollectorAssignmentPopup extends CenterPopupView {
    private final Activity activity;
    private final List<DealerInfo2> dealerInfos;
    private final AssignmentListener listener;
    private PopCollectorAssignmentLayoutBinding binding;
    private String userName;
    private int userId;
    private int userBelongHierarchy;

    public CollectorAssignmentPopup(@NonNull Activity activity, List<DealerInfo2> dealerInfos, AssignmentListener listener) {
        super(activity);
        this.activity = activity;
        this.dealerInfos = dealerInfos;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_collector_assignment_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup's content is its first child, which is bound to the generated binding class.
        binding = PopCollectorAssignmentLayoutBinding.bind(getChildAt(0));
        if (!dealerInfos.isEmpty()) {
            DealerInfo2 first = dealerInfos.get(0);
            userName = first.getUserName();
            userId = first.getUserId();
            userBelongHierarchy = first.getUserBelongHierarchy();
            binding.tvDealer.setText(userName);
        } else {
            // With no dealers, userId stays 0, so confirm does nothing until a dealer is picked
            // from the tree.
            ToastUtils.showShort(activity.getString(R.string.assign_tips));
        }
        binding.llDealer.setOnClickListener(v -> {
            // The dealers are copied into a list of Object for fillFolder, and the tree is rebuilt
            // on every tap.
            ArrayList<Object> dealers = new ArrayList<>(dealerInfos);
            View inflate = activity.getLayoutInflater().inflate(R.layout.popup_list_layout, null);
            // fillFolder runs twice, giving setTreeWindow two separately built trees from the same
            // dealer list.
            WidgetKt.setTreeWindow(activity, WidgetKt.fillFolder(activity, TreeNode.root(), dealers),
                    WidgetKt.fillFolder(activity, TreeNode.root(), dealers), inflate, binding.llDealer,
                    binding.ivDealer, (node, value) -> {
                        IconTreeItemHolder.IconTreeItem item = (IconTreeItemHolder.IconTreeItem) value;
                        // The reported value is cast to IconTreeItem, so every node the tree
                        // reports must carry one. Its text is trimmed before it is shown and
                        // passed on.
                        userName = item.text.trim();
                        userId = item.id;
                        userBelongHierarchy = item.userBelongHierarchy;
                        binding.tvDealer.setText(userName);
                    });
        });
        binding.tvCancel.setOnClickListener(v -> dismiss());
        binding.tvConfirm.setOnClickListener(v -> {
            String order = binding.etOrderAssignment.getText().toString().trim();
            // A userId of 0 means no dealer is held, for example an empty dealerInfos with nothing
            // picked. In that case, or with a blank order, the tap is ignored and the popup stays
            // open.
            if (userId == 0 || order.isEmpty()) {
                return;
            }
            // pn is always null here, because the assignment is made by order code; the popup
            // closes only after the listener returns.
            listener.assignment(userId, userName, null, order, userBelongHierarchy);
            dismiss();
        });
    }

    public interface AssignmentListener {
        void assignment(int dealerId, String dealerName, String pn, String order, int userBelongHierarchy);
    }
}
