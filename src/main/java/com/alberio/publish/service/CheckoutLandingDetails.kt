/*
 * Gson model for a checkout landing: a category list, an optional image, a title, a subtitle and
 * one action. Explicit SerializedName annotations keep the JSON keys fixed even if properties are
 * renamed.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

data class CheckoutLandingDetails(
    @SerializedName("categories")
    var categories: List<String>,
    @SerializedName("image")
    var image: CheckoutLandingImage?,
    @SerializedName("title")
    var title: String,
    @SerializedName("subtitle")
    var subtitle: String,
    @SerializedName("action")
    var action: CheckoutLandingAction
)
