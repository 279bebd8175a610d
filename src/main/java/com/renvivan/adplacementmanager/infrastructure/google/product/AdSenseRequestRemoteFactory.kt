/*
 * Builds AdSense ad requests from a remotely fetched configuration combined with the caller's
 * segmentation. create asks the repository for that configuration, keyed by id, site code and the
 * segmentation flattened into a map. It then turns the response into a primary request and, for
 * shopping ads only, a search request to fall back on. Each request takes its query from the
 * segmentation's search terms, or from a random configured keyword when those are missing or
 * invalid.
 */
package com.renvivan.adplacementmanager.infrastructure.google.product

import android.util.Log

import com.fenlelia.msaditsaitamaconfiguration.application.dto.adsense.AdSenseProductConfigurationDTO
import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationRequest
import com.fenlelia.msaditsaitamaconfiguration.application.service.adsense.GetAdSenseConfigurationResponse
import com.renvivan.adplacementmanager.domain.Site
import com.renvivan.adplacementmanager.domain.adsense.AdSenseConfiguration.AdType
import com.renvivan.adplacementmanager.domain.repository.SaitamaConfigurationRepository
import com.renvivan.adplacementmanager.domain.segmentation.Segmentation
import com.renvivan.adplacementmanager.domain.segmentation.SegmentationKey

import io.reactivex.rxjava3.core.Single

internal class AdSenseRequestRemoteFactory(
    val saitamaConfigurationRepository: SaitamaConfigurationRepository
) : AdSenseRequestFactory {

    override fun create(
        segmentation: Segmentation,
        adType: AdType,
        searchAdProductNumberOfAds: Int?,
        isAdTest: Boolean,
        id: String,
        site: Site
    ): Single<AdSensePrimaryAndFallbackRequests> {
        // The repository call does the network work; everything after it runs only on the
        // configuration it emits.
        return saitamaConfigurationRepository.getAdSenseConfiguration(
            GetAdSenseConfigurationRequest(id, site.code(), dataLayer = segmentation.toDataLayer())
        )
            .map {
                Log.i(TAG, "RemoteConfiguration remote $it")
                createAdRequestFrom(it, segmentation, isAdTest, adType, searchAdProductNumberOfAds)
            }
            .doOnError { throw GoogleAdSenseRequestException("Could not create an AdSense request") }
            .doOnSuccess { Log.i(TAG, "AdSenseRequest merged $it") }
    }

    private fun createAdRequestFrom(
        remoteConfiguration: GetAdSenseConfigurationResponse,
        segmentation: Segmentation,
        isAdTest: Boolean,
        adType: AdType,
        searchAdProductNumberOfAds: Int?
    ): AdSensePrimaryAndFallbackRequests {
        // Ad types other than ADSENSE_FOR_SEARCH, including shopping, read the shopping product
        // configuration.
        val searchAdProduct: AdSenseProductConfigurationDTO = when(adType) {
            AdType.ADSENSE_FOR_SEARCH -> remoteConfiguration.configuration.search
            else -> remoteConfiguration.configuration.shopping
        }

        val primary = adSenseRequest(
            configuration = searchAdProduct,
            segmentation = segmentation,
            remoteConfiguration = remoteConfiguration,
            configurationNumberOfAds = searchAdProductNumberOfAds,
            adType = adType,
            isAdTest = isAdTest
        )
        // Only a shopping primary gets a fallback. It is built from the search configuration with
        // type ADSENSE_FOR_SEARCH, so its isForShopping is false, and it keeps the same ad-count
        // override and test flag.
        val fallback = when (adType) {
            AdType.ADSENSE_FOR_SHOPPING -> adSenseRequest(
                configuration = remoteConfiguration.configuration.search,
                segmentation = segmentation,
                remoteConfiguration = remoteConfiguration,
                configurationNumberOfAds = searchAdProductNumberOfAds,
                adType = AdType.ADSENSE_FOR_SEARCH,
                isAdTest = isAdTest
            )
            else -> null
        }
        return AdSensePrimaryAndFallbackRequests(primary, fallback)
    }

    /**
     * An explicit ad count wins over the configured one: a passed 3 gives 3, while null falls back
     * to configuration.numberOfAds. The query is recomputed per call, so primary and fallback may
     * pick different random keywords.
     */
    private fun adSenseRequest(
        configuration: AdSenseProductConfigurationDTO,
        segmentation: Segmentation,
        remoteConfiguration: GetAdSenseConfigurationResponse,
        configurationNumberOfAds: Int?,
        adType: AdType,
        isAdTest: Boolean
    ) = AdSenseRequest(
        adUnitId = configuration.pubId,
        styleId = configuration.styleId,
        query = segmentation.searchTerms(remoteConfiguration),
        numberOfAds = configurationNumberOfAds ?: configuration.numberOfAds,
        channel = configuration.channel,
        isForShopping = AdType.ADSENSE_FOR_SHOPPING == adType,
        isAdTest = isAdTest,
        segmentation = segmentation
    )

    private fun Segmentation.searchTerms(remoteConfiguration: GetAdSenseConfigurationResponse): String {
        // The primary SEARCH_TERMS value is used unless it is null, empty or listed in
        // INVALID_VALUES; the literal text "null" therefore falls through to a configured keyword.
        return getPrimary(SegmentationKey.SEARCH_TERMS.key).takeIf(::isSearchTermsValid) ?: getKeywordFromList(remoteConfiguration)
    }

    fun getKeywordFromList(remoteConfiguration: GetAdSenseConfigurationResponse): String {
        val keywords = remoteConfiguration.configuration.keywords
        return if (keywords.isEmpty()) {
            DEFAULT_QUERY_STRING
        } else {
            // The index is drawn uniformly, so with three keywords each of indices 0, 1 and 2 is
            // equally likely, and repeated calls can differ.
            keywords[(0 until keywords.size).random()]
        }
    }

    private fun isSearchTermsValid(it: String?) =
        !it.isNullOrEmpty() && !INVALID_VALUES.contains(it)

    /**
     * With associate, a later pair with a duplicate key overwrites an earlier one in the resulting
     * map.
     */
    private fun Segmentation.toDataLayer() =
        toKeyValues().associate { it.key to it.value }

    companion object {
        private const val TAG = "AdSenseRequest"

        private const val DEFAULT_QUERY_STRING = ""

        /**
         * Matched by exact string equality against the search-terms value.
         */
        private val INVALID_VALUES = listOf("null")
    }
}
