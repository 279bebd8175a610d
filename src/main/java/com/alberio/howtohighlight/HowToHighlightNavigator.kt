/*
 * Abstracts showing the how-to-highlight popup as a composable taking back and buy-credits
 * callbacks.
 */
package com.alberio.howtohighlight

import androidx.compose.runtime.Composable

interface HowToHighlightNavigator {

    @Composable
    fun HowToHighlightPopup(onBackPressed: () -> Unit, onNavigateToBuyCreditsClicked: () -> Unit)
}
