/*
 * Renders an offer summary card: a centred avatar overlapping the top edge of a panel that lists
 * the seller, the ad, shipping, guarantee fee, an optional promotion and the total. OfferSummary
 * feeds the avatar, an empty background slot and SummaryContent into OfferSummaryLayout.
 * OfferSummaryLayout measures the avatar first, because the content's available height and the
 * background's exact height both depend on it. Every section reads its values from the
 * OfferSummaryViewModel passed in. The only local state is the guarantee explanation's expanded
 * flag.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.viewinterop.AndroidView

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.avatar.Avatar
import com.alberio.components.ui.composables.avatar.AvatarSize
import com.alberio.components.ui.composables.avatar.AvatarViewModel
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.features.trust.common.ui.views.UserScoreView
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.common.Discount
import com.alberio.paymentDelivery.steps.common.OfferSummaryMessagesViewModel
import com.alberio.paymentDelivery.steps.common.OfferSummaryPriceValuesViewModel
import com.alberio.paymentDelivery.steps.common.OfferSummaryProfile
import com.alberio.paymentDelivery.steps.common.OfferSummaryViewModel
import com.alberio.paymentDelivery.views.v2.GuaranteeInfoV2

/**
 * Builds the avatar from the profile's image, online flag and name, and always passes isBlocked as
 * false. The avatar label is the initials of the resolved name, or null when the profile has no
 * name.
 */
@Composable
fun OfferSummary(
    modifier: Modifier = Modifier,
    viewModel: OfferSummaryViewModel,
    onProfileImageClick: () -> Unit
) {
    OfferSummaryLayout(
        modifier = modifier,
        avatar = {
            Avatar(
                viewModel = AvatarViewModel(
                    imageUrl = viewModel.profile.image,
                    isOnline = viewModel.profile.isOnline,
                    isBlocked = false,
                    name = viewModel.profile.name?.string()?.let { initials(it) }
                ),
                size = AvatarSize.XL,
                onClick = onProfileImageClick
            )
        },
        background = {
        },
        content = {
            SummaryContent(viewModel)
        }
    )
}

/**
 * Stacks the sections in a fixed order, with a 16 dp gap after each one and only 2 dp of top
 * padding because the avatar sits directly above.
 */
@Composable
private fun SummaryContent(
    viewModel: OfferSummaryViewModel
) {
    val paddingMedium = 16.dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = paddingMedium,
                end = paddingMedium,
                top = 2.dp,
                bottom = paddingMedium
            )
    ) {
        UserInfo(modifier = Modifier.align(Alignment.CenterHorizontally), viewModel = viewModel.profile)
        Spacer(modifier = Modifier.height(paddingMedium))
        AdOffer(
            modifier = Modifier.fillMaxWidth(),
            adImageUrl = viewModel.ad.adImageUrl,
            adTitle = viewModel.ad.adTitle,
            adOfferPrice = viewModel.ad.offerPrice,
            adPrice = viewModel.ad.adPrice
        )
        Spacer(modifier = Modifier.height(paddingMedium))
        ShippingInfo(viewModel.priceValues, viewModel.messagesViewModel)
        Spacer(modifier = Modifier.height(paddingMedium))
        GuaranteeInfo(viewModel.priceValues, isBuyer = viewModel.isBuyer)
        Spacer(modifier = Modifier.height(paddingMedium))
        // The promotion row and its trailing spacer appear only when a discount exists. This keeps
        // the gap before the divider at a single 16 dp whether or not there is a discount.
        viewModel.discount?.let { discount ->
            Promotion(discount)
            Spacer(modifier = Modifier.height(paddingMedium))
        }
        Divider(color = MaterialTheme.MAColors.outline)
        Spacer(modifier = Modifier.height(paddingMedium))
        TotalInfo(viewModel.priceValues, viewModel.messagesViewModel)
    }
}

/**
 * The name falls back to an empty string when it is null, and the verified icon is added only for
 * verified users.
 */
@Composable
private fun UserInfo(
    modifier: Modifier = Modifier,
    viewModel: OfferSummaryProfile
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(horizontalArrangement = Arrangement.Start) {
            Text(
                text = viewModel.name?.string() ?: "",
                style = TextStyle_M.medium()
            )
            if (viewModel.isUserVerified) {
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    modifier = Modifier.testTag("User verified icon"),
                    painter = painterResource(id = R.drawable.ic_verified_user_blue),
                    contentDescription = stringResource(id = R.string.accessibility_verified_user),
                    tint = MaterialTheme.MAColors.info
                )
            }
        }
        // The factory creates the classic UserScoreView once. The update lambda pushes the current
        // rating score on each recomposition where ratingScore changes.
        AndroidView(
            factory = { UserScoreView(it, null) },
            update = {
                it.setScore(viewModel.ratingScore)
            }
        )
    }
}

/**
 * The weighted label column takes all the width left after the price column, so long shipping text
 * wraps instead of pushing the prices off screen. Each price line is shown only when its value is
 * non-null, so the column can be empty.
 */
@Composable
private fun ShippingInfo(
    priceValuesViewModel: OfferSummaryPriceValuesViewModel,
    messagesViewModel: OfferSummaryMessagesViewModel
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.payment_and_delivery_accept_reject_offer_shipping),
                style = TextStyle_M.medium()
            )
            Text(
                text = messagesViewModel.shipping.string(),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_S
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(horizontalAlignment = Alignment.End) {
            priceValuesViewModel.shippingCostValue?.let {
                Text(
                    text = it.string(),
                    modifier = Modifier.testTag("selectedShippingPrice"),
                    style = TextStyle_M.bold()
                )
            }
            priceValuesViewModel.originalShippingCostValue?.let {
                Text(
                    text = it.string(),
                    modifier = Modifier.testTag("selectedOriginalShippingPrice"),
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = TextStyle_S
                )
            }
        }
    }
}

