/*
 * Sends an ad card's UI state to the composable for its ad kind, passing the modifier, the size
 * and the interaction callbacks through unchanged.
 */
package com.alberio.ui.adCards.composables.base

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.ui.adCards.composables.CardSize
import com.alberio.ui.adCards.composables.car.CarAdCard
import com.alberio.ui.adCards.composables.car.CarAdCardUiState
import com.alberio.ui.adCards.composables.job.JobAdCard
import com.alberio.ui.adCards.composables.job.JobAdCardUiState
import com.alberio.ui.adCards.composables.misc.MiscAdCard
import com.alberio.ui.adCards.composables.misc.MiscAdCardUiState

@Composable
fun AdCard(
    modifier: Modifier = Modifier,
    state: AdCardUiState,
    cardSize: CardSize,
    interactions: AdCardUiInteractions,
) {
    // The branch is picked by the runtime type of state, and a state that matches none of these
    // types renders nothing here.
    when (state) {
        is MiscAdCardUiState -> {
            MiscAdCard(
                modifier = modifier,
                cardSize = cardSize,
                model = state,
                interactions = interactions,
            )
        }
        is CarAdCardUiState -> {
            CarAdCard(
                modifier = modifier,
                cardSize = cardSize,
                model = state,
                interactions = interactions,
            )
        }
        is JobAdCardUiState -> {
            // Job cards take no cardSize, so the requested size has no effect on job ads.
            JobAdCard(
                modifier = modifier,
                model = state,
                interactions = interactions,
            )
        }
    }
}
