/*
 * Shows a tappable pets-advice card. An outer Box pads a Material card, and tapping anywhere on
 * the card calls onClick. Inside the card, a column stacks a header (an 80dp image next to a bold
 * title) above a body paragraph. The body text is low-emphasis, with one substring restyled by
 * clickableText. The three composables hold no state and take no data beyond onClick, so all
 * content comes from fixed resources.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickableText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.R

@Composable
fun NewDetailPetsAdviceCard(onClick: () -> Unit) =
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .padding(16.dp)
  ) {
    // The clickable modifier is on the Card, so the whole card, header and body included, is the
    // touch target, while the Box's 16dp padding stays outside it.
    Card(
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .clickable { onClick() },
      shape = MaterialTheme.shapes.medium,
      elevation = 2.dp,
      content = {
        Column {
          // The header and the content each apply their own 16dp padding, so the vertical gap
          // between them is 16 + 16 = 32dp.
          NewDetailPetsAdviceCardHeader(
            Modifier
              .fillMaxWidth()
              .padding(16.dp)
          )
          NewDetailPetsAdviceCardContent(
            Modifier
              .fillMaxWidth()
              .wrapContentHeight()
              .padding(16.dp)
          )
        }
      }
    )
  }

@Composable
fun NewDetailPetsAdviceCardHeader(modifier: Modifier = Modifier) =
  Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
    MAImage(
      modifier = Modifier.size(80.dp),
      model = R.drawable.ic_pets_v2
    )

    // The 8dp start padding separates the title from the image, and fillMaxWidth lets the title
    // take the rest of the row.
    val headerModifier = Modifier
      .fillMaxWidth()
      .padding(start = 8.dp)

    Text(
      text = string(R.string.detail_label_pet_advice_title),
      modifier = headerModifier,
      style = bold(TextStyle_M)
    )
  }

@Composable
fun NewDetailPetsAdviceCardContent(modifier: Modifier = Modifier) =
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top
  ) {
    // The message is built from two resources: the full message and the piece to highlight, which
    // is given the underlined onSurface span style.
    val message = string(R.string.detail_label_pet_advice_message).clickableText(
      pieceOfClickableText = string(R.string.detail_label_pet_advice_clickable_message),
      spanStyle = SpanStyle(
        color = MaterialTheme.MAColors.onSurface,
        textDecoration = TextDecoration.Underline
      )
    )

    // The low-emphasis color sets the base text color, and the span on the highlighted piece
    // overrides it with onSurface.
    Text(
      text = message,
      color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
      style = regular(TextStyle_S)
    )
  }
