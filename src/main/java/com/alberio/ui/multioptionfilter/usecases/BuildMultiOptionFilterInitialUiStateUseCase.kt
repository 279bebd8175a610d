/*
 * Turns the navigation arguments of a multi-option filter (a label, the current selection string
 * and the raw items) into the screen's first state. The item with a blank value becomes the "all"
 * header, and every other item becomes an option row. The selection string decides which rows
 * start checked, whether the header starts checked and whether the clean button is shown. Strings
 * come from the resource repository, and image paths are prefixed with the frontend base from the
 * environment repository.
 */
package com.alberio.ui.multioptionfilter.usecases

import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.features.multioptionfilter.R
import com.alberio.navigation.multiOptionFilter.ItemData
import com.alberio.ui.multioptionfilter.states.ApplyFilterButtonState
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchButtonUiState
import com.alberio.ui.multioptionfilter.states.MultiOptionFilterSearchUiState

class BuildMultiOptionFilterInitialUiStateUseCase(
    private val stringResourcesRepository: StringResourcesRepository,
    private val environmentRepository: EnvironmentRepository,
) {
    /**
     * The title falls back to the default resource whenever the label is blank, so a label of only
     * spaces also gets the default.
     */
    operator fun invoke(label: String, value: String, dataItems: List<ItemData>) =
        MultiOptionFilterSearchUiState(
            title = label.ifBlank { stringResourcesRepository.get(R.string.multi_option_filter_default_title) },
            headerItem = buildAllStatesMultiOptionAttributes(value, dataItems),
            multiOptionDataItems = buildMultiOptionDataItems(value, dataItems),
            buttonState = buildMultiOptionButtonState(value),
        )

    /**
     * first throws NoSuchElementException when no item has a blank value, so the items must
     * include a header entry; if several do, only the first is used. The header starts checked
     * only when the selection string is empty.
     */
    private fun buildAllStatesMultiOptionAttributes(value: String, dataItems: List<ItemData>) =
        dataItems.first { isAllStatesHeader(it) }.let {
            MultiOptionDataItem(
                value = it.value,
                text = it.text,
                image = null,
                isChecked = value.isEmpty(),
                description = null,
            )
        }

    private fun isAllStatesHeader(
        dataItem: ItemData,
    ): Boolean = dataItem.value.isBlank()

    /**
     * Every blank-valued item is dropped, which keeps the header out of the option rows; the rest
     * keep their original order.
     */
    private fun buildMultiOptionDataItems(
        value: String,
        dataItems: List<ItemData>,
    ) = dataItems.filter { isAllStatesHeader(it).not() }
        .map { buildMultiOptionAttributes(value, it) }
        .toList()

    private fun buildMultiOptionAttributes(value: String, dataItem: ItemData) =
        MultiOptionDataItem(
            value = dataItem.value,
            text = dataItem.text,
            description = dataItem.description,
            isChecked = determineMultiOptionCheckedState(value, key = dataItem.value),
            image = buildImage(dataItem),
        )

    /**
     * Splits the raw selection string on commas and trims the parts, as pickers join with ", ":
     * with value "a, b" the key "b" is checked, and only a key equal to one of the parts counts as
     * checked.
     */
    private fun determineMultiOptionCheckedState(value: String, key: String) =
        value.split(",").map { it.trim() }.contains(key)

    /**
     * A null or empty image path gives null. Otherwise the path is appended directly after the
     * base, with no separator added between them.
     */
    private fun buildImage(dataItem: ItemData) =
        dataItem.image?.takeIfNotEmpty()?.let { url ->
            "${getBasePath()}$url"
        }

    /**
     * Apply always starts disabled, and the clean button shows whenever a non-empty selection was
     * passed in.
     */
    private fun buildMultiOptionButtonState(value: String) =
        MultiOptionFilterSearchButtonUiState(
            isCleanButtonVisible = value.isNotEmpty(),
            applyFilterButtonState =
            ApplyFilterButtonState(
                isLoading = false,
                text = stringResourcesRepository.get(R.string.multi_option_filter_apply_filter_button_text),
            ),
        )

    private fun getBasePath(): String =
        environmentRepository.get(forBackend = Backend.FRONTEND)
}
