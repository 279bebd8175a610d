/*
 * Describes the kind of successful checkout result that was reached, where each variant holds only
 * the data that case needs.
 */
package com.alberio.publishAd.ui

sealed class PublishCheckoutSuccessData {
    data class PayPerAd(
        val price: Float,
        val token: String,
        val payPerAdMessage: String,
        val maProInfo: MAProInfo?
    ) : PublishCheckoutSuccessData() {
        /**
         * A pro offer with its own price, message and link, attached to a pay-per-ad result; a
         * null maProInfo means no offer was supplied.
         */
        data class MAProInfo(
            val price: Float,
            val message: String,
            val link: String
        )
    }

    data class Generic(
        val isC2BBannerVisible: Boolean
    ) : PublishCheckoutSuccessData()

    data class NewC2BThankYou(
        val cardData: PublishCheckoutNewC2BThankYouCardData
    ) : PublishCheckoutSuccessData()
}
