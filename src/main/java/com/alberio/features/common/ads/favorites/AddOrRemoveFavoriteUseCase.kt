/*
 * Toggles an ad's favorite state for a logged-in user, tracks the change and, only after an add,
 * may ask the seller-notification use case to notify the seller. Both entry points share one
 * pipeline. The repository's current favorite flag decides between add and remove. Tracking runs
 * once that toggle succeeds, and the seller-notification Completable is chained after it with the
 * resulting action. The suspending entry point just returns LOGIN_REQUIRED for guests, while the
 * Rx one also opens the login launcher with a pending Favorite task.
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
import kotlinx.coroutines.rx3.await

class AddOrRemoveFavoriteUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val adRepository: AdRepository,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val notifyFavoriteToSellerUseCase: NotifyFavoriteToSellerUseCase,
) {
    /**
     * LOGIN_REQUIRED means no favorite was read or written; ADD and REMOVE report which way the
     * toggle went.
     */
    enum class FavoriteAction {
        ADD,
        REMOVE,
        LOGIN_REQUIRED,
    }

    suspend fun execute(
        adId: String,
        screenContext: AdActionScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String = "unknown",
        favoriteOrigin: FavoriteOrigin = FavoriteOrigin.NOTHING,
    ): FavoriteAction {
        // Guests get LOGIN_REQUIRED with no navigation, so this caller must handle login itself.
        if (sessionRepository.isUserLogged() == false) return FavoriteAction.LOGIN_REQUIRED
        return addOrRemoveFavorite(adId, screenContext, favoriteOrigin)
            .andThen {
                notifyToSeller(
                    adId = adId,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    filteredProvinces = filteredProvinces,
                    favoriteOrigin = favoriteOrigin,
                    favoriteAction = it,
                )
            }
            .await()
    }

    /**
     * Nothing runs until the returned Single is subscribed, because both the session check and the
     * navigation are wrapped in fromCallable.
     */
    fun execute(
        adId: String,
        screenContext: AdActionScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String = "unknown",
        favoriteOrigin: FavoriteOrigin = FavoriteOrigin.NOTHING,
    ): Single<FavoriteAction> {
        return isUserLogged()
            .flatMap { isLogged ->
                if (isLogged) {
                    addOrRemoveFavorite(adId, screenContext, favoriteOrigin)
                } else {
                    Single.fromCallable {
                        // The Favorite task carries the ad id and screen context so the favorite
                        // can be applied after login.
                        navigator.navigateToLoginLauncher(
                            navigationAwareComponent,
                            AfterLoginTask.Favorite(adId, screenContext),
                        )
                        FavoriteAction.LOGIN_REQUIRED
                    }
                }
            }
            .andThen {
                // For LOGIN_REQUIRED and REMOVE this completes at once, because notifyToSeller
                // only acts on ADD.
                notifyToSeller(
                    adId = adId,
                    screenContext = screenContext,
                    searchOrigin = searchOrigin,
                    filteredProvinces = filteredProvinces,
                    favoriteOrigin = favoriteOrigin,
                    favoriteAction = it,
                )
            }
    }

    private fun addOrRemoveFavorite(
        adId: String,
        screenContext: AdActionScreenContext,
        favoriteOrigin: FavoriteOrigin,
    ): Single<FavoriteAction> = favoriteRepository.isFavorite(adId)
        .flatMap { addOrRemoveFavorite(it, adId) }
        .doAfterSuccess { trackFavoriteAction(adId, it, screenContext, favoriteOrigin) }

    private fun notifyToSeller(
        adId: String,
        screenContext: AdActionScreenContext,
        searchOrigin: SearchOrigin?,
        filteredProvinces: String,
        favoriteOrigin: FavoriteOrigin,
        favoriteAction: FavoriteAction,
    ): Completable {
        // No ad detail is fetched unless the action is ADD.
        if (favoriteAction != FavoriteAction.ADD) return Completable.complete()
        // The filters turn the detail into a possibly empty result. A detail that is not
        // contactable, or that is excluded, completes without notifying; for example, a
        // contactable but excluded ad still completes.
        return adRepository.getAdDetail(adId)
            .filter { it.contactable }
            .filter { !it.isExcludedToNotifyFavoriteToSeller() }
            .flatMapCompletable {
                notifyFavoriteToSellerUseCase(adId, screenContext, searchOrigin, filteredProvinces, favoriteOrigin)
            }
    }

    private fun trackFavoriteAction(
        adId: String,
        favoriteAction: FavoriteAction,
        screenContext: AdActionScreenContext,
        favoriteOrigin: FavoriteOrigin,
    ) {
        // Only ADD and REMOVE reach here, so the else branch always records a removal, and that
        // event carries no favorite origin.
        if (favoriteAction == FavoriteAction.ADD) {
            trackingDispatcher.trackEvent(
                IncompleteFavoriteTrackingEvent.FavoriteAdded(
                    adId,
                    screenContext,
                    favoriteOrigin,
                ),
            )
        } else {
            trackingDispatcher.trackEvent(
                IncompleteFavoriteTrackingEvent.FavoriteRemoved(
                    adId,
                    screenContext,
                ),
            )
        }
    }

    @Suppress("USELESS_CAST")
    private fun addOrRemoveFavorite(isFavorite: Boolean, adId: String): Single<FavoriteAction> {
        // A current favorite is removed and emits REMOVE once removal completes; otherwise it is
        // added and emits ADD. The casts keep both branches typed as Single<FavoriteAction>.
        return if (isFavorite) {
            favoriteRepository.removeFavorite(adId)
                .toSingleDefault(FavoriteAction.REMOVE as FavoriteAction)
        } else {
            favoriteRepository.addFavorite(adId)
                .toSingleDefault(FavoriteAction.ADD as FavoriteAction)
        }
    }

    private fun isUserLogged(): Single<Boolean> {
        // The session is read on each subscription rather than when this method is called.
        return Single.fromCallable { sessionRepository.isUserLogged() }
    }
}
