/*
 * Builds the two-column body of an ad card inside a ConstraintLayoutScope that the caller
 * supplies. The left column shows the ad's picture with status badges, and the right column shows
 * the title, price, location, an options button and either edit controls or a disclaimer. The
 * scope is reset and two refs are created on every call. Each column is constrained against the
 * other, so the two refs must exist before either constrainAs block runs. The scope's helper hash
 * is read before the reset and compared at the end. Fields of MyAdCardModel decide which pieces
 * appear, and clicks are forwarded to MyAdCardActionHandler.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.alberio.ads.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.isNotNullOrEmpty

@Composable
internal fun MyAdCardConstraintContent(
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    horizontalPadding: Float,
    model: MyAdCardModel,
    showCompactViews: Boolean,
    actionsHandler: MyAdCardActionHandler,
    maxTitleLines: Int
) {
    // Captured before reset so the final comparison can detect whether this pass produced
    // different helpers than the previous one.
    val ref1 = scope.helpersHashCode
    // Clearing the scope first lets createRefs hand out fresh refs each recomposition instead of
    // accumulating constraints from earlier passes.
    scope.reset()

    // ref2 anchors the image column and ref3 the details column; both are needed up front because
    // each column's constraints reference the other.
    val (ref2, ref3) = scope.createRefs()
    with(scope) {
        // The width fractions 0.314 and 0.686 add up to 1.0, so the image and details columns
        // together span the available width.
        Column(
            modifier = Modifier
                .background(MaterialTheme.MAColors.neutralContainer)
                .fillMaxWidth(0.314f)
                .constrainAs(ref2, {
                    // Linking top and bottom to the details column centers the image column
                    // vertically against the details column's height.
                    linkTo(ref3.top, ref3.bottom)
                }),
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
            ) {
                // Box stacks its children in order, so the picture drawn afterwards covers the
                // placeholder icon, and the icon stays visible when there is no picture.
                Box(
                    Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Icon(
                        painterResource(id = R.drawable.ic_card_no_photo),
                        contentDescription = null,
                        modifier = Modifier
                            .size(iconSizeXXL),
                        tint = MaterialTheme.MAColors.neutral
                    )
                    if (model.picture.isNotNullOrEmpty()) {
                        MAImage(
                            Modifier.fillMaxSize(),
                            model.picture,
                        )
                    }
                }
                // This Row comes after the image Box inside the outer Box, so the badges are drawn
                // on top of the picture's top-start corner.
                Row(
                    modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // A reserved ad shows only the reservation badge, and the highlight and bid
                    // badges are suppressed even if those flags are set.
                    if (model.reservationStatus == MyAdCardReservationStatus.Reserved) {
                        CircularLabel(
                            image = MyAdCardReservationStatus.Reserved.iconResId,
                            backgroundColor = MaterialTheme.MAColors.surface,
                            tintColor = MaterialTheme.MAColors.primary
                        )
                    } else {
                        if (model.isHighlighted) {
                            LottieAnimatedCircularLabel(
                                animationResId = R.raw.highlight_ad_animation,
                                backgroundColor = MaterialTheme.MAColors.background,
                                animateRightLeft = model.animateHighlight,
                            )

                            // The gap is added only after the highlight badge, so a bid badge
                            // shown alone has no leading space.
                            Spacer(Modifier.width(8.dp))
                        }
                        if (model.hasBid) {
                            LottieAnimatedCircularLabel(
                                animationResId = R.raw.bid_ad_animation,
                                backgroundColor = MaterialTheme.MAColors.background,
                                animateRightLeft = model.animateBid,
                            )
                        }
                    }
                }
            }
        }

        // Vertical padding is twice the horizontal value. For example, horizontalPadding 8f gives
        // 8dp left and right and 16dp top and bottom.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.686f)
                .padding(horizontal = horizontalPadding.dp, vertical = (2 * horizontalPadding).dp)
                .constrainAs(ref3, {
                    // This spans from the image column's end to the parent's end, placing the
                    // details to the right of the picture.
                    linkTo(ref2.end, parent.end)
                }),
            verticalArrangement = Arrangement.Top,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
            ) {
                // Weight with fill=true gives this column all of the row's width left over after
                // the options button is measured.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f, true),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The title is uppercased and cut with an ellipsis after maxTitleLines lines.
                    Text(
                        text = model.title.uppercase(),
                        style = textStyle_M.regular().copy(
                            color = MaterialTheme.MAColors.onSecondary,
                            lineHeight = 22.sp,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = maxTitleLines,
                    )

                    // The price is hidden while the ad is pending, and the non-null assertion
                    // below depends on this emptiness check.
                    if (!model.isPending && model.formattedPrice.isNotNullOrEmpty()) {
                        Spacer(Modifier.height(4.dp))
                        PriceText(price = model.formattedPrice!!)
                    }

                    Spacer(Modifier.height(8.dp))
                }

                Column(
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The whole model is passed so the handler knows which ad's options were
                    // requested.
                    OptionsButton(onClick = { actionsHandler.onOptionsClick(model) })
                }
            }

            // Location and its trailing 10dp gap appear together, so no empty space is left when
            // the locality is missing.
            if (model.locality.isNotNullOrEmpty()) {
                LocationText(
                    locality = model.locality!!
                )
                Spacer(Modifier.height(10.dp))
            }

            // Editable ads get the expiration and action section, wired to the handler's edit,
            // renew and delete callbacks. Other ads show only a disclaimer built from
            // editableReason.
            if (model.isEditable) {
                MyAdCardEditableAdSection(
                    adId = model.adId,
                    formattedExpiration = model.formattedExpiration,
                    isPending = model.isPending,
                    isRenewed = model.isRenewed,
                    reservationStatus = model.reservationStatus,
                    showCompactViews = showCompactViews,
                    onEditClick = actionsHandler::onEditClick,
                    onRenewClick = actionsHandler::onRenewClick,
                    onDeleteClick = actionsHandler::onDeleteClick,
                )
            } else {
                MyAdCardNonEditableAdDisclaimer(model.editableReason)
            }
        }
    }

    // Let the layout know when the constraint helpers changed during this pass
    if (scope.helpersHashCode != ref1) {
        onHelpersChanged()
    }
}
