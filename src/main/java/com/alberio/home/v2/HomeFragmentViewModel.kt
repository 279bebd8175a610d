/*
 * Decides whether to show the one-step home carousels spotlight and hands it to the UI as an
 * event. The UI calls onSpotlightTrigger, and the first triggered call from a logged-in user
 * launches showSpotlight. That coroutine asks SpotlightDisplayer and the feature flag, then emits
 * a Show event. The event carries onCloseSpotlight, so closing the spotlight reports back to the
 * displayer under the same key.
 */
package com.alberio.home.v2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.components.ui.spotlight.model.DrawType
import com.alberio.components.ui.spotlight.model.SpotlightStep
import com.alberio.components.ui.spotlight.model.SpotlightTarget
import com.fenlelia.android.composables.banner.SpotlightOffset
import com.alberio.core.session.SessionRepository
import com.alberio.experiments.featureFlags.RetargetingHomeCarouselsFeatureFlag
import com.alberio.home.R
import com.alberio.spotlight.SpotlightDisplayer
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

class HomeFragmentViewModel(
    private val spotlightDisplayer: SpotlightDisplayer,
    private val retargetingHomeCarouselsFeatureFlag: RetargetingHomeCarouselsFeatureFlag,
    private val sessionRepository: SessionRepository,
) : ViewModel() {
    /**
     * Set before the asynchronous display check, so the spotlight is requested at most once per
     * ViewModel, even when display later returns false.
     */
    private var spotlightRequested = false

    /**
     * With no replay, a Show emitted while nothing collects is dropped, and the once-only flag
     * means it is never requested again.
     */
    private val _spotlightEvents = MutableSharedFlow<SpotlightEvent>()
    val spotlightEvents: SharedFlow<SpotlightEvent> = _spotlightEvents.asSharedFlow()

    private fun isUserLoggedIn() = sessionRepository.getUserId() != null

    @Suppress("InjectDispatcher")
    private fun onCloseSpotlight(isPermanently: Boolean) {
        viewModelScope.launch {
            // isPermanently comes straight from the UI's close callback, and await suspends until
            // the Rx call finishes.
            spotlightDisplayer.hideSpotlight(SPOTLIGHT_KEY, isPermanently).await()
        }
    }

    @Suppress("InjectDispatcher")
    private fun showSpotlight() {
        viewModelScope.launch {
            val displaySpotlight = spotlightDisplayer.display(SPOTLIGHT_KEY).await()
            val isRetargetingHomeCarouselsEnabled = retargetingHomeCarouselsFeatureFlag.isEnabled
            // Both checks must pass: if display returns true but the flag is off, nothing is
            // emitted.
            if (displaySpotlight && isRetargetingHomeCarouselsEnabled) {
                _spotlightEvents.emit(
                    SpotlightEvent.Show(
                        listOf(
                            SpotlightStep(
                                listOf(SpotlightTarget(0, DrawType.Nothing, SpotlightOffset(0, 0), 0f)),
                                R.string.home_carousels_spotlight_title,
                                R.string.home_carousels_spotlight_description,
                            )
                        ),
                        ::onCloseSpotlight,
                    )
                )
            }
        }
    }

    fun onSpotlightTrigger(triggered: Boolean) {
        // A false trigger, a repeat call or a null userId each leave the state untouched and show
        // nothing.
        if (triggered && !spotlightRequested && isUserLoggedIn()) {
            spotlightRequested = true
            showSpotlight()
        }
    }

    companion object {
        private const val SPOTLIGHT_KEY = "home_retargeting_carousels_spotlight"
    }
}
