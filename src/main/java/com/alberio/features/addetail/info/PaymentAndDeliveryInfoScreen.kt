/*
 * Renders an information screen about payment and delivery for an ad. While the state is Loading
 * it shows a full-screen spinner; otherwise it shows a scrolling column of explanatory paragraphs,
 * a row with the ad's image, title and price, and a buy button. The setup composable collects the
 * view model's state and one-off events. Events go to UiEventCollector, buy clicks go back as
 * OnBuyClicked actions, and the close button finishes the hosting activity. State is passed down
 * as a lambda, so it is read inside the screen rather than by the caller.
 */
package com.alberio.features.addetail.info

import androidx.annotation.StringRes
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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.android.extensions.toTextValue
import com.alberio.features.addetail.R

@Composable
fun PaymentAndDeliveryInfoScreen(state: () -> PaymentAndDeliveryInfoState, onAction: (PaymentAndDeliveryInfoAction) -> Unit, onClose: () -> Unit) {
    // state() is read once per composition and bound to uiState, so the smart cast in the Success
    // branch can expose its data.
    when (val uiState = state()) {
        PaymentAndDeliveryInfoState.Loading -> {
            MACircularProgressIndicator(modifier = Modifier.fillMaxSize())
        }

        is PaymentAndDeliveryInfoState.Success -> {
            PaymentAndDeliveryInfoSuccessScreen(uiState.data, onAction, onClose)
        }
    }
}

@Composable
fun PaymentAndDeliveryInfoScreenSetup(viewModel: PaymentAndDeliveryInfoViewModel) {
    // collectAsState starts from Loading, so the spinner is shown until the view model's state
    // flow emits its first value.
    val uiState by viewModel.state.collectAsState(initial = PaymentAndDeliveryInfoState.Loading)
    val context = LocalContext.current
    // Keyed on Unit, this collection starts once when the composable enters composition and is
    // cancelled when it leaves. Recomposition does not restart it, so there is only ever one
    // active event collector.
    LaunchedEffect(key1 = Unit) {
        viewModel.events.collect(UiEventCollector(context))
    }
    // Wrapping uiState in a lambda defers the read of the delegated state to
    // PaymentAndDeliveryInfoScreen.
    PaymentAndDeliveryInfoScreen({ uiState }, viewModel::onAction, onClose = { context.finishAsActivity() })
}

@Composable
fun PaymentAndDeliveryInfoSuccessScreen(data: PaymentAndDeliveryInfoData, onAction: (PaymentAndDeliveryInfoAction) -> Unit, onClose: () -> Unit) {
    MAScaffold(
        scaffoldState = rememberScaffoldState(),
        topBar = {
            MABackTopBar(
                title = string(R.string.payment_and_delivery_info_screen_title),
                onBackClicked = onClose,
                elevation = 2.dp
            )
        },
        content = { paddingValues ->
            val startPadding = paddingValues.calculateStartPadding(LayoutDirection.Ltr)
            val endPaddingPadding = paddingValues.calculateEndPadding(LayoutDirection.Ltr)
            Modifier
                .fillMaxSize()
                .padding(
                    start = 24.dp + startPadding,
                    top = 16.dp + paddingValues.calculateTopPadding(),
                    end = 24.dp + endPaddingPadding,
                    bottom = 32.dp + paddingValues.calculateBottomPadding()
                )
                .verticalScroll(rememberScrollState())
                .let {
                    // The padding is applied before verticalScroll, so the margins stay fixed
                    // around the viewport while the content scrolls inside it. The buy callback is
                    // adapted here into an OnBuyClicked action.
                    PaymentAndDeliveryInfoSuccessScreenContent(it, { onAction(PaymentAndDeliveryInfoAction.OnBuyClicked) }, data)
                }
        }
    )
}

@Composable
private fun PaymentAndDeliveryInfoSuccessScreenContent(
    modifier: Modifier = Modifier,
    onBuyClicked: () -> Unit,
    data: PaymentAndDeliveryInfoData
) {
    // spacedBy puts 24dp between every child, and this gap adds to any padding a child declares
    // itself.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MAImage(
            image = R.drawable.ic_ma_express_info,
            modifier = Modifier
                .size(202.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )
        PaymentAndDeliveryInfoSuccessScreenParagraph(R.string.payment_and_delivery_info_1_title, R.string.payment_and_delivery_info_1_text)
        PaymentAndDeliveryInfoSuccessScreenParagraph(R.string.payment_and_delivery_info_2_title, R.string.payment_and_delivery_info_2_text)
        PaymentAndDeliveryInfoSuccessScreenParagraph(R.string.payment_and_delivery_info_3_title, R.string.payment_and_delivery_info_3_text)
        // The fourth paragraph appears only when isPrivateUserInfoVisible is true; the first
        // three are always shown.
        if (data.isPrivateUserInfoVisible) {
            PaymentAndDeliveryInfoSuccessScreenParagraph(R.string.payment_and_delivery_info_4_title, R.string.payment_and_delivery_info_4_text)
        }
        // The 18dp top padding adds to the 24dp column gap, leaving 42dp above the divider line.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 18.dp)
        )
        // The 8dp top padding plus the 24dp gap places the ad summary 32dp below the divider.
        PaymentAndDeliveryInfoSuccessScreenItem(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 8.dp),
            title = data.title,
            price = data.price,
            image = data.image
        )
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = R.string.detail_summary_buy_button.toTextValue(),
            icon = R.drawable.ic_deliver,
            style = MAButtonStyles.solidAccent,
            onClick = onBuyClicked
        )
    }
}

@Composable
fun PaymentAndDeliveryInfoSuccessScreenImageItem(
    modifier: Modifier = Modifier,
    image: String?
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // A null or empty URL skips the network request and shows the no-photo placeholder
        // directly. A non-empty URL that fails to load falls back to the same drawable through the
        // error painter. Loaded photos are cropped to fill the box, while the placeholder is drawn
        // unscaled and centred.
        if (image.isNullOrEmpty().not()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                error = painterResource(id = com.alberio.components.ui.R.drawable.ic_card_no_photo),
                contentScale = ContentScale.Crop
            )
        } else {
            MAImage(
                modifier = Modifier.fillMaxSize(),
                image = com.alberio.components.ui.R.drawable.ic_card_no_photo,
                contentDescription = null,
                contentScale = ContentScale.None
            )
        }
    }
}

@Composable
private fun PaymentAndDeliveryInfoSuccessScreenItem(
    modifier: Modifier = Modifier,
    title: String,
    price: String?,
    image: String?
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The image is clipped to a 64dp rounded square. The neutral background shows behind the
        // unscaled placeholder and while a photo is still loading.
        PaymentAndDeliveryInfoSuccessScreenImageItem(
            modifier = Modifier
                .size(64.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(MaterialTheme.MAColors.neutralContainer),
            image = image
        )
        // weight(1f) gives the text column all the width left after the 64dp image and the 16dp
        // gap, so long titles wrap instead of pushing the row wider.
        Column(
            modifier = Modifier
                .weight(1f)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = textStyle_M.bold())
            // When price is null, both the spacer and the text are omitted, so no empty gap is
            // left below the title.
            if (price != null) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(text = price, style = textStyle_M.bold())
            }
        }
    }
}

@Composable
private fun PaymentAndDeliveryInfoSuccessScreenParagraph(@StringRes titleId: Int, @StringRes textId: Int) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = string(titleId), style = textStyle_XL.bold())
        Text(text = string(textId), style = textStyle_M.regular())
    }
}
