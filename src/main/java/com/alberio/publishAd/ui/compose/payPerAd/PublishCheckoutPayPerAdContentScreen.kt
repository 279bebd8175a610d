/*
 * Shows the checkout step after publishing an ad, where the user can pay to activate that ad now
 * or postpone it. The entry composable picks one of two layouts by whether MAPro info is present.
 * Both layouts send the close icon, the system back gesture and the "later" button to the same
 * postpone callback, and send the priced activate button to the activation callback. The
 * two-option layout is one scrolling column: a pay-per-ad card with a badge, an MAPro card with
 * its price and benefits, and a closing "later" section. The only state held here is the scroll
 * position; everything else comes from parameters.
 */
package com.alberio.publishAd.ui.compose.payPerAd

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MALandingDefaultText
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.publishAd.ui.PublishCheckoutSuccessData
import com.alberio.pta.R

/**
 * Entry point; price is the pay-per-ad amount shown on the activate button, and info decides which
 * layout is used.
 */
@Suppress("LongMethod")
@Composable
fun PublishCheckoutPayPerAdContentScreen(
    modifier: Modifier = Modifier,
    price: Float,
    payPerAdMessage: String,
    info: PublishCheckoutSuccessData.PayPerAd.MAProInfo?,
    activeAdClicked: () -> Unit,
    onActiveLaterClick: () -> Unit,
    onKnowMoreAboutMaProClick: () -> Unit,
) {
    // Registered before the branch, so back behaves the same in both layouts: it postpones
    // activation rather than leaving through the default back handling.
    BackHandler { onActiveLaterClick() }

    // A null info means there is no MAPro offer to show, so only the single-option landing is
    // drawn; any non-null info gives the two-card layout.
    if (info == null) {
        PayPerAdOnlyScreen(
            modifier = modifier,
            price = price,
            payPerAdMessage = payPerAdMessage,
            onActiveClick = activeAdClicked,
            onLaterClick = onActiveLaterClick,
        )
    } else {
        // onActiveLaterClick is passed as onBack, so the close icon and the "later" button in this
        // layout share the postpone path.
        PayPerAdAndMAProScreen(
            modifier = modifier,
            onBack = onActiveLaterClick,
            price = price,
            payPerAdMessage = payPerAdMessage,
            info = info,
            onActiveClick = activeAdClicked,
            onKnowMoreClick = onKnowMoreAboutMaProClick,
        )
    }
}

/**
 * Single-option layout built on the shared landing template: a check icon, the title, the caller's
 * message plus a fixed note about activating later, and two full-width buttons.
 */
@Composable
private fun PayPerAdOnlyScreen(
    modifier: Modifier,
    price: Float,
    payPerAdMessage: String,
    onActiveClick: () -> Unit,
    onLaterClick: () -> Unit,
) {
    // fillMaxSize is added here but not in the two-option layout, where the scrolling column sizes
    // the content instead.
    MAScaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { MACloseTopBar(onClick = onLaterClick) },
        bodyContent = {
            MALanding(
                title = string(id = R.string.publish_checkout_pay_per_ad_title),
                image = {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check),
                        contentDescription = null,
                    )
                },
                topContent = {
                    MALandingDefaultText(AnnotatedString(payPerAdMessage))

                    Text(
                        modifier = Modifier,
                        text = stringResource(id = R.string.publish_checkout_pay_per_ad_activate_later_message),
                        textAlign = TextAlign.Center,
                        style = textStyle_S,
                    )
                },
                bottomContent = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(
                            id = R.string.publish_checkout_pay_per_ad_activate,
                            price.toFormattedPrice(),
                        ),
                        onClick = onActiveClick,
                    )

                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.publish_checkout_pay_per_ad_later_button),
                        style = MAButtonStyles.solidNeutral,
                        onClick = onLaterClick,
                    )
                },
            )
        },
    )
}

/**
 * Two-option layout; this wrapper only supplies the scaffold and top bar and hands the scaffold's
 * insets down to the content.
 */
