/*
 * Implements the navigator by delegating directly to HowToHighlightScreenSetup, forwarding both
 * callbacks unchanged.
 */
package com.alberio.howtohighlight

import androidx.compose.runtime.Composable

class HowToHighlightNavigatorImpl : HowToHighlightNavigator {

    @Composable
    override fun HowToHighlightPopup(
        onBackPressed: () -> Unit,
        onNavigateToBuyCreditsClicked: () -> Unit
    ) {
        // Unlike the preview's HowToHighlightScreen call, no item-click callback is passed here.
        HowToHighlightScreenSetup(
            onBackPressed = onBackPressed,
            buyCreditsClick = onNavigateToBuyCreditsClicked
        )
    }
}
