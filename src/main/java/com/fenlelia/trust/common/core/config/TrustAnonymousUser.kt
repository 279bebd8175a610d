package com.fenlelia.trust.common.core.config

/**
 * Use this model if the host doest not provide an auth token and the user is not considered
 * to be authenticated.
 */
object TrustAnonymousUser : TrustUserAuthStatus()
