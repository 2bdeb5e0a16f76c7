package com.selritec.common.network

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gson converter that unwraps the HttpResult envelope. A body with a code is read as HttpResult:
 * on success (isSuccess) its data is converted to the declared type, otherwise ApiException is
 * thrown with the code and the errorCodeMap text, or the server message when the code is not
 * listed. Methods declared to return an HttpResult, and bodies without a code, are converted as
 * they are. Request bodies are plain Gson.
 */
class CustomGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    private val gsonFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val typeToken = TypeToken.get(type)
        if (HttpResult::class.java.isAssignableFrom(typeToken.rawType)) {
            return gsonFactory.responseBodyConverter(type, annotations, retrofit)
        }
        return EnvelopeConverter(gson, gson.getAdapter(typeToken))
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? =
        gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)

    private class EnvelopeConverter(
        private val gson: Gson,
        private val adapter: TypeAdapter<*>
    ) : Converter<ResponseBody, Any> {

        override fun convert(value: ResponseBody): Any? {
            val element = value.use {
                gson.fromJson(it.charStream(), JsonElement::class.java)
            } ?: return null
            if (!element.isJsonObject || !element.asJsonObject.has("code")) {
                return adapter.fromJsonTree(element)
            }
            val result: HttpResult<JsonElement?> = gson.fromJson(element, envelopeType)
            if (!result.isSuccess()) {
                throw ApiException(result.code, errorCodeMap[result.code] ?: result.message)
            }
            return adapter.fromJsonTree(result.data ?: JsonNull.INSTANCE)
        }
    }

    companion object {
        private val envelopeType = object : TypeToken<HttpResult<JsonElement?>>() {}.type

        @JvmStatic
        fun create(): CustomGsonConverterFactory = CustomGsonConverterFactory(Gson())
    }
}
