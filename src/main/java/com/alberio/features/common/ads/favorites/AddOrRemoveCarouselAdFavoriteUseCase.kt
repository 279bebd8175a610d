/*
 * Toggles whether an ad is a favorite, gated by login, as an RxJava Single. The session is read on
 * subscription; logged-in users get the ad removed if the repository says it is a favorite, else
 * added, followed by a tracking event. Logged-out users are sent to login with an AfterLoginTask
 * holding the ad and screen context, and the Single emits LOGIN_REQUIRED with no repository change
 * and no tracking.
 */
package com.alberio.features.common.ads.favorites

import androidx.compose.runtime.internal.StabilityInferred
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.favorites.FavoriteRepository
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.tracking.events.favorites.IncompleteFavoriteTrackingEvent
import io.reactivex.rxjava3.core.Single

@StabilityInferred(parameters = 0)
class AddOrRemoveCarouselAdFavoriteUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher
) {

    /**
     * LOGIN_REQUIRED means nothing was stored; only ADD and REMOVE reflect a repository change.
     */
    enum class FavoriteAction {
        ADD, REMOVE, LOGIN_REQUIRED
    }

    operator fun invoke(
        adId: String,
        screenContext: AdActionScreenContext,
        navigationAwareComponent: NavigationAwareComponent,
        origin: FavoriteOrigin
    ): Single<FavoriteAction> = isUserLogged()
        .flatMap {
            if (it) {
                addOrRemoveFavorite(adId, screenContext, origin)
            } else {
                // Navigation runs inside the Single, so it happens on subscription rather than
                // when the Single is built.
                Single.fromCallable { requireLogin(navigationAwareComponent, adId, screenContext) }
            }
        }

    /**
     * doAfterSuccess tracks only after the add or remove completes; an error from isFavorite or
     * the write skips tracking.
     */
    private fun addOrRemoveFavorite(
        adId: String,
        screenContext: AdActionScreenContext,
        origin: FavoriteOrigin
    ): Single<FavoriteAction> = favoriteRepository.isFavorite(adId).flatMap { adIsFavorite ->
        addOrRemoveFavorite(adIsFavorite, adId)
    }.doAfterSuccess { favoriteAction ->
        trackFavoriteAction(adId, favoriteAction, screenContext, origin)
    }

    private fun addOrRemoveFavorite(adIsFavorite: Boolean, adId: String): Single<FavoriteAction> {
        return if (adIsFavorite) {
            // toSingleDefault makes the write emit the action it performed, so callers learn which
            // way the toggle went.
            favoriteRepository.removeFavorite(adId).toSingleDefault(FavoriteAction.REMOVE)
        } else {
            favoriteRepository.addFavorite(adId).toSingleDefault(FavoriteAction.ADD)
        }
    }

    /**
     * Wrapping the check in fromCallable makes each subscription read the current login state.
     */
    private fun isUserLogged(): Single<Boolean> = Single.fromCallable { sessionRepository.isUserLogged() }

    private fun requireLogin(
        navigationAwareComponent: NavigationAwareComponent,
        adId: String,
        screenContext: AdActionScreenContext
    ): FavoriteAction {
        navigator.navigateToLoginLauncher(
            navigationAwareComponent, AfterLoginTask.Favorite(adId, screenContext)
        )
        return FavoriteAction.LOGIN_REQUIRED
    }

    private fun trackFavoriteAction(
        adId: String,
        favoriteAction: FavoriteAction,
        context: AdActionScreenContext,
        origin: FavoriteOrigin
    ) {
        // Any non-ADD value is tracked as a removal; this is only reached from the logged-in path,
        // where the action is ADD or REMOVE. The removal event takes no origin.
        if (favoriteAction == FavoriteAction.ADD) {
            trackingDispatcher.trackEvent(
                IncompleteFavoriteTrackingEvent.FavoriteAdded(
                    adId,
                    context,
                    origin
                )
            )
        } else {
            trackingDispatcher.trackEvent(
                IncompleteFavoriteTrackingEvent.FavoriteRemoved(
                    adId,
                    context
                )
            )
        }
    }
}
