/*
 * Renders the cards of an offers list in Jetpack Compose: a full card for a DetailedOffer, and a
 * skeleton card of the same shape to show while data loads. Both go through one private structure
 * composable. It lays out an image slot, fixed at 92dp wide, at the start of a ConstraintLayout,
 * and makes that slot as tall as the info slot next to it. The full card fills the info slot with
 * the ad title, the formatted price, an optional shipping code and a status line. The status line
 * takes its color from the status alone, and its text from the status and whether the viewer is
 * the buyer.
 */
package com.alberio.paymentDelivery.myoffers.views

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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickableIfNotNull
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_2XS
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.offer.model.TransactionStatusId as TransactionStatusDto
import com.alberio.paymentDelivery.offer.model.DetailedOffer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The offer supplies the price, shipping code, status and update date, while the ad supplies the
 * image and title; isBuyer comes from the detail itself and picks which wording family the status
 * line uses.
 */
@Composable
fun OfferCardRow(offerDetail: DetailedOffer, onClick: () -> Unit) {
    val offer = offerDetail.offer
    val ad = offerDetail.ad

    // When the ad image is null or empty, a no-photo drawable is drawn with ContentScale.Inside so
    // it keeps its own size inside the slot; a real image uses Crop to fill the whole 92dp-wide
    // area. The neutral background shows around the drawable in the first case.
    OfferCardStructure(onClick = onClick, image = {
        val image = ad.image
        MAImage(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.getMAColors().neutralContainer),
            model = if (image.isNullOrEmpty()) R.drawable.ic_card_no_photo else image,
            contentScale = if (image.isNullOrEmpty().not()) ContentScale.Crop else ContentScale.Inside
        )
    }) {
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            // The title is forced onto one unwrapped line and ends in an ellipsis, so a long title
            // keeps its height. A null title falls back to the ad-not-available string.
            Text(
                text = ad.title ?: R.string.ad_no_available.string(),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = textStyle_M
            )
            Spacer(Modifier.height(4.dp))
            Text(text = offer.price.toFormattedPrice(), style = textStyle_XL.bold())
            // The shipment title and code, with their 8dp gap, are only composed when shippingCode
            // is non-null. Without a code, the price is followed straight by the 8dp spacer before
            // the status.
            offer.shippingCode?.let { code ->
                Spacer(Modifier.height(8.dp))
                Text(text = R.string.offer_shipment_code_title.string(), style = textStyle_2XS)
                Text(text = code, style = textStyle_XS)
            }
            Spacer(Modifier.height(8.dp))
            OfferStatus(offerDetail.isBuyer, offer.status, offer.updatedAt)
        }
    }
}

/**
 * Draws grey bars in place of the real text: a half-width line, two full-width lines, and a
 * thinner 12dp line where the status sits. No onClick is passed, so the structure keeps its
 * default of null.
 */
@Composable
fun OfferCardSkeleton() {
    OfferCardStructure(
        image = {
            SkeletonItem(
                Modifier
                    .fillMaxSize()
                    .padding(start = 8.dp),
                RoundedCornerShape(4.dp)
            )
        },
        content = {
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Spacer(Modifier.height(8.dp))
                SkeletonItem(Modifier.fillMaxWidth(0.5f).height(18.dp), RoundedCornerShape(4.dp))
                Spacer(Modifier.height(8.dp))
                SkeletonItem(Modifier.fillMaxWidth().height(18.dp), RoundedCornerShape(4.dp))
                Spacer(Modifier.height(8.dp))
                SkeletonItem(Modifier.fillMaxWidth().height(18.dp), RoundedCornerShape(4.dp))
                Spacer(Modifier.height(8.dp))
                SkeletonItem(Modifier.fillMaxWidth().height(12.dp), RoundedCornerShape(4.dp))
            }
        }
    )
}

/**
 * Shared frame for the real card and the skeleton. The caller decides what goes into the image
 * slot and the info slot; onClick is nullable so the skeleton can omit it.
 */
