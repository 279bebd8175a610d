/*
 * Records whether the user saw the suggester, got remote suggestions and picked one, kept
 * Serializable like its holder.
 */
package com.alberio.navigation.ads

import java.io.Serializable

data class SuggesterUsageParams(
    val hasSeenSuggester: Boolean,
    val hasRemoteSuggestions: Boolean,
    val hasChosenARemoteSuggestion: Boolean
) : Serializable {

    companion object {

        /**
         * Every flag false, the SearchResultsParams default.
         */
        val None = SuggesterUsageParams(
            hasSeenSuggester = false,
            hasRemoteSuggestions = false,
            hasChosenARemoteSuggestion = false
        )
    }
}
