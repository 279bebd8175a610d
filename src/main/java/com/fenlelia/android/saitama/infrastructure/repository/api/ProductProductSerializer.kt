/*
 * Picks which concrete product class decodes a JSON object by reading its "@type" string.
 * ProductResource is tied to this object through its @Serializable annotation, so every
 * polymorphic product decode passes through selectDeserializer first.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ProductProductSerializer :
    JsonContentPolymorphicSerializer<ProductResource>(ProductResource::class) {
    override fun selectDeserializer(content: JsonElement): KSerializer<out ProductResource> {
        // A missing or unlisted "@type" reaches the else branch and throws BadConfigurationError
        // out of the decode. Non-object content makes jsonObject throw before any match is tried.
        return when (content.jsonObject["@type"]?.jsonPrimitive?.content) {
            "googleAdSense-v1" -> GoogleAdSenseV1.serializer()
            "googleAdSense-v3" -> GoogleAdSenseV3.serializer()
            "googleAdManagerBanner-v1" -> GoogleAdManagerBannerV1.serializer()
            "googleAdManagerBanner-v2" -> GoogleAdManagerBannerV2.serializer()
            "chain-v1" -> ChainV1.serializer()
            "googleAdManagerNative-v1" -> GoogleAdManagerNativeV1.serializer()
            else -> throw BadConfigurationError("Product Resource Serializer not found")
        }
    }
}
