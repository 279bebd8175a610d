/*
 * Draws one language row of a lazy list from the shared item list and the picker data, and passes
 * the row's actions on to the caller.
 */
package com.alberio.formbuilder.handler.jobAttributes

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class LanguagesItemContent(
    private val items: MutableList<Any>,
    private val data: JobAttributesPickerData.Languages,
    private val onAction: (JobAttributesPickerAction) -> Unit
) {
    /**
     * The item at the index is cast to LanguageItem, so every row this draws must hold one. Rows
     * get 12dp bottom padding while the add-language button shows, and 16dp otherwise.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) = JobAttributesPickerScreenLanguageItem(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                bottom = if (data.isAddLanguageButtonVisible) 12.dp
                else 16.dp
            ),
        index = index,
        item = (items[index] as LanguageItem),
        availableLanguages = data.availableLanguages,
        availableLevels = data.availableLevels,
        onAction = onAction
    )
}
