package com.fenlelia.messaging.core.common.data.base.api

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Unit response converter factory for Retrofit
 */
object UnitConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? =
        when (type) {
            // Only Unit return types are claimed; returning null lets Retrofit try the next
            // factory, such as Gson.
            Unit::class.java -> UnitConverter
            else -> null
        }

    object UnitConverter : Converter<ResponseBody, Unit> {
        /**
         * Closes the body without reading it, releasing the connection, and yields Unit.
         */
        override fun convert(value: ResponseBody) = value.close()
    }
}
