package com.fenlelia.trust.feedback.input.data.api.models

import com.google.gson.annotations.SerializedName

/**
 * An author, represented by its [externalId].
 *
 * @property externalId User external Id
 */
data class AuthorUser(
    @SerializedName("externalUserId")
    val externalId: String?
)
