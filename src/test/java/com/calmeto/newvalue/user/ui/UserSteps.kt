package com.calmeto.newvalue.user.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.calmeto.login.AppSteps
import com.calmeto.newvalue.waitUntil
import com.luminous.HPVLite.R

/* Test steps: the dealer's user tab after the login, its account lists and an account's details. */

/** The dealer logs in on the login screen and opens the main screen's user tab. */
fun userTab(): UserFragment = AppSteps.tab(AppSteps.login("demo_dealer", "Dealer12345"), R.id.navigation_user, UserFragment::class.java)

fun laidOut(list: RecyclerView): RecyclerView {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 2000)
    return list
}

fun tabs(tab: UserFragment) = laidOut(tab.requireView().findViewById(R.id.rv_user_options))

/** Taps tab [index] and returns its list page once its rows arrived. */
fun <T : Fragment> page(tab: UserFragment, index: Int, type: Class<T>, rows: Int): T {
    tabs(tab).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    val page = AppSteps.shown(tab.requireActivity(), type, 10000)
    waitUntil { list(page).adapter!!.itemCount == rows }
    return page
}

fun list(page: Fragment) = laidOut(page.requireView().findViewById(R.id.rv_user))

fun row(page: Fragment) = list(page).findViewHolderForAdapterPosition(0)!!.itemView

/** The details of the owner under the dealer, as a tap on its row in the owner list opens them. */
fun ownerDetails(): UserDetailsActivity {
    val owners = page(userTab(), 1, OwnerFragment::class.java, 1)
    row(owners).findViewById<View>(R.id.cl_content).performClick()
    return AppSteps.openNext(owners.requireActivity(), UserDetailsActivity::class.java)
}
