package com.alberio.features.itemconditionfilter.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.core.android.extensions.toTextValue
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
 * Fixed sample state with only the header item selected and the button hidden: nothing is
 * filtered, so there is nothing to apply. The value strings match the condition keys used in
 * uiState.
 */
private val defaultUiState = ItemConditionFilterSearchUiState(
    headerItem = ItemConditionDataItem(
        value = "ALL_STATES",
        title = "Todos los estados",
        description = null,
        isSelected = true
    ),
    itemConditionDataItems = listOf(
        ItemConditionDataItem(
            value = "BRAND_NEW",
            title = "Sin estrenar",
            description = "Conserva la etiqueta, el ticket y/o el packaging",
            isSelected = false
        ),
        ItemConditionDataItem(
            value = "ALMOST_NEW",
            title = "Prácticamente nuevo",
            description = "Usado tan solo un par de veces",
            isSelected = false
        ),
        ItemConditionDataItem(
            value = "GOOD_CONDITION",
            title = "En buen estado",
            description = "Tratado siempre con mucho mimo",
            isSelected = false
        ),
        ItemConditionDataItem(
            value = "ACCEPTABLE",
            title = "Aceptable",
            description = "Usado pero aún le queda mucha vida",
            isSelected = false
        ),
        ItemConditionDataItem(
            value = "BAD_CONDITION",
            title = "Mejorable",
            description = "Quizás necesite algún pequeño arreglo",
            isSelected = false
        )
    ),
    buttonState = ItemConditionFilterSearchButtonUiState(
        isVisible = false,
        applyFilterButtonState = ApplyFilterButtonState(
            isLoading = false,
            intlKey = "Aplicar filtro"
        )
    )
)

/**
 * Fixed sample state with two conditions selected and the header cleared, so the button is
 * visible. It is the counterpart of defaultUiState and differs only in the isSelected flags and
 * isVisible.
 */
private val uiState = ItemConditionFilterSearchUiState(
    headerItem = ItemConditionDataItem(
        value = "ALL_STATES",
        title = "Todos los estados",
        description = null,
        isSelected = false
    ),
    itemConditionDataItems = listOf(
        ItemConditionDataItem(
            value = "BRAND_NEW",
            title = "Sin estrenar",
            description = "Conserva la etiqueta, el ticket y/o el packaging",
            isSelected = false
        ),
        ItemConditionDataItem(
            value = "ALMOST_NEW",
            title = "Prácticamente nuevo",
            description = "Usado tan solo un par de veces",
            isSelected = true
        ),
        ItemConditionDataItem(
            value = "GOOD_CONDITION",
            title = "En buen estado",
            description = "Tratado siempre con mucho mimo",
            isSelected = false
        ),
        ItemConditionDataItem(
            value = "ACCEPTABLE",
            title = "Aceptable",
            description = "Usado pero aún le queda mucha vida",
            isSelected = true
        ),
        ItemConditionDataItem(
            value = "BAD_CONDITION",
            title = "Mejorable",
            description = "Quizás necesite algún pequeño arreglo",
            isSelected = false
        )
    ),
    buttonState = ItemConditionFilterSearchButtonUiState(
        isVisible = true,
        applyFilterButtonState = ApplyFilterButtonState(
            isLoading = false,
            intlKey = "Aplicar filtro"
        )
    )
)

/**
 * Entry point that passes its arguments to ItemConditionSearchFilterScreen unchanged.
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
    // A new scaffold state is remembered on each entry into composition, so snackbar or drawer
    // state is not kept once the screen leaves composition.
    MAScaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            ItemConditionSearchFilterTopBar(
                onBackPressed
            )
        },
        content = { ItemConditionSearchFilterContent(state = state, onAction = onAction) }
    )
    // Back gestures and the app bar arrow both end in onBackPressed, so system back and the
    // toolbar leave the screen the same way.
    BackHandler(onBack = { onBackPressed() })
}

@Composable
fun ItemConditionSearchFilterTopBar(onBackPressed: () -> Unit) {
    MAAppBar(
        title = R.string.item_condition_filter_screen_title.toTextValue(),
        onBackClick = { onBackPressed() }
    ) {}
}

@Composable
fun ItemConditionSearchFilterContent(
    state: ItemConditionFilterSearchUiState,
    onAction: (ItemConditionAction) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // weight(1f) lets the list take all height left over after the buttons, so the buttons
        // stay pinned at the bottom however long the list is; without it the list would push the
        // buttons off screen.
        Column(modifier = Modifier.weight(1f)) {
            ItemConditionList(
                headerItem = state.headerItem,
                itemConditionDataItems = state.itemConditionDataItems,
                onAllStatesSelected = { itemConditionDataItem -> onAction(AllStatesSelected(itemConditionDataItem = itemConditionDataItem)) },
                onItemSelected = { itemConditionDataItem ->
                    onAction(ItemConditionSelected(itemConditionDataItem = itemConditionDataItem))
                }
            )
        }

        // Both buttons send actions without payload; whatever the filter applies or clears is
        // decided from state held by the action handler, not from this composable.
        ItemConditionSearchFilterButtons(
            buttonState = state.buttonState,
            onApplyFilterClicked = { onAction(ApplyFilter) },
            onClearFiltersClicked = { onAction(ClearFilter) }
        )
    }
}
