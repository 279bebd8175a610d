/*
 * Pairs a sponsor image URL with a promotional image URL, both optional.
 */
package com.alberio.paymentDelivery.shipping.model

data class Sponsor(val imageUrl: String?, val promotionalImageUrl: String?)
