/*
 * Fixed set of values for PayClicked.origin; MY_ADS has ordinal zero.
 */
package com.alberio.tracking.events.payPerAd

enum class PayPerAdOrigin {
    MY_ADS, CHECKOUT_PTA
}
