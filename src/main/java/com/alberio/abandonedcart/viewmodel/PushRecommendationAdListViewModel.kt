/*
 * Loads recommended ads for a set of ad ids, exposes them as a UI state stream, and turns list
 * item actions into navigation, favorite toggles and contact flows. On creation the ids become a
 * Search, that search's results are fetched and mapped into ad rows, and the state moves from
 * Loading to Content, Empty or Error. Feature flags decide whether contact buttons and the contact
 * selector appear, and the contact button also depends on the origin; both are read each time a
 * Content state is built. Favorite toggles rewrite the current Content state, and contact clicks
 * either call use cases or emit one-shot events for the screen.
 */
package com.alberio.abandonedcart.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.abandonedcart.event.PushRecommendationAdListEvent
import com.alberio.abandonedcart.mapper.PushRecommendationAdListViewModelMapper
import com.alberio.abandonedcart.state.PushRecommendationAdListUiState
import com.alberio.ad.Ad
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.toSingle
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.currentSearch.Search
import com.alberio.domain.common.ads.listings.logic.GetSearchResultsUseCase
import com.alberio.domain.contact.CallPhoneUseCase
import com.alberio.domain.contact.ContactViaMessageUseCase
import com.alberio.domain.search.GetSearchFromAdIdListUseCase
import com.alberio.experiments.featureFlags.PushRecommendationAdListUiChangesFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationContactButtonLeadSelectionFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationContactFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationFavoritePostLeadContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationGenericButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationPausedFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationPriceDropContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationRecommendedAdsContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationReservedFavoriteContactButtonFeatureFlag
import com.alberio.experiments.featureFlags.PushRecommendationSoldFavoriteContactButtonFeatureFlag
import com.alberio.features.common.ads.favorites.AddOrRemoveFavoriteUseCase
import com.alberio.navigation.Navigator
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator.Origin
import com.alberio.tracking.events.contact.FavoriteOrigin
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

/**
 * adIdList is read only once, from init, so it is not kept as a property.
 */
