/*
 * Shows a screen where the user picks item conditions to filter by, and passes every tap up as an
 * ItemConditionAction through one onAction callback. Data flows one way: the caller supplies an
 * ItemConditionFilterSearchUiState. ItemConditionSearchFilterSetup hands that state to
 * ItemConditionSearchFilterScreen, which places a back top bar and
 * ItemConditionSearchFilterContent inside MAScaffold. The screen keeps no selection state of its
 * own, so checks and button visibility change only when the caller passes a new state. Two fixed
 * states at the top show what that input looks like.
 */
package com.alberio.features.itemconditionfilter.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.features.itemconditionfilter.R
import com.alberio.features.itemconditionfilter.actions.AllStatesSelected
import com.alberio.features.itemconditionfilter.actions.ApplyFilter
import com.alberio.features.itemconditionfilter.actions.ClearFilter
import com.alberio.features.itemconditionfilter.actions.ItemConditionAction
import com.alberio.features.itemconditionfilter.actions.ItemConditionSelected
import com.alberio.features.itemconditionfilter.states.ApplyFilterButtonState
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchButtonUiState
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchUiState
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem

/**
 * State for an untouched filter: the ALL_STATES header is checked while all five conditions are
 * unchecked, and the clean button is hidden because nothing specific is chosen.
 */
internal val defaultUiState = ItemConditionFilterSearchUiState(
    headerItem = ItemConditionDataItem(
        value = "ALL_STATES",
        text = "Todos los estados",
        description = null,
        isChecked = true
    ),
    itemConditionDataItems = listOf(
        ItemConditionDataItem(
            value = "BRAND_NEW",
            text = "Sin estrenar",
            description = "Conserva la etiqueta, el ticket y/o el packaging",
            isChecked = false
        ),
        ItemConditionDataItem(
            value = "ALMOST_NEW",
            text = "Prácticamente nuevo",
            description = "Usado tan solo un par de veces",
            isChecked = false
        ),
        ItemConditionDataItem(
            value = "GOOD_CONDITION",
            text = "En buen estado",
            description = "Tratado siempre con mucho mimo",
            isChecked = false
        ),
        ItemConditionDataItem(
            value = "ACCEPTABLE",
            text = "Aceptable",
            description = "Usado pero aún le queda mucha vida",
            isChecked = false
        ),
        ItemConditionDataItem(
            value = "BAD_CONDITION",
            text = "Mejorable",
            description = "Quizás necesite algún pequeño arreglo",
            isChecked = false
        )
    ),
    buttonState = ItemConditionFilterSearchButtonUiState(
        isCleanButtonVisible = false,
        applyFilterButtonState = ApplyFilterButtonState(
            isLoading = false,
            text = "Aplicar filtro"
        )
    )
)

/**
 * State after a partial choice: ALMOST_NEW and ACCEPTABLE are checked, the header is unchecked and
 * isCleanButtonVisible is true. Compared with defaultUiState, picking specific conditions goes
 * together with an unchecked header and a visible clean button. The value field identifies each
 * condition, while text and description are fixed display labels.
 */
internal val uiState = ItemConditionFilterSearchUiState(
    headerItem = ItemConditionDataItem(
        value = "ALL_STATES",
        text = "Todos los estados",
        description = null,
        isChecked = false
    ),
    itemConditionDataItems = listOf(
        ItemConditionDataItem(
            value = "BRAND_NEW",
            text = "Sin estrenar",
            description = "Conserva la etiqueta, el ticket y/o el packaging",
            isChecked = false
        ),
        ItemConditionDataItem(
            value = "ALMOST_NEW",
            text = "Prácticamente nuevo",
            description = "Usado tan solo un par de veces",
            isChecked = true
        ),
        ItemConditionDataItem(
            value = "GOOD_CONDITION",
            text = "En buen estado",
            description = "Tratado siempre con mucho mimo",
            isChecked = false
        ),
        ItemConditionDataItem(
            value = "ACCEPTABLE",
            text = "Aceptable",
            description = "Usado pero aún le queda mucha vida",
            isChecked = true
        ),
        ItemConditionDataItem(
            value = "BAD_CONDITION",
            text = "Mejorable",
            description = "Quizás necesite algún pequeño arreglo",
            isChecked = false
        )
    ),
    buttonState = ItemConditionFilterSearchButtonUiState(
        isCleanButtonVisible = true,
        applyFilterButtonState = ApplyFilterButtonState(
            isLoading = false,
            text = "Aplicar filtro"
        )
    )
)

/**
 * Entry point that forwards its three parameters unchanged, so the caller owns the state and must
 * react to every action and back event.
 */
@Composable
fun ItemConditionSearchFilterSetup(
    state: ItemConditionFilterSearchUiState,
    onAction: (ItemConditionAction) -> Unit,
    onBackPressed: () -> Unit
) {
    ItemConditionSearchFilterScreen(
        state = state,
        onAction = onAction,
        onBackPressed = onBackPressed
    )
}

@Composable
fun ItemConditionSearchFilterScreen(
    state: ItemConditionFilterSearchUiState,
    onAction: (ItemConditionAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // The scaffold state is remembered, so it survives recompositions triggered by new filter
    // states instead of being recreated on each one.
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = {
            ItemConditionSearchFilterTopBar(
                onBackPressed
            )
        },
        content = { ItemConditionSearchFilterContent(state = state, onAction = onAction) }
    )
    // Sends the system back gesture to the same onBackPressed as the top bar arrow, so both exits
    // behave alike. Without it, system back would go to the default back dispatch instead of the
    // caller's handler.
    BackHandler(onBack = { onBackPressed() })
}

@Composable
fun ItemConditionSearchFilterTopBar(onBackPressed: () -> Unit) {
    // The title comes from a string resource, unlike the fixed labels in the sample states.
    MABackTopBar(
        title = string(R.string.item_condition_filter_screen_title),
        onBack = { onBackPressed() }
    )
}

@Composable
fun ItemConditionSearchFilterContent(
    state: ItemConditionFilterSearchUiState,
    onAction: (ItemConditionAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) gives the list all the height left after the buttons are measured, which
        // keeps the buttons pinned to the bottom of the full-size column.
        Column(modifier = Modifier.weight(1f)) {
            // The header and the condition rows raise different actions, so the caller can tell
            // choosing all states apart from toggling a single condition. Both actions carry the
            // tapped ItemConditionDataItem.
            ItemConditionList(
                header = state.headerItem,
                list = state.itemConditionDataItems,
                onCheckAllStates = { itemConditionDataItem -> onAction(AllStatesSelected(item = itemConditionDataItem)) },
                onCheckItemCondition = { itemConditionDataItem ->
                    onAction(ItemConditionSelected(item = itemConditionDataItem))
                }
            )
        }

        // ApplyFilter and ClearFilter carry no payload, so the caller must use its own current
        // selection when handling them.
        ItemConditionSearchFilterButtons(
            state = state.buttonState,
            onApplyFilter = { onAction(ApplyFilter) },
            onClearFilter = { onAction(ClearFilter) }
        )
    }
}
