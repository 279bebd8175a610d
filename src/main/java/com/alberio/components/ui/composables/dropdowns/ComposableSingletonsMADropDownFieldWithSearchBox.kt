/*
 * Keeps reusable composable lambdas for the searchable dropdown: an empty sheet body, a list
 * spacer and a private sample field. The sample is reached only through the surface lambda, which
 * passes the field lambda as its content.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.collections.emptyList

/**
 * Internal class for composable lambdas.
 * This contract is private with no compatibility guarantee;
 * **DO NOT** call any of the members directly.
 */
internal object ComposableSingletonsMADropDownFieldWithSearchBoxKt {
  /**
   * Empty body for a ColumnScope slot, so a sheet can be given content that draws nothing.
   */
  internal val emptySheetContent: @Composable ColumnScope.() -> Unit = 
    {
    }

  /**
   * Adds 16 dp of vertical space as one lazy list item.
   */
  internal val spacerItem: @Composable LazyItemScope.() -> Unit = 
    {
      Spacer(
       modifier = Modifier.height(
         height = 16.dp
        )
      )
    }

  /**
   * Feeds the field fixed strings, an empty option list, a null placeholder and callbacks that do
   * nothing.
   */
  private val fieldWithSearchBoxSample: @Composable () -> Unit = 
    {
      MADropDownFieldWithSearchBox(
       defaultLabelText = "Label",
       defaultPlaceholderText = "Placeholder",
       options = emptyList<MADropDownItem>(),
       placeholderText = null,
       searchTerm = "searchTerm",
       searchBoxPlaceholder = "searchBoxPlaceholder",
       sheetTitle = "Title",
       onOptionSelected = 
        {
        },
       onDismissRequest = 
        {
        },
       onSearchTermChanged = 
        {
        }
      )
    }

  /**
   * Wraps the sample in 16 dp of padding on the theme's background colour.
   */
  private val fieldWithSearchBoxSampleSurface: @Composable () -> Unit = 
    {
      Surface(
       modifier = Modifier.padding(
         all = 16.dp
        ),
       color = MaterialTheme.colors.background,
       content = fieldWithSearchBoxSample
      )
    }
}
