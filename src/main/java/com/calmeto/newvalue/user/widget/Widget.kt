/*
 * Top-level helpers that open drop-down popups under a given ViewGroup: a list spinner, and a
 * searchable tree of dealer and role folders. fillFolder builds the TreeNode tree from dealer or
 * role lists, setTreeWindow shows a displayed tree `root` next to an unfiltered `fullRoot` and
 * swaps `root`'s children as the user searches, and findFolder gathers matches for that swap. Both
 * popups call setAnimationRote to turn an indicator view to 0 degrees when opened and back to 180
 * degrees when dismissed.
 */
package com.calmeto.newvalue.user.widget

import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.StringUtils
import com.calmeto.ble.R
import com.calmeto.luminous_hpv_lite.util.Popbean
import com.calmeto.luminous_hpv_lite.util.SpinnerPopwindow
import com.calmeto.manager.widget.tree.AndroidTreeView
import com.calmeto.manager.widget.tree.IconTreeItemHolder
import com.calmeto.manager.widget.tree.TreeNode
import com.calmeto.newvalue.alarm.utils.setTextSpan
import com.calmeto.newvalue.user.bean.DealerInfo
import com.calmeto.newvalue.user.bean.RoleInfo
import com.selrivia.datalibrary.DealerInfo2

fun showPopupWindow(context: Context,
                    viewGroup: ViewGroup,
                    popView: View,
                    ivView: View,
                    list: List<Popbean>,
                    selectItemText: Int = 0,
                    itemClickListener: AdapterView.OnItemClickListener) {
    // The indicator turns to 0 and `popView` is shown while the list is open; the dismiss listener
    // below undoes both.
    setAnimationRote(ivView, 0.0f, true)
    popView.visibility = View.VISIBLE
    val mSpinnerPopwindow = SpinnerPopwindow(context, list, itemClickListener, false)
    mSpinnerPopwindow.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.color_translucence3)))
    mSpinnerPopwindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    mSpinnerPopwindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    // `selectItemText` is the position marked as current, defaulting to the first item.
    mSpinnerPopwindow.setCurrentItem(selectItemText)
    mSpinnerPopwindow.width = ViewGroup.LayoutParams.MATCH_PARENT
    mSpinnerPopwindow.showAsDropDown(viewGroup)
    mSpinnerPopwindow.setOnDismissListener {
        setAnimationRote(ivView, 180.0f, false)
        popView.visibility = View.GONE
        mSpinnerPopwindow.dismiss()
    }
}


fun setTreeWindow(activity: Activity,
                  root: TreeNode?,
                  fullRoot: TreeNode?,
                  popupView: View,
                  viewGroup: ViewGroup,
                  animationRote: View,
                  listener: TreeNode.TreeNodeClickListener) {
    setAnimationRote(animationRote, 0.0f, true)
    // The width is read from `viewGroup` at call time, so it must already be laid out or the popup
    // gets width 0; the height is fixed at 1000 px.
    val mPopupWindow = PopupWindow(popupView, viewGroup.width, 1000)
    val et_search = popupView.findViewById<EditText>(com.calmeto.login.R.id.et_search)
    et_search.hint = setTextSpan(activity, activity.getString(com.luminous.HPVLite.R.string.is_china_23))
    val ll_tree = popupView.findViewById<LinearLayout>(com.luminous.HPVLite.R.id.ll_tree)
    // The tree view is bound to `root`, so every search result is shown by replacing `root`'s
    // children in place rather than building a new view.
    val tView = AndroidTreeView(activity, root)
    et_search.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // Clearing the field puts the full tree from `fullRoot` back without the user having to press
        // search.
        override fun afterTextChanged(s: Editable?) {
            if (StringUtils.isEmpty(s.toString())) {
                if (fullRoot != null) {
                    val fullChildren = fullRoot.children
                    if (root != null) {
                        val children = root.children
                        tView.removeNode(children)
                    }
                    tView.addNode(root, fullChildren)
                }
            }
        }
    })
    // On the keyboard's search key the keyboard is hidden first, then an empty key restores the
    // full tree and any other key filters it.
    et_search.setOnEditorActionListener { v, actionId, event ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            //自定义的逻辑过程，点击键盘搜索键后就关闭键盘。
            if (KeyboardUtils.isSoftInputVisible(activity)) {
                KeyboardUtils.hideSoftInput(et_search)
            }
            val key = et_search.text.toString().trim()
            if (StringUtils.isEmpty(key)) {
                if (fullRoot != null) {
                    val fullChildren = fullRoot.children
                    if (root != null) {
                        val children = root.children

                        tView.removeNode(children)
                    }
                    tView.addNode(root, fullChildren)
                }
            } else {
                root?.let {
                    val children = it.children
                    if (fullRoot != null) {
                        val fullChildren = fullRoot.children

                        // A fresh root is used on every search so results from an earlier key do
                        // not pile up. `fullRoot` is searched because it keeps the full tree while
                        // `root` shows only the current result.
                        val rootNode = TreeNode.root()

                        val node = findFolder(key, rootNode, fullChildren)

                        // The children currently shown are removed before the flat match list is
                        // added under `root`, so only the latest results remain.
                        tView.removeNode(children)
                        tView.addNode(root, node.children)
                    }

                }
            }
        }
        // Returning true consumes every editor action, not only the search action.
        true
    }
    tView.setDefaultAnimation(false)
    tView.setUse2dScroll(false)
    tView.setDefaultContainerStyle(com.calmeto.base.R.style.TreeNodeStyle)
    // A node click is passed to the caller's listener and then closes the popup.
    tView.setDefaultNodeClickListener { node, value ->
        listener.onClick(node, value)
        mPopupWindow.dismiss()
    }
    tView.setDefaultViewHolder(IconTreeItemHolder::class.java)
    ll_tree.addView(tView.view)
    tView.setUseAutoToggle(true)
    tView.collapseAll()
    // The popup must be focusable for the search EditText to take keyboard input.
    mPopupWindow.isFocusable = true
    mPopupWindow.setBackgroundDrawable(ContextCompat.getDrawable(activity, R.color.color_translucence3))
    mPopupWindow.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
    mPopupWindow.inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
    mPopupWindow.showAsDropDown(viewGroup)
    // On dismiss the keyboard is hidden if it is still up, and the indicator turns back to 180
    // degrees.
    mPopupWindow.setOnDismissListener {
        if (KeyboardUtils.isSoftInputVisible(activity)) {
            KeyboardUtils.hideSoftInput(mPopupWindow.contentView)
        }
        setAnimationRote(animationRote, 180.0f, false)
        mPopupWindow.isFocusable = false
        mPopupWindow.dismiss()
    }
}




