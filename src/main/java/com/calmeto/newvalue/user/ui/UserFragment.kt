/*
 * Shows the user-management screen as a row of tabs over a ViewPager2, adding a dealer page and an
 * owner page according to two constants. Tab entries in list and pages in fragments are added in
 * the same order, so a tab's index is also its page index. changeTab relies on that to mark the
 * tab and switch the page together. Swiping is turned off, so the tab row is the only way to
 * change pages. An add icon opens a popup with creation actions.
 */
package com.calmeto.newvalue.user.ui

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ClickUtils
import com.example.zhouwei.library.CustomPopWindow
import com.calmeto.base.BaseMvpFragment
import com.calmeto.luminous_hpv_lite.databinding.FragmentUserBinding
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER
import com.calmeto.manager.constants.DEALER_EV_USER_DEALER_CREATE
import com.calmeto.manager.constants.DEALER_EV_USER_OWNER
import com.calmeto.newvalue.user.adapter.UserOptionsAdapter
import com.calmeto.newvalue.user.adapter.UserViewPageAdapter
import com.luminous.HPVLite.R
import com.selrivia.datalibrary.TabOptionsData

class UserFragment : BaseMvpFragment<FragmentUserBinding>() {

    private val list = ArrayList<TabOptionsData>()
    private var adapter: UserOptionsAdapter? = null


    /**
     * Must stay index-aligned with list, because changeTab uses one position for both.
     */
    val fragments = ArrayList<Fragment>()

    override fun initView() {

    }

    override fun initData() {
        if (DEALER_EV_USER_DEALER) {
            fragments.add(DealerFragment())
            list.add(TabOptionsData(getString(R.string.tab_user_dealer), false))
        }
        if (DEALER_EV_USER_OWNER) {
            fragments.add(OwnerFragment())
            list.add(TabOptionsData(getString(R.string.tab_user_owner), false))
        }
        val adapter = UserViewPageAdapter(requireActivity(), fragments)
        binding.vpUser.isUserInputEnabled = false;
        binding.vpUser.adapter = adapter
        binding.vpUser.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        })
        // The field adapter drives the tab row, unlike the local adapter above, which feeds the
        // pager.
        this.adapter = UserOptionsAdapter(R.layout.item_monitoring_options, list)
        this.adapter!!.setOnItemClickListener { adapter, view, position ->
            changeTab(position)
        }
        binding.rvUserOptions.setAdapter(this.adapter)
        // Selects the first tab; if both constants are false, list is empty and only the pager
        // call has any effect.
        changeTab(0)

        if (DEALER_EV_USER_DEALER_CREATE) {
            binding.iconAddUser.setVisibility(View.VISIBLE)
        }
        // Debounced so that quick repeated taps don't open several popups.
        binding.iconAddUser.setOnClickListener(object : ClickUtils.OnDebouncingClickListener() {
            override fun onDebouncingClick(v: View) {
                val contentView = LayoutInflater.from(requireContext()).inflate(R.layout.pop_user_layout, null)
                var window = CustomPopWindow.PopupWindowBuilder(context)
                    .setView(contentView)
                    .setFocusable(true)
                    .setOutsideTouchable(true)
                    .create()
                window.showAsDropDown(binding.iconAddUser,0,0)

                contentView.findViewById<View>(R.id.rl_create_dealer).setOnClickListener {
                    // Both popup items dismiss the window first; only the dealer item opens
                    // another screen.
                    window.dissmiss()
                    startActivity(Intent(requireActivity(), CreateDealerActivity::class.java))
                }

                contentView.findViewById<View>(R.id.rl_create_project).setOnClickListener {
                    window.dissmiss()

                }

            }
        })

    }

    override fun initEvent() {
    }



    private fun changeTab(position: Int) {
        for (i in 0..<list.size) {
            if (list.get(i).isSelect()) {
                list.get(i).setSelect(false)
            }
        }
        // Guards against an index past the end; for example, position 0 on an empty list selects
        // nothing.
        if (list.size > position) {
            list.get(position).setSelect(true)
        }
        // Refreshes every tab because the previous selection may be anywhere in the list.
        adapter?.notifyItemRangeChanged(0, list.size)
        binding.vpUser.setCurrentItem(position, false)
    }
}
