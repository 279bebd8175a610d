/*
 * A sealed state that is either logged in or not logged in, where Logged copies the fields of
 * SessionInfo into its own properties at construction.
 */
package com.alberio.core.session

sealed class SessionStatus {
    /**
     * Equality compares only sessionInfo, because the copied properties are not constructor
     * parameters.
     */
    data class Logged(val sessionInfo: SessionInfo) : SessionStatus() {
        val userId = sessionInfo.userId
        val userEmail = sessionInfo.userEmail
        val userToken = sessionInfo.userToken
        val userName = sessionInfo.userName
    }

    object NotLogged : SessionStatus()
}
