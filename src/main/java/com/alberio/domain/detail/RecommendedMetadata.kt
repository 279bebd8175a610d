/*
 * Supplies the list name and transaction id copied into each RelatedAds.
 */
package com.alberio.domain.detail

data class RecommendedMetadata(
    val listName: String,
    val transactionId: String
)
