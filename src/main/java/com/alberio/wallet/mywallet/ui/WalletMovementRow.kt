/*
 * Draws one wallet movement as a row with a 40dp thumbnail, the name and formatted amount on one
 * line, and a long localized date under them. MovementRow gets its thumbnail from MovementImage,
 * which picks the picture by movement kind. MovementRowSkeleton repeats the same row layout with
 * placeholder blocks, so a list that is still loading keeps the shape of the loaded rows.
 */
package com.alberio.wallet.mywallet.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.Skeleton
import com.alberio.components.ui.composables.Skeletons
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.wallet.R
import com.alberio.wallet.data.WalletMovement
import java.util.Locale
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

@Composable
@Suppress("UnstableCollections")
private fun MovementImage(movement: WalletMovement) = when (movement) {
    is WalletMovement.Sell -> {
        // One shared modifier gives the ad photo and its fallback the same size, rounded clip and
        // container background. Clip comes before background, so the background is cut to the
        // rounded shape too.
        val modifier = Modifier
            .size(40.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.MAColors.neutralContainer)

        // A sale with no ad photo shows a placeholder drawable instead. ContentScale.Inside
        // centres that icon without scaling it up to fill the 40dp box.
        if (movement.adImage != null) {
            MAImage(
                modifier = modifier,
                model = movement.adImage,
                contentDescription = null
            )
        } else {
            MAImage(
                modifier = modifier,
                model = R.drawable.ic_card_no_photo,
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }
    }

    is WalletMovement.Withdraw -> {
        // Every withdrawal shows the bank icon. Its modifier chain repeats the Sell one, so both
        // kinds of row line up.
        Image(
            painter = painterResource(id = R.drawable.ic_bank),
            contentDescription = null,
            modifier = Modifier
                .size(40.dp)
                .clip(MaterialTheme.shapes.medium)
                .background(MaterialTheme.MAColors.neutralContainer),
            contentScale = ContentScale.Inside
        )
    }
}

@Composable
@Suppress("MagicNumber")
fun MovementRow(modifier: Modifier = Modifier, walletMovement: WalletMovement) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        MovementImage(walletMovement)

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // weight(1f) gives the name only the width left after the spacer and the amount,
                // so a long name gives way instead of pushing the amount out of the row.
                Text(text = walletMovement.name, style = TextStyle_S.medium(), modifier = Modifier.weight(1f))

                Spacer(modifier = Modifier.width(8.dp))

                Text(
                    text = walletMovement.amount.toFormattedPrice(forceDecimals = false),
                    style = TextStyle_M.medium()
                )
            }

            // The formatter is rebuilt on each recomposition and reads the default locale at that
            // moment. The LONG style writes the month out as a word rather than as a number.
            val formatter = DateTimeFormatter
                .ofLocalizedDate(FormatStyle.LONG)
                .withLocale(Locale.getDefault())

            Text(
                text = walletMovement.date.format(formatter),
                style = TextStyle_XS,
                color = MaterialTheme.colors.onSurface
            )
        }
    }
}

@Composable
@Suppress("MagicNumber")
fun MovementRowSkeleton(modifier: Modifier = Modifier) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        // This block is the same 40dp size as MovementImage, so swapping in real content does not
        // shift the layout.
        Skeleton(modifier = Modifier.size(40.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // As in the real row, the name placeholder takes the remaining width and the
                // amount placeholder keeps a fixed width. The real row uses an 8dp spacer, but
                // here the gap is 16dp.
                Skeletons.Text_S(modifier = Modifier.weight(1f))

                Skeletons.Text_M(modifier = Modifier.width(40.dp))
            }

            // A fixed 120dp bar stands in for the date line, since the real date's width depends
            // on locale and month.
            Skeletons.Text_XS(modifier = Modifier.width(120.dp))
        }
    }
}
