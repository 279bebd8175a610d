/*
 * Gson model of one integration's description from the API. Every field is nullable, and some JSON
 * keys differ from the property names, for example icons_url maps to iconUrl and html maps to
 * isHtml.
 */
package com.fenlelia.messaging.core.integration.data.datasource.dto

import com.google.gson.annotations.SerializedName

class IntegrationApiResult(
    @SerializedName("name") val name: String?,
    @SerializedName("icons_url") val iconUrl: String?,
    @SerializedName("html") val isHtml: Boolean?,
    @SerializedName("display_name") val displayName: String?,
    @SerializedName("initial_cta_text") val initialCtaText: String?,
    @SerializedName("style") val style: String?,
    @SerializedName("presentationStyleMobile") val presentationStyleMobile: String?
)
