package com.alberio.tracking.events.login

/**
 * A forgotten-password email was requested for [email].
 */
data class ForgottenPasswordSentEvent(val email: String) : LoginEvents()
