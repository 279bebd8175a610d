/*
 * Gson model of offered contact channels; every flag defaults to false when not supplied.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class ContactMethods(
    @SerializedName("chat") val chat: Boolean = false,
    @SerializedName("form") val form: Boolean = false,
    @SerializedName("phone") val phone: Boolean = false
)
