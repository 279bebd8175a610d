/*
 * Identifies the three content kinds that an offer summary layout arranges.
 */
package com.alberio.paymentDelivery.views

enum class OfferSummaryLayoutContent {
    Avatar, MainContent, Background
}
