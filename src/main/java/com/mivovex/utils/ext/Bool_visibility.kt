/*
 * Maps a Boolean to a View visibility, where false gives GONE and frees layout space.
 */
package com.mivovex.utils.ext

import android.view.View

val Boolean.visibility: Int
    get() = if(this) View.VISIBLE else View.GONE
