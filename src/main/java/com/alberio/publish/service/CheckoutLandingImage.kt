/*
 * Gson model for a landing image's source and alternative text.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

data class CheckoutLandingImage(
    @SerializedName("src")
    var src: String,
    @SerializedName("alt")
    var alt: String,
)
