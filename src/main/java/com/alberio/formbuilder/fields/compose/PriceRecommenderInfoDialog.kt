/*
 * Shows a bottom sheet that explains the price recommendation for a form field and, when a
 * recommended price is known, lets the user adopt it. The public dialog wraps private composables
 * for the image, title, text and buttons in an always-expanded sheet. The same nullable
 * recommendedPrice is passed to both the title and the buttons, so a null value switches both to
 * their no-price variants together. The dialog keeps no state of its own; the caller owns both
 * callbacks and decides when the sheet is shown.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.holix.android.bottomsheetdialog.compose.NavigationBarProperties
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.formbuilder.R

/**
 * The recommendedPrice parameter defaults to null, so callers that omit it get the informational
 * variant with only an acknowledge button. onDismiss serves as the sheet's dismiss request and is
 * also called by every button, so all exits go through it.
 */
@Composable
fun PriceRecommenderInfoDialog(
    recommendedPrice: Int? = null,
    onUseRecommendedPriceClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The sheet opens in the Expanded state, so the buttons are visible without dragging. The
    // navigation bar takes the surface colour, which gives the sheet one continuous background.
    MABottomSheetDialog(
        onDismiss = onDismiss,
        properties = BottomSheetDialogProperties(
            navigationBarProperties = NavigationBarProperties(color = MaterialTheme.colors.surface),
            behaviorProperties = BottomSheetBehaviorProperties(state = BottomSheetBehaviorProperties.State.Expanded),
        ),
    ) {
        PriceRecommenderInfoDialogContent(recommendedPrice, onUseRecommendedPriceClick, onDismiss)
    }
}

@Composable
private fun PriceRecommenderInfoDialogContent(
    recommendedPrice: Int?,
    onUseRecommendedPriceClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    // The 24dp spacing separates the four blocks (image, title, text and buttons). The inner
    // columns use their own 8dp or 16dp spacing for the items inside each block.
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(start = 24.dp, top = 16.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        MAImage(
            modifier = Modifier.size(MALandingImageSize.XS.size).align(Alignment.CenterHorizontally),
            model = R.drawable.img_price_recommender_money_help,
            contentDescription = null,
            contentScale = ContentScale.Fit,
        )

        PriceRecommenderInfoDialogTitle(recommendedPrice)

        PriceRecommenderInfoDialogText()

        PriceRecommenderInfoDialogButtons(recommendedPrice, onUseRecommendedPriceClick, onDismiss)
    }
}

@Composable
private fun PriceRecommenderInfoDialogTitle(recommendedPrice: Int?) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A non-null price, such as 150, produces a label followed by the price from
        // toFormattedPrice in the larger XL style. A null price shows only the alternative label.
        if (recommendedPrice != null) {
            Text(
                text = string(R.string.mafb_recommender_bottomsheet_label_recommended_price_with_price),
                color = MaterialTheme.getMAColors().onSurface,
                style = bold(TextStyle_L),
            )
            Text(
                text = recommendedPrice.toDouble().toFormattedPrice(),
                color = MaterialTheme.getMAColors().onSurface,
                style = bold(TextStyle_XL),
            )
        } else {
            Text(
                text = string(R.string.mafb_recommender_bottomsheet_label_recommended_price_wo_price),
                color = MaterialTheme.getMAColors().onSurface,
                style = bold(TextStyle_L),
            )
        }
    }
}

@Composable
private fun PriceRecommenderInfoDialogText() {
    // This column wraps its content and the parent centres it, so Start only aligns the two
    // paragraphs with each other.
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = string(R.string.mafb_recommender_bottomsheet_label_based_price),
            color = MaterialTheme.getMAColors().onSurface,
            style = regular(TextStyle_M),
        )
        Text(
            text = string(R.string.mafb_recommender_bottomsheet_label_opportunity),
            color = MaterialTheme.getMAColors().onSurface,
            style = regular(TextStyle_M),
        )
    }
}

@Composable
private fun PriceRecommenderInfoDialogButtons(
    recommendedPrice: Int?,
    onUseRecommendedPriceClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // This must test the same null condition as the title. Otherwise the heading and the
        // offered actions could disagree.
        if (recommendedPrice != null) {
            // The click calls onUseRecommendedPriceClick before onDismiss, so the caller applies
            // the price while the sheet is still shown. The sheet closes only through onDismiss.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = string(R.string.mafb_recommender_bottomsheet_label_use_price_button),
                style = MAButtonStyles.solidPrimary,
                onClick = {
                    onUseRecommendedPriceClick()
                    onDismiss()
                },
            )
            // Choosing another price only dismisses the sheet, which leaves the field's current
            // value untouched.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = string(R.string.mafb_recommender_bottomsheet_label_use_other_price_button),
                style = MAButtonStyles.solidNeutral,
                onClick = onDismiss,
            )
        } else {
            // Without a price, only this acknowledge button is shown, so
            // onUseRecommendedPriceClick is never reachable in this branch.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = string(R.string.mafb_recommender_bottomsheet_label_understood_button),
                style = MAButtonStyles.solidPrimary,
                onClick = onDismiss,
            )
        }
    }
}
