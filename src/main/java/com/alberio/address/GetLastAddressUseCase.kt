/*
 * Gets the first of the signed-in user's addresses as a PredefinedAddress, returning an Rx Single
 * instead of suspending.
 */
package com.alberio.address

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.common.type.UserId
import io.reactivex.rxjava3.core.Single

class GetLastAddressUseCase(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository,
) {

    /**
     * The session is read when invoke is called, not on subscription. NotLogged gives an error
     * Single, and an empty list maps to PredefinedAddress(null) through firstOrNull.
     */
    operator fun invoke(): Single<PredefinedAddress> =
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
            is SessionStatus.Logged -> addressRepository
                .getAddresses(UserId(sessionStatus.userId))
                .map { PredefinedAddress(it.firstOrNull()) }
        }
}
