/*
 * Keeps the multi-option filter screen state in a StateFlow, seeded once from the use case with
 * the navigation data, and turns user actions into new copies of that state. Option taps, the
 * "all" header tap and clear each rewrite the header, the option rows and the clean-button
 * visibility together through updateUIState, so the three stay consistent. Applying does not
 * navigate by itself: it stores a copy of the navigation data, cut down to the checked items, in
 * the button state for the screen to act on.
 */
package com.alberio.ui.multioptionfilter.viewmodels

import androidx.lifecycle.ViewModel
import com.alberio.navigation.multiOptionFilter.MultiOptionPickerNavigationData
import com.alberio.ui.multioptionfilter.actions.AllStatesSelected
import com.alberio.ui.multioptionfilter.actions.ApplyFilter
import com.alberio.ui.multioptionfilter.actions.ClearFilter
import com.alberio.ui.multioptionfilter.actions.MultiOptionAction
import com.alberio.ui.multioptionfilter.actions.OnSearchValueChange
import com.alberio.ui.multioptionfilter.actions.OptionSelected
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchButtonUiState
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchUiState
import com.alberio.ui.multioptionfilter.usecases.BuildMultiOptionFilterInitialUiStateUseCase
import com.alberio.ui.multioptionfilter.usecases.MultiOptionDataItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

public class MultiOptionFilterSearchViewModel(
    private val data: MultiOptionPickerNavigationData,
    buildMultiOptionFilterInitialUiStateUseCase: BuildMultiOptionFilterInitialUiStateUseCase,
) : ViewModel() {

    /**
     * Built during construction, so the use case runs once per ViewModel; every later change only
     * copies this state.
     */
    private val _state = MutableStateFlow(
        buildMultiOptionFilterInitialUiStateUseCase(
            data.label,
            data.value,
            data.items,
        ),
    )

    public val state: StateFlow<MultiOptionFilterSearchUiState> = _state

    public fun onAction(action: MultiOptionAction) {
        when (action) {
            is OptionSelected -> onClickOption(action.item)
            is AllStatesSelected -> onClickAllStates(action.item)
            is ClearFilter -> onClearFilter()
            is ApplyFilter -> onApplyFilter()
            is OnSearchValueChange -> onSearchValueChange(action.value)
        }
    }

    /**
     * Only the search text changes here; the option rows are not filtered by it.
     */
    private fun onSearchValueChange(value: String) {
        _state.value = state.value.copy(searchValue = value)
    }

    /**
     * The tapped item replaces the row with the same value, so it must already carry its new
     * isChecked. The header is then derived from the updated list rather than from the current
     * state, and the clean button shows exactly when the header ends up unchecked.
     */
    private fun onClickOption(item: MultiOptionDataItem) {
        val multiOptions = updateMultiOptionState(item)
        val headerItem = checkHeaderStatus(multiOptions)
        val buttonState = copyButtonStatus(isCleanButtonVisible = !headerItem.isChecked)

        updateUIState(headerItem, multiOptions, buttonState)
    }

    /**
     * The passed item is used as the header as is, so its isChecked comes from the caller. All
     * option rows are unchecked.
     */
    private fun onClickAllStates(item: MultiOptionDataItem) {
        val headerOption = item
        val remainingOptions = disableAll()
        val buttonState = copyButtonStatus(isCleanButtonVisible = false)

        updateUIState(headerOption, remainingOptions, buttonState)
    }

    /**
     * Unlike onClickAllStates, this forces the header to checked, starting from the current
     * state's header.
     */
    private fun onClearFilter() {
        val headerOption = checkHeaderItem()
        val remainingOptions = disableAll()
        val buttonState = copyButtonStatus(isCleanButtonVisible = false)

        updateUIState(headerOption, remainingOptions, buttonState)
    }

    /**
     * Only option rows are consulted, so the header never reaches the result, and items keep their
     * order from data.items. Example: rows a (checked) and b (unchecked) give items [a]. With
     * nothing checked the list is empty.
     */
    private fun onApplyFilter() {
        val appliedFilters = state.value.multiOptionDataItems.filter { it.isChecked }
        val filteredItems = data.items.filter { item -> appliedFilters.any { item.value == it.value } }
        val navigationData = data.copy(items = filteredItems)
        _state.value = state.value.copy(
            buttonState = state.value.buttonState.copy(submit = navigationData),
        )
    }

    // The header ("all states") is checked only when no option is checked
    private fun checkHeaderStatus(multiOptions: List<MultiOptionDataItem>): MultiOptionDataItem {
        // An empty option list also gives a checked header, since none is true for an empty list.
        val isChecked = multiOptions.none { it.isChecked }
        return state.value.headerItem.copy(isChecked = isChecked)
    }

    /**
     * Matching is by value; if no row matches, the list comes back unchanged.
     */
    private fun updateMultiOptionState(item: MultiOptionDataItem): List<MultiOptionDataItem> =
        state.value.multiOptionDataItems.map {
            if (it.value == item.value) item else it
        }

    private fun checkHeaderItem(): MultiOptionDataItem =
        _state.value.headerItem.copy(isChecked = true)

    private fun disableAll(): List<MultiOptionDataItem> =
        state.value.multiOptionDataItems.map { it.copy(isChecked = false) }

    private fun copyButtonStatus(isCleanButtonVisible: Boolean): MultiOptionFilterSearchButtonUiState =
        _state.value.buttonState.copy(isCleanButtonVisible = isCleanButtonVisible)

    /**
     * searchValue and title survive because only these three fields are replaced.
     */
    private fun updateUIState(
        headerOption: MultiOptionDataItem,
        remainingOptions: List<MultiOptionDataItem>,
        buttonState: MultiOptionFilterSearchButtonUiState,
    ) {
        _state.value = _state.value.copy(
            headerItem = headerOption,
            multiOptionDataItems = remainingOptions,
            buttonState = buttonState,
        )
    }
}
