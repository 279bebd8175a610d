package com.fenlelia.trust.common.core.config

/**
 * Use this model if the host provides an authenticated token and the user is considered to be
 * logged in.
 *
 * @property sdrn A URI used to uniquely identify users.
 */
public data class TrustAuthenticatedUser(
    val sdrn: String,
    val authToken: String,
) : TrustUserAuthStatus()
