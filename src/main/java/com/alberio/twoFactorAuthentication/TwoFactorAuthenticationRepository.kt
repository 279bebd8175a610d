/*
 * Abstraction over asking for a new two-factor code for a given user.
 */
package com.alberio.twoFactorAuthentication

import com.alberio.domain.common.type.UserId

interface TwoFactorAuthenticationRepository {
    suspend fun sendNewCode(userId: UserId)
}
