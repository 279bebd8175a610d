/*
 * States for a predefined-message screen: loading, a list of phrases, or a failure with text.
 */
package com.alberio.contact.ui.compose

sealed class PredefinedMessageUiState {
    object Loading : PredefinedMessageUiState()

    data class Success(
        val phrases: List<String>
    ) : PredefinedMessageUiState()

    data class Error(
        private val message: String
    ) : PredefinedMessageUiState()
}
