/*
 * Adds an ad to the favorites of a logged-in user, or sends a logged-out user to login with a
 * favorite task queued to run after login. The chosen action is then tracked and logged. Only a
 * real addition is tracked, and that needs an extra ad-detail fetch. An ad that is already a
 * favorite gives NONE and is not written again. The snackbar helpers read and dismiss a record
 * under one shared key, and auto-dismiss applies once its dismiss counter reaches three.
 */
package com.alberio.ui.leadToFavorite.usecase

import androidx.annotation.VisibleForTesting
import com.alberio.ad.repo.AdRepository
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.session.SessionRepository
import com.alberio.core.usecase.UseCase
import com.alberio.favorites.FavoriteRepository
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.contact.LeadToAddFavorite
import com.alberio.ui.leadToFavorite.logic.SnackbarDisplayer
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class LeadToAddFavoriteUseCase(
    private val favoriteRepository: FavoriteRepository,
    private val sessionRepository: SessionRepository,
    private val navigator: Navigator,
    private val trackingDispatcher: TrackingDispatcher,
    private val snackbarDisplayer: SnackbarDisplayer,
    private val adRepository: AdRepository
) : UseCase() {

    companion object {
        const val LEAD_TO_ADD_FAVORITE_SNACKBAR_KEY = "LEAD_TO_ADD_FAVORITE_SNACKBAR_KEY"
        const val LEAD_TO_ADD_FAVORITE_SNACKBAR_DISMISS_COUNTER = 3
    }

    suspend fun execute(
        adId: String,
        navigationAwareComponent: NavigationAwareComponent,
        filteredProvinces: String
    ) = execute {
        // The session check comes first, so no favorite call runs without a session. The
        // AfterLoginTask adds the favorite later, so this branch returns LOGIN_REQUIRED rather
        // than ADD.
        val result = if (!sessionRepository.isUserLogged()) {
            navigator.navigateToLoginLauncher(
                navigationAwareComponent,
                AfterLoginTask.Favorite(adId, AdActionScreenContext.AdDetail)
            )
            LeadToAddFavoriteAction.LOGIN_REQUIRED
        } else {
            addFavorite(adId)
        }

        // Called for every result, but it returns early unless the action is ADD.
        trackAction(adId, result, filteredProvinces)

        Timber.d("addAdToFavorites: $result")
        return@execute result
    }

    private suspend fun addFavorite(adId: String): LeadToAddFavoriteAction {
        // Checking first keeps an existing favorite from being added twice. Each await suspends
        // until its Rx call completes, and an error from either call is thrown by await.
        return if (favoriteRepository.isFavorite(adId).await()) {
            LeadToAddFavoriteAction.NONE
        } else {
            favoriteRepository.addFavorite(adId).await()
            LeadToAddFavoriteAction.ADD
        }
    }

    @VisibleForTesting
    internal suspend fun trackAction(
        adId: String,
        action: LeadToAddFavoriteAction,
        filteredProvinces: String
    ) {
        // The ad detail is fetched only for ADD, so LOGIN_REQUIRED and NONE make no extra
        // repository call.
        if (action != LeadToAddFavoriteAction.ADD) return
        val adDetail = adRepository.getAdDetail(adId).await()
        trackingDispatcher.trackEvent(
            LeadToAddFavorite(adDetail.toAdTrackingData(), filteredProvinces)
        )
    }

    /**
     * For example, a dismiss counter of 3 or more gives true, while 2 gives false.
     */
    fun isAutoDismiss(): Boolean = snackbarDisplayer.info(LEAD_TO_ADD_FAVORITE_SNACKBAR_KEY)
        .dismissCounter >= LEAD_TO_ADD_FAVORITE_SNACKBAR_DISMISS_COUNTER

    enum class LeadToAddFavoriteAction {
        ADD,
        LOGIN_REQUIRED,
        NONE
    }

    /**
     * Uses the same key as isAutoDismiss, so both act on the same snackbar record.
     */
    fun dismiss() = snackbarDisplayer.dismiss(LEAD_TO_ADD_FAVORITE_SNACKBAR_KEY)
}
