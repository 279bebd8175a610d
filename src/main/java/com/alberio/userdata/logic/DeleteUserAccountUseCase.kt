/*
 * Deletes the logged-in user's account and then logs out, all as one Completable. The session
 * status is read when invoke is called, not at subscription, and no session gives an error without
 * touching the repository.
 */
package com.alberio.userdata.logic

import com.alberio.core.base.ContextHolder
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.logout.LogoutUseCase
import com.alberio.user.UserRepository
import io.reactivex.rxjava3.core.Completable

class DeleteUserAccountUseCase(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository,
    private val logoutUseCase: LogoutUseCase,
) {
    operator fun invoke(contextHolder: ContextHolder): Completable {
        return when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
            is SessionStatus.Logged -> {
                // andThen starts logout only after the deletion completes, so a failed deletion
                // skips logout.
                userRepository.deleteUser(session.userId)
                    .andThen(logoutUseCase.execute(contextHolder))
            }
        }
    }
}
