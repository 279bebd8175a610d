/*
 * Renders AICategoryRecommendationsScreen in a set of fixed sample states, one composable per
 * state, so each list and button variant can be seen without a live data source. Each preview
 * passes a factory that builds its state, plus an action handler and a listener that both do
 * nothing, so no interaction changes what is shown. The object also holds small LazyItemScope
 * helpers for vertical spacing and a centred progress indicator sized as a list row.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors

internal object AICategoryRecommendationsPreviews {

    /**
     * The state is passed as a lambda, so every call builds a new state object. This preview
     * depends on successWithSelectionState, which reads index 1 of recommendedCategories.
     */
    @Composable
    fun previewWithRecommendations() {
        AICategoryRecommendationsScreen(
            state = { successWithSelectionState() },
            performAction = ::ignoreSuccessAction,
            setListener = { noOpSuccessShown() }
        )
    }

    @Composable
    fun previewEmpty() {
        AICategoryRecommendationsScreen(
            state = { emptyState() },
            performAction = ::ignoreEmptyAction,
            setListener = { noOpEmpty() }
        )
    }

    @Composable
    fun previewError() {
        AICategoryRecommendationsScreen(
            state = { errorState() },
            performAction = ::ignoreErrorAction,
            setListener = { noOpError() }
        )
    }

    @Composable
    fun previewLoading() {
        AICategoryRecommendationsScreen(
            state = { loadingState() },
            performAction = ::ignoreLoadingAction,
            setListener = { noOpLoading() }
        )
    }

    @Composable
    fun previewDefault() {
        AICategoryRecommendationsScreen(
            state = { defaultState() },
            performAction = ::ignoreDefaultAction,
            setListener = { noOpDefault() }
        )
    }

    @Composable
    fun previewPersistentError() {
        AICategoryRecommendationsScreen(
            state = { persistentErrorState() },
            performAction = ::ignorePersistentErrorAction,
            setListener = { noOpPersistentError() }
        )
    }

    @Composable
    fun previewSuccessHidden() {
        AICategoryRecommendationsScreen(
            state = { successHiddenState() },
            performAction = ::ignoreSuccessHiddenAction,
            setListener = { noOpSuccessHidden() }
        )
    }

    /**
     * These handlers ignore their action and return Unit. Each preview has its own handler, so the
     * screen's calls never reach any real logic.
     */
    private fun ignoreDefaultAction(action: AICategoryRecommendationsAction) = Unit
    private fun ignoreSuccessAction(action: AICategoryRecommendationsAction) = Unit
    private fun ignoreEmptyAction(action: AICategoryRecommendationsAction) = Unit
    private fun ignoreErrorAction(action: AICategoryRecommendationsAction) = Unit
    private fun ignoreLoadingAction(action: AICategoryRecommendationsAction) = Unit
    private fun ignorePersistentErrorAction(action: AICategoryRecommendationsAction) = Unit
    private fun ignoreSuccessHiddenAction(action: AICategoryRecommendationsAction) = Unit

    /**
     * These listeners return Unit and do nothing, which keeps the previews free of side effects.
     */
    private fun noOpDefault() = Unit
    private fun noOpSuccessShown() = Unit
    private fun noOpSuccessHidden() = Unit
    private fun noOpEmpty() = Unit
    private fun noOpError() = Unit
    private fun noOpPersistentError() = Unit
    private fun noOpLoading() = Unit

    /**
     * Uses every constructor default, so this preview shows whatever the state class starts with.
     */
    private fun defaultState() = AICategoryRecommendationsState()

    /**
     * Marks recommendedCategories[1] as the selected category and enables the button.
     * recommendedCategories must therefore have at least two entries, or building this state
     * fails.
     */
    private fun successWithSelectionState() =
        AICategoryRecommendationsState(
            searchTerm = "searchTerm",
            listState = AICategoryRecommendationsListState.Success(
                selectedCategory = recommendedCategories[1],
                recommendedCategories = recommendedCategories
            ),
            buttonState = AICategoryRecommendationsButtonState.Shown(enabled = true)
        )

    /**
     * Leaves selectedCategory at its default and keeps the button shown but disabled (enabled =
     * false), unlike the selected variant.
     */
    private fun successHiddenState() =
        AICategoryRecommendationsState(
            searchTerm = "searchTerm",
            listState = AICategoryRecommendationsListState.Success(
                recommendedCategories = recommendedCategories
            ),
            buttonState = AICategoryRecommendationsButtonState.Shown(enabled = false)
        )

    /**
     * This state and the three after it set only searchTerm and listState, so buttonState keeps
     * its constructor default.
     */
    private fun emptyState() =
        AICategoryRecommendationsState(
            searchTerm = "searchTerm",
            listState = AICategoryRecommendationsListState.Empty
        )

    private fun errorState() =
        AICategoryRecommendationsState(
            searchTerm = "searchTerm",
            listState = AICategoryRecommendationsListState.Error
        )

    private fun loadingState() =
        AICategoryRecommendationsState(
            searchTerm = "searchTerm",
            listState = AICategoryRecommendationsListState.Loading
        )

    private fun persistentErrorState() =
        AICategoryRecommendationsState(
            searchTerm = "searchTerm",
            listState = AICategoryRecommendationsListState.PersistentError
        )

    /**
     * Both spacers are LazyItemScope extensions, so they can only be called from inside a lazy
     * list item. This one adds 16dp of vertical gap and the next one adds 40dp.
     */
    @Composable
    internal fun LazyItemScope.itemSpacerSmall() {
        Spacer(Modifier.height(16.dp))
    }

    @Composable
    internal fun LazyItemScope.itemSpacerLarge() {
        Spacer(Modifier.height(40.dp))
    }

    /**
     * Fills the width in a fixed 84dp row, so the loading placeholder takes the same space
     * wherever it is used in the list.
     */
    @Composable
    internal fun LazyItemScope.previewLoadingItem() {
        Box(
            modifier = Modifier.fillMaxWidth().height(84.dp),
            contentAlignment = Alignment.Center
        ) {
            // The indicator is 24dp, centred by the Box's contentAlignment, and tinted with the
            // theme's MAColors.main colour.
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.MAColors.main
            )
        }
    }
}
