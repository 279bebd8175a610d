/*
 * Holds one shared lambda that draws SwipeIndicator as a lazy list item, so callers reuse one
 * object rather than creating new lambdas.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Internal class for composable lambdas.
 * This contract is private with no compatibility guarantee;
 * **DO NOT** call any of the members directly.
 */
internal object ComposableSingletonsMADropDownFieldKt {
  internal val swipeIndicatorItem: @Composable LazyItemScope.() -> Unit = 
    {
      SwipeIndicator()
    }
}
