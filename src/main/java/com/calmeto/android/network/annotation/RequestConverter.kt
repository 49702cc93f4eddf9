package com.calmeto.android.network.annotation

/**
 * On a Retrofit method: the format its request body is written in.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class RequestConverter(val format: ConverterFormat = ConverterFormat.JSON)
