/*
 * Holds a fragment's binding. createViewWithBinding finds the binding class from the fragment's
 * type arguments, calls its static three-argument inflate with attachToParent false, since the
 * fragment adds the view itself, and returns the root. Reading binding before that throws
 * IllegalStateException.
 */
package com.calmeto.base.viewbinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = _binding ?: throw IllegalStateException("binding used before onCreateView")

    @Suppress("UNCHECKED_CAST")
    override fun createViewWithBinding(fragment: Fragment, inflater: LayoutInflater, container: ViewGroup?): View {
        val cls = ViewBindingUtil.bindingClass(fragment.javaClass)
        _binding = cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, false) as VB
        return binding.root
    }
}
