/*
 * Shared Compose pieces for the purchase flow: a padded bottom action button, a loading spinner,
 * error and success screens inside a scaffold with a back top bar, and two bottom-sheet dialogs
 * that share one body layout. Every composable is stateless. Callers pass the actions and most
 * labels, while dialog texts, the top bar title and the how-to-use labels come from fixed string
 * resources. Both dialogs send sheet dismissal, the top-bar close and the close button to the same
 * secondary callback, and only the go-to-web button calls the primary one.
 */
package com.alberio.features.purchase.products.ui.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MABottomSheetDialog
import com.alberio.components.ui.composables.MABottomSheetDialogTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAFullScreenError
import com.alberio.components.ui.composables.MAFullScreenErrorImageSize
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.regular
import com.alberio.features.purchase.R

/**
 * The success screen's primary button carries this tag, so UI tests that look up that button must
 * use this exact string.
 */
const val CONFIRM_PURCHASE_BUTTON_TEST_TAG = "Confirm purchase product button"

/**
 * Full-width primary button inset 24dp from the sides and bottom, with no top inset. The caller
 * supplies the test tag, so each screen can tag its own button.
 */
@Composable
internal fun PurchasableProductsBottomBar(
    text: String, contentDescription: String, testTag: String, enabled: Boolean, onClick: () -> Unit
) {
    Box(
        modifier = Modifier.padding(start = 24.dp, end = 24.dp, bottom = 24.dp)
    ) {
        // The semantics block only sets the spoken label of the click action. Because action is
        // null, the button's own onClick stays the handler that runs.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .testTag(testTag)
                .semantics { onClick(label = contentDescription, action = null) },
            text = text,
            enabled = enabled,
            style = MAButtonStyles.solidPrimary,
            onClick = onClick
        )
    }
}

/**
 * Body shared by both dialogs: a message followed by a stacked go-to-web button and a close
 * button.
 */
@Composable
private fun PurchasableProductsDialogContent(text: String, onGoToWebClick: () -> Unit, onCloseClick: () -> Unit) {
    // These labels are resolved here so that the semantics lambdas below capture plain strings.
    val goToWebContentDescription = string(R.string.go_to_web_button_contentDescription)
    val closeContentDescription = string(R.string.close_button_contentDescription)
    Column(
        modifier = Modifier.fillMaxWidth().padding(start = 24.dp, end = 24.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text, color = MaterialTheme.MAColors.onSurface, style = TextStyle_S.regular())
        // Together with the column's 8dp spacing on each side, this spacer leaves 8 + 16 + 8 =
        // 32dp between the message and the first button.
        Spacer(Modifier.height(16.dp))
        // Uses MAButton's default style, while the close button below is set to solidNeutral to
        // mark it as the secondary action.
        MAButton(
            modifier = Modifier.fillMaxWidth()
                .semantics { onClick(label = goToWebContentDescription, null) },
            text = string(R.string.go_to_web_button),
            onClick = onGoToWebClick
        )
        MAButton(
            modifier = Modifier.fillMaxWidth().semantics { onClick(label = closeContentDescription, null) },
            style = MAButtonStyles.solidNeutral,
            text = string(R.string.close_button),
            onClick = onCloseClick
        )
    }
}

/**
 * Full-screen failure view. The button stays enabled unless the caller passes enabled = false, and
 * a null contentDescription is passed through unchanged.
 */
@Composable
fun PurchasableProductsErrorScreen(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    buttonText: String,
    contentDescription: String? = null,
    enabled: Boolean = true,
    onBackPressed: () -> Unit,
    onClick: () -> Unit
) {
    // The scaffold's content padding is ignored, so the error view gets the whole content area.
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = { PurchasableProductsTopBar(onBackPressed) },
        modifier = modifier
    ) { _ ->
        MAFullScreenError(
            imageRes = R.drawable.img_fallo_en_la_transaccion,
            size = MAFullScreenErrorImageSize.M,
            title = title,
            subtitle = text,
            style = TextStyle_S.regular(),
            buttonText = buttonText,
            buttonContentDescription = contentDescription,
            enabled = enabled,
            onClick = onClick
        )
    }
}

