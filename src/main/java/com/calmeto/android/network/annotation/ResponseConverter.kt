package com.calmeto.android.network.annotation

/**
 * Marks the format a call's response is read in.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ResponseConverter(val format: ConverterFormat = ConverterFormat.JSON)
