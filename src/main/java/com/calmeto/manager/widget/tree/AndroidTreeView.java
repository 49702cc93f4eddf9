/*
 * Builds a nested view tree from TreeNode objects. getView wraps the root's child container in
 * scroll views, and addNodeView recurses through the nodes, giving each node a vertical box that
 * holds its row view from a view holder and a child container. Expanding and collapsing only
 * change a node's expanded flag and the visibility of its child container. addNode and removeNode
 * change the node lists and, once the views exist, the matching views. The setters only affect
 * views built after they are called.
 */
package com.calmeto.manager.widget.tree;

import android.animation.LayoutTransition;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the children of a root TreeNode as an expandable list: tapping a node reports it to the
 * click listener and, with auto toggle, opens or closes its children.
 */
public class AndroidTreeView {
    private final Context context;
    private final TreeNode root;
    private boolean animation;
    private boolean use2dScroll;
    /**
     * On by default, so a tap both reports the node and toggles its children.
     */
    private boolean useAutoToggle = true;
    private int containerStyle;
    private TreeNode.TreeNodeClickListener nodeClickListener;
    /**
     * The holder class is built by reflection and must have a public constructor taking a Context.
     */
    private Class<? extends TreeNode.BaseNodeViewHolder> viewHolderClass = IconTreeItemHolder.class;

    public AndroidTreeView(Context context, TreeNode root) {
        this.context = context;
        // A null root is replaced by an empty one, so the methods below never see a null root.
        this.root = root == null ? TreeNode.root() : root;
    }

    public void setDefaultAnimation(boolean animation) {
        this.animation = animation;
    }

    public void setUse2dScroll(boolean use2dScroll) {
        this.use2dScroll = use2dScroll;
    }

    public void setDefaultContainerStyle(int style) {
        this.containerStyle = style;
    }

    public void setDefaultNodeClickListener(TreeNode.TreeNodeClickListener listener) {
        this.nodeClickListener = listener;
    }

    public void setDefaultViewHolder(Class<? extends TreeNode.BaseNodeViewHolder> viewHolder) {
        this.viewHolderClass = viewHolder;
    }

    public void setUseAutoToggle(boolean useAutoToggle) {
        this.useAutoToggle = useAutoToggle;
    }

    /**
     * Builds a fresh view tree on each call and replaces the root's container. Views from an
     * earlier call are then no longer updated by addNode or removeNode.
     */
    public View getView() {
        ScrollView scroll = new ScrollView(context);
        root.childContainer = newContainer();
        if (use2dScroll) {
            HorizontalScrollView horizontal = new HorizontalScrollView(context);
            horizontal.addView(root.childContainer);
            scroll.addView(horizontal);
        } else {
            scroll.addView(root.childContainer);
        }
        for (TreeNode child : root.getChildren()) {
            addNodeView(root.childContainer, child);
        }
        return scroll;
    }

    public void collapseAll() {
        collapse(root.getChildren());
    }

    public void removeNode(List<TreeNode> nodes) {
        // Iterates over a copy, so a caller may pass a parent's own child list, which shrinks
        // inside the loop.
        for (TreeNode node : new ArrayList<>(nodes)) {
            TreeNode parent = node.parent;
            if (parent != null) {
                parent.getChildren().remove(node);
                // The view is only detached when one was built; before getView runs, only the node
                // lists change.
                if (parent.childContainer != null && node.nodeView != null) {
                    parent.childContainer.removeView(node.nodeView);
                }
            }
            node.parent = null;
        }
    }

    public void addNode(TreeNode parent, List<TreeNode> nodes) {
        // A null parent means the root.
        TreeNode target = parent == null ? root : parent;
        for (TreeNode node : new ArrayList<>(nodes)) {
            target.addChild(node);
            // Without a built container the node is only added to the model, and it gets its view
            // the next time getView runs.
            if (target.childContainer != null) {
                addNodeView(target.childContainer, node);
            }
        }
    }

    private void collapse(List<TreeNode> nodes) {
        for (TreeNode node : nodes) {
            // Recurses into the whole subtree. It hides containers but removes no views, so a
            // later toggle shows them again.
            node.expanded = false;
            if (node.childContainer != null) {
                node.childContainer.setVisibility(View.GONE);
            }
            collapse(node.getChildren());
        }
    }

    private LinearLayout newContainer() {
        // A style of 0 means no theme wrapper; any other value themes the new container.
        Context ctx = containerStyle == 0 ? context : new ContextThemeWrapper(context, containerStyle);
        LinearLayout container = new LinearLayout(ctx);
        container.setOrientation(LinearLayout.VERTICAL);
        if (animation) {
            // With animation on, rows that appear or disappear in this container are animated.
            container.setLayoutTransition(new LayoutTransition());
        }
        return container;
    }

    @SuppressWarnings("unchecked")
    private void addNodeView(ViewGroup container, TreeNode node) {
        TreeNode.BaseNodeViewHolder<Object> holder;
        try {
            holder = viewHolderClass.getConstructor(Context.class).newInstance(context);
        } catch (Exception e) {
            // A missing or failing constructor surfaces as an unchecked exception while the tree
            // is being built.
            throw new IllegalStateException(e);
        }
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        View item = holder.createNodeView(node, node.getValue());
        item.setOnClickListener(v -> {
            if (nodeClickListener != null) {
                nodeClickListener.onClick(node, node.getValue());
            }
            if (useAutoToggle) {
                node.expanded = !node.expanded;
                // Safe from null because every node given a view gets a container a few lines
                // below, before any tap can arrive.
                node.childContainer.setVisibility(node.expanded ? View.VISIBLE : View.GONE);
            }
        });
        // Each node gets a container even when it has no children, so nodes added later have
        // somewhere to go.
        node.childContainer = newContainer();
        // The initial visibility follows the node's expanded flag, so nodes marked expanded
        // beforehand open already shown.
        node.childContainer.setVisibility(node.expanded ? View.VISIBLE : View.GONE);
        // The outer box is stored, so removeNode detaches the row together with all of its
        // children.
        node.nodeView = box;
        box.addView(item);
        box.addView(node.childContainer);
        for (TreeNode child : node.getChildren()) {
            addNodeView(node.childContainer, child);
        }
        container.addView(box);
    }
}
