package com.alberio.navigation.ads

import java.io.Serializable

/**
 * Serializable so it can be passed to the search results screen in a Bundle or Intent.
 */
data class SearchResultsParams(
    val suggesterUsageParams: SuggesterUsageParams = SuggesterUsageParams.None,
    val origin: SearchOrigin,
    val showOnBoarding: Boolean = false
) : Serializable {

    /**
     * Only the DeepLink origin counts, even when onboarding is also requested.
     */
    fun isDeepLinkOrigin(): Boolean {
        return origin == SearchOrigin.DeepLink
    }

    companion object {

        /**
         * Shared presets are safe to reuse because every property is a val.
         */
        val Default = SearchResultsParams(origin = SearchOrigin.Other)

        val FromDeepLink = SearchResultsParams(origin = SearchOrigin.DeepLink)

        /**
         * Same DeepLink origin as FromDeepLink, but also asks for onboarding.
         */
        val FromDeepLinkWithOnBoarding = SearchResultsParams(origin = SearchOrigin.DeepLink, showOnBoarding = true)

        val FromFilters = SearchResultsParams(origin = SearchOrigin.Filters)

        val FromPushNotification = SearchResultsParams(origin = SearchOrigin.PushNotification)
    }
}
