/*
 * Declares a suspending source of a session identifier that may return null.
 */
package com.alberio.login.generateSessionId.domain.repository

interface GenerateSessionIdRepository {

    suspend fun generateSessionId(): String?
}
