/*
 * Reflection helpers for the screens: they find the binding class a screen declares through its
 * superclass type arguments, and they attach @OnClick methods to views as click listeners.
 */
package com.calmeto.base.viewbinding

import android.app.Activity
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingUtil {

    /**
     * The ViewBinding class among the type arguments of the screen's superclasses.
     */
    fun bindingClass(screen: Class<*>): Class<*> {
        var cls: Class<*>? = screen
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType) {
                // Only plain classes count, so type variables are passed over. For example, Screen
                // extends BaseMvpActivity<ActivityBleConfigBinding> yields
                // ActivityBleConfigBinding.
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            cls = cls.superclass
        }
        throw IllegalArgumentException("no ViewBinding type argument on $screen")
    }

    /**
     * Wires the screen's @OnClick methods to the views with their ids that have no click listener yet.
     */
    fun onViewClick(screen: Any) {
        // A fragment before onCreateView has no view, and a screen that is neither a fragment nor
        // an activity has no root, so nothing is wired.
        val root: View = when (screen) {
            is Fragment -> screen.view
            is Activity -> screen.window.decorView
            else -> null
        } ?: return
        // Subclass methods are wired before superclass ones. For a shared id, the subclass method
        // gets the listener and later ones are skipped.
        var cls: Class<*>? = screen.javaClass
        while (cls != null && cls != Any::class.java) {
            for (method in cls.declaredMethods) {
                val onClick = method.getAnnotation(OnClick::class.java) ?: continue
                method.isAccessible = true
                for (id in onClick.value) {
                    root.findViewById<View>(id)?.takeUnless { it.hasOnClickListeners() }?.setOnClickListener {
                        // A method with no parameters is called bare; any other is given the
                        // clicked view.
                        if (method.parameterTypes.isEmpty()) method.invoke(screen) else method.invoke(screen, it)
                    }
                }
            }
            cls = cls.superclass
        }
    }
}
