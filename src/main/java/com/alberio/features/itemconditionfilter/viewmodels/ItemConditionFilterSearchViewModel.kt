/*
 * Keeps the selection state of an item-condition filter screen in one StateFlow: a header entry
 * meaning all states, a list of condition entries and the button state, seeded by the
 * initial-state use case from the navigation data. The screen sends actions to onAction, which
 * hands each one to a handler. Each handler reads the current state, builds a new header, list and
 * button state with the private helpers, and writes them back in one copy. Checking a condition
 * unchecks the header and shows the clean button, while choosing all states or clearing unchecks
 * every condition; applying stores the filtered navigation data in the button state for
 * submission.
 */
package com.alberio.features.itemconditionfilter.viewmodels

import androidx.lifecycle.ViewModel
import com.alberio.features.itemconditionfilter.actions.AllStatesSelected
import com.alberio.features.itemconditionfilter.actions.ApplyFilter
import com.alberio.features.itemconditionfilter.actions.ClearFilter
import com.alberio.features.itemconditionfilter.actions.ItemConditionAction
import com.alberio.features.itemconditionfilter.actions.ItemConditionSelected
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchButtonUiState
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchUiState
import com.alberio.features.itemconditionfilter.usecases.BuildItemConditionFilterInitialUiStateUseCase
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem
import com.alberio.navigation.itemcondition.ItemConditionPickerNavigationData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ItemConditionFilterSearchViewModel(
    private val data: ItemConditionPickerNavigationData,
    buildItemConditionFilterInitialUiStateUseCase: BuildItemConditionFilterInitialUiStateUseCase
) : ViewModel() {

    private val _state: MutableStateFlow<ItemConditionFilterSearchUiState> =
        MutableStateFlow(
            buildItemConditionFilterInitialUiStateUseCase(
                value = data.value,
                dataItems = data.items
            )
        )

    val state: StateFlow<ItemConditionFilterSearchUiState> = _state

    fun onAction(action: ItemConditionAction) {
        when (action) {
            is AllStatesSelected -> onClickAllStates(action.item)
            is ItemConditionSelected -> onClickItemCondition(action.item)
            is ClearFilter -> onClearFilter()
            is ApplyFilter -> onApplyFilter()
        }
    }

    /**
     * Example: with A checked and B unchecked, passing B checked gives both checked, the header
     * unchecked and the clean button shown; later passing A and then B unchecked turns the header
     * back on and hides the clean button.
     */
    private fun onClickItemCondition(item: ItemConditionDataItem) {
        val itemConditionDataItems = updateItemConditionState(item = item)
        // The header counts as checked only when no condition is checked, and for an empty list
        // none() yields true, so the header reads checked.
        val headerItem = checkHeaderStatus(itemConditionDataItems = itemConditionDataItems)

        updateUIState(
            headerItem = headerItem,
            itemConditionDataItems = itemConditionDataItems,
            buttonState = copyButtonStatus(isCleanButtonVisible = !headerItem.isChecked)
        )
    }

    /**
     * The passed item becomes the header exactly as given, including its isChecked, while every
     * condition entry is unchecked.
     */
    private fun onClickAllStates(item: ItemConditionDataItem) {
        updateUIState(
            headerItem = item,
            itemConditionDataItems = disableAll(),
            buttonState = copyButtonStatus(isCleanButtonVisible = false)
        )
    }

    /**
     * Filtering data.items rather than the state list keeps the navigation item type and order;
     * e.g. items New, Used, Refurbished with only Used checked submit a copy of data holding just
     * Used. Header, list and clean-button visibility are left as they are.
     */
    private fun onApplyFilter() {
        // Keep only the navigation items whose value matches a checked condition
        val allSelectedItemConditions = data.items.filter { item ->
            _state.value.itemConditionDataItems.any {
                it.value == item.value && it.isChecked
            }
        }

        _state.value = _state.value.copy(
            buttonState = _state.value.buttonState.copy(
                submit = data.copy(
                    items = allSelectedItemConditions
                )
            )
        )
    }

    private fun onClearFilter() {
        updateUIState(
            headerItem = checkHeaderItem(),
            itemConditionDataItems = disableAll(),
            buttonState = copyButtonStatus(isCleanButtonVisible = false)
        )
    }

    /**
     * One assignment, so collectors never see a header that is out of step with the list.
     */
    private fun updateUIState(
        headerItem: ItemConditionDataItem,
        itemConditionDataItems: List<ItemConditionDataItem>,
        buttonState: ItemConditionFilterSearchButtonUiState
    ) {
        _state.value = _state.value.copy(
            headerItem = headerItem,
            itemConditionDataItems = itemConditionDataItems,
            buttonState = buttonState
        )
    }

    private fun checkHeaderStatus(itemConditionDataItems: List<ItemConditionDataItem>): ItemConditionDataItem {
        return state.value.headerItem.copy(
            isChecked = itemConditionDataItems.none { it.isChecked }
        )
    }

    private fun checkHeaderItem(): ItemConditionDataItem {
        return _state.value.headerItem.copy(isChecked = true)
    }

    /**
     * Swaps in the passed item for every entry with the same value, keeping the order; a value not
     * in the list leaves it unchanged.
     */
    private fun updateItemConditionState(item: ItemConditionDataItem): List<ItemConditionDataItem> {
        return state.value.itemConditionDataItems.map {
            if (it.value == item.value) {
                item
            } else {
                it
            }
        }
    }

    private fun disableAll(): List<ItemConditionDataItem> {
        return state.value.itemConditionDataItems.map { it.copy(isChecked = false) }
    }

    /**
     * Copies the current button state so that submit and its other fields survive.
     */
    private fun copyButtonStatus(isCleanButtonVisible: Boolean): ItemConditionFilterSearchButtonUiState {
        return _state.value.buttonState.copy(
            isCleanButtonVisible = isCleanButtonVisible
        )
    }
}
