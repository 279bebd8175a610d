/*
 * Gson model of one feedback participant, with wire names such as overallScore and
 * numberOfReceivedFeedbacks mapped to local property names.
 */
package com.fenlelia.trust.feedback.output.data.api.model

import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.output.data.PublicFeedback
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor, and any key missing
 * from the JSON stays null.
 */
data class Participant(
    @SerializedName("localProfileId") val localId: String? = null,
    val name: String? = null,
    val avatarUrl: String? = null,
    val verified: Boolean? = null,
    @SerializedName("overallScore") val normalizedUserScore: Float? = null,
    @SerializedName("numberOfReceivedFeedbacks") val numberOfReviews: Int? = null,
    val role: Role? = null,
    val feedback: PublicFeedback? = null,
    val hasGivenFeedback: Boolean? = null
)
