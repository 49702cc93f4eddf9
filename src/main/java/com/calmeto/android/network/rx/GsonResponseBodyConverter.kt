package com.calmeto.android.network.rx

import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonToken
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Reads a JSON response body with the given adapter; text after the JSON document is an error.
 */
class GsonResponseBodyConverter<T>(private val gson: Gson, private val adapter: TypeAdapter<out T>) :
    Converter<ResponseBody, T> {

    override fun convert(value: ResponseBody): T {
        value.use {
            val reader = gson.newJsonReader(it.charStream())
            val result = adapter.read(reader)
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        }
    }
}
