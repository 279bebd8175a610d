/*
 * Holds the logged user's id, token, email and optional name, with value equality over all four
 * fields.
 */
package com.alberio.session

class SessionInfo(
    val userId: String,
    val userToken: String,
    val userEmail: String,
    val userName: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SessionInfo) return false

        if (userId != other.userId) return false

        if (userToken != other.userToken) return false

        if (userEmail != other.userEmail) return false

        // userName may be null, and two nulls compare equal.
        if (userName != other.userName) return false

        return true
    }

    override fun hashCode(): Int {
        // Fields are combined with a multiplier of 31 in declaration order, and Int overflow
        // simply wraps.
        var result = userId.hashCode()
        result = 31 * result + userToken.hashCode()
        result = 31 * result + userEmail.hashCode()
        // A null userName contributes 0, which keeps hashCode consistent with equals.
        result = 31 * result + (userName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "SessionInfo(userId=$userId, userToken=$userToken, userEmail=$userEmail, userName=$userName)"
}
