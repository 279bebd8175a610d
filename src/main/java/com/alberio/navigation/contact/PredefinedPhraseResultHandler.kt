/*
 * Callback for a PredefinedPhraseResult, the kind navigateToPredefinedMessageSelector accepts.
 */
package com.alberio.navigation.contact

interface PredefinedPhraseResultHandler {
    fun onDialogResult(result: PredefinedPhraseResult)
}