@Composable
private fun OfferCardStructure(
    onClick: (() -> Unit)? = null,
    image: @Composable () -> Unit, content: @Composable () -> Unit
) {
    Card(
        modifier = Modifier.fillMaxWidth().padding(8.dp).clickableIfNotNull { onClick },
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth().clickableIfNotNull { onClick }) {
            // imageRef and infoRef refer to each other in the constraints below, so both must be
            // created together before either Box is constrained.
            val (imageRef, infoRef) = createRefs()

            // The image box takes its top and bottom from the info box, and its height uses
            // fillToConstraints. This makes the image exactly as tall as the text column. For
            // example, a card that also shows a shipping code grows taller, and its image grows
            // with it.
            Box(
                modifier = Modifier.constrainAs(imageRef) {
                    top.linkTo(infoRef.top)
                    bottom.linkTo(infoRef.bottom)
                    start.linkTo(parent.start)
                    height = Dimension.fillToConstraints
                    width = Dimension.value(92.dp)
                },
                content = {
                    image()
                }
            )
            // The info box runs from the image's end to the parent's end and takes the remaining
            // width through fillToConstraints. Its height is left to its content, which in turn
            // sets the image height.
            Box(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .constrainAs(infoRef) {
                        start.linkTo(imageRef.end)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    },
                content = {
                    content()
                }
            )
        }
    }
}

/**
 * The color is error for the five withdrawn, rejected, cancelled, expired and
 * shop-delivery-cancelled statuses, primary for completed, and info for every other status.
 */
