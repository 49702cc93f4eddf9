package com.calmeto.base.viewbinding

/**
 * On a method of a screen: ViewBindingUtil.onViewClick calls it with the clicked view when one of
 * the views with these ids is clicked.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OnClick(vararg val value: Int)
