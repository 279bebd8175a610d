/*
 * Authentication failure whose first error code matched no specific case; the typed error stays
 * public.
 */
package com.alberio.login

import com.alberio.apiClient.data.ApiClientError

internal data class UnauthorizedLoginException(
    val original: ApiClientError.InvalidAuthenticationError
) : LoginException()
