/*
 * Holds one language row: the chosen language and level as index and label, an optional error and
 * the delete-button flag.
 */
package com.alberio.formbuilder.handler.jobAttributes

data class LanguageItem(
    val languageIndex: Int? = null,
    val languageLabel: String = "",
    val languageError: JobAttributesLanguageError? = null,
    val levelIndex: Int? = null,
    val levelLabel: String = "",
    val isDeleteButtonEnabled: Boolean = false
)
