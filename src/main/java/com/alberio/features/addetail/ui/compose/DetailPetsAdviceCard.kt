/*
 * Renders a clickable advice card for pet ads: an outer padded box holds an elevated card whose
 * whole surface calls the caller's onClick, and inside it a column stacks a header (icon plus bold
 * title) above a body message. The header and content composables take no data, and all their text
 * and the image come from resources, so the card's only input is the click callback.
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
import com.alberio.components.ui.composables.spanText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.features.addetail.R

/**
 * The card holds no state of its own, so the host screen alone decides what a tap does.
 */
@Composable
fun DetailPetsAdviceCard(
    onClick: () -> Unit,
) {
    // Adds a 16dp margin on every side around the card while letting its height follow the
    // content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The clickable modifier sits on the Card rather than on the text, so a tap anywhere on
        // the card, header included, fires onClick.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable { onClick() },
            shape = MaterialTheme.shapes.medium,
            elevation = 2.dp,
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
            ) {
                DetailPetsAdviceCardHeader(
                    modifier = Modifier.fillMaxWidth(),
                )
                DetailPetsAdviceCardContent()
            }
        }
    }
}

@Composable
fun DetailPetsAdviceCardContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the clickable-message string gets the underlined onSurface span style. The span has
        // no click handler of its own, so taps reach the caller through the Card's clickable.
        Text(
            text = string(R.string.detail_label_pet_advice_message).spanText(
                pieceOfSpannableText = string(R.string.detail_label_pet_advice_clickable_message),
                spanStyle = SpanStyle(
                    color = MaterialTheme.MAColors.onSurface,
                    textDecoration = TextDecoration.Underline,
                ),
            ),
            color = MaterialTheme.MAColors.onSurface,
            style = textStyle_S.regular(),
        )
    }
}

@Composable
fun DetailPetsAdviceCardHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        MAImage(
            modifier = Modifier.size(80.dp),
            model = R.drawable.ic_pets_v2,
        )
        // fillMaxWidth inside the Row takes only the width left after the 80dp image, so a long
        // title wraps beside the icon instead of pushing it aside.
        Text(
            modifier = Modifier.fillMaxWidth().padding(start = 8.dp),
            text = string(R.string.detail_label_pet_advice_title),
            style = textStyle_M.bold(),
        )
    }
}
