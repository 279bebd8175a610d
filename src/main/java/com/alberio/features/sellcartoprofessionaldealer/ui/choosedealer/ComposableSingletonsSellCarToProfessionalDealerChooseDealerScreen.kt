/*
 * Supplies the composable lambdas that the choose-dealer screen and its previews reuse: a top bar,
 * a description heading, a heading for the only-online-dealer case, and preview setups. Every
 * preview calls SellCarToProfessionalDealerChooseDealerScreen with a state lambda first and two
 * no-op lambdas, so only the returned state differs between them. Each state lambda either wraps
 * buildChooseDealerData output in Success or returns Empty.
 */
package com.alberio.features.sellcartoprofessionaldealer.ui.choosedealer

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.features.sellcartoprofessionaldealer.R
import com.alberio.features.sellcartoprofessionaldealer.ui.landingpage.C2BButtonState

// Shared composable lambdas of the choose dealer screen and its previews.
internal object `ComposableSingletons$SellCarToProfessionalDealerChooseDealerScreenKt` {

  // Top bar with the screen title
  internal val topBar: @Composable () -> Unit = {
    MABackTopBar(title = string(R.string.choose_dealer_top_bar_title))
  }

  // Description heading shown above the dealer list
  internal val descriptionItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = string(R.string.choose_dealer_description),
      modifier = Modifier.fillMaxWidth().padding(bottom = 16.dp).semantics { heading() },
      color = com.google.android.gms.internal.ads.a.m(MaterialTheme, currentComposer, 0),
      style = TextStyle_M.regular(),
    )
  }

  // Heading shown when only the online dealer is available
  internal val onlyOnlineDealerLabelItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = string(R.string.choose_dealer_only_online_dealer_label),
      modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp).semantics { heading() },
      style = TextStyle_M.regular(),
    )
  }

  /**
   * Passes only the dealer list by name, so every other buildChooseDealerData parameter takes its
   * default and no dealer is selected.
   */
  private val availableDealersPreview: @Composable () -> Unit = {
    SellCarToProfessionalDealerChooseDealerScreen(
      {
        SellCarToProfessionalDealerChooseDealerState.Success(
          buildChooseDealerData(dealers = availableDealers)
        )
      },
      {},
      {},
    )
  }

  private val selectedDealerPreview: @Composable () -> Unit = {
    SellCarToProfessionalDealerChooseDealerScreen(
      {
        // Index 1 needs availableDealers to hold at least two entries, or the preview throws
        // IndexOutOfBoundsException.
        val dealer = availableDealers[1]
        // Sets the selected dealer, a phone and an enabled button state together, so this preview
        // shows all of them filled in at once.
        val data = buildChooseDealerData(
          dealers = availableDealers,
          selectedDealer = dealer,
          phone = "666666666",
          buttonState = C2BButtonState(isEnabled = true),
        )
        SellCarToProfessionalDealerChooseDealerState.Success(data)
      },
      {},
      {},
    )
  }

  private val onlyOnlineDealerPreview: @Composable () -> Unit = {
    SellCarToProfessionalDealerChooseDealerScreen(
      {
        // Passes true as the first positional argument together with the online-dealer list.
        SellCarToProfessionalDealerChooseDealerState.Success(
          buildChooseDealerData(true, onlyOnlineDealer)
        )
      },
      {},
      {},
    )
  }

  private val selectedOnlineDealerPreview: @Composable () -> Unit = {
    SellCarToProfessionalDealerChooseDealerScreen(
      {
        // first() throws NoSuchElementException if onlyOnlineDealer is empty.
        val online = onlyOnlineDealer.first()
        // Passes positionally the same kinds of values that the named call above uses, here for
        // the online-only list.
        val data = buildChooseDealerData(
          true,
          onlyOnlineDealer,
          online,
          "666666666",
          C2BButtonState(isEnabled = true),
        )
        SellCarToProfessionalDealerChooseDealerState.Success(data)
      },
      {},
      {},
    )
  }

  /**
   * Returns Empty directly, so no dealer data is built for this preview.
   */
  private val emptyPreview: @Composable () -> Unit = {
    SellCarToProfessionalDealerChooseDealerScreen(
      { SellCarToProfessionalDealerChooseDealerState.Empty },
      {},
      {},
    )
  }
}
