/*
 * Carries the price, token and message for publishing an ad, plus optional MAPro offer details or
 * null.
 */
package com.alberio.payperad.model

data class PublicationRequirements(
    val price: Int,
    val token: String,
    val payPerAdMessage: String,
    val maPro: MAProInfo?
) {
    data class MAProInfo(
        val price: Int,
        val message: String,
        val link: String
    )
}
