/*
 * Builds a configuration request from the app's advertising context and sends it to a remote HTTP
 * API, then turns the response into a domain AdvertisingConfiguration. findConfiguration gathers
 * the site id, environment id, app version, native renderer registry version and an optional
 * anonymous user id, plus segmentation converted to JSON by mapSegmentationWith. The call runs
 * synchronously through execute, so it blocks the calling thread until the response arrives.
 * Thrown call failures and unsuccessful responses both become SaitamaError, while a successful
 * body goes to the mapper.
 */
package com.fenlelia.android.saitama.infrastructure.repository

import android.util.Log

import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfiguration
import com.fenlelia.android.saitama.domain.configuration.AdvertisingConfigurationRepository
import com.fenlelia.android.saitama.domain.context.AdvertisingContext
import com.fenlelia.android.saitama.domain.error.SaitamaError
import com.fenlelia.android.saitama.domain.experimentation.ExperimentationProvider
import com.fenlelia.android.saitama.domain.segmentation.ListSegmentationValue
import com.fenlelia.android.saitama.domain.segmentation.Segmentation
import com.fenlelia.android.saitama.domain.segmentation.SingleSegmentationValue
import com.fenlelia.android.saitama.infrastructure.configuration.HttpClientConfiguration
import com.fenlelia.android.saitama.infrastructure.google.admanager.nativead.renderer.SaitamaInternalNativeRendererRegistry
import com.fenlelia.android.saitama.infrastructure.repository.api.ConfigurationRequest
import com.fenlelia.android.saitama.infrastructure.repository.api.UserRequest
import com.fenlelia.android.saitama.infrastructure.repository.mapper.AdvertisingConfigurationMapper

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

internal class HttpAdvertisingConfigurationRepository(
    private val httpClientConfiguration: HttpClientConfiguration,
    private val advertisingConfigurationMapper: AdvertisingConfigurationMapper,
    private val advertisingContext: AdvertisingContext,
    private val saitamaInternalNativeRendererRegistry: SaitamaInternalNativeRendererRegistry,
    private val experimentationProvider: ExperimentationProvider,
) : AdvertisingConfigurationRepository {
    override fun findConfiguration(segmentation: Segmentation): AdvertisingConfiguration {
        val adUnitPackageName = advertisingContext.site.id
        val supportedNatives = saitamaInternalNativeRendererRegistry.version
        val environment = advertisingContext.environment.id
        val segmentationParams = mapSegmentationWith(segmentation)
        val appVersion = advertisingContext.appVersion
        // When the experimentation provider has no anonymous id, user stays null and the request
        // is built without a user.
        val userIdRequest = experimentationProvider.anonymousId?.let { UserRequest(it) }

        val configurationRequest = ConfigurationRequest(
            site = adUnitPackageName,
            environment = environment,
            segmentation = segmentationParams,
            appVersion = appVersion,
            clientNativeRegistryVersion = supportedNatives,
            user = userIdRequest,
        )

        Log.d("Saitama", "Requesting configuration: $configurationRequest")
        // Catching Throwable converts every failure of the call itself, such as a network or
        // serialization error, into a SaitamaError. Only the original message text is carried
        // over.
        val result = try {
            httpClientConfiguration.saitamaAPIClient.getAdvertisingConfiguration(configurationRequest)
                .execute()
        } catch (e: Throwable) {
            throw SaitamaError("Error requesting configuration: ${e.message}")
        }

        // This handles a response that arrived but has an unsuccessful status. For example, a 404
        // with body "not found" gives "Error requesting configuration: 404 not found". If there is
        // no error body, the text null appears instead.
        if (!result.isSuccessful) {
            throw SaitamaError("Error requesting configuration: ${result.code()} ${result.errorBody()?.string()}")
        }

        Log.d("Saitama", "Configuration received: ${result.body()}")

        // The body is asserted non-null, so a successful response with an empty body throws a
        // NullPointerException here rather than a SaitamaError.
        return advertisingConfigurationMapper.mapFromResource(result.body()!!)
    }

    private fun mapSegmentationWith(segmentation: Segmentation): Map<String, JsonElement> {
        // Keys are kept as they are. For example, a list value of [" a", "b "] yields a JSON array
        // of the two trimmed strings "a" and "b". A single value becomes a JSON
        // string primitive.
        return segmentation.value.mapValues { entry ->
            when (val value = entry.value) {
                is SingleSegmentationValue -> JsonPrimitive(value.value)
                // List values are trimmed and built into a JSON array of string primitives
                is ListSegmentationValue -> JsonArray(
                    value.value.map { JsonPrimitive(it.trim()) },
                )
            }
        }
    }
}
