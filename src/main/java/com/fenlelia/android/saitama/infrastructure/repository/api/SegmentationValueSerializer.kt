/*
 * Routes each segmentation JSON object to a string or string-list class according to its "@type"
 * tag, using the constants on SegmentationValueResource.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SegmentationValueSerializer :
    JsonContentPolymorphicSerializer<SegmentationValueResource>(SegmentationValueResource::class) {
    override fun selectDeserializer(content: JsonElement): KSerializer<out SegmentationValueResource> {
        // "string" decodes as StringValue and "list" decodes as StringListValue. Any other tag,
        // including a missing one, throws BadConfigurationError instead of falling back to a
        // default.
        return when (content.jsonObject["@type"]?.jsonPrimitive?.content) {
            SegmentationValueResource.STRING_TYPE -> StringValue.serializer()
            SegmentationValueResource.LIST_TYPE -> StringListValue.serializer()
            else -> throw BadConfigurationError("Segmentation Resource Serializer not found")
        }
    }
}
