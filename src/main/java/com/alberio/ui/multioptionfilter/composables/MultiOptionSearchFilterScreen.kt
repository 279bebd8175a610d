/*
 * Renders a searchable multi-select filter screen from a MultiOptionFilterSearchUiState and
 * reports every user interaction as a MultiOptionAction through a single onAction callback. The
 * setup function delegates to the screen, which wraps the content in a scaffold with a back top
 * bar. The content filters the items locally against state.searchValue and shows a list above the
 * bottom buttons. Search text goes out as an action and comes back as state, so the list only
 * changes once the caller passes in the updated state.
 */
package com.alberio.ui.multioptionfilter.composables

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.ui.multioptionfilter.actions.AllStatesSelected
import com.alberio.ui.multioptionfilter.actions.ApplyFilter
import com.alberio.ui.multioptionfilter.actions.ClearFilter
import com.alberio.ui.multioptionfilter.actions.MultiOptionAction
import com.alberio.ui.multioptionfilter.actions.OnSearchValueChange
import com.alberio.ui.multioptionfilter.actions.OptionSelected
import com.alberio.ui.multioptionfilter.states.ApplyFilterButtonState
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchButtonUiState
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchUiState
import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem

@Composable
fun MultiOptionSearchFilterContent(
    state: MultiOptionFilterSearchUiState,
    onAction: (MultiOptionAction) -> Unit,
) {
    // The outer column fills the screen and the inner one takes all remaining height through
    // weight(1f), which keeps the filter buttons pinned at the bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(modifier = Modifier.weight(1f)) {
            // Typing and submitting both emit the same OnSearchValueChange, so the list narrows as
            // the user types, and submitting only resends the current text.
            SearchTextField(
                modifier = Modifier.padding(horizontal = 16.dp),
                isAutoFocused = false,
                onValueChanged = { searchValue ->
                    onAction(OnSearchValueChange(value = searchValue))
                },
                onSearch = { searchValue ->
                    onAction(OnSearchValueChange(value = searchValue))
                },
            )
            val multiOptionDataItems = state.multiOptionDataItems
            val selectedValue = state.searchValue
            // With an empty search the whole list is shown, otherwise only items whose text or description match
            val filteredItems = remember(key1 = selectedValue, key2 = multiOptionDataItems) {
                if (selectedValue.isEmpty()) {
                    multiOptionDataItems
                } else {
                    // Matching is a case-sensitive substring check, and a null description never
                    // matches; for example "nuevo" keeps "Prácticamente nuevo", but "Nuevo" keeps
                    // nothing.
                    multiOptionDataItems.filter { it.text.contains(selectedValue) || it.description?.contains(selectedValue) == true }
                }
            }
            // The header item is passed only while the search is empty, so the all-states row is
            // hidden whenever results are narrowed; header and row taps leave as AllStatesSelected
            // and OptionSelected.
            MultiOptionList(
                item = remember(selectedValue, state.headerItem) { state.headerItem.takeIf { selectedValue.isEmpty() } },
                list = filteredItems,
                onCheckAllStates = { onAction(AllStatesSelected(it)) },
                onCheckOption = { onAction(OptionSelected(item = it)) }
            )
        }
        // The buttons read only state.buttonState, so whoever builds the state decides whether
        // clearing is offered and whether applying is enabled.
        MultiOptionSearchFilterButtons(
            state = state.buttonState,
            onApplyFilter = { onAction(ApplyFilter) },
            onClearFilter = { onAction(ClearFilter) }
        )
    }
}

@Composable
fun MultiOptionSearchFilterScreen(
    state: MultiOptionFilterSearchUiState,
    onAction: (MultiOptionAction) -> Unit,
    onBackPressed: () -> Unit
) {
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = {
            MABackTopBar(
                title = state.title,
                onBack = onBackPressed
            )
        },
    ) {
        MultiOptionSearchFilterContent(
            state = state,
            onAction = onAction
        )
    }
    // The system back gesture is routed to the same onBackPressed as the top bar arrow, so both
    // ways out behave the same.
    BackHandler(onBack = { onBackPressed() })
}

/**
 * Forwards its arguments unchanged to MultiOptionSearchFilterScreen.
 */
@Composable
fun MultiOptionSearchFilterSetup(
    state: MultiOptionFilterSearchUiState,
    onAction: (MultiOptionAction) -> Unit,
    onBackPressed: () -> Unit
) {
    MultiOptionSearchFilterScreen(
        state = state,
        onAction = onAction,
        onBackPressed = onBackPressed
    )
}

/**
 * An untouched filter: only the all-states header is checked and no option row is, the delete
 * button is hidden and apply is disabled.
 */
private val defaultUiState = MultiOptionFilterSearchUiState(
    title = "Estado del producto",
    headerItem = MultiOptionDataItem(value = "ALL_STATES", text = "Todos los estados", description = null, isChecked = true, null), multiOptionDataItems = listOf(
        MultiOptionDataItem(value = "BRAND_NEW", text = "Sin estrenar", description = "Conserva la etiqueta, el ticket y/o el packaging", isChecked = false, null),
        MultiOptionDataItem(value = "ALMOST_NEW", text = "Prácticamente nuevo", description = "Usado tan solo un par de veces", isChecked = false, null),
        MultiOptionDataItem(value = "GOOD_CONDITION", text = "En buen estado", description = "Tratado siempre con mucho mimo", isChecked = false, null),
        MultiOptionDataItem(value = "ACCEPTABLE", text = "Aceptable", description = "Usado pero aún le queda mucha vida", isChecked = false, null),
        MultiOptionDataItem(value = "BAD_CONDITION", text = "Mejorable", description = "Quizás necesite algún pequeño arreglo", isChecked = false, null)
    ),
    buttonState = MultiOptionFilterSearchButtonUiState(
        isCleanButtonVisible = false,
        applyFilterButtonState = ApplyFilterButtonState(isLoading = false, text = "Aplicar filtro")
    )
)

/**
 * A filter with selections: two option rows are checked and the header is not, so the delete
 * button is shown while apply stays disabled.
 */
private val uiState = MultiOptionFilterSearchUiState(
    title = "Estado del producto",
    headerItem = MultiOptionDataItem(value = "ALL_STATES", text = "Todos los estados", description = null, isChecked = false, null), multiOptionDataItems = listOf(
        MultiOptionDataItem(value = "BRAND_NEW", text = "Sin estrenar", description = "Conserva la etiqueta, el ticket y/o el packaging", isChecked = false, null),
        MultiOptionDataItem(value = "ALMOST_NEW", text = "Prácticamente nuevo", description = "Usado tan solo un par de veces", isChecked = true, null),
        MultiOptionDataItem(value = "GOOD_CONDITION", text = "En buen estado", description = "Tratado siempre con mucho mimo", isChecked = false, null),
        MultiOptionDataItem(value = "ACCEPTABLE", text = "Aceptable", description = "Usado pero aún le queda mucha vida", isChecked = true, null),
        MultiOptionDataItem(value = "BAD_CONDITION", text = "Mejorable", description = "Quizás necesite algún pequeño arreglo", isChecked = false, null)
    ),
    buttonState = MultiOptionFilterSearchButtonUiState(
        isCleanButtonVisible = true,
        applyFilterButtonState = ApplyFilterButtonState(isLoading = false, text = "Aplicar filtro")
    )
)
