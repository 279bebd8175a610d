/*
 * Holds optional ad request parameters (custom targeting, content URLs, a publisher-provided ID
 * and a correlator ID) and passes them to the SDK as its internal parameters type. The Builder
 * collects values through chained setters that return the builder itself, then creates the
 * immutable data class.
 */
package com.jalsalin.fuseappsdk.ads

import com.jalsalin.mobile.shared.ui.FuseAdViewParamsInternal

data class FuseAdViewParams(
    private val customTargeting: Map<String, List<String>>? = null,
    private val contentUrls: List<String>? = null,
    private val publisherProvidedId: String? = null,
    private val gamCorrelatorId: String? = null,
) {

    /**
     * Arguments are positional, so their order must match the internal constructor's parameters.
     */
    internal fun toInternal() = FuseAdViewParamsInternal(
        customTargeting, contentUrls, publisherProvidedId, gamCorrelatorId
    )

    class Builder {
        private var customTargeting: Map<String, List<String>>? = null
        private var contentUrls: List<String>? = null
        private var publisherProvidedId: String? = null
        private var gamCorrelatorId: String? = null

        fun setCustomTargeting(customTargeting: Map<String, List<String>>?) =
            apply { this.customTargeting = customTargeting }

        // Returns null when no parameter has been set
        fun build() =
            if (contentUrls == null && customTargeting == null && publisherProvidedId == null && gamCorrelatorId == null)
                null
            else
                FuseAdViewParams(customTargeting, contentUrls, publisherProvidedId, gamCorrelatorId)
    }
}
