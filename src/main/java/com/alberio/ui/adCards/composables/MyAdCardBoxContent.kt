/*
 * Draws one card for an ad in the user's own list, inside a BoxWithConstraints so the card can
 * read its available width. A fixed-height row holds a picture column on the left and a details
 * column on the right. Pending ads get a second layer drawn over that row: a translucent tint and
 * a notice strip. Every click callback is built by helper functions from the optional
 * actionsHandler and the model. The measured width picks a compact mode for the renew and
 * highlight buttons.
 */
package com.alberio.ui.adCards.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.extensions.disableClick
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.ui.adCards.R

/**
 * Holds everything one card needs as constructor values. The composable below is a member
 * extension on BoxWithConstraintsScope, so a caller needs both this instance and a
 * BoxWithConstraints receiver in scope to call it.
 */
internal class MyAdCardBoxContent(
    private val cardHeight: Dp,
    private val model: MyAdCardModel,
    private val interactionSource: MutableInteractionSource,
    private val actionsHandler: MyAdCardActionHandler?,
    private val imageWidth: Dp,
    private val horizontalPadding: Dp,
    private val maxTitleLines: Int
) {

    /**
     * Emits the card row first and the pending overlay second. As siblings in the
     * BoxWithConstraints, the later overlay is painted on top of the row.
     */
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Compares the width offered by the parent constraints, not the screen width, against
        // smallScreens. A card inside a narrow container therefore counts as small even on a wide
        // device.
        val isDeviceSmall = this.maxWidth <= smallScreens

        // The whole row is clickable and fixed at cardHeight, so both columns share that height.
        Row(
            modifier = Modifier
                .clickable(onClick = cardClickAction(actionsHandler, model))
                .fillMaxWidth()
                .height(cardHeight),
            horizontalArrangement = Arrangement.Start
        ) {
            // The picture column has a fixed width of imageWidth. Its neutralContainer background
            // shows around the placeholder icon when there is no picture.
            Column(
                modifier = Modifier
                    .background(MaterialTheme.MAColors.neutralContainer)
                    .width(imageWidth)
                    .height(cardHeight),
                verticalArrangement = Arrangement.Top
            ) {
                // The outer Box stacks the picture layer and the status labels, so the labels sit
                // over the top-left of the picture.
                Box(
                    modifier = Modifier.fillMaxWidth().fillMaxHeight()
                ) {
                    // In this Box the placeholder icon is emitted before the image, so a picture,
                    // when present, is painted over the icon.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .fillMaxHeight(),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(
                            modifier = Modifier.size(iconSizeXXL),
                            painter = painterResource(id = R.drawable.ic_card_no_photo),
                            contentDescription = null,
                            tint = MaterialTheme.MAColors.neutral
                        )
                        // The image is sized to the full column (imageWidth by cardHeight) and
                        // gets the picture string unchanged as its url.
                        if (model.picture.isNotNullOrEmpty()) {
                            MAImage(
                                modifier = Modifier
                                    .width(imageWidth)
                                    .height(cardHeight),
                                url = model.picture
                            )
                        }
                    }
                    // Status labels drawn over the picture
                    Row(
                        modifier = Modifier.padding(
                            horizontal = 4.dp,
                            vertical = 8.dp
                        ),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Reserved overrides the other labels. A reserved ad shows only the
                        // reserved label, even if it is also highlighted or has a bid.
                        if (model.reservationStatus == MyAdCardReservationStatus.Reserved) {
                            CircularLabel(
                                iconResId = MyAdCardReservationStatus.Reserved.iconResId,
                                backgroundTint = MaterialTheme.MAColors.surface,
                                iconTint = MaterialTheme.MAColors.primary
                            )
                        } else {
                            if (model.isHighlighted) {
                                // Whether the animation repeats comes from model.animateHighlight,
                                // not from any local state.
                                LottieAnimatedCircularLabel(
                                    lottieFileRaw = R.raw.highlight_ad_animation,
                                    backgroundTint = MaterialTheme.MAColors.background,
                                    repeat = model.animateHighlight
                                )
                                // The gap exists only after a highlight label. A bid label on its
                                // own sits at the row start, and both labels together are 8.dp
                                // apart.
                                Spacer(modifier = Modifier.width(8.dp))
                            }
                            if (model.hasBid) {
                                LottieAnimatedCircularLabel(
                                    lottieFileRaw = R.raw.bid_ad_animation,
                                    backgroundTint = MaterialTheme.MAColors.background,
                                    repeat = model.animateBid
                                )
                            }
                        }
                    }
                }
            }
            // Takes the width left after the image column. The vertical padding is twice the
            // horizontal one, so a horizontalPadding of 8.dp gives 16.dp above and below and 8.dp
            // at the sides.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        vertical = horizontalPadding * 2,
                        horizontal = horizontalPadding
                    ),
                verticalArrangement = Arrangement.Top
            ) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f, true) gives this column all the width left after the options
                    // button, which keeps the button pinned to the end however long the title is.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f, true),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // The title is upper-cased and cut with an ellipsis after maxTitleLines
                        // lines.
                        Text(
                            text = model.title.uppercase(),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = maxTitleLines,
                            style = textStyle_M.regular().copy(
                                lineHeight = 22.sp,
                                color = MaterialTheme.MAColors.onSecondary
                            )

                        )
                        // Price is optional, and its 4.dp top gap appears only with it. The !! is
                        // needed because Kotlin does not smart-cast through this extension check.
                        if (model.formattedPrice.isNotNullOrEmpty()) {
                            Spacer(modifier = Modifier.height(4.dp))
                            PriceText(text = model.formattedPrice!!)
                        }
                        // This 8.dp gap is always added, whether or not a price is shown.
                        Spacer(modifier = Modifier.height(8.dp))
                    }
                    Column(verticalArrangement = Arrangement.Top) {
                        // The options button gets its own column so it aligns to the top next to
                        // the title block.
                        OptionsButton(optionsAction(actionsHandler, model))
                    }
                }
                // Location is optional; its 10.dp gap below is added only when it is shown.
                if (model.formattedLocation.isNotNullOrEmpty()) {
                    LocationText(
                        text = model.formattedLocation!!
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                }
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Expiration is optional, and the 8.dp gap is added only when expiration text
                    // is shown.
                    if (model.formattedExpiration.isNotNullOrEmpty()) {
                        ExpiresInText(text = model.formattedExpiration!!)
                        Spacer(modifier = Modifier.width(8.dp))
                    }
                    // Compact renew is used only when expiration text shares the row and the width
                    // is small. For example, a small card with no expiration passes false, because
                    // the button has the row to itself.
                    RenewButton(
                        renewAction = renewAction(actionsHandler, model),
                        isDeviceSmall = model.formattedExpiration.isNotNullOrEmpty() && isDeviceSmall,
                        isRenewed = model.isRenewed
                    )
                }
                // Separates the renew row from the bottom action row by a fixed 18.dp.
                Spacer(modifier = Modifier.height(18.dp))
                // SpaceBetween pushes the highlight button to the start and the status button to
                // the end.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // Unlike renew, highlight goes compact whenever the width is small.
                    HighlightButton(
                        buttonText = R.string.ad_card_label_highlight,
                        iconResId = R.drawable.ic_highlight,
                        action = highlightAction(actionsHandler, model),
                        isDeviceSmall = isDeviceSmall
                    )
                    // Keeps a minimum gap of twice horizontalSpacing, so the two buttons cannot
                    // touch when space is tight.
                    Spacer(modifier = Modifier.width(horizontalSpacing * 2))
                    // Gets the same reservationStatus that chose the status labels over the
                    // picture.
                    StatusButton(
                        status = model.reservationStatus,
                        clickAction = statusAction(actionsHandler, model)
                    )
                }
            }
        }
        // The overlay is drawn only for pending ads and covers the same cardHeight area as the row
        // beneath.
        if (model.isPending) {
            // disableClick takes the class's interactionSource. BottomCenter alignment drops the
            // notice strip to the card's bottom edge, while the tint row fills the whole box.
            Box(
                modifier = Modifier
                    .disableClick(interactionSource)
                    .fillMaxWidth()
                    .height(cardHeight),
                contentAlignment = Alignment.BottomCenter
            ) {
                // This empty row exists only to paint onPrimary at 60% alpha over the card,
                // dimming the content below.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxHeight()
                        .background(
                            MaterialTheme.MAColors.onPrimary.copy(
                                alpha = 0.6f
                            )
                        ),
                    horizontalArrangement = Arrangement.Start
                ) { }
                // The notice strip has an opaque background and wraps its content height.
                // Everything above it stays visible through the tint.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(MaterialTheme.MAColors.neutralContainer),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The 24.dp vertical and 12.dp horizontal padding set the strip's height
                    // around the title and subtitle.
                    Column(
                        modifier = Modifier.padding(
                            vertical = 24.dp,
                            horizontal = 12.dp
                        ),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The clock icon is sized iconSizeXS and tinted onBackground, while
                            // the text beside it uses onSecondary.
                            Icon(
                                modifier = Modifier.size(iconSizeXS),
                                painter = painterResource(id = R.drawable.ic_clock_v2),
                                contentDescription = null,
                                tint = MaterialTheme.MAColors.onBackground
                            )
                            // horizontalSpacing is used as the gap between the icon and the title
                            // here, and as the vertical gap below.
                            Spacer(modifier = Modifier.width(horizontalSpacing))
                            // The pending title comes from a string resource, so the row holds the
                            // icon followed by the localized title.
                            Text(
                                text = stringResource(R.string.ad_card_label_pending_title),
                                style = textStyle_S.medium().copy(
                                    lineHeight = 18.sp,
                                    color = MaterialTheme.MAColors.onSecondary
                                )
                            )
                        }
                        // Uses horizontalSpacing as a vertical gap, matching the icon-to-title
                        // spacing above.
                        Spacer(modifier = Modifier.height(horizontalSpacing))
                        // The subtitle fills the strip's width so that TextAlign.Center centers it
                        // under the title row.
                        Text(
                            modifier = Modifier.fillMaxWidth(),
                            text = stringResource(R.string.ad_card_label_pending_subtitle),
                            textAlign = TextAlign.Center,
                            style = textStyle_XS.regular().copy(
                                lineHeight = 16.sp,
                                color = MaterialTheme.MAColors.onSecondary
                            )
                        )
                    }
                }
            }
        }
    }

}
