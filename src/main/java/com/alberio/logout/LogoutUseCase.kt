/*
 * Logs the current user out as one Completable chain: server logout with the user token, local
 * favorites deletion, every third-party logout, session clearing and a notifications call, each
 * subscribed only after the previous one completes. An error in any step stops the steps after it,
 * which can leave the session uncleared, and skips the success tracking event.
 */
package com.alberio.logout

import com.alberio.core.base.ContextHolder
import com.alberio.core.logout.ThirdPartyLogoutUseCase
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.login.AuthenticationRepository
import com.alberio.notifications.NotificationsManager
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.logout.UserLogoutEvents
import io.reactivex.rxjava3.core.Completable
import kotlinx.coroutines.rx3.rxCompletable

class LogoutUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val authenticationRepository: AuthenticationRepository,
    private val thirdPartyLogoutUseCasesFactory: ThirdPartyLogoutUseCasesFactory,
    private val trackingDispatcher: TrackingDispatcher,
    private val notificationsManager: NotificationsManager
) {

    /**
     * Built once at construction and reused by every execute call.
     */
    private val thirdPartyLogouts: List<ThirdPartyLogoutUseCase> = thirdPartyLogoutUseCasesFactory.provide()

    fun execute(context: ContextHolder): Completable {
        // The status is read when execute is called, not when the result is subscribed.
        return when (val status = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                authenticationRepository.logout(status.userToken)
                    .concatWith(favoriteRepository.deleteLocalFavorites())
                    .concatWith(
                        Completable.concat(
                            thirdPartyLogouts.map { it.execute(status.userId, context) }
                        )
                    )
                    .concatWith(Completable.fromAction { sessionRepository.clearSession() })
                    .concatWith(rxCompletable { notificationsManager.onUserLoggedOut(status.userId) })
                    .doOnComplete { trackingDispatcher.trackEvent(UserLogoutEvents.LogoutEventSuccess) }
            }
            SessionStatus.NotLogged -> {
                // The failure is returned as an error Completable, not thrown.
                Completable.error(IllegalStateException("Trying to execute LogoutUseCase without a userId"))
            }
        }
    }
}