/**
 * 只返回目录
 */
fun findFolder(search: String, root: TreeNode, childrenList: List<TreeNode>): TreeNode {
    // Walks depth first and adds each match as a new childless node straight under `root`, so
    // results come out flat. A matching folder is still searched further. For example, with search
    // "ab", a folder "xab" holding "ab1" gives `root` two siblings, "xab" and "ab1". The match is
    // case-sensitive, and nodes whose value is not an IconTreeItem are skipped along with
    // everything beneath them.
    childrenList.forEach { node ->
        val nodeValue = node.value
        val iconTreeItem = if (nodeValue is IconTreeItemHolder.IconTreeItem) nodeValue else null

        iconTreeItem?.let { value ->
            val text = value.text
            if (text.contains(search)) {
                root.addChild(TreeNode(value))
            }
            if (node.children.size != 0) {
                val children = node.children
                findFolder(search, root, children)
            }
        }
    }
    return root
}

/**
 * Adds one node per list entry under `root` and returns that same `root`; a null list leaves it
 * unchanged, and entries of any other type are ignored.
 */
fun fillFolder(activity: Activity, root: TreeNode, dealerList: List<Any>?): TreeNode {
    dealerList?.let {
        for (i in it.indices) {
            val dealerInfo = it[i]
            if (dealerInfo is DealerInfo) {
                // DealerInfo and DealerInfo2 entries become folder nodes labelled with the
                // account, and their `sons` are filled in recursively beneath them.
                val node = TreeNode(IconTreeItemHolder.IconTreeItem(com.luminous.HPVLite.R.string.ic_folder, dealerInfo.account, dealerInfo.accountType, dealerInfo.userId, dealerInfo.userBelongHierarchy))
                root.addChild(node)
                dealerInfo.sons?.let { list ->
                    fillFolder(activity, node, list)
                }
            } else if (dealerInfo is com.selrivia.datalibrary.DealerInfo2) {
                val node = TreeNode(IconTreeItemHolder.IconTreeItem(com.luminous.HPVLite.R.string.ic_folder, dealerInfo.account, dealerInfo.accountType, dealerInfo.userId, dealerInfo.userBelongHierarchy))
                root.addChild(node)
                dealerInfo.sons?.let {
                    fillFolder(activity, node, dealerInfo.sons)
                }
            } else if (dealerInfo is RoleInfo) {
                // A RoleInfo becomes a single node holding its role name and id, with no children
                // of its own.
                root.addChildren(TreeNode(IconTreeItemHolder.IconTreeItem(com.luminous.HPVLite.R.string.ic_folder, dealerInfo.roleName, dealerInfo.id)))
            }
        }
    }
    return root
}

/**
 * A null view does nothing. Both branches animate the rotation to `value` over 500 ms, so
 * `isChange` does not alter the result.
 */
fun setAnimationRote(view: View?, value: Float, isChange: Boolean) {
    view?.let {
        if (isChange) {
            view.animate()
                .setDuration(500)
                .rotation(value)
                .start()
        } else {
            view.animate()
                .setDuration(500)
                .rotation(value)
                .start()
        }
    }
}
