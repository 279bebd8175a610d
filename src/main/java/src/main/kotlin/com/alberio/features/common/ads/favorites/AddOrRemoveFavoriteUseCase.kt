/*
 * Toggles whether an ad is a favorite for the signed-in user and returns which action happened.
 * execute first reads the login state. A logged-in user goes through addOrRemoveFavorite, which
 * checks the repository, adds or removes the ad, then tracks the result. A guest is sent to the
 * login launcher and gets LOGIN_REQUIRED. The resulting action is then passed to notifyToSeller
 * through the andThen extension, which can notify the seller only for an ADD.
 */
package com.alberio.features.common.ads.favorites

import com.alberio.ad.isExcludedToNotifyFavoriteToSeller
import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.andThen
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.domain.contact.NotifyFavoriteToSellerUseCase
import com.alberio.favorites.FavoriteRepository
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.favorites.IncompleteFavoriteTrackingEvent
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AddOrRemoveFavoriteUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val adRepository: AdRepository,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val notifyFavoriteToSellerUseCase: NotifyFavoriteToSellerUseCase,
) {

    fun execute(
        adId: String,
        screenContext: AdActionScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String = "unknown",
        favoriteOrigin: FavoriteOrigin = FavoriteOrigin.NOTHING,
    ): Single<FavoriteAction> = isUserLogged()
        .flatMap { isLogged ->
            if (isLogged) {
                // Only this branch changes the favorite state and fires tracking events.
                addOrRemoveFavorite(adId, screenContext, favoriteOrigin)
            } else {
                // fromCallable defers the navigation until subscription, and the after-login task
                // carries the ad id and screen context into the login flow.
                Single.fromCallable {
                    navigator.navigateToLoginLauncher(
                        navigationAwareComponent,
                        AfterLoginTask.Favorite(adId, screenContext)
                    )
                    // Since this is not ADD, notifyToSeller returns an already completed
                    // Completable, and no tracking event is sent because trackFavoriteAction is
                    // never reached.
                    FavoriteAction.LOGIN_REQUIRED
                }
            }
        }
        .andThen { action ->
            notifyToSeller(action, adId, screenContext, searchOrigin, filteredProvinces, favoriteOrigin)
        }

    /**
     * Wrapped in fromCallable so the session is read when the Single is subscribed, not when
     * execute is called.
     */
    private fun isUserLogged(): Single<Boolean> = Single.fromCallable { sessionRepository.isUserLogged() }

    /**
     * doAfterSuccess tracks only once the add or remove Completable has finished; a repository
     * error propagates and skips tracking.
     */
    private fun addOrRemoveFavorite(
        adId: String,
        context: AdActionScreenContext,
        origin: FavoriteOrigin,
    ): Single<FavoriteAction> =
        favoriteRepository
            .isFavorite(adId)
            .flatMap { isFavorite -> addOrRemoveFavorite(isFavorite, adId) }
            .doAfterSuccess { favoriteAction -> trackFavoriteAction(adId, favoriteAction, context, origin) }

    /**
     * Toggles on the current state: true removes the ad and false adds it, and toSingleDefault
     * turns the finished Completable into the matching action.
     */
    private fun addOrRemoveFavorite(isFavorite: Boolean, adId: String): Single<FavoriteAction> {
        return if (isFavorite) {
            favoriteRepository.removeFavorite(adId).toSingleDefault(FavoriteAction.REMOVE)
        } else {
            favoriteRepository.addFavorite(adId).toSingleDefault(FavoriteAction.ADD)
        }
    }

    // The seller is only notified of added favorites on contactable ads that are not excluded
    private fun notifyToSeller(
        favoriteAction: FavoriteAction,
        adId: String,
        screenContext: AdActionScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        origin: FavoriteOrigin,
    ): Completable =
        if (favoriteAction == FavoriteAction.ADD) {
            // If either filter drops the ad, the chain completes empty and the notify use case is
            // not called.
            adRepository.getAdDetail(adId)
                .filter { it.contactable }
                .filter { !it.isExcludedToNotifyFavoriteToSeller() }
                .flatMapCompletable {
                    notifyFavoriteToSellerUseCase(adId, screenContext, searchOrigin, filteredProvinces, origin)
                }
        } else {
            Completable.complete()
        }

    private fun trackFavoriteAction(
        adId: String,
        favoriteAction: FavoriteAction,
        context: AdActionScreenContext,
        origin: FavoriteOrigin,
    ) {
        // In practice the else branch only receives REMOVE, since LOGIN_REQUIRED never reaches
        // tracking; the removal event carries no origin.
        when (favoriteAction) {
            FavoriteAction.ADD -> trackingDispatcher
                .trackEvent(IncompleteFavoriteTrackingEvent.FavoriteAdded(adId, context, origin))
            else -> trackingDispatcher
                .trackEvent(IncompleteFavoriteTrackingEvent.FavoriteRemoved(adId, context))
        }
    }

    enum class FavoriteAction { ADD, REMOVE, LOGIN_REQUIRED }
}
