package com.calmeto.base.mvp

import com.calmeto.manager.constants.IBaseView

/**
 * Presenter injection for a BaseMvpFragment.
 */
class ProxyFragment(fragment: IBaseView) : ProxyImpl(fragment)
