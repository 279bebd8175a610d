package com.alberio.login.services

/**
 * The session part of a login answer: the API token that the later calls carry.
 */
data class LoginSession(
    val apiToken: String
)