/**
 * Shows the discount description and its value, formatted as a price by toFormattedPrice, in the
 * same label/value layout as the shipping row.
 */
@Composable
private fun Promotion(discount: Discount) {
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.offer_summary_view_promotion_title),
                style = TextStyle_M.medium()
            )
            Text(
                text = discount.description,
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                style = TextStyle_S
            )
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = discount.value.toFormattedPrice(),
            modifier = Modifier.testTag("promotionDiscount"),
            style = TextStyle_M.bold()
        )
    }
}

/**
 * The weighted label fills the remaining width, so the total price is pushed to the right edge.
 */
@Composable
private fun TotalInfo(
    priceValuesViewModel: OfferSummaryPriceValuesViewModel,
    messagesViewModel: OfferSummaryMessagesViewModel
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = messagesViewModel.total.string(),
            modifier = Modifier.weight(1f),
            style = TextStyle_M.medium()
        )

        Text(
            text = priceValuesViewModel.totalPriceValue.string(),
            modifier = Modifier.testTag("Total price"),
            style = TextStyle_XL.medium()
        )
    }
}

/**
 * The flag is remembered across recompositions but not saved across configuration changes, so the
 * explanation starts collapsed again after recreation.
 */
@Composable
private fun GuaranteeInfo(priceValuesViewModel: OfferSummaryPriceValuesViewModel, isBuyer: Boolean) {
    var expanded by remember {
        mutableStateOf(false)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.payment_and_delivery_accept_reject_offer_guarantee),
                style = TextStyle_M.medium()
            )
            Spacer(modifier = Modifier.width(4.dp))
            Icon(
                painter = painterResource(id = R.drawable.ic_info),
                contentDescription = stringResource(
                    id = R.string.payment_and_delivery_accept_reject_offer_info_accessibility
                ),
                modifier = Modifier
                    .clickable {
                        // Each tap on the info icon toggles the explanation, which
                        // AnimatedVisibility then shows or hides below the row.
                        expanded = !expanded
                    }
            )
            // The weighted spacer pushes the fee to the right edge regardless of label length.
            Spacer(modifier = Modifier.weight(1F))
            Text(
                text = priceValuesViewModel.feeValue.string(),
                style = TextStyle_M.bold()
            )
        }
        AnimatedVisibility(visible = expanded) {
            GuaranteeInfoV2(isBuyer = isBuyer)
        }
    }
}

@SuppressWarnings("ModifierParameter")
@Composable
private fun OfferSummaryLayout(
    modifier: Modifier = Modifier,
    avatar: @Composable () -> Unit,
    background: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // SubcomposeLayout is used because the content and background must be measured with values
    // derived from the avatar's measured size.
    SubcomposeLayout(modifier) { constraints ->
        val width = constraints.maxWidth
        // Zero minimums let each child take its natural size even when the parent passes fixed
        // constraints.
        val contentConstrains = constraints.copy(minWidth = 0, minHeight = 0)
        val avatarMeasured = subcompose(
            OfferSummaryLayoutContent.Avatar, avatar
        ).map {
            it.measure(contentConstrains)
        }
        val avatarHeight = avatarMeasured.maxOfOrNull { it.height } ?: 0
        val avatarWidth = avatarMeasured.maxOfOrNull { it.width } ?: 0
        // Half the avatar height is where the background begins, so the avatar appears to straddle
        // its top edge. For example, an 80 px avatar gives 40.
        val halfAvatar = avatarHeight / 2
        val placeableContent =
            subcompose(
                OfferSummaryLayoutContent.MainContent, content
            ).map {
                // Offsetting by minus avatarHeight lowers the content's maximum height by the
                // avatar height, so avatar and content together fit within the incoming maximum.
                it.measure(contentConstrains.offset(0, -avatarHeight))
            }
        val contentHeight = placeableContent.maxOfOrNull { it.height } ?: 0
        val backgroundMeasured = subcompose(OfferSummaryLayoutContent.Background, background)
            .map {
                // The background is forced to exactly halfAvatar plus the content height. With an
                // 80 px avatar and 300 px of content it is 340 px tall.
                val backgroundConstraints = halfAvatar + contentHeight
                it.measure(
                    contentConstrains
                        .copy(
                            minHeight = backgroundConstraints,
                            maxHeight = backgroundConstraints
                        )
                )
            }
        // The total height stacks the full avatar above the content. In the example above this
        // gives 380 px, and the background placed at y 40 also ends at 380.
        layout(width, contentHeight + avatarHeight) {
            // Placement order sets drawing order: background first, then content, then the avatar
            // last so it draws over the background.
            backgroundMeasured.forEach {
                it.place(0, halfAvatar)
            }
            placeableContent.forEach {
                it.place(0, avatarHeight)
            }
            avatarMeasured.forEach {
                // The avatar is centred horizontally using the widest avatar placeable. A 400 px
                // width and an 80 px avatar give x = 160.
                val x = width / 2f - avatarWidth / 2f
                it.place(x.toInt(), 0)
            }
        }
    }
}

/**
 * Splits only on single spaces and keeps the first character of up to two non-empty words, so "Ana
 * Maria Lopez" gives "AM". Empty pieces from repeated spaces are dropped by firstOrNull, and an
 * empty name yields an empty string.
 */
private fun initials(name: String): String = name.split(" ")
    .mapNotNull(String::firstOrNull)
    .take(2).map {
        it.toString()
    }
    .joinToString(separator = "")
