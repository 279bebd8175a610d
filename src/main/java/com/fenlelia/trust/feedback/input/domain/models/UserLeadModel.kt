/*
 * Describes one user lead; only checked is mutable, so it changes in place.
 */
package com.fenlelia.trust.feedback.input.domain.models

import java.util.Date

data class UserLeadModel(
    val userId: String,
    val avatarUrl: String? = null,
    val userName: String,
    val lastMessageDate: Date? = null,
    var checked: Boolean = false
)
