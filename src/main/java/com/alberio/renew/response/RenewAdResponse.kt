/*
 * Result of renewing an ad: done, or an error with its title, message and the actions offered.
 */
package com.alberio.renew.response

import com.alberio.core.android.extensions.TextValue

sealed class RenewAdResponse {
    object Complete : RenewAdResponse()

    data class Error(
        val title: TextValue,
        val message: TextValue,
        val actions: List<RenewAdErrorAction>,
    ) : RenewAdResponse()
}
