/*
 * Builds the row view of a tree node as a single TextView, with left padding that grows with the
 * node's depth. IconTreeItem is the value each node carries, and only its text is shown here.
 */
package com.calmeto.manager.widget.tree;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Shows an IconTreeItem as one text row, indented by the node's depth.
 */
public class IconTreeItemHolder extends TreeNode.BaseNodeViewHolder<IconTreeItemHolder.IconTreeItem> {

    public IconTreeItemHolder(Context context) {
        super(context);
    }

    @Override
    public View createNodeView(TreeNode node, IconTreeItem value) {
        TextView tv = new TextView(context);
        float dp = context.getResources().getDisplayMetrics().density;
        // Left padding is 16dp per level of depth, and top and bottom are 10dp each; at density 2,
        // a node with two ancestors gets 16*2*2 = 64 px on the left.
        tv.setPadding((int) (16 * dp * node.getLevel()), (int) (10 * dp), (int) (16 * dp), (int) (10 * dp));
        // A null value gives an empty row instead of failing on value.text.
        tv.setText(value == null ? "" : value.text);
        return tv;
    }

    public static class IconTreeItem {
        public int icon;
        public String text;
        public int accountType;
        public int id;
        public int userBelongHierarchy;

        public IconTreeItem(int icon, String text, int accountType, int id, int userBelongHierarchy) {
            this.icon = icon;
            this.text = text;
            this.accountType = accountType;
            this.id = id;
            this.userBelongHierarchy = userBelongHierarchy;
        }

        /**
         * With this constructor, accountType and userBelongHierarchy stay 0.
         */
        public IconTreeItem(int icon, String text, int id) {
            this.icon = icon;
            this.text = text;
            this.id = id;
        }
    }
}
