/*
 * Draws an offer summary card in Jetpack Compose. The card shows the ad image and title, the other
 * party's profile with avatar and score, the chosen shipment method when there is one, and a price
 * breakdown that can be expanded. OfferBill is the entry point: it picks the card shape, then
 * places the private sections from top to bottom and passes its parameters straight down to them.
 * The only local state is the collapsed flag in PriceBreakdown, kept with remember so it survives
 * recomposition. isBuyer picks the total label and the fees line, and it is also passed to
 * OfferTotalPrice.
 */
package com.alberio.paymentDelivery.steps.offerDetail.views

import android.os.Build
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.composables.avatar.initials
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.features.trust.common.ui.views.UserScoreView
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentDelivery.views.v3.OfferTotalPrice
import com.alberio.paymentDelivery.views.v3.getMessage
import com.alberio.profile.data.PublicProfile

@Composable
internal fun OfferBill(
    modifier: Modifier,
    isBuyer: Boolean,
    profile: PublicProfile?,
    ad: ShippingAdInfo,
    method: ShipmentMethod?,
    offerPrice: Float,
    shippingPrice: Float?,
    serviceFees: Float,
    discount: Discount?,
    onProfileImageClick: () -> Unit
) {
    Box(
        modifier = modifier
    ) {
        // On API 29 (Q) and above the card uses CutPaperShape(16.dp, 10), and on older devices it
        // uses the theme's large shape. This shape is used only by the shadow modifier below.
        val shape: Shape =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                CutPaperShape(16.dp, 10)
            } else {
                MaterialTheme.shapes.large
            }
        // With a positive elevation, shadow clips to its shape by default, so the background that
        // follows is also drawn inside the chosen shape. If background were moved before shadow,
        // it would paint an unclipped rectangle.
        Column(verticalArrangement = Arrangement.Top,
            modifier = Modifier
                .fillMaxWidth()
                .shadow(elevation = 8.dp, shape = shape)
                .background(MaterialTheme.MAColors.surface)
        ) {
            // The 24dp spacing applies only between children that are actually emitted. When
            // method is null, no shipment row and no extra gap appear.
            Column(verticalArrangement = Arrangement.spacedBy(24.dp),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp)
            ) {
                // When the ad has no title, a string resource is shown, so AdOfferInfo always
                // receives a non-null title.
                AdOfferInfo(ad.image, ad.title ?: string(R.string.ad_no_available))
                PartnerProfile(profile, onProfileImageClick)
                method?.let { ShipmentMethod(method) }
                Divider()
                // PriceBreakdown adds its own 24dp horizontal padding inside this 24dp-padded
                // column, so its rows sit further in than the sections above.
                PriceBreakdown(isBuyer, offerPrice, shippingPrice, serviceFees, discount)
            }
        }
    }
}

@Composable
private fun AdOfferInfo(imageUrl: String?, title: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 56dp tile matches the row height. Its 25% alpha tint shows behind the image and
        // wherever the image does not cover it.
        Surface(
            modifier = Modifier.size(56.dp),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.MAColors.onNeutralContainer.copy(alpha = .25f)
        ) {
            MAImage(
                model = imageUrl ?: R.drawable.img_no_photo,
                modifier = Modifier.fillMaxSize()
            )
        }
        // weight(1f) gives the title all the width left after the 56dp tile. Titles longer than
        // two lines are cut with an ellipsis.
        Text(title,
            modifier = Modifier
                .fillMaxHeight()
                .weight(1f)
                .padding(8.dp),
            style = medium(textStyle_M),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
private fun PartnerProfile(
    profile: PublicProfile?,
    onProfileImageClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With a null profile, the avatar gets no image URL, no initials and isConnected false.
        // isShop is always false here.
        Avatar(
            avatarViewModel = AvatarViewModel(
                imageUrl = profile?.image,
                isConnected = profile?.isOnline ?: false,
                isShop = false,
                initials = profile?.name?.initials()
            ),
            size = AvatarSize.M,
            onClick = { onProfileImageClick() }
        )
        Spacer(Modifier.width(8.dp))
        Column {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    profile?.name ?: string(R.string.label_anonymous),
                    style = medium(textStyle_M)
                )
                // The verified badge and its 4dp gap appear only when the flag resolves to true. A
                // null profile or a null flag is treated as false. The testTag string is the name
                // UI tests can match.
                if (profile?.isEmailVerified.falseIfNull()) {
                    Spacer(Modifier.width(4.dp))
                    Icon(
                        painterResource(id = R.drawable.ic_verified_user_blue),
                        contentDescription = stringResource(R.string.accessibility_verified_user),
                        tint = MaterialTheme.MAColors.info,
                        modifier = Modifier.testTag("User verified icon")
                    )
                }
            }
            // factory creates the classic UserScoreView when the node is first composed. update
            // then applies the score, so a changed profile updates the existing view instead of
            // building a new one. A missing profile or rating shows a score of 0.
            AndroidView(
                factory = { context ->
                    UserScoreView(context, null)
                },
                update = { view ->
                    view.setScore(profile?.rating?.score ?: 0f)
                }
            )
        }
    }
}

