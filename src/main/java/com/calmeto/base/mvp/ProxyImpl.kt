/*
 * Injects presenters into a view. bindPresenter fills each @InjectPresenter field, in the view's
 * class and its superclasses, with a new attached presenter and records it. unBindPresenter
 * detaches every recorded presenter and empties the list, so a second call does nothing.
 */
package com.calmeto.base.mvp

import com.calmeto.manager.constants.IBaseView

/**
 * Creates the presenters of a view's @InjectPresenter fields, attaches them to the view, and
 * detaches them again.
 */
open class ProxyImpl(private val view: IBaseView) {
    private val presenters = ArrayList<BasePresenter<IBaseView, *>>()

    @Suppress("UNCHECKED_CAST")
    fun bindPresenter() {
        var cls: Class<*>? = view.javaClass
        while (cls != null && cls != Any::class.java) {
            for (field in cls.declaredFields) {
                if (field.getAnnotation(InjectPresenter::class.java) == null) continue
                // The field's type must be a concrete BasePresenter subclass with a no-argument
                // constructor, or the reflection or the cast throws.
                val presenter = field.type.getDeclaredConstructor().newInstance() as BasePresenter<IBaseView, *>
                presenter.attach(view)
                field.isAccessible = true
                field.set(view, presenter)
                presenters.add(presenter)
            }
            cls = cls.superclass
        }
    }

    fun unBindPresenter() {
        presenters.forEach { it.detach() }
        presenters.clear()
    }
}