@Suppress("LongMethod")
@Composable
private fun PayPerAdAndMAProScreen(
    modifier: Modifier,
    onBack: () -> Unit,
    price: Float,
    payPerAdMessage: String,
    info: PublishCheckoutSuccessData.PayPerAd.MAProInfo,
    onActiveClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
) {
    // The paddingValues from bodyContent carry the space taken by the top bar; ignoring them would
    // draw the content under it.
    MAScaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = { MACloseTopBar(onClick = onBack) },
        bodyContent = { paddingValues ->
            PublishCheckoutPayPerAdContent(
                price = price,
                message = payPerAdMessage,
                info = info,
                values = paddingValues,
                onActiveClick = onActiveClick,
                onLaterClick = onBack,
                onKnowMoreClick = onKnowMoreClick,
            )
        },
    )
}

/**
 * values must be the scaffold insets; every click target inside forwards straight to the lambdas
 * given here, with no logic of its own.
 */
@Suppress("LongMethod")
@Composable
private fun PublishCheckoutPayPerAdContent(
    modifier: Modifier = Modifier,
    price: Float,
    message: String,
    info: PublishCheckoutSuccessData.PayPerAd.MAProInfo,
    values: PaddingValues,
    onActiveClick: () -> Unit,
    onLaterClick: () -> Unit,
    onKnowMoreClick: () -> Unit,
) {
    // Modifier order matters: the insets and the 16dp/24dp padding come after verticalScroll, so
    // they sit inside the scrolled content and scroll away with it instead of staying pinned.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(values)
            .padding(horizontal = 16.dp, vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Header block with the title and the subtitle, where boldText is given the full subtitle
        // and the part of it to bold.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .wrapContentHeight(),
        ) {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = string(id = R.string.publish_checkout_pay_per_ad_title),
                style = bold(textStyle_XL),
            )
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = boldText(
                    string(id = R.string.publish_checkout_pay_per_ad_subtitle),
                    string(id = R.string.publish_checkout_pay_per_ad_subtitle_bold),
                ),
                style = regular(textStyle_S),
            )
        }
        // The gaps grow down the screen (24, 32, then 48dp) to set the cards apart from each other
        // and from the "later" section.
        Spacer(modifier = Modifier.height(24.dp))
        // The activate button inside this card uses the same callback as the activate button in
        // the single-option layout.
        PayPerAdOption(price = price, payPerAdMessage = message, onClick = onActiveClick)
        Spacer(modifier = Modifier.height(32.dp))
        // The card's button asks to learn more about MAPro; it does not activate anything itself.
        MAProOption(info = info, onClick = onKnowMoreClick)
        Spacer(modifier = Modifier.height(48.dp))
        // Closing section that lets the user leave without paying; its button calls the same
        // lambda as the top bar close.
        Column {
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.publish_checkout_pay_per_ad_later_title),
                style = bold(textStyle_L),
            )
            Spacer(modifier = Modifier.height(24.dp))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.publish_checkout_pay_per_ad_later_text),
                style = textStyle_S,
            )
            Spacer(modifier = Modifier.height(24.dp))
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.publish_checkout_pay_per_ad_later_button),
                style = MAButtonStyles.solidNeutral,
                onClick = onLaterClick,
            )
        }
    }
}

/**
 * Pay-per-ad card with a badge on its top edge; the price is formatted and passed as the format
 * argument of the activate label.
 */