@Composable
private fun PriceBreakdown(
    isBuyer: Boolean,
    offerPrice: Float,
    shippingPrice: Float?,
    serviceFees: Float,
    discount: Discount?
) {
    // Starts collapsed, so only the total row shows at first.
    var collaped by remember { mutableStateOf(true) }

    // clickable comes before padding, so the padded area also toggles the breakdown. A tap
    // anywhere in the block flips the flag.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { collaped = !collaped }
            .padding(horizontal = 24.dp, vertical = 16.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (isBuyer)
                    string(R.string.offer_summary_view_total)
                else
                    string(R.string.offer_summary_view_seller_total),
                style = medium(textStyle_M)
            )
            // A down chevron shows while collapsed and an up chevron while expanded.
            // contentDescription is null, so the icon is decorative.
            Icon(
                painter = painterResource(
                    id = if (collaped)
                        R.drawable.ic_chevron_down
                    else
                        R.drawable.ic_chevron_up
                ),
                contentDescription = null
            )
            // The weighted spacer takes the free width and pushes the total to the end of the row.
            Spacer(modifier = Modifier.weight(1f))
            OfferTotalPrice(
                isBuyer,
                offerPrice,
                shippingPrice,
                serviceFees,
                discount = discount,
                color = MaterialTheme.MAColors.onSurface
            )
        }

        // The detail rows are composed only while expanded, and they animate in and out when the
        // flag flips.
        AnimatedVisibility(visible = !collaped) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp),
                modifier = Modifier.fillMaxWidth()
            ) {
                Spacer(modifier = Modifier.height(8.dp))

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = string(R.string.offer_bill_product),
                        style = textStyle_S
                    )
                    Text(
                        modifier = Modifier.testTag("Offer price"),
                        text = offerPrice.toFormattedPrice(),
                        style = medium(textStyle_S)
                    )
                }


                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = string(R.string.offer_bill_shipping),
                        style = textStyle_S
                    )
                    // A null shipping price is shown as a formatted zero, not left blank.
                    Text(
                        modifier = Modifier.testTag("selectedShippingPrice"),
                        text = (shippingPrice ?: 0.0F).toFormattedPrice(),
                        style = medium(textStyle_S)
                    )
                }

                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        modifier = Modifier.weight(1F),
                        text = string(R.string.offer_bill_fees),
                        style = textStyle_S
                    )
                    // Buyers see the fee amount. Sellers always see the included label, whatever
                    // serviceFees holds. For example, serviceFees = 2.5 shows as the formatted 2.5
                    // only when isBuyer is true.
                    Text(
                        text = if (isBuyer)
                            serviceFees.toFormattedPrice()
                        else
                            string(R.string.payment_delivery_offer_included_label),
                        style = medium(textStyle_S)
                    )
                }
            }
        }
        // This 12dp gap stays under the block whether it is collapsed or expanded.
        Spacer(modifier = Modifier.height(12.dp))
    }
}

@Composable
private fun ShipmentMethod(shipmentMethod: ShipmentMethod) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // clip comes before background, so the low-emphasis placeholder color is also limited to
        // the 8dp rounded corners of the 48dp image.
        MAImage(
            model = shipmentMethod.imageUrl,
            modifier = Modifier
                .size(48.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.MAColors.onSurfaceLowEmphasis)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 8.dp)
                .align(Alignment.CenterVertically)
        ) {
            Row {
                // weight(1f, fill = false) lets the name take only its natural width, up to the
                // space available. A longer name is cut to one line with an ellipsis.
                Text(
                    shipmentMethod.name,
                    modifier = Modifier.weight(1f, fill = false),
                    style = medium(textStyle_S),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1

                )
            }
            // The subtitle comes from getMessage on the method and is drawn in the low-emphasis
            // color under the name.
            Text(
                shipmentMethod.getMessage(),
                style = textStyle_XS,
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis
            )
        }
    }
}
