/*
 * Holds ready-made composable lambdas: two icons for the offers screen, and three calls of
 * MyOffersScreen with fixed states. One state is loaded with a single buy offer and no sells, one
 * is loading, and one is loaded with both lists empty. Each screen call passes an empty lambda and
 * NoOpInteractions, so only the state differs between them.
 */
package com.alberio.paymentDelivery.myoffers

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.httpModels.TransactionStatusDto
import com.alberio.paymentDelivery.myoffers.models.DetailedOffer
import com.alberio.paymentDelivery.steps.common.SummaryAdInfo
import java.util.Date

object ComposableSingletonsMyOffersScreen {

  /**
   * Icon painted from the ic_contact_ma drawable, with the more_info string as its content
   * description for screen readers.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_contact_ma),
      contentDescription = string(R.string.more_info),
    )
  }

  /**
   * The auto-mirrored back arrow flips direction in right-to-left layouts.
   */
  internal val `lambda-2`: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.AutoMirrored.Filled.ArrowBack,
      contentDescription = string(R.string.label_back),
    )
  }

  /**
   * Sample with one buy offer whose Offer has id "1", value 100f and status OFFER_MADE. Date()
   * runs on each call of the lambda, so the date is the current time.
   */
  @Suppress("MagicNumber", "LongMethod")
  val `lambda-3`: @Composable () -> Unit = {
    MyOffersScreen(
      MyOffersUiState.Loaded(
        buys = listOf(
          DetailedOffer(
            DetailedOffer.Offer(
              "1",
              100f,
              TransactionStatusDto.OFFER_MADE,
              null,
              Date(),
            ),
            false,
            SummaryAdInfo(
              "1",
              "Title",
              null,
              100f,
            ),
            DetailedOffer.PartnerProfile(
              "1",
              "Name",
              null,
              false,
            ),
          ),
        ),
        sells = emptyList(),
      ),
      {},
      NoOpInteractions,
    )
  }

  /**
   * Shows the screen in its Loading state.
   */
  @Suppress("MagicNumber", "LongMethod")
  val `lambda-4`: @Composable () -> Unit = {
    MyOffersScreen(
      MyOffersUiState.Loading,
      {},
      NoOpInteractions,
    )
  }

  /**
   * Loaded state where both lists are empty.
   */
  @Suppress("MagicNumber", "LongMethod")
  val `lambda-5`: @Composable () -> Unit = {
    MyOffersScreen(
      MyOffersUiState.Loaded(
        sells = emptyList(),
        buys = emptyList(),
      ),
      {},
      NoOpInteractions,
    )
  }
}