@Composable
private fun PayPerAdOption(modifier: Modifier = Modifier, price: Float, payPerAdMessage: String, onClick: () -> Unit) {
    // The "recommended" badge is laid out over the top edge of the card
    ConstraintLayout {
        // ConstraintLayout is used because a plain Column cannot let the badge overlap the card's
        // border.
        val (badge, card) = createRefs()
        Card(
            modifier = modifier
                .fillMaxWidth()
                .constrainAs(card) {
                    // Only the card's top is constrained; its width comes from fillMaxWidth and
                    // its height from its content.
                    top.linkTo(parent.top)
                },
            elevation = 2.dp,
        ) {
            Column(
                modifier = modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                Text(
                    modifier = Modifier,
                    text = payPerAdMessage,
                    style = textStyle_S,
                )
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(
                        id = R.string.publish_checkout_pay_per_ad_activate,
                        price.toFormattedPrice(),
                    ),
                    onClick = onClick,
                )
            }
        }
        // Declared after the card, so it is drawn on top of the card.
        MABadge(
            modifier = Modifier.constrainAs(badge) {
                // Linking both top and bottom to the card's top centers the badge on that edge: a
                // 20dp-tall badge ends up 10dp above the card and 10dp inside it.
                top.linkTo(card.top)
                bottom.linkTo(card.top)
                // Aligns the badge's end with the card's end, placing it in the card's top corner
                // on the end side.
                end.linkTo(card.end)
            },
            text = stringResource(id = R.string.publish_checkout_pay_per_ad_recomended),
            intent = BadgeIntent.SURFACE_INVERSE,
        )
    }
}

/**
 * FlowRow requires ExperimentalLayoutApi, hence the opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("LongMethod")
@Composable
private fun MAProOption(
    modifier: Modifier = Modifier,
    info: PublishCheckoutSuccessData.PayPerAd.MAProInfo,
    onClick: () -> Unit,
) {
    // MAProOption card showing the title, info.message, a "from" price line, a learn-more button
    // and three fixed benefit rows.
    Card(
        modifier = modifier.fillMaxWidth(),
        elevation = 2.dp,
    ) {
        Column(
            modifier = modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    modifier = Modifier,
                    text = string(id = R.string.publish_checkout_pay_per_ad_ma_pro_card_title),
                    style = medium(textStyle_M),
                )
                // minLines = 3 reserves three lines of height even for a one-line message, so the
                // card height stays steady across messages.
                Text(
                    modifier = Modifier,
                    text = info.message,
                    color = MaterialTheme.MAColors.onSurface,
                    minLines = 3,
                    style = textStyle_S,
                )
            }
            // The prefix, the price and the suffix use different text styles; alignByBaseline
            // keeps them on one baseline, and FlowRow wraps them onto a new line when the width
            // runs out.
            FlowRow {
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(id = R.string.publish_checkout_pay_per_ad_ma_pro_from_price),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_S,
                )
                // info.price goes through the same formatter as the pay-per-ad price, so both
                // amounts look alike.
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = info.price.toFormattedPrice(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = medium(textStyle_M),
                )
                Text(
                    modifier = Modifier.alignByBaseline(),
                    text = stringResource(id = R.string.publish_checkout_pay_per_ad_ma_pro_per_month),
                    color = MaterialTheme.MAColors.onSurface,
                    style = textStyle_S,
                )
            }
            // Outline style keeps this button less prominent than the filled activate button on
            // the other card.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(id = R.string.publish_checkout_pay_per_ad_ma_pro_know_more),
                style = MAButtonStyles.outlinePrimary,
                onClick = onClick,
            )

            // Benefits list: a caption followed by three rows, each read from its own string
            // resource.
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = "ESTA OPCIÓN INCLUYE",
                    color = MaterialTheme.MAColors.onSurface,
                    style = medium(textStyle_XS),
                )

                val stringBenefit1 = stringResource(id = R.string.publish_checkout_pay_per_ad_ma_pro_benefit_1)
                Benefit(stringBenefit1)
                val stringBenefit2 = stringResource(id = R.string.publish_checkout_pay_per_ad_ma_pro_benefit_2)
                Benefit(stringBenefit2)
                val stringBenefit3 = stringResource(id = R.string.publish_checkout_pay_per_ad_ma_pro_benefit_3)
                Benefit(stringBenefit3)
            }
        }
    }
}

/**
 * One benefit row: a 16dp check icon tinted with the main color, followed by the text.
 */
@Composable
private fun Benefit(text: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // contentDescription is null because the icon only decorates the text beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_check),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.MAColors.main,
        )
        Text(
            text = text,
            style = medium(textStyle_XS),
        )
    }
}
