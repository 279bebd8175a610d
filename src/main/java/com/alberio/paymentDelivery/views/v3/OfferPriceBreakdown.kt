/*
 * Renders an offer's price breakdown card in Compose: the ad thumbnail with offer and original
 * price, the other party's profile, shipping, guarantee, an optional promotion and a total row.
 * OfferPriceBreakdown draws the rounded background and hands its inputs to
 * OfferPriceBreakdownContent, which fans them out to one private composable per row. The isBuyer
 * flag reaches every row except the promotion and picks the wording and the sign of amounts, so
 * one card serves both buyer and seller. The only local state is the expand flag in GuaranteeInfo;
 * everything else is rebuilt from parameters on each recomposition.
 */
package com.alberio.paymentDelivery.views.v3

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
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.features.trust.common.ui.views.UserScoreView
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.promotions.model.Discount
import com.alberio.paymentDelivery.shipping.model.ShippingAdInfo
import com.alberio.paymentDelivery.promotions.CouponException
import com.alberio.paymentDelivery.views.v2.GuaranteeInfoV2
import com.alberio.profile.data.PublicProfile

/**
 * The caller's modifier is applied before the background and the padding, so any size or outer
 * spacing the caller sets lies outside the card's 16dp inner padding. The coupon is never
 * forwarded itself; it only decides whether the discount survives, and that single value feeds
 * both the promotion row and the total.
 */
@Composable
fun OfferPriceBreakdown(
    modifier: Modifier,
    isBuyer: Boolean,
    profile: PublicProfile?,
    ad: ShippingAdInfo,
    price: Float,
    shippingPrice: Float?,
    guaranteePrice: Float,
    discount: Discount?,
    coupon: CouponException?,
    onProfileImageClick: () -> Unit
) {
    Box(
        modifier = modifier
            .background(MaterialTheme.MAColors.neutralContainer, shape = MaterialTheme.shapes.large)
            .padding(16.dp)
    ) {
        OfferPriceBreakdownContent(
            isBuyer,
            profile,
            ad,
            price,
            shippingPrice,
            guaranteePrice,
            // The discount is not shown while there is a coupon error
            discount.takeIf { coupon == null },
            onProfileImageClick
        )
    }
}

/**
 * Stacks three blocks 24dp apart: offer info, the charges group (rows 16dp apart), then the
 * divider and total. Because the promotion row and TotalInfo receive the same discount, a
 * promotion cannot be listed without also reaching the total's inputs, or the reverse.
 */
@Composable
private fun OfferPriceBreakdownContent(
    isBuyer: Boolean,
    profile: PublicProfile?,
    ad: ShippingAdInfo,
    price: Float,
    shippingPrice: Float?,
    guaranteePrice: Float,
    discount: Discount?,
    onProfileImageClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // The offer price and the ad's listed price are passed separately so AdOfferInfo can show
        // the listed one as an original price when the two differ.
        OfferInfo(isBuyer, ad.image, ad.title, price, ad.price, profile, onProfileImageClick)
        Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
            ShippingInfo(isBuyer, shippingPrice)
            GuaranteeInfo(guaranteePrice, isBuyer)
            discount?.let {
                Promotion(it)
            }
        }
        Divider(color = MaterialTheme.MAColors.onNeutralContainer)
        TotalInfo(isBuyer, price, shippingPrice, guaranteePrice, discount)
    }
}

/**
 * A fixed 80dp row: a square thumbnail, the title taking the remaining width and cut to two lines
 * with an ellipsis, and a right-aligned price column.
 */
@Composable
@Suppress("MagicNumber")
private fun AdOfferInfo(imageUrl: String?, title: String, price: Float, originalPrice: Float?) {
    Row(
        modifier = Modifier.fillMaxWidth().height(80.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Surface(
            modifier = Modifier.size(80.dp),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.MAColors.onNeutralContainer.copy(alpha = 0.25f)
        ) {
            // A null image URL falls back to the local no-photo drawable, so MAImage gets either a
            // URL string or a resource id.
            MAImage(Modifier.fillMaxSize(), imageUrl ?: R.drawable.img_no_photo)
        }
        Text(
            text = title,
            modifier = Modifier.fillMaxHeight().weight(1f).padding(8.dp),
            style = medium(textStyle_M),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        Column(
            modifier = Modifier.fillMaxHeight().padding(vertical = 8.dp),
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = price.toFormattedPrice(),
                modifier = Modifier.testTag("Offer price"),
                style = bold(textStyle_M)
            )
            // The original price shows only when it is present and differs from the offer price.
            // For example, an offer of 40f on an ad at 50f shows both, while 50f against 50f shows
            // only the offer. The check is exact Float equality.
            originalPrice?.takeIf { it != price }?.let {
                Text(
                    text = string(
                        R.string.ad_offer_view_original_price,
                        it.toFormattedPrice()
                    ),
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = textStyle_S
                )
            }
        }
    }
}

@Composable
private fun OfferInfo(
    isBuyer: Boolean,
    imageUrl: String?,
    title: String?,
    price: Float,
    originalPrice: Float?,
    profile: PublicProfile?,
    onProfileImageClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null title is swapped for the no-available string here, because AdOfferInfo takes a
        // non-null title.
        AdOfferInfo(imageUrl, title ?: string(R.string.ad_no_available), price, originalPrice)
        // Without a profile, the whole partner section is left out, including its sold-by or
        // bought-by label.
        profile?.let { UserInfo(isBuyer, it, onProfileImageClick) }
    }
}

