package com.calmeto.base.mvp

/**
 * On a presenter field of a BaseMvpActivity or BaseMvpFragment: the screen creates the presenter
 * and binds it to itself.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class InjectPresenter
