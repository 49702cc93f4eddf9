/*
 * Contract letting a view model ask its host to show or hide a loading indicator with a message.
 */
package com.calmeto.manager

interface IViewModel {
    fun showLoading(text: String)
    fun dismissLoading()
}
