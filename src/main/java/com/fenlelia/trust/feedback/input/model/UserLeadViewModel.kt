/*
 * Lead row with non-null id and name; mutable checked starts false and counts in equals and
 * hashCode.
 */
package com.fenlelia.trust.feedback.input.model

data class UserLeadViewModel(
    val userId: String,
    val avatarUrl: String?,
    val userName: String,
    val lastMessageInfo: String,
    var checked: Boolean = false
)
