/*
 * Converts a configuration API result into a Configuration, implemented as an RxJava Function so
 * it can serve as a map step. It gathers image and document MIME types from the image service
 * configuration and maps each integration through the injected IntegrationMapper. It then stamps
 * the result with the time provider's current time.
 */
package com.oblera.domain.messaging.model

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.repositories.mapper.IntegrationMapper
import com.oblera.domain.messaging.repositories.model.api.ConfigurationApiResult
import com.oblera.domain.messaging.utils.isNotNull
import io.reactivex.functions.Function

class ConfigurationMapper(
    private val integrationMapper: IntegrationMapper = IntegrationMapper(),
    private val timeProvider: TimeProvider
) : Function<ConfigurationApiResult, Configuration> {

    override fun apply(configurationApiResult: ConfigurationApiResult): Configuration {
        val imageSupportedMimeTypes = mutableListOf<String>()
        val documentSupportedMimeTypes = mutableListOf<String>()
        val documentExtensions = mutableListOf<String>()
        val integrations = mutableListOf<Integration>()

        // Null entries and null MIME types are skipped; if the service configuration is absent,
        // both lists stay empty.
        configurationApiResult.imageServiceConfiguration?.apply {
            images?.mapNotNull { it?.mimeType }?.forEach { imageSupportedMimeTypes.add(it) }
            documents?.mapNotNull { it?.mimeType }?.forEach { documentSupportedMimeTypes.add(it) }
        }

        configurationApiResult.integrationApiResultList?.apply {
            // Each element goes to integrationMapper as is, in the result's order.
            forEach { integrations.add(integrationMapper.apply(it)) }
        }

        // Availability depends only on whether the images or documents list is present, so an
        // empty but non-null list still counts as available.
        return Configuration(
            imageSupportedMimeTypes = imageSupportedMimeTypes,
            documentSupportedMimeTypes = documentSupportedMimeTypes,
            documentExtensions = documentExtensions,
            integrations = integrations,
            timestamp = timeProvider.getTime(),
            imageServiceAvailable = configurationApiResult?.imageServiceConfiguration?.images?.isNotNull() ?: false,
            documentServiceAvailable = configurationApiResult?.imageServiceConfiguration?.documents?.isNotNull() ?: false
        )
    }
}