/**
 * The only caller passes a non-null profile, yet each field still has its own fallback. A missing
 * name gives the anonymous label and no initials, a missing online status counts as offline, and a
 * missing rating shows a score of 0.
 */
@Composable
@Suppress("MagicNumber")
private fun PartnerProfile(profile: PublicProfile?, onProfileImageClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onProfileImageClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The avatar and the surrounding row both call onProfileImageClick, so tapping the picture
        // or the name leads to the same action.
        Avatar(
            AvatarViewModel(
                profile?.image,
                profile?.isOnline ?: false,
                false,
                profile?.let { p ->
                    p.name?.let { name -> name.initials() }
                }
            ),
            AvatarSize.SmallSize,
            onProfileImageClick
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            verticalArrangement = Arrangement.Top
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = profile?.name ?: string(R.string.label_anonymous),
                    style = medium(textStyle_S)
                )
                // falseIfNull turns the nullable verified flag into the plain Boolean that the if
                // needs.
                if (profile?.isEmailVerified.falseIfNull()) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_verified_user_blue),
                        contentDescription = string(R.string.accessibility_verified_user),
                        modifier = Modifier
                            .size(16.dp)
                            .testTag("User verified icon"),
                        tint = MaterialTheme.MAColors.info
                    )
                }
            }

            // UserScoreView is a classic View hosted through AndroidView. The factory creates it
            // once, and update applies the score after creation and again when the profile it
            // reads changes.
            AndroidView(
                factory = { context -> UserScoreView(context, null) },
                update = { view ->
                    view.setScore(profile?.rating?.score ?: 0F)
                }
            )
        }
    }
}

/**
 * The info icon flips expanded, which animates GuaranteeInfoV2 in or out below the row. The flag
 * uses remember rather than rememberSaveable, so it resets to collapsed when this composable
 * leaves the composition or the configuration changes.
 */
@Composable
@Suppress("MagicNumber")
private fun GuaranteeInfo(guaranteePrice: Float, isBuyer: Boolean) {
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.payment_and_delivery_accept_reject_offer_guarantee),
                style = medium(textStyle_M)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = stringResource(
                    id = R
                        .string.payment_and_delivery_accept_reject_offer_info_accessibility
                ),
                modifier = Modifier.clickable { expanded = !expanded }
            )
            Spacer(modifier = Modifier.weight(1F))
            // Only the buyer sees the guarantee amount; the seller sees an included label in its
            // place.
            Text(
                text = if (isBuyer) guaranteePrice.toFormattedPrice() else string(
                    R.string.payment_delivery_offer_included_label
                ),
                style = bold(textStyle_M)
            )
        }
        AnimatedVisibility(visible = expanded) {
            GuaranteeInfoV2(isBuyer)
        }
    }
}

/**
 * The title and description take the remaining width on the left, and the discount value sits
 * after an 8dp gap. The value is formatted as it arrives, with no sign flip for the seller, unlike
 * shipping.
 */
@Composable
private fun Promotion(discount: Discount) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = stringResource(id = R.string.offer_summary_view_promotion_title),
                style = medium(textStyle_M)
            )
            Text(
                text = discount.description,
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = textStyle_S
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = discount.value.toFormattedPrice(),
            modifier = Modifier.testTag("promotionDiscount"),
            style = bold(textStyle_M)
        )
    }
}

/**
 * The price text is settled before layout. A null price shows "-", zero shows the free label for
 * both roles, and any other amount is formatted. For example, 3.5f is shown as 3.5f to the buyer
 * and as -3.5f to the seller.
 */
@Composable
private fun ShippingInfo(isBuyer: Boolean, shippingPrice: Float?) {
    val price = shippingPrice?.let {
        if (it == 0F) {
            string(R.string.payment_delivery_offer_free_label)
        } else {
            // The seller sees the shipping cost as a negative amount
            (if (isBuyer) it else -it).toFormattedPrice()
        }
    } ?: "-"

    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(
            modifier = Modifier.weight(1F),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            Text(
                text = stringResource(
                    id = R.string.payment_and_delivery_accept_reject_offer_shipping
                ),
                style = medium(textStyle_M)
            )
            // The subtitle that explains the shipping cost also depends on the role, and it shows
            // even when the price is null.
            Text(
                text = string(
                    if (isBuyer) {
                        R.string.payment_delivery_offer_buyer_shipping_cost
                    } else {
                        R.string.payment_delivery_offer_seller_shipping_cost
                    }
                ),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = textStyle_S
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = price,
                modifier = Modifier.testTag("selectedShippingPrice"),
                style = bold(textStyle_M)
            )
        }
    }
}

/**
 * The label takes the remaining width and pushes the amount to the end. No sum is computed here;
 * the raw components and isBuyer go unchanged to OfferTotalPrice.
 */
@Composable
private fun TotalInfo(
    isBuyer: Boolean,
    price: Float,
    shippingPrice: Float?,
    guaranteePrice: Float,
    discount: Discount?
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = string(R.string.offer_summary_view_total),
            modifier = Modifier.weight(1F),
            style = textStyle_XL
        )
        OfferTotalPrice(isBuyer, price, shippingPrice, guaranteePrice, discount)
    }
}

/**
 * The label names the other party: a buyer sees sold-by and a seller sees bought-by, above that
 * party's profile row.
 */
@Composable
private fun UserInfo(isBuyer: Boolean, publicProfile: PublicProfile, onProfileImageClick: () -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = if (isBuyer) {
                string(R.string.offer_summary_sold_by)
            } else {
                string(R.string.offer_summary_bought_by)
            },
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            style = textStyle_S
        )
        PartnerProfile(publicProfile, onProfileImageClick)
    }
}
