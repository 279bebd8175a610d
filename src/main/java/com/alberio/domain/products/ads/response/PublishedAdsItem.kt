/*
 * A published ad: the same fields as a pending ad plus audit times, origin, highlight flag, url,
 * expiry and payment time, with id, version and expiry nullable.
 */
package com.alberio.domain.products.ads.response

import com.google.gson.annotations.SerializedName

/**
 * Also a plain class, so equality is by identity; paidAt, the only field with a default, is null
 * when a Kotlin constructor call omits it.
 */
class PublishedAdsItem(

    @SerializedName("audit")
    val audit: Audit,

    @SerializedName("categories")
    val categories: List<CategoriesItem>,

    @SerializedName("category")
    val category: Int,

    @SerializedName("description")
    val description: String,

    @SerializedName("expiresAt")
    val expiresAt: String?,

    @SerializedName("id")
    val id: String?,

    @SerializedName("isHighlighted")
    val isHighlighted: Boolean,

    @SerializedName("legacyId")
    val legacyId: Int,

    @SerializedName("location")
    val location: Location,

    @SerializedName("media")
    val media: Media?,

    @SerializedName("origin")
    val origin: Origin,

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

    @SerializedName("url")
    val url: String,

    @SerializedName("version")
    val version: Int?,

    @SerializedName("paidAt")
    val paidAt: String? = null
)
