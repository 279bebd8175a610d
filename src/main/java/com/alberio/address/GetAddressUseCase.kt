/*
 * Looks up one address of the logged-in user by id. It fails with UserNotLoggedException when
 * nobody is logged in. Otherwise it fetches the full list and keeps the first address whose id
 * matches, or null when none does.
 */
package com.alberio.address

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.common.type.UserId
import io.reactivex.rxjava3.core.Single

class GetAddressUseCase(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository
) {
    operator fun invoke(id: String): Single<GetAddressResult> {
        // The session status is read when invoke is called, not when the Single is subscribed.
        return when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.NotLogged -> Single.error(UserNotLoggedException)
            is SessionStatus.Logged -> addressRepository.getAddresses(UserId(sessionStatus.userId))
                .map { addresses ->
                    GetAddressResult(
                        addresses.find { it.id == id }
                    )
                }
        }
    }
}
