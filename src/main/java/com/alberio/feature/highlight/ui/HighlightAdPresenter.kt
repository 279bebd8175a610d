package com.alberio.feature.highlight.ui

import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.BasePresenter
import com.alberio.domain.products.highlight.HighlightAdUseCase
import com.alberio.feature.highlight.R
import com.alberio.feature.highlight.ui.tracking.HighlightTrackingHelper
import com.alberio.feature.highlight.ui.viewModel.HighlightViewModelMapper
import com.alberio.feature.highlight.usecase.GetHighlightAdUseCase
import com.alberio.navigation.Navigator
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Drives NewHighlightAdActivity: loads the ad's highlight info, keeps the selected frequency and
 * overnight flag, applies them and decides what a back press does.
 */
class HighlightAdPresenter(
    private val getHighlightAdUseCase: GetHighlightAdUseCase,
    private val highlightAdUseCase: HighlightAdUseCase,
    private val highlightTrackingHelper: HighlightTrackingHelper,
    private val navigator: Navigator,
    private val mapper: HighlightViewModelMapper = HighlightViewModelMapper(),
) : BasePresenter<HighlightAdUi>() {

    var newUi = false

    /** Null until an apply succeeds; then whether the applied frequency is enabled. */
    var active: Boolean? = null
        private set

    private var adId: String = ""
    private var state: HighlightAdPresenterState = HighlightAdPresenterState.Empty

    fun setAdId(adId: String) {
        this.adId = adId
    }

    override fun onAttach() {
        highlightTrackingHelper.onScreenView()
        getHighlightAdUseCase.execute(adId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delayUntilViewIsAvailable()
            .subscribe({ response ->
                val info = response.highlightInfoResponse
                state = HighlightAdPresenterState.Loaded(
                    availableCredits = info.balance,
                    requiredCreditsToHighlight = info.cost,
                    originalFrequency = info.frequency,
                    lastAppliedFrequency = info.frequency,
                    selectedFrequency = info.frequency,
                    overNight = info.night,
                    adPhoto = response.ad.photos.firstOrNull(),
                    adTitle = response.ad.title,
                    adCategory = response.ad.category,
                    adReference = response.ad.id,
                )
                updateView()
            }, view::showError)
            .disposeOnDestroy()
    }

    private fun updateView() = view.update(mapper.map(state, newUi))

    private fun updateState(change: (HighlightAdPresenterState.Loaded) -> HighlightAdPresenterState.Loaded) {
        (state as? HighlightAdPresenterState.Loaded)?.let {
            state = change(it)
            updateView()
        }
    }

    fun onFrequencySelected(currentSelected: String, tapped: String) {
        if (currentSelected != tapped || (state as? HighlightAdPresenterState.Loaded)?.selectedFrequency != tapped) {
            updateState { it.copy(selectedFrequency = tapped) }
        }
    }

    fun onFrequencyChange(frequency: String) = updateState { it.copy(selectedFrequency = frequency) }

    fun onNightlyUpdated(shouldNightlyBeSelected: Boolean) = updateState { it.copy(overNight = shouldNightlyBeSelected) }

    fun onHighlightButtonClick() {
        val loaded = state as? HighlightAdPresenterState.Loaded ?: return
        if (!loaded.hasChangedFrequencyWithoutApplying() && !loaded.hasEnabledFrequency()) {
            view.showAppliedWithoutChoosingFrequencyDialog()
        } else {
            highlightTrackingHelper.onHighlightButtonClick()
            highlightAd(loaded)
        }
    }

    fun onApplyChangesClick() = onHighlightButtonClick()

    fun onNoHighlightButtonClick() {
        updateState { it.copy(selectedFrequency = "0") }
        onHighlightButtonClick()
    }

    private fun highlightAd(loaded: HighlightAdPresenterState.Loaded) {
        view.showLoading()
        highlightAdUseCase.execute(adId, loaded.selectedFrequency, loaded.overNight)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .delayUntilViewIsAvailable()
            .subscribe({
                view.hideLoading()
                active = loaded.hasEnabledFrequency()
                highlightTrackingHelper.onHighlightConfigurationChanged(adId, loaded.selectedFrequency)
                updateState { it.copy(lastAppliedFrequency = loaded.selectedFrequency) }
                view.showHighlightConfigurationUpdated(
                    ResString(
                        if (active == true) R.string.dialog_message_highlight_config_enabled
                        else R.string.dialog_message_highlight_config_disabled
                    )
                )
            }, {
                view.hideLoading()
                view.showUpdateHighlightError(it)
            })
            .disposeOnDestroy()
    }

    fun onBuyCreditsClick() {
        highlightTrackingHelper.onBuyCreditsClick()
        navigator.navigateToBuyCredits(view)
    }

    fun onHighlightInfoClick() = navigator.navigateToHighlightInfo(view)

    fun toolbarNavigationClick() = onBackPressed()

    fun onBackPressed() {
        val loaded = state as? HighlightAdPresenterState.Loaded
        when {
            loaded == null -> view.finishView()
            loaded.hasChangedFrequencyWithoutApplying() -> view.showExitWithoutConfirmationChangesDialog()
            loaded.hasAppliedChanges() -> view.finishView()
            loaded.hasDisabledFrequencySelected() -> view.showExitWithoutChangesDialog()
            else -> view.finishView()
        }
    }
}
