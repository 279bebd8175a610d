/*
 * Holds optional ad request parameters and compares them so that the order of targeting values and
 * content URLs does not matter. It keeps hashCode consistent with that equality by hashing sets
 * instead of lists. It also turns the non-empty parameters into a labelled section for the ad view
 * inspector.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.ui.banner.FuseAdViewInspector.InfoProvider.Section
import com.jalsalin.mobile.shared.utils.equalsIgnoreOrder
import com.jalsalin.mobile.shared.utils.formattedValue

data class FuseAdViewParamsInternal(
    val customTargeting: Map<String, List<String>>? = null,
    val contentUrls: List<String>? = null,
    val publisherProvidedId: String? = null,
    val gamCorrelatorId: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is FuseAdViewParamsInternal) return false

        if (!customTargeting.equalsIgnoreOrder(other.customTargeting)) return false
        if (!contentUrls.equalsIgnoreOrder(other.contentUrls)) return false
        if (publisherProvidedId != other.publisherProvidedId) return false
        if (gamCorrelatorId != other.gamCorrelatorId) return false

        return true
    }

    override fun hashCode(): Int {
        // Values and content URLs are hashed as sets, so lists that differ only in order give the
        // same hash, as equals treats them as equal.
        var result = customTargeting?.mapValues { it.value.toSet() }?.hashCode() ?: 0
        result = 31 * result + (contentUrls?.toSet()?.hashCode() ?: 0)
        result = 31 * result + (publisherProvidedId?.hashCode() ?: 0)
        result = 31 * result + (gamCorrelatorId?.hashCode() ?: 0)
        return result
    }

    fun provideInfo(): Section {
        return buildMap {
            if (!customTargeting.isNullOrEmpty()) {
                val targetingList = customTargeting
                    .map {
                        // A single value prints bare, for example "pos=top"; several print in list
                        // form, for example "pos=[a, b]". Sorting the entries makes the output
                        // independent of map order.
                        if (it.value.size == 1) "${it.key}=${it.value.first()}" else "${it.key}=${it.value}"
                    }.sorted()
                put("Custom Targeting", formattedValue(targetingList))
            }

            publisherProvidedId?.let { put("Publisher Provided ID", it) }

            if (!contentUrls.isNullOrEmpty()) put("Content URLs", formattedValue(contentUrls))

            gamCorrelatorId?.let { put("GAM Correlator", it) }

        }.let { Section("Custom Parameters", it) }
    }
}
