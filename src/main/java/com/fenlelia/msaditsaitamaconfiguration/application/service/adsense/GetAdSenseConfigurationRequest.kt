/*
 * Request for an AdSense configuration by id and site, carrying a dataLayer string map; device
 * defaults to "android" when Kotlin callers omit it.
 */
package com.fenlelia.msaditsaitamaconfiguration.application.service.adsense

import com.google.gson.annotations.SerializedName

data class GetAdSenseConfigurationRequest(
    @SerializedName("id") val id: String,
    @SerializedName("site") val site: String,
    @SerializedName("device") val device: String = "android",
    @SerializedName("dataLayer") val dataLayer: Map<String, String>,
)
