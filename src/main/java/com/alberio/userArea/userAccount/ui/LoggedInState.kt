/*
 * Models signed-in or signed-out account status; only the signed-in case carries profile data.
 */
package com.alberio.userArea.userAccount.ui

sealed class LoggedInState {
    /**
     * userId is private, so outside code cannot read it, but it still counts in equality.
     */
    data class LoggedIn(
        private val userId: String,
        val userEmail: String,
        val userName: String?,
        val isEmailVerified: Boolean,
        val profileImage: String?,
        val ratingScore: Float,
        val numberOfReviews: Int
    ) : LoggedInState()
    object LoggedOut : LoggedInState()
}
