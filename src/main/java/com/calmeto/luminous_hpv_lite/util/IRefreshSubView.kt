/*
 * Contract for a view that can redraw its own contents on demand.
 */
package com.calmeto.luminous_hpv_lite.util

interface IRefreshSubView {
    fun refresh()
}
