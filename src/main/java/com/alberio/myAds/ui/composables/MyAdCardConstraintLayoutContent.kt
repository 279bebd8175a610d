/*
 * Draws one ad card inside a ConstraintLayout scope, with three parts. An image column on the left
 * shows a placeholder icon, the picture if there is one, and a status badge. A content column on
 * its right holds the title, the price and one status-dependent section. An optional options
 * button sits at the bottom end. Each pass writes the tracker, resets the scope, declares refs and
 * constraints, and then compares the helpers hash so that onHelpersChanged is reported only when
 * the helpers really changed.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension

import com.alberio.ads.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.extensions.isNotNull
import com.alberio.domain.products.ads.model.MyAdStatusAction

@Composable
@Suppress("LongMethod", "LongParameterList")
private fun MyAdCardConstraintLayoutContent(
    contentTracker: MutableState<Unit>,
    scope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    horizontalPadding: Dp,
    verticalPadding: Dp,
    model: MyAdCardModel,
    actionsHandler: MyAdCardActionHandler,
    showCompactViews: Boolean,
    maxTitleLines: Int
) {
    // Written on every composition of this content, before the scope is touched, so each
    // recomposition here also writes the tracker state.
    contentTracker.value = Unit

    // Taken before reset so that the value from the previous pass can be compared with the one
    // this pass produces at the end.
    val helpersHashCode = scope.helpersHashCode
    // Clears the constraints of the previous pass so that the refs and constraintAs blocks below
    // are declared afresh, not stacked on old ones.
    scope.reset()

    with(scope) {
        // All three refs are created every pass; options is only constrained when the options
        // button is shown.
        val (image, content, options) = scope.createRefs()

        // The 0.314 and 0.686 width fractions of the image and content columns add up to 1, so
        // together the two columns span the full card width.
        Box(
            modifier = Modifier
                .background(color = MaterialTheme.getMAColors().neutralContainer)
                .fillMaxWidth(fraction = 0.314f)
                .constrainAs(image) {
                    top.linkTo(content.top)
                    bottom.linkTo(content.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                // The placeholder icon is always drawn, and the picture is laid over it at full
                // size, so the icon stays visible until an image paints or when there is no url.
                Icon(
                    painter = painterResource(id = R.drawable.ic_card_no_photo),
                    contentDescription = null,
                    modifier = Modifier.size(iconSizeXXL),
                    tint = MaterialTheme.getMAColors().neutral,
                )

                // A null or empty picture skips MAImage entirely, leaving just the placeholder.
                if (model.picture.isNotNullOrEmpty()) {
                    MAImage(
                        modifier = Modifier.fillMaxSize(),
                        url = model.picture
                    )
                }
            }

            Row(
                modifier = Modifier.padding(
                    horizontal = 4.dp,
                    vertical = 8.dp
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Reserved wins over highlighted, so a reserved and highlighted ad shows only the
                // reserved badge.
                if (model.isReserved) {
                    CircularLabel(
                        iconRes = MyAdCardReservationStatus.Reserved.iconResId,
                        iconTint = MaterialTheme.getMAColors().surface,
                        backgroundColor = MaterialTheme.getMAColors().main
                    )
                } else if (model.isHighlighted) {
                    LottieAnimatedCircularLabel(
                        animationResId = R.raw.highlight_ad_animation,
                        animateLabelResId = model.animateHighlight,
                        backgroundColor = MaterialTheme.getMAColors().background
                        )
                    // Only the highlighted badge is followed by an 8dp spacer.
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }

        // The content column is anchored to the parent top and the image end, and its measured
        // height drives the image column's height.
        Column(
            modifier = Modifier
                .fillMaxWidth(fraction = 0.686f)
                .padding(
                    horizontal = horizontalPadding,
                    vertical = verticalPadding
                )
                .constrainAs(content) {
                    top.linkTo(parent.top)
                    start.linkTo(image.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Weight 1 lets the title and price block take the leftover vertical space, pushing
            // the status section below it to the bottom of the column.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = 32.dp)
                    .weight(1f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = model.title.uppercase(),
                    maxLines = maxTitleLines,
                    overflow = TextOverflow.Ellipsis,
                    style = TextStyle_M,
                )

                // A pending ad never shows a price, and the emptiness check is what guarantees
                // formattedPrice is non-null for the !! below.
                if (!model.isPending && model.formattedPrice.isNotNullOrEmpty()) {
                    Spacer(modifier = Modifier.height(4.dp))

                    PriceText(model.formattedPrice!!)
                }

                Spacer(modifier = Modifier.height(8.dp))
            }

            when {
                // The first matching branch wins, in this order: sold, then paused, then editable,
                // then a disclaimer. For example, a sold ad that is also editable shows only the
                // sold section.
                model.soldInfo != null -> SoldInfoSection(
                    soldInfo = model.soldInfo
                )

                // Only a current action of PAUSE selects the pause section; any other action falls
                // through to the editable check.
                model.currentStatusAction.isNotNull()
                        && model.currentStatusAction == MyAdStatusAction.PAUSE -> MyAdCardPauseAdSection(
                    adId = model.adId,
                    availableActions = model.availableStatusActions,
                    currentAction = model.currentStatusAction,
                    onAdPause = actionsHandler::onPauseAd,
                    isPaid = model.isPaid
                )

                // Edit, delete and highlight are passed as handler references, while share and
                // renew are wrapped in lambdas that pass the whole model.
                model.isEditable -> MyAdCardEditableAdSection(
                    adId = model.adId,
                    expirationDate = model.expirationDate,
                    isPending = model.isPending,
                    availableStatusActions = model.availableStatusActions,
                    currentStatusAction = model.currentStatusAction,
                    showCompactViews = showCompactViews,
                    isHighlightAvailable = model.canHighlight,
                    sellCarToProfessionalDealerData = model.sellCarToProfessionalDealerData,
                    onEdit = actionsHandler::onEdit,
                    onDelete = actionsHandler::onDelete,
                    onHighlight = actionsHandler::onHighlight,
                    onShare = { actionsHandler.onShare(model) },
                    onRenew = { actionsHandler.onRenew(model) },
                    adQualityUIState = model.adQualityUIState,
                    isPaid = model.isPaid
                )

                else -> MyAdCardNonEditableAdDisclaimer(model.editableReason)
            }
        }

        // When options are disabled, no composable is bound to the options ref.
        if (model.optionsEnabled) {
            OptionsButton(
                modifier = Modifier
                    .padding(vertical = 8.dp)
                    .constrainAs(options) {
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                onOptions = { actionsHandler.onOptions(model) }
            )
        }
    }

    // Helpers added or removed during this pass must be reapplied to the layout.
    if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect holds the callback until this composition is applied, instead of calling it
        // during composition.
        SideEffect(onHelpersChanged)
    }
}
