/*
 * Holds fixed composable lambdas for the how-to-highlight popup: a numbered list of three
 * benefits, a close top bar and a landing image. Because they are vals in an object, each lambda
 * is built once and the same instance is shared by every caller.
 */
package com.alberio.features.purchase.products.ui.howToHighlight

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.boldText
import com.alberio.features.purchase.R

@Suppress("unused")
object ComposableSingletonsHowToHighlightPopup {
    /**
     * The ColumnScope receiver means callers must invoke this inside a Column. It then nests its
     * own full-width Column with 8dp vertical padding, 24dp between rows and start alignment.
     */
    internal val lambda_benefits_list: @Composable ColumnScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // boldText gets the benefit sentence, its matching _bold string and FontWeight.Medium,
            // and the numeral 1 goes alongside it in the row.
            NumeratedRow(
                Modifier,
                1,
                stringResource(R.string.purchase_how_to_highlight_benefit_1).boldText(
                    stringResource(R.string.purchase_how_to_highlight_benefit_1_bold),
                    FontWeight.Medium,
                ),
            )
            // Number and string pair must stay matched, so reordering benefits means changing both
            // together.
            NumeratedRow(
                Modifier,
                2,
                stringResource(R.string.purchase_how_to_highlight_benefit_2).boldText(
                    stringResource(R.string.purchase_how_to_highlight_benefit_2_bold),
                    FontWeight.Medium,
                ),
            )
            // This is the last row, so adding a benefit needs a new row with number 4 and its own
            // two strings.
            NumeratedRow(
                Modifier,
                3,
                stringResource(R.string.purchase_how_to_highlight_benefit_3).boldText(
                    stringResource(R.string.purchase_how_to_highlight_benefit_3_bold),
                    FontWeight.Medium,
                ),
            )
        }
    }

    /**
     * MACloseTopBar is called with no arguments, so this lambda wires up no close action itself.
     */
    internal val lambda_close_top_bar: @Composable () -> Unit = {
        MACloseTopBar()
    }

    /**
     * Draws the img_top_ad drawable with a bare Modifier, leaving any sizing to
     * MALandingDefaultImage.
     */
    internal val lambda_landing_image: @Composable () -> Unit = {
        MAImage(Modifier, R.drawable.img_top_ad)
    }

    // Popup with no-op callbacks
    private val lambda_popup_initial: @Composable () -> Unit = {
        HowToHighlightPopup(Modifier, {}, {})
    }
}