internal class PushRecommendationAdListViewModel(
    adIdList: List<String>,
    private val origin: Origin,
    private val navigationAwareComponent: NavigationAwareComponent,
    private val getSearchResultsUseCase: GetSearchResultsUseCase,
    private val adViewModelMapper: AdViewModelMapper,
    private val pushRecommendationAdListViewModelMapper: PushRecommendationAdListViewModelMapper,
    private val getSearchFromAdIdListUseCase: GetSearchFromAdIdListUseCase,
    private val navigator: Navigator,
    private val addOrRemoveFavoriteUseCase: AddOrRemoveFavoriteUseCase,
    private val contactViaMessageUseCase: ContactViaMessageUseCase,
    private val callPhoneUseCase: CallPhoneUseCase,
    private val pushRecommendationAdListUiChangesFeatureFlag: PushRecommendationAdListUiChangesFeatureFlag,
    private val priceDropContactButtonFeatureFlag: PushRecommendationPriceDropContactButtonFeatureFlag,
    private val recommendedAdsContactButtonFeatureFlag: PushRecommendationRecommendedAdsContactButtonFeatureFlag,
    private val favoritePostLeadContactButtonFeatureFlag: PushRecommendationFavoritePostLeadContactButtonFeatureFlag,
    private val pushRecommendationGenericButtonFeatureFlag: PushRecommendationGenericButtonFeatureFlag,
    private val pushRecommendationContactFavoriteContactButtonFeatureFlag:
        PushRecommendationContactFavoriteContactButtonFeatureFlag,
    private val pushRecommendationPausedFavoriteContactButtonFeatureFlag:
        PushRecommendationPausedFavoriteContactButtonFeatureFlag,
    private val pushRecommendationReservedFavoriteContactButtonFeatureFlag:
        PushRecommendationReservedFavoriteContactButtonFeatureFlag,
    private val pushRecommendationSoldFavoriteContactButtonFeatureFlag:
        PushRecommendationSoldFavoriteContactButtonFeatureFlag,
    private val contactButtonLeadSelectionFeatureFlag: PushRecommendationContactButtonLeadSelectionFeatureFlag
) : ViewModel(), AdListItemActionHandler {

    // Starts as Loading. Only the load path and the favorite toggles replace it, so a Content
    // state always holds the AdCard rows built by updateAdListState or updateFavoriteStatus.
    private val _state = MutableStateFlow<PushRecommendationAdListUiState>(PushRecommendationAdListUiState.Loading)
    val state: StateFlow<PushRecommendationAdListUiState> = _state

    val navigationFlow = MutableSharedFlow<(NavigationAwareComponent) -> Unit>()

    private val disposables = CompositeDisposable()

    // With the default replay of zero, an emitted event reaches only the collectors active at that
    // moment.
    private val _event = MutableSharedFlow<PushRecommendationAdListEvent>()
    val event = _event

    // The load starts as soon as the ViewModel is built, so the screen sees Loading until the
    // search and its results arrive.
    init {
        getSearchFromAdIdList(adIdList)
    }

    // Reads phone availability from the rows already shown instead of fetching the ad. If the
    // state is not Content, or no row has this id, the result is false, so a contact click during
    // Loading falls through to messaging.
    private fun adHasPhone(adId: String): Boolean = (_state.value as? PushRecommendationAdListUiState.Content)
        ?.adList
        ?.any { it.id == adId && it.viewModel.adInfo.hasPhone }
        ?: false

    // onItemAction never passes an origin, so list actions always use LIST.
    private fun addOrRemoveAdToFavorites(adId: String, origin: FavoriteOrigin = FavoriteOrigin.LIST) {
        viewModelScope.launch {
            try {
                // Toggle optimistically; toggled back if the request fails
                _state.update { updateFavoriteStatus(it, adId) }
                // Any error from the request or the scheduler chain lands in the catch block.
                // updateFavoriteStatus flips the current value rather than setting one, so a
                // second call there restores the original: true→false on the click, then
                // false→true on failure.
                val favoriteAction = addOrRemoveFavoriteUseCase.execute(
                    adId,
                    AdActionScreenContext.AdList,
                    navigationAwareComponent,
                    null,
                    favoriteOrigin = origin
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
                _state.update { updateFavoriteStatus(it, adId) }
            }
        }
    }

    private fun getSearchFromAdIdList(
        adIdList: List<String>
    ) {
        viewModelScope.launch {
            try {
                // The two steps run in sequence in one coroutine: the ids become a Search, then
                // that search's results are loaded. A failure in either step ends in the Error
                // state.
                val search = getSearchFromAdIdListUseCase(adIdList).applySchedulers().await()
                loadAdListFromSearch(search)
            } catch (e: Exception) {
                Timber.e(e)
                _state.update { PushRecommendationAdListUiState.Error }
            }
        }
    }

    private suspend fun loadAdListFromSearch(search: Search) {
        // The results are fetched once with fixed arguments. Mapping runs inside the same Rx chain
        // via flatMap, so a mapping error also reaches the caller's catch block and produces
        // Error.
        val list = getSearchResultsUseCase.execute(search, 1, 30, null, false)
            .applySchedulers()
            .flatMap { mapAdUiModel(it.adsListResponse.ads) }
            .await()
        _state.update { updateAdListState(list) }
    }

    private fun mapAdUiModel(adList: List<Ad>): Single<List<AdListRow>> {
        // With the UI-changes flag on, the shared ad mapper builds small cells. Otherwise the
        // list-specific mapper uses the origin, and toSingle wraps its result so both branches
        // hand flatMap the same type.
        return if (pushRecommendationAdListUiChangesFeatureFlag.isEnabled()) {
            adViewModelMapper.map(adList, AdsCellType.SMALL, CurrentAdList.RecommendedAds, false, true)
        } else {
            pushRecommendationAdListViewModelMapper.map(adList, origin).toSingle()
        }
    }

    // The whole call flow is left to the use case; this class changes no state when it completes.
    private fun onCallClicked(adId: String) {
        viewModelScope.launch {
            try {
                callPhoneUseCase.execute(
                    adId,
                    ContactScreenContext.AD_LIST,
                    navigationAwareComponent,
                    null
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    private fun onClickRow(action: AdListItemAction) {
        navigator.navigateToAdDetail(action.adId, navigationAwareComponent)
    }

    // If the shown row has a phone, the screen is asked to open a selector sheet; otherwise the
    // click goes straight to messaging. For example, ad "a1" with hasPhone true in Content emits
    // ShowContactSelectorBottomSheet("a1"), and any other case calls onMessageClicked.
    private fun onContactLeadSelection(adId: String) {
        if (adHasPhone(adId)) {
            viewModelScope.launch {
                _event.emit(PushRecommendationAdListEvent.ShowContactSelectorBottomSheet(adId))
            }
        } else {
            onMessageClicked(adId)
        }
    }

    private fun onMessageClicked(adId: String) {
        viewModelScope.launch {
            try {
                contactViaMessageUseCase.execute(
                    adId,
                    ContactScreenContext.AD_LIST,
                    null,
                    navigationAwareComponent,
                ).applySchedulers().await()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    // All three checks must pass: the UI-changes flag, the lead-selection flag's contact-button
    // switch, and the origin-specific flag. For example, PRICE_DROP with its own flag off hides
    // the buttons even when the other two are on.
    private fun shouldShowActionButtons(): Boolean {
        return pushRecommendationAdListUiChangesFeatureFlag.isEnabled() &&
            contactButtonLeadSelectionFeatureFlag.isContactButtonVisible &&
            shouldShowContactButton()
    }

    private fun shouldShowContactButton(): Boolean {
        // Each listed origin has its own flag. Any other origin value falls to else and never
        // shows the button.
        return when (origin) {
            Origin.PRICE_DROP ->
                priceDropContactButtonFeatureFlag.isEnabled()
            Origin.RECOMMENDED_FAVORITE ->
                favoritePostLeadContactButtonFeatureFlag.isEnabled()
            Origin.RECOMMENDED_ADS ->
                recommendedAdsContactButtonFeatureFlag.isEnabled()
            Origin.GENERIC_CRM_LIST ->
                pushRecommendationGenericButtonFeatureFlag.isEnabled()
            Origin.PAUSED_FAVORITE ->
                pushRecommendationPausedFavoriteContactButtonFeatureFlag.isEnabled()
            Origin.SOLD_FAVORITE ->
                pushRecommendationSoldFavoriteContactButtonFeatureFlag.isEnabled()
            Origin.RESERVED_FAVORITE ->
                pushRecommendationReservedFavoriteContactButtonFeatureFlag.isEnabled()
            Origin.CONTACT_FAVORITE ->
                pushRecommendationContactFavoriteContactButtonFeatureFlag.isEnabled()
            else -> false
        }
    }

    private fun shouldShowContactButtonLeadSelection(): Boolean {
        return contactButtonLeadSelectionFeatureFlag.isContactSelectorVisible
    }

    // Rows that are not AdCard are dropped. If no cards remain, Empty is used even when the mapper
    // returned other rows.
    private fun updateAdListState(list: List<AdListRow>): PushRecommendationAdListUiState {
        val adList = list.filterIsInstance<AdListRow.AdCard>()
        return if (adList.isEmpty()) {
            PushRecommendationAdListUiState.Empty
        } else {
            PushRecommendationAdListUiState.Content(
                adList, shouldShowActionButtons(), shouldShowContactButtonLeadSelection()
            )
        }
    }

    // Inverts the favorite flag only on the card whose id matches and keeps the other cards as
    // they are. The button flags are read again here, so a flag change since the load shows up
    // after a toggle. Non-Content states come back unchanged, so a toggle during Loading, Empty or
    // Error has no effect.
    private fun updateFavoriteStatus(
        currentState: PushRecommendationAdListUiState,
        adId: String
    ): PushRecommendationAdListUiState {
        if (currentState is PushRecommendationAdListUiState.Content) {
            val updatedList = currentState.adList.map { adCard ->
                if (adCard.id == adId) {
                    adCard.copy(
                        viewModel = adCard.viewModel.updateFavoriteStatus(
                            !adCard.viewModel.adInfo.isFavorite
                        )
                    )
                } else {
                    adCard
                }
            }
            return PushRecommendationAdListUiState.Content(
                updatedList, shouldShowActionButtons(), shouldShowContactButtonLeadSelection()
            )
        }
        return currentState
    }

    override fun onCleared() {
        super.onCleared()
        // Coroutines launched in viewModelScope are cancelled by the ViewModel itself; this clears
        // only the Rx container.
        disposables.clear()
    }

    fun onClickEmptyButton() {
        navigator.navigateToHome(navigationAwareComponent, true)
    }

    // Routes each list action to its handler. Favorite clicks use the default LIST origin, and any
    // other action type is only logged at debug level.
    override fun onItemAction(action: AdListItemAction) = when (action) {
        is AdListItemAction.RowClicked -> {
            onClickRow(action)
        }

        is AdListItemAction.SearchResults.FavoriteClicked -> {
            addOrRemoveAdToFavorites(action.adId)
        }

        is AdListItemAction.SearchResults.MessageClicked -> {
            onMessageClicked(action.adId)
        }

        is AdListItemAction.SearchResults.ContactClicked -> {
            onContactLeadSelection(action.adId)
        }

        is AdListItemAction.SearchResults.CallClicked -> {
            onCallClicked(action.adId)
        }

        else -> Timber.d("Unhandled action: $action")
    }
}
