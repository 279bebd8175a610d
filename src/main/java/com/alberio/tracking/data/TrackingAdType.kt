/*
 * Tells offer ads from demand ads and maps each to a fixed string per converter: sell/buy or
 * oferta/demanda.
 */
package com.alberio.tracking.data

enum class TrackingAdType {
    OFFER,
    DEMAND,
    ;

    fun toSegmentAdType(): String {
        return when (this) {
            OFFER -> "sell"
            DEMAND -> "buy"
        }
    }

    fun toBrazeAdType(): String {
        return when (this) {
            OFFER -> "oferta"
            DEMAND -> "demanda"
        }
    }
}
