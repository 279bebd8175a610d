/*
 * Implements the repository by unwrapping the UserId to its value and passing it to the Retrofit
 * service.
 */
package com.alberio.twoFactorAuthentication

import com.alberio.domain.common.type.UserId

class TwoFactorAuthenticationRepositoryImpl(
    private val twoFactorAuthenticationService: TwoFactorAuthenticationService
) : TwoFactorAuthenticationRepository {

    override suspend fun sendNewCode(userId: UserId) = twoFactorAuthenticationService
        .sendNewCode(userId.value)
}
