package com.calmeto.base.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * A fragment's view binding, inflated from the binding class the fragment names as type argument.
 */
interface FragmentBinding<VB : ViewBinding> {
    val binding: VB

    fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View
}
