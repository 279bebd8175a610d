/*
 * Draws one payment card tile. A full-size background image sits under a column holding the
 * card-type logo, an optional default badge and one action button along the top, and the masked
 * number with expiry text at the bottom. The card's expired state picks every variant: a greyscale
 * filter on both images, a delete button in place of the menu button, and error-coloured expiry
 * text. The caller supplies both click lambdas and the greyscale matrix.
 */
package com.alberio.bankaccount.payments

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.Badge
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.paymentMethods.PaymentCard

@Composable
private fun PaymentCardListItemContent(
  @DrawableRes cardTypeBackground: Int,
  card: PaymentCard,
  greyscaleMatrix: FloatArray,
  @DrawableRes cardTypeLogo: Int,
  onDeleteClicked: () -> Unit,
  onMenuClicked: () -> Unit
) {
  // Expired cards are drawn in greyscale
  Image(
    painter = painterResource(id = cardTypeBackground),
    contentDescription = "",
    modifier = Modifier.fillMaxSize(),
    contentScale = ContentScale.FillBounds,
    colorFilter = if (card.isExpired()) {
      // The caller's FloatArray is wrapped as a 4x5 ColorMatrix. The null branch leaves the image
      // unfiltered.
      ColorFilter.colorMatrix(ColorMatrix(greyscaleMatrix))
    } else {
      null
    }
  )
  Column(modifier = Modifier.padding(4.dp), verticalArrangement = Arrangement.Top) {
    Row {
      Image(
        painter = painterResource(id = cardTypeLogo),
        contentDescription = "",
        modifier = Modifier.padding(12.dp),
        colorFilter = if (card.isExpired()) {
          // Same filter as the background, so the logo and the tile stay consistent.
          ColorFilter.colorMatrix(ColorMatrix(greyscaleMatrix))
        } else {
          null
        }
      )
      // The weighted spacer takes the leftover row width and pushes the badge and button to the
      // right edge.
      Spacer(modifier = Modifier.weight(1f))
      // The badge depends only on isDefault, so it can appear beside either the delete or the menu
      // button.
      if (card.isDefault()) {
        Badge(
          modifier = Modifier.padding(12.dp),
          text = string(R.string.payment_methods_card_default_label),
          icon = R.drawable.ic_star_filled,
          color = MaterialTheme.MAColors.primary
        )
      }
      // Expired cards get a direct delete button and active cards get the overflow menu button.
      // Only one of onDeleteClicked or onMenuClicked is reachable from a given tile.
      if (card.isExpired()) {
        IconButton(
          onClick = onDeleteClicked,
          content = {
            Icon(
              Icons.Filled.Delete,
              contentDescription = null,
              modifier = Modifier.size(24.dp),
              tint = MaterialTheme.MAColors.onSurfaceMediumEmphasis
            )
          }
        )
      } else {
        IconButton(
          onClick = onMenuClicked,
          content = {
            Icon(
              painter = painterResource(id = R.drawable.ic_more_vert),
              contentDescription = null,
              modifier = Modifier.size(24.dp),
              tint = MaterialTheme.MAColors.onSurfaceMediumEmphasis
            )
          }
        )
      }
    }
    // Takes the remaining column height, which pushes the number and expiry text to the bottom of
    // the tile.
    Spacer(modifier = Modifier.weight(1f))
    Column(
      modifier = Modifier.padding(12.dp),
      verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
      // card.number is appended after three masked groups. For example, a number of "4242" renders
      // as "•••• •••• •••• 4242".
      Text(
        text = "•••• •••• •••• " + card.number,
        style = TextStyle_M.medium()
      )
      // The same expirationDate feeds one of two format strings, chosen by expiry.
      val expiration = if (card.isExpired()) {
        string(R.string.payment_methods_card_expired, card.expirationDate)
      } else {
        string(R.string.payment_methods_card_expiration_date, card.expirationDate)
      }
      // Expired cards use the error colour and others use low-emphasis text.
      val color = if (card.isExpired()) {
        MaterialTheme.MAColors.error
      } else {
        MaterialTheme.MAColors.onSurfaceLowEmphasis
      }
      Text(
        text = expiration,
        color = color,
        style = TextStyle_S
      )
    }
  }
}
