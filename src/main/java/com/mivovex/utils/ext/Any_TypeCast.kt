/*
 * Casts any value to a Kotlin class, or infers the class from reified T.
 */
package com.mivovex.utils.ext

import kotlin.reflect.KClass
import kotlin.reflect.cast
import kotlin.reflect.safeCast

/**
 * Throws ClassCastException on mismatch, while safeCast returns null instead.
 */
fun <T : Any> Any.cast(type: KClass<T>): T = type.cast(this);
fun <T: Any> Any.safeCast(type: KClass<T>): T? = type.safeCast(this);

inline fun <reified T : Any> Any.safeCast(): T? = this.safeCast(T::class);
inline fun <reified T : Any> Any.cast(): T = this.cast(T::class);
