/*
 * Chooses which provider class decodes a JSON object by comparing its "@type" field with the
 * constants on ProviderResource.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object ProviderResourceSerializer :
    JsonContentPolymorphicSerializer<ProviderResource>(ProviderResource::class) {
    override fun selectDeserializer(content: JsonElement): DeserializationStrategy<ProviderResource> {
        // A missing or unmatched "@type" throws BadConfigurationError. For example,
        // "googleAdSense-v1" yields GoogleAdSenseProviderV1 here, while the same string yields
        // GoogleAdSenseV1 in ProductProductSerializer.
        return when (content.jsonObject["@type"]?.jsonPrimitive?.content) {
            ProviderResource.GOOGLE_AD_MANAGER_V1 -> GoogleAdManagerProviderV1.serializer()
            ProviderResource.GOOGLE_ADSENSE_V1 -> GoogleAdSenseProviderV1.serializer()
            else -> throw BadConfigurationError("Provider Resource  Serializer not found")
        }
    }
}
