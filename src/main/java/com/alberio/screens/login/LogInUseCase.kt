/*
 * Logs a user in through one ordered Completable chain: it clears the old session, stores the new
 * one from the login info, updates Braze notification preferences, then tells the notifications
 * manager about the user on the IO dispatcher. The session-started notice goes out only after
 * every step completes, and an error stops the chain at that step.
 */
package com.alberio.screens.login

import com.alberio.core.session.SessionRepository
import com.alberio.coroutines.DispatchersProvider
import com.alberio.login.signinEmail.login.LoginUseCaseInterface
import com.alberio.notifications.NotificationsManager
import com.alberio.notifications.push.logic.UpdateBrazeNotificationPreferencesUseCase
import com.alberio.user.LoginInfo
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable

class LogInUseCase(
    private val sessionRepository: SessionRepository,
    private val updateBrazeNotificationPreferencesUseCase: UpdateBrazeNotificationPreferencesUseCase,
    private val notificationsManager: NotificationsManager
) : LoginUseCaseInterface {

    override fun execute(loginInfo: LoginInfo): Completable {
        return Completable
            .fromAction { clearSession() }
            .concatWith(Completable.fromAction { initSession(loginInfo) })
            .concatWith(updateBrazeNotificationPreferencesUseCase.execute())
            .concatWith(rxCompletable(DispatchersProvider.io) { notificationsManager.onUserLoggedIn(loginInfo.userId) })
            .doOnComplete { notifySessionStarted() }
    }

    private fun notifySessionStarted() {
        sessionRepository.notifySessionStarted()
    }

    private fun initSession(loginInfo: LoginInfo) {
        sessionRepository.initSession(
            loginInfo.userId,
            loginInfo.token,
            loginInfo.email,
            null
        )
    }

    private fun clearSession() {
        sessionRepository.clearSession()
    }
}
