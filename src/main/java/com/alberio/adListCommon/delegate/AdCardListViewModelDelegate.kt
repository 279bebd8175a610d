/*
 * Keeps a view model's ad cards in sync with their favorite status and routes card and favorite
 * taps. configure must run before any other member, because it fills the lateinit scope, origin
 * and callbacks. It then collects the ad list into state and passes the list's ids to
 * listenForFavoriteUpdates, which forwards repository favorite changes through
 * updateFavoriteStateCallback. A favorite tap flips the card at once, then runs the use case, and
 * flips it back when login is required or the call throws.
 */
package com.alberio.adListCommon.delegate

import androidx.compose.runtime.snapshotFlow
import com.alberio.core.kotlin.doNothing
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.favorites.AdFavoriteStatus
import com.alberio.favorites.FavoriteRepository
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase.FavoriteAction
import com.alberio.tracking.events.contact.FavoriteOrigin
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import com.alberio.ui.adCards.composables.base.AdCardUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import kotlinx.coroutines.reactive.asFlow
import timber.log.Timber

class AdCardListViewModelDelegate(
    private val favoriteRepository: FavoriteRepository,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase
) : AdCardUiInteractions {

    /**
     * Holds the latest list from adListFlow; toggleFavoriteState and the favorite listener read
     * it, and reading it before the first emission throws.
     */
    lateinit var state: List<AdCardUiState>

    lateinit var viewModelScope: CoroutineScope
    lateinit var origin: FavoriteOrigin
    lateinit var updateFavoriteStateCallback: (String, Boolean) -> Unit
    lateinit var onCardClickedCallback: (String) -> Unit
    lateinit var onLoginRequiredToAddFavorite: (String) -> Unit

    /**
     * Holds the one live favorite listener, which is replaced whenever a new id list arrives.
     */
    private var favoritesUpdateListenerJob: Job? = null

    fun configure(
        viewModelScope: CoroutineScope,
        adListFlow: Flow<List<AdCardUiState>>,
        origin: FavoriteOrigin = FavoriteOrigin.NOTHING,
        updateFavoriteStatus: (String, Boolean) -> Unit,
        onCardClickedCallback: (String) -> Unit,
        onLoginRequiredToAddFavorite: (String) -> Unit,
    ) {
        this.viewModelScope = viewModelScope
        this.origin = origin
        this.updateFavoriteStateCallback = updateFavoriteStatus
        this.onCardClickedCallback = onCardClickedCallback
        this.onLoginRequiredToAddFavorite = onLoginRequiredToAddFavorite

        viewModelScope.launch {
            // The id listener restarts with each list the ad list flow emits
            adListFlow.collect {
                state = it
                listenForFavoriteUpdates(it.map { ad -> ad.adId })
            }

            snapshotFlow { state.map { it.adId } }.collect { ids ->
                listenForFavoriteUpdates(ids)
            }
        }
    }

    override fun onCardClicked(adId: String) {
        onCardClickedCallback(adId)
    }

    override fun onFavoriteClicked(adId: String) {
        addOrRemoveAdToFavorites(adId)
    }

    private fun addOrRemoveAdToFavorites(
        adId: String,
        screenContext: AdActionScreenContext = AdActionScreenContext.Home
    ) {
        viewModelScope.launch {
            // Flips the card before the use case returns, so the tap shows at once; a card with
            // isFavorite false is shown as true.
            toggleFavoriteState(adId)
            try {
                when (
                    addOrRemoveFavoriteUseCase.execute(
                        adId,
                        screenContext,
                        null,
                        favoriteOrigin = origin
                    )
                ) {
                    FavoriteAction.ADD,
                    FavoriteAction.REMOVE -> doNothing()

                    FavoriteAction.LOGIN_REQUIRED -> {
                        onLoginRequiredToAddFavorite(adId)
                        // Undoes the first toggle, so the card from the example above goes back
                        // from true to false.
                        toggleFavoriteState(adId)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Any failure in the use case also undoes the first toggle, leaving the card as it
                // was before the tap.
                toggleFavoriteState(adId)
            }
        }
    }

    internal fun listenForFavoriteUpdates(adIds: List<String>) {
        // Cancels the listener for the previous id list, so only the current ids keep reporting.
        favoritesUpdateListenerJob?.cancel()
        favoritesUpdateListenerJob = viewModelScope.launch {
            favoriteRepository.isFavoriteStream(adIds)
                .asFlow()
                .catch { Timber.d(it) }
                .collect { adState: AdFavoriteStatus ->
                    val retrievedAdState = state.find { it.adId == adState.adId }
                    // Ignores statuses for ads that are no longer in state.
                    retrievedAdState?.let {
                        updateFavoriteStateCallback(it.adId, adState.isFavorite)
                    }
                }
        }
    }

    private fun toggleFavoriteState(adId: String) {
        val adState = state.find { it.adId == adId }
        // An id that is not in state changes nothing.
        if (adState != null) {
            updateFavoriteStateCallback(adId, !adState.isFavorite)
        }
    }
}
