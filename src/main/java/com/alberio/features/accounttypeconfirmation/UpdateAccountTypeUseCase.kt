/*
 * Updates the account type for whoever holds the current session and returns the repository's
 * UpdateAccountTypeStatus. The session is read on each call, and the logged user's id is what is
 * passed to the profile repository.
 */
package com.alberio.features.accounttypeconfirmation

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.profile.ProfileRepository
import com.alberio.profile.UpdateAccountTypeStatus
import com.alberio.profile.data.AccountType

class UpdateAccountTypeUseCase(
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository,
) {
    suspend operator fun invoke(accountType: AccountType): UpdateAccountTypeStatus =
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> profileRepository.updateAccount(
                userId = sessionStatus.userId,
                accountType = accountType,
            )

            // Without a session the repository is never called.
            SessionStatus.NotLogged -> UpdateAccountTypeStatus.NotLogged
        }
}
