/*
 * Lists why a user deletes an ad. Each reason maps to a fixed string identifier, and
 * isSoldInAlberio singles out one sale case.
 */
package com.alberio.myAds.delete.domain

enum class DeleteAdReason {
    DONT_WANT_TO_SELL,
    CANT_SELL,
    SOLD_IN_ALBERIO,
    SOLD_OUTSIDE_ALBERIO,
    OTHER;

    fun getId(): String = when (this) {
        DONT_WANT_TO_SELL -> "MODAL_REMOVE_AD_DO_NOT_WANT"
        CANT_SELL -> "MODAL_REMOVE_AD_NO_SOLD"
        SOLD_IN_ALBERIO -> "MODAL_REMOVE_AD_SOLD_ALBERIO"
        SOLD_OUTSIDE_ALBERIO -> "MODAL_REMOVE_AD_SOLD_OTHER"
        OTHER -> "MODAL_REMOVE_AD_OTHER"
    }

    /**
     * Only SOLD_IN_ALBERIO returns true; SOLD_OUTSIDE_ALBERIO returns false.
     */
    fun isSoldInAlberio() = this == SOLD_IN_ALBERIO
}
