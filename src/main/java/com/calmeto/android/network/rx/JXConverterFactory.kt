/*
 * Retrofit converter factory that picks the request-body format for each API method and always
 * decodes responses as JSON. Request bodies use Gson unless the method carries a RequestConverter
 * annotation asking for XML, which switches to a non-strict Simple XML converter. Responses are
 * read with a Gson type adapter for the declared return type.
 */
package com.calmeto.android.network.rx

import com.calmeto.android.network.annotation.ConverterFormat
import com.calmeto.android.network.annotation.RequestConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory

/**
 * The constructor is private, so instances come only from create(isMap).
 */
class JXConverterFactory private constructor(isMap: Boolean = false) : Converter.Factory() {
    private var isMap: Boolean
    private lateinit var jsonGson: Gson
    private var jsonFactory: Converter.Factory
    private var xmlFactory: Converter.Factory

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<*, RequestBody?>? {

        // 解析Api注解值
        for (annotation in methodAnnotations) {
            // The first RequestConverter whose format is JSON or XML decides; an annotation with
            // any other format is passed over, and if none matches the code falls back to JSON
            // below.
            if (annotation is RequestConverter) {
                if (annotation.format == ConverterFormat.JSON) {
                    return jsonFactory.requestBodyConverter(
                        type,
                        parameterAnnotations,
                        methodAnnotations,
                        retrofit
                    )
                } else if (annotation.format == ConverterFormat.XML) {
                    return xmlFactory.requestBodyConverter(
                        type,
                        parameterAnnotations,
                        methodAnnotations,
                        retrofit
                    )
                }
            }
        }
        return jsonFactory.requestBodyConverter(
            type,
            parameterAnnotations,
            methodAnnotations,
            retrofit
        )
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit,
    ): Converter<ResponseBody, *> {
        // Annotations are not checked here, so even methods marked for XML requests have their
        // responses parsed as JSON.
        val adapter = jsonGson.getAdapter(TypeToken.get(type))
        return GsonResponseBodyConverter<Any>(jsonGson, adapter)
    }

    companion object {
        fun create(isMap: Boolean): JXConverterFactory {
            return JXConverterFactory(isMap)
        }
    }

    init {
        this.isMap = isMap
        // serializeNulls makes null fields appear in outgoing JSON as explicit nulls instead of
        // being left out; this same Gson instance serves both request and response conversion.
        jsonGson = GsonBuilder().serializeNulls().create()
        jsonFactory = GsonConverterFactory.create(jsonGson)
        xmlFactory = SimpleXmlConverterFactory.createNonStrict()
    }
}
