/*
 * An immutable record of a logged-in user, in which only the user name may be null.
 */
package com.alberio.core.session

data class SessionInfo(
    val userId: String,
    val userToken: String,
    val userEmail: String,
    val userName: String?
)
