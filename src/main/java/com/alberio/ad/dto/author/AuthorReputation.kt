/*
 * Wraps an author's reputation feedback, which stays null when absent.
 */
package com.alberio.ad.dto.author

import com.google.gson.annotations.SerializedName

data class AuthorReputation(

    @SerializedName("feedback")
    val feedback: AuthorReputationFeedback? = null

)