@Composable
private fun OfferStatus(isBuyer: Boolean, status: TransactionStatusDto, updatedAt: Date) {
    // Shows only day and month in the default locale. For example, the 5th of March becomes
    // "05/03". A new formatter is built each time this composes.
    val formattedUpdatedAt = SimpleDateFormat("dd/MM", Locale.getDefault()).format(updatedAt)
    val color = when (status) {
        TransactionStatusDto.SHIPMENT_SHOP_DELIVERY_CANCELLED,
        TransactionStatusDto.OFFER_WITHDRAWN,
        TransactionStatusDto.OFFER_REJECTED,
        TransactionStatusDto.OFFER_CANCELLED,
        TransactionStatusDto.OFFER_EXPIRED -> MaterialTheme.getMAColors().error
        TransactionStatusDto.OFFER_COMPLETED -> MaterialTheme.getMAColors().primary
        else -> MaterialTheme.getMAColors().info
    }
    // Both inner when expressions have no else branch, so the compiler requires every status to be
    // listed in each of them. A status added to the enum will not compile until both the buyer and
    // the seller texts are given. The statuses with a date pass formattedUpdatedAt as the format
    // argument of their string resource.
    val text = when (isBuyer) {
        true -> when (status) {
            TransactionStatusDto.OFFER_MADE_PENDING_PAYMENT -> R.string.offer_status_buyer_offer_made_pending_payment.string()
            TransactionStatusDto.OFFER_MADE -> R.string.offer_status_buyer_offer_made.string()
            TransactionStatusDto.OFFER_WITHDRAWN -> string(R.string.offer_status_buyer_offer_withdrawn, formattedUpdatedAt)
            TransactionStatusDto.OFFER_REJECTED -> string(R.string.offer_status_buyer_offer_rejected, formattedUpdatedAt)
            TransactionStatusDto.OFFER_ACCEPTED_PENDING_PAYMENT -> R.string.offer_status_buyer_offer_accepted_pending_payment.string()
            TransactionStatusDto.OFFER_ACCEPTED -> R.string.offer_status_buyer_offer_accepted.string()
            TransactionStatusDto.OFFER_CANCELLED -> string(R.string.offer_status_buyer_offer_cancelled, formattedUpdatedAt)
            TransactionStatusDto.OFFER_EXPIRED -> string(R.string.offer_status_buyer_offer_expired, formattedUpdatedAt)
            TransactionStatusDto.OFFER_COMPLETED -> string(R.string.offer_status_buyer_offer_completed, formattedUpdatedAt)
            TransactionStatusDto.SHIPMENT_PENDING_PICK_UP -> R.string.offer_status_buyer_shipment_pending_pick_up.string()
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_DELIVERY -> R.string.offer_status_buyer_shipment_pending_shop_delivery.string()
            TransactionStatusDto.SHIPMENT_SHOP_DELIVERY_CANCELLED -> string(R.string.offer_status_buyer_shipment_shop_delivery_cancelled,
                formattedUpdatedAt
            )
            TransactionStatusDto.SHIPMENT_DELIVERED_TO_SHOP -> R.string.offer_status_buyer_shipment_delivered_to_shop.string()
            TransactionStatusDto.SHIPMENT_PICKED_UP -> R.string.offer_status_buyer_shipment_picked_up.string()
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_PICK_UP -> R.string.offer_status_buyer_shipment_pending_shop_pick_up.string()
            TransactionStatusDto.SHIPMENT_DELIVERED -> R.string.offer_status_buyer_shipment_delivered.string()
        }
        else -> when (status) {
            // The seller wording mirrors the buyer branch status for status, and passes the date
            // for the same statuses.
            TransactionStatusDto.OFFER_MADE_PENDING_PAYMENT -> R.string.offer_status_seller_offer_made_pending_payment.string()
            TransactionStatusDto.OFFER_MADE -> R.string.offer_status_seller_offer_made.string()
            TransactionStatusDto.OFFER_WITHDRAWN -> string(R.string.offer_status_seller_offer_withdrawn, formattedUpdatedAt)
            TransactionStatusDto.OFFER_REJECTED -> string(R.string.offer_status_seller_offer_rejected, formattedUpdatedAt)
            TransactionStatusDto.OFFER_ACCEPTED_PENDING_PAYMENT -> R.string.offer_status_seller_offer_accepted_pending_payment.string()
            TransactionStatusDto.OFFER_ACCEPTED -> R.string.offer_status_seller_offer_accepted.string()
            TransactionStatusDto.OFFER_CANCELLED -> string(R.string.offer_status_seller_offer_cancelled, formattedUpdatedAt)
            TransactionStatusDto.OFFER_EXPIRED -> string(R.string.offer_status_seller_offer_expired, formattedUpdatedAt)
            TransactionStatusDto.OFFER_COMPLETED -> string(R.string.offer_status_seller_offer_completed, formattedUpdatedAt)
            TransactionStatusDto.SHIPMENT_PENDING_PICK_UP -> R.string.offer_status_seller_shipment_pending_pick_up.string()
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_DELIVERY -> R.string.offer_status_seller_shipment_pending_shop_delivery.string()
            TransactionStatusDto.SHIPMENT_SHOP_DELIVERY_CANCELLED -> string(R.string.offer_status_seller_shipment_shop_delivery_cancelled,
                formattedUpdatedAt
            )
            TransactionStatusDto.SHIPMENT_DELIVERED_TO_SHOP -> R.string.offer_status_seller_shipment_delivered_to_shop.string()
            TransactionStatusDto.SHIPMENT_PICKED_UP -> R.string.offer_status_seller_shipment_picked_up.string()
            TransactionStatusDto.SHIPMENT_PENDING_SHOP_PICK_UP -> R.string.offer_status_seller_shipment_pending_shop_pick_up.string()
            TransactionStatusDto.SHIPMENT_DELIVERED -> R.string.offer_status_seller_shipment_delivered.string()
        }
    }
    OfferStatusItem(text, color)
}

/**
 * Draws an 8dp dot and the text, both in the status color, 4dp apart and vertically centered.
 */
@Composable
private fun OfferStatusItem(text: String, color: Color) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(Modifier.size(8.dp).background(color, CircleShape))
        Text(
            text = text,
            color = color,
            style = textStyle_XS.medium()
        )
    }
}

/**
 * Public so other screens can reuse it. A Spacer has no content, so its size comes entirely from
 * the caller's modifier; without a size modifier it measures zero and nothing shows. The shape
 * defaults to a circle, and the card skeleton passes 4dp rounded corners instead.
 */
@Composable
fun SkeletonItem(modifier: Modifier, shape: Shape = CircleShape) {
    Spacer(modifier.background(MaterialTheme.getMAColors().surfaceVariant, shape))
}
