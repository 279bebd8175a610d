/*
 * Hides the fragment's form buttons while keyboardOpeningState is true and shows them again when
 * it turns false.
 */
package com.alberio.submit.ui

import androidx.core.view.isVisible

internal class KeyboardOpeningCollector(private val fragment: SubmitFormBuilderFragment) {
    suspend fun collect() {
        fragment.keyboardOpeningState.collect { shouldHide ->
            fragment.formLayoutButtons.isVisible = shouldHide.not()
        }
    }
}
