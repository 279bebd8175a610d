/*
 * Gson payload for messaging about an item, with JSON keys matching the property names. Item type
 * and subject have defaults, so callers usually supply only the item, partner and message.
 */
package com.alberio.ad.dto

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("itemId")
    private val itemId: String,
    @SerializedName("itemType")
    private val itemType: String = "ad",
    @SerializedName("partnerId")
    private val partnerId: String,
    @SerializedName("subject")
    private val subject: String = "Nuevo mensaje de tu anuncio",
    @SerializedName("message")
    private val message: Message
)
