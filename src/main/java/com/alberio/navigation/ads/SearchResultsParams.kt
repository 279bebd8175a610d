/*
 * Bundles how search results were reached, suggester usage and an onboarding flag into one
 * Serializable value, with ready-made presets for the common entry points.
 */
package com.alberio.navigation.ads

import java.io.Serializable

data class SearchResultsParams(
    val suggesterUsageParams: SuggesterUsageParams = SuggesterUsageParams.None,
    val origin: SearchOrigin,
    val showOnBoarding: Boolean = false
) : Serializable {

    /**
     * Checks origin only, so both fromDeepLink and fromDeepLinkWithOnBoarding return true.
     */
    fun isDeepLinkOrigin(): Boolean {
        return origin == SearchOrigin.DeepLink
    }

    companion object {

        /**
         * Presets keep suggester usage at None and onboarding off unless set.
         */
        val default = SearchResultsParams(origin = SearchOrigin.Other)

        val fromDeepLink = SearchResultsParams(origin = SearchOrigin.DeepLink)

        /**
         * Same DeepLink origin as fromDeepLink, but also asks for onboarding.
         */
        val fromDeepLinkWithOnBoarding = SearchResultsParams(origin = SearchOrigin.DeepLink, showOnBoarding = true)

        val fromFilters = SearchResultsParams(origin = SearchOrigin.Filters)

        val fromPushNotification = SearchResultsParams(origin = SearchOrigin.PushNotification)
    }
}
