/*
 * Loads an ad's highlight settings and details, lets the user pick a frequency and an overnight
 * flag, applies them through a use case and reports results to the screen. Two state flows work in
 * tandem: `_state` holds the working model (`Loaded` keeps the server frequency, the last applied
 * frequency and the current selection), and every change to it is re-rendered into a `Success`
 * value on `_uiState`. One-shot navigation and finish requests go through a channel instead of the
 * state. Almost every action reads both flows through `require` helpers, so the initial load must
 * have succeeded first.
 */
package com.alberio.feature.highlight.ui

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.domain.products.highlight.HighlightAdUseCase
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.tracking.HighlightTrackingHelper
import com.alberio.feature.highlight.usecase.GetHighlightAdUseCase
import com.alberio.feature.highlight.usecase.GetHighlightAdUseCaseResponse
import com.alberio.navigation.Navigator
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

internal class HighlightAdViewModel(
    savedStateHandle: SavedStateHandle,
    private val highlightAdUseCase: HighlightAdUseCase,
    private val getHighlightAdUseCase: GetHighlightAdUseCase,
    private val highlightTrackingHelper: HighlightTrackingHelper,
    private val navigator: Navigator,
) : ViewModel() {

    /**
     * `DISABLED_FREQUENCY` is the frequency value meaning the highlight is off; every
     * enabled/disabled check compares against it.
     */
    companion object {
        const val NO_FREQUENCY = "0"
        private const val DISABLED_FREQUENCY = "0"
    }

    /**
     * Stays null until an apply succeeds, then records whether the applied frequency was enabled;
     * it is passed out with `FinishView` so the caller learns the outcome.
     */
    private var active: Boolean? = null

    /**
     * Stays `Idle` until the first successful load replaces it with `Loaded`.
     */
    private val _state = MutableStateFlow<HighlightAdViewModelState>(HighlightAdViewModelState.Idle)
    private val state = _state.asStateFlow()

    /**
     * Starts as `Loading`, then becomes `Success` after a load or `Error` when the load fails.
     */
    private val _uiState = MutableStateFlow<HighlightAdUiState>(HighlightAdUiState.Loading)
    val uiState = _uiState.asStateFlow()

    /**
     * Buffered so `send` does not suspend while nothing is collecting; `receiveAsFlow` hands each
     * event to a single collector once.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * Read once from the saved state; a missing value makes `requireNotNull` throw while the view
     * model is being constructed.
     */
    private val adId: String = requireNotNull(savedStateHandle["AD_ID_EXTRA"])

    /**
     * The load starts as soon as the view model exists, so the screen begins in `Loading`.
     */
    init {
        viewModelScope.launch {
            getHighlightInfoAndAd()
        }
    }

    /**
     * Each action runs in its own `viewModelScope` coroutine; the apply and highlight buttons
     * share one path, and dismiss actions only hide their dialog.
     */
    fun onAction(action: HighlightAdAction) {
        viewModelScope.launch {
            when (action) {
                is HighlightAdAction.OnBuyCreditsClicked -> onBuyCreditsClicked()
                is HighlightAdAction.OnApplyChangesClicked,
                is HighlightAdAction.OnHighlightButtonClicked,
                -> onHighlightButtonClicked()

                is HighlightAdAction.OnFrequencyChanged -> onFrequencyChanged(action.selectedFrequency)
                is HighlightAdAction.OnNightlyUpdated -> onNightlyUpdated(action.overNight)
                is HighlightAdAction.OnNoHighlightButtonClicked -> onNoHighlightButtonClicked()
                is HighlightAdAction.OnHighlightInfoClicked -> navigateToHighlightInfo()
                is HighlightAdAction.OnGetHighlightInfoRetryClicked -> getHighlightInfoAndAd()
                is HighlightAdAction.OnBackPressed -> onBackPressed()
                is HighlightAdAction.OnTrackScreenViewed -> trackScreenViewed()
                is HighlightAdAction.OnDismissHighlightAppliedWithoutFrequencyDialog -> handleHighlightAppliedWithoutChoosingFrequencyDialogVisibility(
                    false,
                )

                is HighlightAdAction.OnDismissHighlightExitWithoutApplyingChangesDialog -> handleHighlightExitWithoutApplyingChangesDialogVisibility(
                    false,
                )

                is HighlightAdAction.OnDismissHighlightExitWithoutChangesDialog -> handleHighlightExitWithoutChangesDialogVisibility(
                    false,
                )

                is HighlightAdAction.OnDismissSnackBar -> dismissSnackBar()
            }
        }
    }

    /**
     * The use case result is awaited and the rest runs only if it succeeds. The last applied
     * frequency is updated first, so no change counts as pending. The UI is then rebuilt, and the
     * snackbar is set last because the rebuild clears it. Example: applying "0" after "3" sets
     * `active` false and shows the disabled message. Any failure, including one in tracking,
     * leaves the last applied frequency untouched and shows an error snackbar.
     */
    private suspend fun highlightAd(state: HighlightAdViewModelState.Loaded) {
        runCatching {
            highlightAdUseCase.execute(adId, state.selectedFrequency, state.overNight).await()

            active = hasEnabledFrequency(state)

            highlightTrackingHelper.onHighlightConfigurationChanged(
                adId,
                state.selectedFrequency,
            )

            val highlightUpdatedRes = if (active!!) {
                R.string.dialog_message_highlight_config_enabled
            } else {
                R.string.dialog_message_highlight_config_disabled
            }

            updateLastAppliedFrequency(state.selectedFrequency)
            updateUiSuccessState(getLoadedViewModelState())
            showHighlightUpdatedSnackBar(highlightUpdatedRes)
        }.onFailure {
            showHighlightError(it)
        }
    }

    /**
     * Only the selection moves; the last applied frequency stays put, so the button text and back
     * handling now see a pending change.
     */
    private fun onFrequencyChanged(selectedFrequency: String) {
        updateSelectedFrequency(selectedFrequency)
        updateUiSuccessState(getLoadedViewModelState())
    }

    private fun onNightlyUpdated(overNight: Boolean) {
        updateOverNight(overNight)
        updateUiSuccessState(getLoadedViewModelState())
    }

    /**
     * When nothing is pending and the selection is "0", the previously applied frequency is also
     * "0". Example: the ad loaded with "0" and the user taps without choosing; a dialog is shown
     * instead of calling the use case. In every other case the selection is applied, including "0"
     * to switch the highlight off.
     */
    private suspend fun onHighlightButtonClicked() {
        val state = getLoadedViewModelState()

        if (!hasChangedFrequencyWithoutApplying(state) && !hasEnabledFrequency(state)) {
            handleHighlightAppliedWithoutChoosingFrequencyDialogVisibility(true)
        } else {
            highlightTrackingHelper.onHighlightButtonClick()
            highlightAd(state)
        }
    }

    /**
     * Reuses the highlight path after selecting "0"; if "0" is already the applied value, this
     * ends in the dialog rather than an apply.
     */
    private suspend fun onNoHighlightButtonClicked() {
        updateSelectedFrequency(DISABLED_FREQUENCY)
        updateUiSuccessState(getLoadedViewModelState())
        onHighlightButtonClicked()
    }

    /**
     * Runs at start and on retry; any failure, during the fetch or while building state, replaces
     * the whole UI with `Error`.
     */
    private suspend fun getHighlightInfoAndAd() {
        runCatching {
            val response = getHighlightAdUseCase.execute(adId).await()
            updateViewModelLoadedState(response)
            updateUiSuccessState(getLoadedViewModelState())
        }.onFailure {
            showGenericError(it)
        }
    }

    /**
     * All three frequency fields start at the server value, so right after a load nothing counts
     * as changed or applied. The photo is null when the ad has no photos.
     */
    private fun updateViewModelLoadedState(newState: GetHighlightAdUseCaseResponse) {
        val requiredCredits = newState.highlightInfoResponse.cost
        val availableCredits = newState.highlightInfoResponse.balance
        val overNight = newState.highlightInfoResponse.night
        val selectedFrequency = newState.highlightInfoResponse.frequency
        val lastAppliedFrequency = newState.highlightInfoResponse.frequency
        val originalFrequency = newState.highlightInfoResponse.frequency
        val adPhoto = newState.ad.photos.firstOrNull()
        val adId = newState.ad.id
        val adTitle = newState.ad.title
        val adCategory = newState.ad.category

        _state.value = HighlightAdViewModelState.Loaded(
            requiredCreditsToHighlight = requiredCredits,
            availableCredits = availableCredits,
            overNight = overNight,
            selectedFrequency = selectedFrequency,
            lastAppliedFrequency = lastAppliedFrequency,
            originalFrequency = originalFrequency,
            adPhoto = adPhoto,
            adTitle = adTitle,
            adCategory = adCategory,
            adReference = adId,
        )
    }

    /**
     * Builds a fresh `Success`, so any snackbar is cleared. "Currently highlighted" follows the
     * frequency loaded from the server, not what this session applied.
     */
    private fun updateUiSuccessState(newState: HighlightAdViewModelState.Loaded) {
        val requiredCreditsToHighlight = newState.requiredCreditsToHighlight.toString()
        val availableCreditsToHighlight = newState.availableCredits.toString()
        val selectedFrequency = newState.selectedFrequency
        val overNight = newState.overNight
        val applyChangesButtonText = calculateButtonText(newState)
        val highlightEnabled = hasEnabledFrequency(newState)
        val highlightConfigAdDetailsUiState = HighlightConfigAdDetailsUiState(
            photo = newState.adPhoto,
            reference = "r" + newState.adReference,
            title = newState.adTitle,
            category = newState.adCategory,
        )

        val adCurrentlyHighlighted = newState.originalFrequency != DISABLED_FREQUENCY

        _uiState.value = HighlightAdUiState.Success(
            currentCreditAmount = availableCreditsToHighlight,
            requiredCredits = requiredCreditsToHighlight,
            selectedFrequency = selectedFrequency,
            shouldShowHighlightOverNightSwitch = highlightEnabled,
            highlightOverNightSelected = overNight,
            highlightButtonText = applyChangesButtonText,
            adDetails = highlightConfigAdDetailsUiState,
            snackBarHighlightState = null,
            alreadyActive = adCurrentlyHighlighted,
        )
    }

    /**
     * Example: with "2" applied and "0" selected, the disable text shows; with both at "0", the
     * choose text shows; any non-"0" selection shows the apply text.
     */
    private fun calculateButtonText(
        newState: HighlightAdViewModelState.Loaded,
    ) = when {
        hasDisabledFrequencySelected(newState) && !hasChangedFrequencyWithoutApplying(newState) -> R.string.button_choose_highlight_frequency
        hasDisabledFrequencySelected(newState) && hasChangedFrequencyWithoutApplying(newState) -> R.string.button_disable_highlight
        else -> R.string.button_apply_highlight
    }

    /**
     * The navigator call is wrapped in a lambda so the collector supplies the component it runs
     * against.
     */
    private suspend fun navigateToHighlightInfo() {
        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                navigator.navigateToHighlightInfo(navigationAwareComponent)
            },
        )
    }

    private suspend fun navigateToBuyCredits() {
        _events.send(
            UiEvent.NavigateTo { navigationAwareComponent ->
                navigator.navigateToBuyCredits(navigationAwareComponent)
            },
        )
    }

    /**
     * `active` is still null here when nothing was applied in this session.
     */
    private suspend fun finishView() {
        _events.send(
            UiEvent.FinishView(active),
        )
    }

    private suspend fun onBuyCreditsClicked() {
        highlightTrackingHelper.onBuyCreditsClick()
        navigateToBuyCredits()
    }

    fun trackScreenViewed() {
        highlightTrackingHelper.onScreenView()
    }

    /**
     * Checks run in order: an unapplied selection warns first, then anything applied in this
     * session finishes, then a disabled selection shows the no-changes dialog. Example: loaded
     * with "0" and untouched, the third branch fires.
     */
    private suspend fun onBackPressed() {
        val currentState = getLoadedViewModelState()
        when {
            hasChangedFrequencyWithoutApplying(currentState) -> handleHighlightExitWithoutApplyingChangesDialogVisibility(
                true,
            )

            hasAppliedChanges(currentState) -> finishView()

            hasDisabledFrequencySelected(currentState) -> handleHighlightExitWithoutChangesDialogVisibility(
                true,
            )

            else -> finishView()
        }
    }

    /**
     * Must run after `updateUiSuccessState`, which would otherwise reset the snackbar.
     */
    private fun showHighlightUpdatedSnackBar(@StringRes textResId: Int) {
        _uiState.value = getUiSuccessState().copy(
            snackBarHighlightState = HighlightAdSnackBarUiState.HighlightUpdated(textResId),
        )
    }

    private fun updateSelectedFrequency(selectedFrequency: String) {
        _state.value = getLoadedViewModelState().copy(selectedFrequency = selectedFrequency)
    }

    private fun updateOverNight(overNight: Boolean) {
        _state.value = getLoadedViewModelState().copy(overNight = overNight)
    }

    private fun updateLastAppliedFrequency(lastAppliedFrequency: String) {
        _state.value = getLoadedViewModelState().copy(lastAppliedFrequency = lastAppliedFrequency)
    }

    /**
     * Keeps the current `Success` content and only adds the error snackbar, so the user's
     * selection stays visible.
     */
    private fun showHighlightError(throwable: Throwable) {
        Timber.e(throwable)
        _uiState.value = getUiSuccessState().copy(
            snackBarHighlightState = HighlightAdSnackBarUiState.HighlightError(
                throwable = throwable,
                textResId = R.string.error_updating_highlight_config,
            ),
        )
    }

    /**
     * The `Error` state has no content; the retry action reloads from scratch.
     */
    private fun showGenericError(throwable: Throwable) {
        Timber.e(throwable)
        _uiState.value = HighlightAdUiState.Error
    }

    /**
     * These dialog setters copy the current `Success` state, so they require a completed load;
     * dismiss actions pass false.
     */
    private fun handleHighlightAppliedWithoutChoosingFrequencyDialogVisibility(isVisible: Boolean) {
        _uiState.value = getUiSuccessState().copy(
            isHighlightAppliedWithoutFrequencyDialogVisible = isVisible,
        )
    }

    private fun handleHighlightExitWithoutChangesDialogVisibility(isVisible: Boolean) {
        _uiState.value = getUiSuccessState().copy(
            isHighlightExitWithoutChangesDialogVisible = isVisible,
        )
    }

    private fun handleHighlightExitWithoutApplyingChangesDialogVisibility(isVisible: Boolean) {
        _uiState.value = getUiSuccessState().copy(
            isHighlightExitWithoutApplyingChangesDialogVisible = isVisible,
        )
    }

    fun dismissSnackBar() {
        _uiState.value = getUiSuccessState().copy(snackBarHighlightState = null)
    }

    /**
     * Throws `IllegalArgumentException` with this message while the state is still `Idle`.
     */
    private fun getLoadedViewModelState(): HighlightAdViewModelState.Loaded {
        return requireNotNull((_state.value as? HighlightAdViewModelState.Loaded)) {
            "HighlightAdViewModelState is not Loaded"
        }
    }

    private fun getUiSuccessState(): HighlightAdUiState.Success {
        return requireNotNull((uiState.value as? HighlightAdUiState.Success)) {
            "HighlightAdUiState is not Success"
        }
    }

    private fun hasChangedFrequencyWithoutApplying(model: HighlightAdViewModelState.Loaded): Boolean {
        return model.selectedFrequency != model.lastAppliedFrequency
    }

    /**
     * Compares against the server value, so applying a different frequency and then re-applying
     * the original counts as no change.
     */
    private fun hasAppliedChanges(model: HighlightAdViewModelState.Loaded): Boolean {
        return model.originalFrequency != model.lastAppliedFrequency
    }

    private fun hasDisabledFrequencySelected(model: HighlightAdViewModelState.Loaded): Boolean {
        return model.selectedFrequency == DISABLED_FREQUENCY
    }

    private fun hasEnabledFrequency(model: HighlightAdViewModelState.Loaded): Boolean {
        return model.selectedFrequency != DISABLED_FREQUENCY
    }

    /**
     * `NavigateTo` carries the navigation to run; `FinishView` carries the `active` outcome to
     * hand back.
     */
    sealed class UiEvent {
        data class NavigateTo(val navigateTo: (NavigationAwareComponent) -> Unit) : UiEvent()
        data class FinishView(val active: Boolean?) : UiEvent()
    }
}
