/*
 * Loads the signed-in user's addresses in a coroutine inside the UseCase execute wrapper. It reads
 * the session first, then awaits the repository's Rx result.
 */
package com.alberio.address

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase
import com.alberio.domain.common.type.UserId
import kotlinx.coroutines.rx3.await

class GetAddressesUseCase(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository,
) : UseCase() {

    suspend operator fun invoke(): List<Address> = execute {
        // A NotLogged session throws UserNotLoggedException before any repository call. A Logged
        // session wraps its userId in UserId for the query.
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> addressRepository
                .getAddresses(UserId(sessionStatus.userId))
                .await()
        }
    }
}
