/*
 * Reads the id key of a draft creation response through Gson.
 */
package com.alberio.publish.service

import com.google.gson.annotations.SerializedName

data class CreateDraftResponse(
    @SerializedName("id")
    var id: String,
)
