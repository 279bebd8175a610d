/*
 * Lists every action the job attributes picker can emit, as a sealed hierarchy so that a `when`
 * over them is exhaustive.
 */
package com.alberio.formbuilder.handler.jobAttributes

import org.threeten.bp.YearMonth

internal sealed class JobAttributesPickerAction {
    data object OnSaveAndCloseClicked : JobAttributesPickerAction()
    data object OnSaveAndContinueClicked : JobAttributesPickerAction()
    data class OnTitleChanged(val value: String) : JobAttributesPickerAction()
    data class OnDeleteLanguageClicked(val item: LanguageItem) : JobAttributesPickerAction()
    data object OnAddLanguageClicked : JobAttributesPickerAction()
    data object OnDeleteAndCloseClicked : JobAttributesPickerAction()
    /**
     * Both values are Int positions, one picking the language item and one the chosen option, not
     * ids.
     */
    data class OnLanguageTitleChanged(val itemIndex: Int, val languageIndex: Int) : JobAttributesPickerAction()
    data class OnLanguageLevelChanged(val itemIndex: Int, val levelIndex: Int) : JobAttributesPickerAction()
    data class OnIsCurrentChanged(val isCurrent: Boolean) : JobAttributesPickerAction()
    /**
     * Dates are YearMonth values, so they have month precision and no day.
     */
    data class OnStartDateChanged(val date: YearMonth) : JobAttributesPickerAction()
    data class OnEndDateChanged(val date: YearMonth) : JobAttributesPickerAction()
}
