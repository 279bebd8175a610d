/*
 * Wraps the single Advertising parsed from the JSON key advertising.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class AdvertisingResponse(
    @SerializedName("advertising")
    val advertising: Advertising
)
