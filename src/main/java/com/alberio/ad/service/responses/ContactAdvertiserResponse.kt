/*
 * Gson model for a contact-advertiser reply: a private status plus captcha data read from the
 * "captcha" and "img" keys.
 */
package com.alberio.ad.service.responses

import com.google.gson.annotations.SerializedName

data class ContactAdvertiserResponse(
    @SerializedName("status")
    private val status: String? = null,
    @SerializedName("captcha")
    val captcha: String? = null,
    @SerializedName("img")
    val captchaImage: String? = null
)