/**
 * Dialog for an unsupported app version. onSecondaryButtonClick handles sheet dismissal, the
 * top-bar close and the close button, so callers must treat all three the same way.
 */
@Composable
fun PurchasableProductsInvalidAppVersionDialog(onPrimaryButtonClick: () -> Unit, onSecondaryButtonClick: () -> Unit) {
    MABottomSheetDialog(
        onDismiss = onSecondaryButtonClick,
        topBar = {
            MABottomSheetDialogTopBar(
                title = string(R.string.purchase_dialog_title_invalid_version),
                onClick = onSecondaryButtonClick
            )
        },
        content = {
            PurchasableProductsDialogContent(
                text = string(R.string.purchase_dialog_message_invalid_version),
                onGoToWebClick = onPrimaryButtonClick,
                onCloseClick = onSecondaryButtonClick
            )
        }
    )
}

/**
 * Centers a spinner in all the space the parent gives it.
 */
@Composable
fun PurchasableProductsLoadingScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = MaterialTheme.MAColors.main)
    }
}

/**
 * Same layout and callback routing as the invalid-version dialog, with only the title and message
 * strings changed.
 */
@Composable
fun PurchasableProductsPlayServicesNotAvailableDialog(
    onPrimaryButtonClick: () -> Unit, onSecondaryButtonClick: () -> Unit
) {
    MABottomSheetDialog(
        onDismiss = onSecondaryButtonClick,
        topBar = {
            MABottomSheetDialogTopBar(
                title = string(R.string.new_error_title_invalid_play_services),
                onClick = onSecondaryButtonClick
            )
        },
        content = {
            PurchasableProductsDialogContent(
                text = string(R.string.new_error_message_invalid_play_services),
                onGoToWebClick = onPrimaryButtonClick,
                onCloseClick = onSecondaryButtonClick
            )
        }
    )
}

/**
 * Confirmation view after a purchase. The top bar's back action also calls onPrimaryButtonClick,
 * so going back does the same as the main button. The landing's content description joins title
 * and text with a space, for example "Done Credits added".
 */
@Composable
fun PurchasableProductsSuccessScreen(
    modifier: Modifier = Modifier,
    title: String,
    text: String,
    primaryButtonText: String,
    primaryButtonContentDescription: String,
    showHowToUse: Boolean,
    onPrimaryButtonClick: () -> Unit,
    onHowToUseClick: (() -> Unit)? = null
) {
    MAScaffold(
        state = rememberScaffoldState(),
        topBar = { PurchasableProductsTopBar(onPrimaryButtonClick) },
        modifier = modifier
    ) { _ ->
        MALanding(
            image = R.drawable.img_refill,
            title = title,
            text = text,
            actions = {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp), horizontalAlignment = Alignment.Start) {
                    // This is the only button carrying CONFIRM_PURCHASE_BUTTON_TEST_TAG. The
                    // accessibility label comes from the caller, while the visible text is
                    // primaryButtonText.
                    MAButton(
                        modifier = Modifier.fillMaxWidth().testTag(CONFIRM_PURCHASE_BUTTON_TEST_TAG).semantics {
                            onClick(label = primaryButtonContentDescription, action = null)
                        },
                        text = primaryButtonText,
                        onClick = onPrimaryButtonClick
                    )

                    // The button shows only when showHowToUse is true. If onHowToUseClick is null,
                    // the button still appears but a tap does nothing, because of the safe call.
                    if (showHowToUse) {
                        val howToUseContentDescription = string(R.string.purchase_success_how_to_use_my_credits_contentDescription)
                        MAButton(
                            modifier = Modifier
                                .fillMaxWidth()
                                .semantics { onClick(label = howToUseContentDescription, action = null) },
                            text = string(R.string.purchase_success_how_to_use_my_credits),
                            style = MAButtonStyles.solidNeutral,
                            onClick = { onHowToUseClick?.invoke() }
                        )
                    }
                }
            }
        )
    }
}

/**
 * Back top bar with a fixed title, shared by the error and success screens. Whatever onBackPressed
 * is passed runs on the back action.
 */
@Composable
fun PurchasableProductsTopBar(onBackPressed: () -> Unit) {
    MABackTopBar(title = string(R.string.activity_name_purchasable_products), onBack = onBackPressed)
}
