/*
 * Fetches recommended ads for the home screen and maps them into HomeAdRecommended items. Feature
 * flags, read on every call, choose between the per-user endpoint (v1 or v2) and the general home
 * endpoint, and decide whether previous prices are kept. Mapping joins each ad with its photo from
 * a separate list and builds a short text of selected attributes.
 */
package com.alberio.home.recommended

import com.alberio.ad.dto.info.Attribute
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.sorting.sortWithSet
import com.alberio.experiments.featureFlags.NewHomeRecommenderDataSourceFeatureFlag
import com.alberio.experiments.featureFlags.PriceDropFeatureFlag
import com.alberio.experiments.featureFlags.RecommenderV2EndpointFeatureFlag
import com.alberio.home.logic.HomeAdRecommended
import com.alberio.tracking.events.merchan.HighlightType
import io.reactivex.rxjava3.core.Single

class RecommendedAdForHomeRepository(
    private val recommendedAdService: RecommendedAdService,
    private val priceDropFeatureFlag: PriceDropFeatureFlag,
    private val newHomeRecommenderDataSourceFeatureFlag: NewHomeRecommenderDataSourceFeatureFlag,
    private val recommenderV2EndpointFeatureFlag: RecommenderV2EndpointFeatureFlag
) {
    /**
     * Attributes whose lowercased raw field name is in this set are kept for the params text, and
     * the same set is handed to sortWithSet.
     */
    private val carSortSet = setOf("kilometers", "year")

    fun getRecommendedAdListForHome(userId: String): Single<List<HomeAdRecommended>> {
        // userId is only used on this branch; the general endpoint ignores it.
        return if (newHomeRecommenderDataSourceFeatureFlag.isEnabled) {
            getRecommendedAdsForUser(userId)
                .map { map(it, priceDropFeatureFlag.isEnabled) }
        } else {
            recommendedAdService.getRecommendedAdsForHome()
                .map { map(it, priceDropFeatureFlag.isEnabled) }
        }
    }

    private fun getRecommendedAdsForUser(userId: String): Single<RecommendedAdForHomeResponse> =
        if (recommenderV2EndpointFeatureFlag.isEnabled) {
            recommendedAdService.getRecommendedAdsForUserV2(userId)
        } else {
            recommendedAdService.getRecommendedAdsForUser(userId)
        }

    /**
     * A null ads list yields an empty list, and with the price-drop flag off previousPrice is null
     * even when the response carries one.
     */
    private fun map(recommendedAdResponse: RecommendedAdForHomeResponse, priceDropFeatureEnabled: Boolean) =
        recommendedAdResponse.ads?.map {
            HomeAdRecommended(
                id = it.id,
                title = it.title,
                photo = getFirstPhoto(recommendedAdResponse, it),
                price = it.price.cash.value,
                highlightType = getHighlightType(it),
                previousPrice = if (priceDropFeatureEnabled) it.previousPrice?.cash?.value else null,
                detail = buildNewAdParams(it.attributes, carSortSet)
            )
        } ?: emptyList()

    /**
     * Highlighted wins over new when an ad has both flags set.
     */
    private fun getHighlightType(item: RecommendedAdItemResponse): HighlightType = when {
        item.isHighlighted -> HighlightType.Highlighted
        item.isNew -> HighlightType.NewAd
        else -> HighlightType.NotApplicable
    }

    /**
     * Photos are matched by adId; the first match's first URL is used, giving null when no photo
     * matches or its URL list is empty.
     */
    private fun getFirstPhoto(recommendedAdResponse: RecommendedAdForHomeResponse, item: RecommendedAdItemResponse) =
        recommendedAdResponse.photos?.firstOrNull {
            it.adId == item.id
        }?.imageUrls?.firstOrNull()?.let {
            buildUrl(it)
        }

    private fun buildUrl(url: String): String {
        val urlWithProtocol = if (!url.startsWith("https://")) {
            "https://$url"
        } else {
            url
        }
        return "$urlWithProtocol?rule=hw545"
    }

    /**
     * Example: attributes Year, Kilometers and Fuel keep only Year and Kilometers, ordered by
     * sortWithSet, and their formatted values are joined with the separator.
     */
    private fun buildNewAdParams(attributes: List<Attribute>, filterSet: Set<String>): String =
        attributes.filter {
            it.field.raw.lowercase() in filterSet
        }.sortWithSet(filterSet) {
            it.field.formatted.capitalized()
        }.buildStringNewAdParams()

    private fun List<Attribute>.buildStringNewAdParams() =
        joinToString(separator = AD_PARAM_SEPARATOR) {
            it.value.formatted
        }

    companion object {
        private const val AD_PARAM_SEPARATOR = " · "
    }
}
