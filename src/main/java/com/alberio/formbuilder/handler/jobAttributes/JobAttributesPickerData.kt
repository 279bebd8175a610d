/*
 * Holds immutable state for three kinds of entry: job, study and language. Each kind is a variant
 * of one sealed type, so a `when` over it must handle all three.
 */
package com.alberio.formbuilder.handler.jobAttributes

import org.threeten.bp.YearMonth

sealed class JobAttributesPickerData {

    /**
     * Each date is kept twice, as a nullable YearMonth and as display text. The defaults give an
     * empty entry that is not current, with buttons disabled.
     */
    data class Background(
        val header: String = "",
        val isEdit: Boolean = false,
        val jobTitle: String = "",
        val startDate: YearMonth? = null,
        val formattedStartDate: String = "",
        val endDate: YearMonth? = null,
        val formattedEndDate: String = "",
        val endDateErrorResId: JobAttributesEndDateError? = null,
        val isCurrentJob: Boolean = false,
        val areButtonsEnabled: Boolean = false
    ) : JobAttributesPickerData()

    /**
     * Has the same shape as Background, with studyTitle and isCurrentStudy in place of the job
     * fields.
     */
    data class Education(
        val header: String = "",
        val isEdit: Boolean = false,
        val studyTitle: String = "",
        val startDate: YearMonth? = null,
        val formattedStartDate: String = "",
        val endDate: YearMonth? = null,
        val formattedEndDate: String = "",
        val endDateErrorResId: JobAttributesEndDateError? = null,
        val isCurrentStudy: Boolean = false,
        val areButtonsEnabled: Boolean = false
    ) : JobAttributesPickerData()

    /**
     * The default item list holds one blank LanguageItem rather than none. The add and save
     * controls default to enabled.
     */
    data class Languages(
        val header: String = "",
        val items: List<LanguageItem> = listOf(LanguageItem()),
        val availableLanguages: List<String> = listOf(),
        val availableLevels: List<String> = listOf(),
        val isAddLanguageButtonVisible: Boolean = true,
        val isSaveButtonEnabled: Boolean = true
    ) : JobAttributesPickerData()
}
