/*
 * Sealed root of the user auth states reported through TrustAuthCallback.
 */
package com.fenlelia.trust.common.core.config

sealed class TrustUserAuthStatus
