/*
 * Deletes one address of the logged-in user. It reads the current session and passes that
 * session's user id, together with the address id, to the repository. It throws
 * UserNotLoggedException when no user is logged in.
 */
package com.alberio.myadresses

import com.alberio.address.AddressRepository
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.common.type.UserId

class DeleteAddressUseCase(
    private val addressRepository: AddressRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(addressId: String) {
        return when (val sessionStatusLogged = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> addressRepository.deleteAddress(UserId(sessionStatusLogged.userId), addressId)
            is SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
