/*
 * Builds an AndroidTreeView over a root holding one node, which has one child. Its view is a
 * ScrollView around a list, and each row is a box whose child 0 is the header TextView and whose
 * child 1 is the container of children. Collapsing hides that container. A header click reports
 * the node's value to the default listener and shows the children. Removing the root's children
 * empties the list.
 */
package com.calmeto.manager.widget.tree

import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AndroidTreeViewTest {

    @Test
    fun clickReportsNodeAndTogglesItsChildren() {
        val dealer = IconTreeItemHolder.IconTreeItem(0, "dealer", 1, 7, 4)
        val root = TreeNode.root().addChild(TreeNode(dealer).addChild(TreeNode(IconTreeItemHolder.IconTreeItem(0, "sub", 8))))
        val tree = AndroidTreeView(RuntimeEnvironment.getApplication(), root)
        var picked: Any? = null
        tree.setDefaultNodeClickListener { _, value -> picked = value }
        val list = (tree.view as ScrollView).getChildAt(0) as ViewGroup
        // Collapse runs before the box is read, so the children container starts GONE whatever the
        // tree's initial state.
        tree.collapseAll()
        val box = list.getChildAt(0) as ViewGroup
        val children = box.getChildAt(1)
        assertEquals(View.GONE, children.visibility)

        (box.getChildAt(0) as TextView).performClick()

        assertSame(dealer, picked)
        assertEquals(View.VISIBLE, children.visibility)
        // Removing every child of the root is expected to take every row out of the list, leaving
        // 0 children.
        tree.removeNode(root.children)
        assertEquals(0, list.childCount)
    }
}
