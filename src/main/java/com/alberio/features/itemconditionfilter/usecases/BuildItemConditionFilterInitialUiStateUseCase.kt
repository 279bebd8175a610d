/*
 * Builds the first UI state of the item condition filter from the selected value and the list of
 * conditions. invoke passes the same selected value to three builders: one for a fixed header
 * entry, one for an entry per condition and one for the button state. An empty selected value
 * means no specific condition is chosen, so the header is checked and the clean button is hidden.
 * Labels for the header and the apply button come from the string repository.
 */
package com.alberio.features.itemconditionfilter.usecases

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.features.itemconditionfilter.R
import com.alberio.features.itemconditionfilter.states.ApplyFilterButtonState
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchButtonUiState
import com.alberio.features.itemconditionfilter.states.ItemConditionFilterSearchUiState
import com.alberio.navigation.itemcondition.ItemData

class BuildItemConditionFilterInitialUiStateUseCase(
    private val stringResourcesRepository: StringResourcesRepository
) {

    operator fun invoke(
        value: String,
        dataItems: List<ItemData>
    ): ItemConditionFilterSearchUiState {
        return ItemConditionFilterSearchUiState(
            headerItem = buildAllStatesItemConditionAttributes(
                currentSelectedOption = value
            ),
            itemConditionDataItems = buildItemConditionDataItems(
                currentSelectedOption = value,
                allItemConditions = dataItems
            ),
            buttonState = buildItemConditionButtonState(
                currentSelectedOption = value
            )
        )
    }

    /**
     * The header's value is ALL_STATES, but only an empty selection checks it; a selection equal
     * to that value does not.
     */
    private fun buildAllStatesItemConditionAttributes(currentSelectedOption: String): ItemConditionDataItem {
        return ItemConditionDataItem(
            value = ALL_STATES,
            text = stringResourcesRepository.get(R.string.item_condition_filter_all_states_text),
            description = null,
            isChecked = currentSelectedOption.isEmpty()
        )
    }

    private fun buildItemConditionAttributes(
        currentSelectedOption: String,
        condition: ItemData
    ): ItemConditionDataItem {
        return ItemConditionDataItem(
            value = condition.value,
            text = condition.text,
            description = condition.description,
            isChecked = determineItemConditionCheckedState(
                currentSelectedOption = currentSelectedOption,
                itemConditionKey = condition.value
            )
        )
    }

    /**
     * The clean button shows whenever a selection exists, and the apply button always starts out
     * not loading.
     */
    private fun buildItemConditionButtonState(currentSelectedOption: String): ItemConditionFilterSearchButtonUiState {
        return ItemConditionFilterSearchButtonUiState(
            isCleanButtonVisible = currentSelectedOption.isNotEmpty(),
            applyFilterButtonState = ApplyFilterButtonState(
                isLoading = false,
                text = stringResourcesRepository.get(R.string.item_condition_filter_apply_filter_button_text)
            )
        )
    }

    private fun buildItemConditionDataItems(
        currentSelectedOption: String,
        allItemConditions: List<ItemData>
    ): List<ItemConditionDataItem> {
        // Entries keep the order of the input list, and an empty list gives no entries.
        return allItemConditions.map {
            buildItemConditionAttributes(
                currentSelectedOption = currentSelectedOption,
                condition = it
            )
        }.toList()
    }

    private fun determineItemConditionCheckedState(
        currentSelectedOption: String,
        itemConditionKey: String
    ): Boolean {
        // The comparison ignores case, so a selection of "new" checks a condition valued "NEW";
        // several conditions are checked if their values differ only by case.
        return currentSelectedOption.equals(itemConditionKey, true)
    }

    companion object {
        private const val ALL_STATES = "ALL_STATES"
    }
}
