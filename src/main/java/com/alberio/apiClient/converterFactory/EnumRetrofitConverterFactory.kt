package com.alberio.apiClient.converterFactory

import com.google.gson.annotations.SerializedName
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Writes enum values in paths, queries and headers as their Gson name (@SerializedName when
 * present), as the JSON bodies do, instead of the constant's name.
 */
class EnumRetrofitConverterFactory : Converter.Factory() {

    override fun stringConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<*, String>? =
        if (type is Class<*> && type.isEnum) {
            Converter<Enum<*>, String> { value ->
                type.getField(value.name).getAnnotation(SerializedName::class.java)?.value ?: value.name
            }
        } else {
            null
        }
}
