package com.calmeto.android.network.annotation

/**
 * Body format that JXConverterFactory picks for a request.
 */
enum class ConverterFormat {
    JSON, XML
}
