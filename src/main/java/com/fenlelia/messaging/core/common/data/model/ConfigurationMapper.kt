/*
 * Turns a ConfigurationApiResult into a Configuration, stamping it with the TimeProvider's time at
 * mapping rather than any time from the API. Picture and document mime types are gathered from the
 * image service configuration, and each integration result goes through IntegrationMapper in list
 * order. Null sections at any level are tolerated and simply leave their lists empty.
 */
package com.fenlelia.messaging.core.common.data.model

import com.fenlelia.messaging.core.common.data.base.time.TimeProvider
import com.fenlelia.messaging.core.common.data.repositories.model.api.ConfigurationApiResult
import com.fenlelia.messaging.core.common.data.utils.isNotNull
import com.fenlelia.messaging.core.integration.data.model.Integration

class ConfigurationMapper(
    private val integrationMapper: IntegrationMapper = IntegrationMapper(),
    private val timeProvider: TimeProvider
) {

    fun apply(configurationApiResult: ConfigurationApiResult): Configuration {
        val mimeTypesPictures: MutableList<String> = mutableListOf()
        val mimeTypesDocuments: MutableList<String> = mutableListOf()
        val extensions: MutableList<String> = mutableListOf()
        val integrations: MutableList<Integration> = mutableListOf()
        // Entries whose mimeType is null are skipped, so two images with one null mime give a
        // one-element list; a null configuration or images list adds nothing.
        configurationApiResult.imageServiceConfiguration?.images?.forEach {
            it.mimeType?.let { mime -> mimeTypesPictures.add(mime) }
        }
        configurationApiResult.imageServiceConfiguration?.documents?.forEach {
            it.mimeType?.let { mime -> mimeTypesDocuments.add(mime) }
        }
        // A null integration list yields an empty integrations list rather than failing.
        configurationApiResult.integrationApiResultList?.forEach {
            integrations.add(integrationMapper.apply(it))
        }
        // Each support flag is false through the elvis when the configuration or its list is
        // missing; otherwise it is whatever isNotNull returns for that list, independent of how
        // many mime types were kept.
        return Configuration(
            mimeTypesPictures,
            mimeTypesDocuments,
            extensions,
            integrations,
            timeProvider.time,
            configurationApiResult.imageServiceConfiguration?.images?.isNotNull() ?: false,
            configurationApiResult.imageServiceConfiguration?.documents?.isNotNull() ?: false
        )
    }
}
