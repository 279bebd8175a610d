/*
 * Maps a PayPerAdOrigin to the data-layer channel and to the hit-origin string that both
 * pay-per-ad transformers use. Both whens are exhaustive over the two origins.
 */
package com.alberio.segment.internal.payPerAd

import com.alberio.segment.internal.data.values.SegmentDataLayerChannel
import com.alberio.tracking.events.payPerAd.PayPerAdOrigin

internal fun PayPerAdOrigin.toChannel(): SegmentDataLayerChannel {
    return when (this) {
        PayPerAdOrigin.MY_ADS -> SegmentDataLayerChannel.MyAccount
        PayPerAdOrigin.CHECKOUT_PTA -> SegmentDataLayerChannel.PublishAd
    }
}

fun PayPerAdOrigin.toHitOrigin(): String {
    return when (this) {
        PayPerAdOrigin.MY_ADS -> HIT_ORIGIN_MY_ADS
        PayPerAdOrigin.CHECKOUT_PTA -> HIT_ORIGIN_PTA
    }
}

/**
 * These strings equal the literals the builders hard-code, so origin-derived and fixed hit origins
 * stay the same.
 */
private const val HIT_ORIGIN_MY_ADS = "my ads"
private const val HIT_ORIGIN_PTA = "pta"
