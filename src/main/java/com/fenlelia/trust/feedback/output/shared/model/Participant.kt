/*
 * Models a feedback participant as Gson-mapped JSON. Every field is nullable, so absent keys stay
 * null. Several JSON keys differ from the property names, such as "overallScore" for
 * normalizedUserScore.
 */
package com.fenlelia.trust.feedback.output.shared.model

import com.fenlelia.trust.feedback.input.domain.models.Role
import com.fenlelia.trust.feedback.output.publiclisting.PublicFeedback
import com.google.gson.annotations.SerializedName

/**
 * currentUser is a JVM transient field, which Gson skips, so it is neither written to nor read
 * from JSON.
 */
data class Participant(
    @SerializedName(value = "localProfileId")
    val localId: String? = null,
    @SerializedName(value = "name")
    val name: String? = null,
    @SerializedName(value = "avatarUrl")
    val avatarUrl: String? = null,
    @SerializedName(value = "verified")
    val verified: Boolean? = null,
    @SerializedName(value = "overallScore")
    val normalizedUserScore: Float? = null,
    @SerializedName(value = "numberOfReceivedFeedbacks")
    val numberOfReviews: Int? = null,
    @SerializedName("role")
    val role: Role? = null,
    @SerializedName("feedback")
    val feedback: PublicFeedback? = null,
    @Transient
    val currentUser: Boolean? = null,
    @SerializedName("hasGivenFeedback")
    val hasGivenFeedback: Boolean? = null
)
