/*
 * Keeps reusable composable lambdas for the multi-choice dropdown: a swipe indicator list item, an
 * empty content slot, and a private sample that draws the content with demoOptions.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import kotlin.collections.emptySet
import kotlin.collections.setOf

/**
 * Internal class for composable lambdas.
 * This contract is private with no compatibility guarantee;
 * **DO NOT** call any of the members directly.
 */
internal object ComposableSingletonsMAMultiChoiceDropDownFieldKt {
  internal val swipeIndicatorItem: @Composable LazyItemScope.() -> Unit = 
    {
      SwipeIndicator()
    }

  /**
   * Draws nothing, for a content slot that still has to be filled.
   */
  internal val emptyContent: @Composable () -> Unit = 
    {
    }

  /**
   * Passes no selected indices while openDropDown holds {1, 2} and openSheet is true; both states
   * are remembered, so they keep their values across recompositions of the sample.
   */
  private val multiChoiceSample: @Composable () -> Unit = 
    {
      MAMultiChoiceDropDownFieldContent(
       options = demoOptions,
       selectedIndices = emptySet<Int>(),
       openDropDown = remember { 
         mutableStateOf(
          value = setOf(1, 2)
         )
        },
       openSheet = remember { 
         mutableStateOf(
          value = true
         )
        },
       label = "Select options",
       onDismissDropDown = 
        {
        },
       onOptionSelected = 
        {
        }
      )
    }
}
