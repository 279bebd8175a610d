/*
 * Decides whether a size JSON object decodes as Named or as Dimensional by reading its "@type"
 * tag.
 */
package com.fenlelia.android.saitama.infrastructure.repository.api

import com.fenlelia.android.saitama.domain.error.BadConfigurationError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SizeResourceSerializer :
    JsonContentPolymorphicSerializer<SizeResource>(SizeResource::class) {
    override fun selectDeserializer(content: JsonElement): KSerializer<out SizeResource> {
        // "named" maps to Named and "dimensional" maps to Dimensional. Any other or missing tag
        // throws BadConfigurationError.
        return when (content.jsonObject["@type"]?.jsonPrimitive?.content) {
            SizeResource.NAMED -> Named.serializer()
            SizeResource.DIMENSIONAL -> Dimensional.serializer()
            else -> throw BadConfigurationError("Size Resource Serializer not found")
        }
    }
}
