/*
 * Renders the ad-detail payment-and-delivery banner as a fixed-height card. DetailSummaryBanner
 * pads the card and passes on only the showPaymentBanner flag. The internal overload builds the
 * clickable card, and the private overloads layer a background surface under a row holding an
 * icon, the text and an optional trailing surface. Whether the card reacts to taps depends only on
 * whether a callback is supplied.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.PaymentAndDeliveryBannerState

/**
 * Only state.showPaymentBanner is read; it decides whether the trailing surface appears, while the
 * banner text is shown either way.
 */
@Composable
internal fun DetailSummaryBanner(state: PaymentAndDeliveryBannerState, onClick: (() -> Unit)?) {
  Box(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
    DetailSummaryBannerContent(state.showPaymentBanner, onClick)
  }
}

@Composable
private fun DetailSummaryBannerBackground() {
  // Fills the whole card and clips to the medium shape so summaryBannerImage() stays inside the
  // card's rounded corners.
  Surface(
    modifier =
    Modifier.fillMaxSize().background(MaterialTheme.MAColors.surface, shape = MaterialTheme.shapes.large).clip(MaterialTheme.shapes.medium),
    content = { summaryBannerImage() }
  )
}

@Composable
internal fun DetailSummaryBannerContent(showPaymentBanner: Boolean, onClick: (() -> Unit)?) {
  // When onClick is null the clickable modifier is disabled, so the card ignores taps and shows no
  // ripple, and the safe call inside is never reached.
  Card(
    modifier = Modifier.fillMaxWidth()
        .height(56.dp)
        .clickable(enabled = onClick != null, onClick = { onClick?.invoke() }),
    shape = MaterialTheme.shapes.medium,
    elevation = 4.dp
  ) {
    // The background is emitted first so that the content composed after it draws on top.
    DetailSummaryBannerBackground()
    // With a single argument this resolves to the private overload, not a recursive call.
    DetailSummaryBannerContent(showPaymentBanner)
  }
}

@Composable
private fun DetailSummaryBannerContent(showPaymentBanner: Boolean) {
  Box(modifier = Modifier.fillMaxSize().padding(8.dp)) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically
    ) {
      Box(
        modifier = Modifier.size(40.dp).clip(CircleShape).background(MaterialTheme.MAColors.accent)
      ) {
        Icon(
          painter = painterResource(id = R.drawable.ic_deliver),
          contentDescription = null,
          modifier = Modifier.padding(8.dp),
          tint = MaterialTheme.MAColors.onAccent
        )
      }
      // weight(1f) gives the text whatever width is left by the 40dp badge and the optional
      // trailing surface, and long copy is cut to two lines with an ellipsis.
      Text(
        text = R.string.payment_and_delivery_banner.string(),
        modifier = Modifier.wrapContentHeight().weight(1f).padding(horizontal = 8.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle_S.bold()
      )
      // When this is false, the weighted text takes up the freed width.
      if (showPaymentBanner) {
        DetailSummaryMoreInfo()
      }
    }
  }
}

@Composable
private fun DetailSummaryMoreInfo() {
  // wrapContentSize lets summaryBannerButton() set its own size inside the 4dp padding.
  Surface(
    modifier = Modifier.wrapContentSize().padding(4.dp),
    shape = MaterialTheme.shapes.medium,
    content = { summaryBannerButton() },
    color = MaterialTheme.MAColors.surface
  )
}
