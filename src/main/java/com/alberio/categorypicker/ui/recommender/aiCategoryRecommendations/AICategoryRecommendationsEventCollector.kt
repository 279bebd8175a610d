/*
 * Turns the view model's UI events into navigation and callbacks by collecting a UiEvent flow. A
 * NavigateTo event passes its search term on first and then navigates by route name.
 * AnnounceChosenCategory reports the category together with the search term read from the current
 * state.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations.AICategoryRecommendationsViewModel.UiEvent
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.navigation.common.SelectedCategory
import kotlinx.coroutines.flow.FlowCollector

internal class AICategoryRecommendationsEventCollector(
    private val onUpdateSearchTerm: (String?) -> Unit,
    private val navController: NavController,
    private val onCategorySelected: (SelectedCategory, String?) -> Unit,
    private val state: State<AICategoryRecommendationsState>
) : FlowCollector<UiEvent> {
    override suspend fun emit(value: UiEvent) {
        // Each event is handled inside emit, so collecting the flow waits until the callback or
        // navigate call returns.
        when (value) {
            is UiEvent.NavigateTo -> {
                onUpdateSearchTerm(value.data.searchTerm)
                navController.navigate(value.data.destinationRoute.routeName)
            }
            is UiEvent.AnnounceChosenCategory -> onCategorySelected(
                value.category,
                state.value.searchTerm.takeIfNotEmpty()
            )
        }
    }
}
