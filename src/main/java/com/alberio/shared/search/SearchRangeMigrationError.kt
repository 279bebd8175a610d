/*
 * Models search range migration failures as a sealed Throwable hierarchy, so a when over them can
 * be exhaustive.
 */
package com.alberio.shared.search

sealed class SearchRangeMigrationError(
    errorMessage: String? = null,
    originalException: Throwable? = null
) : Throwable(errorMessage, originalException) {
    /**
     * Only the cause is passed up, so the error message stays null.
     */
    data class SavedSearchMigrationError(private val originalException: Throwable) :
        SearchRangeMigrationError(originalException = originalException)

    /**
     * The field ID is carried only inside the message text.
     */
    data class SearchValueIsNotARange(private val fieldId: String) :
        SearchRangeMigrationError(errorMessage = "Field ID = $fieldId")

    data class SearchValueToSavedSearchFilterError(private val fieldId: String) :
        SearchRangeMigrationError(errorMessage = "Field ID = $fieldId")
}
