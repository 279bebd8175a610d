/*
 * An ad not yet published, with its categories, description, location, seller and transaction
 * types, status and version; media, price and title may be null.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

/**
 * A plain class rather than a data class, so instances compare by identity and have no copy or
 * component functions.
 */
class PendingAdsItem(

    @SerializedName("categories")
    val categories: List<CategoriesItem>,

    @SerializedName("category")
    val category: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("id")
    val id: String,

    @SerializedName("legacyId")
    val legacyId: Int,

    @SerializedName("location")
    val location: Location,

    @SerializedName("media")
    val media: Media?,

    @SerializedName("price")
    val price: Double?,

    @SerializedName("sellerType")
    val sellerType: SellerType,

    @SerializedName("status")
    val status: AdStatus,

    @SerializedName("title")
    val title: String?,

    @SerializedName("transactionType")
    val transactionType: TransactionType,

    @SerializedName("version")
    val version: Int
)
