/*
 * Holds the values PublishCheckoutActivity reads from its intent; only transactionType may be
 * null.
 */
package com.alberio.publishAd.ui

data class PublishCheckoutInputData(
    val screenType: PublishScreenType,
    val adId: String,
    val categoryId: String,
    val isC2BAd: Boolean,
    val transactionType: String?
)
