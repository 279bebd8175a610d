/*
 * Enumerates event label values; get() returns each entry's fixed text rather than its constant
 * name.
 */
package com.alberio.segment.internal.data.values

internal enum class SegmentDataLayerLabel(val label: String) : SegmentDataLayerValue {
    C2BCars("C2B Coches"),
    goToMyAds("Ir a mis anuncios"),
    postAnotherAd("pta ok- post another ad");

    override fun get() = label
}
