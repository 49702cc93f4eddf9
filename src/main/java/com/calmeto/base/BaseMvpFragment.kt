/*
 * Base fragment that inflates its view binding, attaches a presenter through ProxyFragment and
 * then drives subclass setup. onCreateView builds the binding and binds the presenter before
 * returning the root. onViewCreated calls initView, initData and initEvent in that order, then
 * hands the fragment to ViewBindingUtil.onViewClick. onDestroy unbinds the presenter.
 */
package com.calmeto.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.calmeto.base.mvp.ProxyFragment
import com.calmeto.base.viewbinding.FragmentBinding
import com.calmeto.base.viewbinding.FragmentBindingDelegate
import com.calmeto.base.viewbinding.ViewBindingUtil
import com.calmeto.manager.constants.IBaseView

abstract class BaseMvpFragment<VB : ViewBinding> : Fragment(),
    FragmentBinding<VB> by FragmentBindingDelegate<VB>(),
    IBaseView {

    private var mProxyFragment: ProxyFragment? = null

    protected fun initArgs(bundle: Bundle?) {

    }

    // 回退键的处理，默认为不拦截。
    fun onBackPressed(): Boolean {
        return false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        //初始化viewBinding
        createViewWithBinding(this, inflater, container)
        mProxyFragment = ProxyFragment(this)
        mProxyFragment!!.bindPresenter()
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initEvent()
        ViewBindingUtil.onViewClick(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Unbinding happens in onDestroy rather than onDestroyView, so the presenter stays bound
        // until the fragment itself is destroyed.
        mProxyFragment?.unBindPresenter()
    }


    protected abstract fun initView()
    protected abstract fun initData()
    protected abstract fun initEvent()

    /**
     * Returns null while the fragment is not attached.
     */
    override fun getViewContext(): Context? {
        return context
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

}
