/*
 * IOException that wraps the failure raised while fetching a refresh token.
 */
package com.alberio.user.interceptors

import java.io.IOException

data class ErrorFetchingRefreshToken(override val cause: Throwable) : IOException(cause)
