/*
 * Models whether a session exists: Logged carries a SessionInfo, and NotLogged is a single shared
 * object.
 */
package com.alberio.session

sealed class SessionStatus {

    class Logged(val sessionInfo: SessionInfo) : SessionStatus() {
        /**
         * These values are copied once from sessionInfo at construction for direct access.
         */
        val userId = sessionInfo.userId
        val userEmail = sessionInfo.userEmail
        val userToken = sessionInfo.userToken
        val userName = sessionInfo.userName

        /**
         * Equality and hash depend only on sessionInfo, so two Logged built from equal field
         * values are equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Logged) return false
            return sessionInfo == other.sessionInfo
        }

        override fun hashCode(): Int = sessionInfo.hashCode()

        override fun toString(): String = "Logged(sessionInfo=$sessionInfo)"
    }

    object NotLogged : SessionStatus()
}
