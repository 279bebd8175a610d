/*
 * Maps a checkout landing action's JSON url and text keys through Gson.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

data class CheckoutLandingAction(
    @SerializedName("url")
    var url: String,
    @SerializedName("text")
    var text: String,
)
