/*
 * Gson model that maps the JSON key externalUserId onto a nullable externalId.
 */
package com.fenlelia.trust.feedback.input.model

import com.google.gson.annotations.SerializedName

data class AuthorUser(
    @SerializedName("externalUserId")
    val externalId: String?
)
