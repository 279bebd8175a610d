/*
 * Builds the Compose screen where the user picks a credit pack and follows a purchase through to
 * its result. PurchasableProductsScreenSetup gets the view model, collects its state and
 * navigation events, and hands a state getter plus an action callback to
 * PurchasableProductsScreen. That screen switches on the sealed screen state to pick the loading,
 * product list, error or success layout, then draws the Play Services and app version dialogs on
 * top. Every user gesture goes back to the view model as a PurchasableProductsAction, and the
 * Activity is closed only through the onClose callback.
 */
package com.alberio.features.purchase.products.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_3XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.domain.products.purchase.billing.BillingClientUiComponent
import com.alberio.features.purchase.R
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.FetchingProductsErrorScreen
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.Loading
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.PaymentFailed
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.PendingPayment
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.PendingPurchaseError
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.PurchasableProductsLoadedScreen
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.PurchaseCompleted
import com.alberio.features.purchase.products.ui.PurchasableProductsUiScreenState.RedeemOrConsumeFailed
import com.alberio.features.purchase.products.ui.common.*
import com.alberio.features.purchase.products.ui.howToHighlight.HowToHighlightPopup
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Labels for the two animateColorAsState calls in PurchasableProductsItem, which name those
 * animations in Compose tooling.
 */
private const val PURCHASABLE_PRODUCT_BACKGROUND_COLOR = "Purchasable product background color"
private const val PURCHASABLE_PRODUCT_BORDER_COLOR = "Purchasable product border color"
/**
 * Public so UI tests can find each product card by this tag, which is set both as a modifier and
 * inside the card's replaced semantics.
 */
const val PURCHASABLE_PRODUCT_ITEM_TEST_TAG = "Purchasable product item"
/**
 * Tag given to the recharge button in the bottom bar, again for UI tests.
 */
const val PURCHASE_PRODUCT_BUTTON_TEST_TAG = "Purchase product button"

/**
 * Wires the view model to the stateless screen, so PurchasableProductsScreen can be previewed or
 * tested with any state and callbacks.
 */
@Composable
internal fun PurchasableProductsScreenSetup(
    billingClient: BillingClientUiComponent,
) {
    // Koin passes the billing client into the view model definition through parametersOf. The
    // instance is kept by the ViewModelStoreOwner, so recomposition reuses it and does not create
    // a new one.
    val viewModel: PurchasableProductsViewModel = koinViewModel {
        parametersOf(billingClient)
    }

    // The default PurchasableProductsUiState() is what the screen renders until the flow emits its
    // first value.
    val uiState = viewModel.state.collectAsState(PurchasableProductsUiState())
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when this composable enters composition and is
    // cancelled when it leaves. Each navigation event is handled with the Context captured above.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow
            .collect(NavigationComponentCollector(context))
    }

    // The screen view is reported as an action, so tracking goes through the same onAction path as
    // user input.
    MAScreenTracker(onTrack = { viewModel.onAction(PurchasableProductsAction.OnScreenViewed) })
    // The state is passed as a lambda rather than a value. uiState.value is read only when the
    // callee calls state(), so a new state recomposes PurchasableProductsScreen and not this setup
    // function.
    PurchasableProductsScreen(
        state = { uiState.value },
        onAction = viewModel::onAction,
        onClose = { context.finishAsActivity() }
    )
}

/**
 * Stateless router: it reads state() and maps the sealed screenState to one full-screen
 * composable, while onClose is the only exit that finishes the Activity.
 */
@Composable
internal fun PurchasableProductsScreen(
    modifier: Modifier = Modifier,
    state: () -> PurchasableProductsUiState,
    onAction: (PurchasableProductsAction) -> Unit,
    onClose: () -> Unit
) {
    // Binding screenState in the when subject smart-casts each branch, so the branch can read that
    // subclass's fields such as isButtonLoading, selectedProductId or isRetryable. Because the
    // when is exhaustive over the sealed type, adding a new screen state will not compile until it
    // gets a branch here.
    when (val screenState = state().screenState) {
        // Loading is matched by equality, not with is, so it is a single object state that carries
        // no data.
        Loading -> PurchasableProductsLoadingScreen()
        is FetchingProductsErrorScreen ->
            PurchasableProductsFetchingProductsScreenError(
                buttonLoading = screenState.isButtonLoading,
                onClick = {
                    onAction(PurchasableProductsAction.OnRetryLoadPurchasableProductsClicked)
                },
                onBackPressed = onClose
            )

        is PurchasableProductsLoadedScreen ->
            PurchasableProductsScreenSuccess(
                modifier = modifier,
                state = screenState,
                onAction = onAction,
                onBackPressed = onClose
            )

        is PendingPurchaseError ->
            PurchasableProductsPendingPurchaseErrorScreen(
                onClick = {
                    onAction(
                        PurchasableProductsAction.OnContactMAClicked(screenState.selectedProductId)
                    )
                },
                onBackPressed = onClose
            )

        is PurchaseCompleted ->
            PurchasableProductsPurchaseCompletedSuccessScreen(
                onboardingButtonVisible = screenState.isOnboardingButtonVisible,
                onPrimaryButtonClick = {
                    onAction(
                        PurchasableProductsAction.OnNavigateToMyAdsClicked
                    )
                }
            )

        is PendingPayment ->
            PurchasableProductsPendingPaymentErrorScreen(
                onClick = {
                    onAction(PurchasableProductsAction.OnRetryAfterPendingPaymentClicked)
                },
                onBackPressed = onClose
            )

        is PaymentFailed ->
            PurchasableProductsPaymentFailedErrorScreen(
                screenState,
                onAction,
                onBackPressed = onClose
            )

        is RedeemOrConsumeFailed ->
            PurchasableProductsRedeemOrConsumeFailedErrorScreen(
                screenState,
                onAction,
                onBackPressed = onClose
            )
    }

    // The dialog flags sit outside screenState, so a dialog draws over whichever screen is
    // showing, and both dialogs can be visible at once. In both dialogs the action is dispatched
    // before onClose(), so the view model receives the web purchase request before the Activity is
    // finished. Dismissing just closes.
    if (state().isPlayServicesNotAvailableDialogVisible) {
        PurchasableProductsPlayServicesNotAvailableDialog(
            onPrimaryButtonClick = {
                onAction(PurchasableProductsAction.OnNavigateToWebBuyCreditsClicked)
                onClose()
            },
            onSecondaryButtonClick = onClose
        )
    }
    if (state().isInvalidAppVersionErrorVisible) {
        PurchasableProductsInvalidAppVersionDialog(
            onPrimaryButtonClick = {
                onAction(PurchasableProductsAction.OnNavigateToWebBuyCreditsClicked)
                onClose()
            },
            onSecondaryButtonClick = onClose
        )
    }
}

/**
 * Loaded-products layout: a top bar with back, scrollable content with the product cards, and a
 * bottom recharge button whose loading flag comes from the state.
 */
@Composable
internal fun PurchasableProductsScreenSuccess(
    modifier: Modifier = Modifier,
    state: PurchasableProductsLoadedScreen,
    onAction: (PurchasableProductsAction) -> Unit,
    onBackPressed: () -> Unit,
) {
    // Created here so that UnhandledError and MAScaffold share one snackbar host. The error
    // snackbar therefore appears inside this scaffold.
    val scaffoldState = rememberScaffoldState()

    // A non-null throwable is shown as a snackbar. onErrorShown then dispatches OnErrorMessageGone
    // so the state can drop it, and until throwable becomes null again this branch runs on every
    // recomposition.
    when (val errorToShow = state.throwable) {
        null -> {} // No error to show

        else -> {
            UnhandledError(
                throwable = errorToShow,
                snackbarState = scaffoldState.snackbarHostState,
                onErrorShown = {
                    onAction(PurchasableProductsAction.OnErrorMessageGone)
                }
            )
        }
    }

    // The content padding adds fixed margins to the scaffold insets. For example, a 56dp top inset
    // gives a top padding of 16 + 56 = 72dp, and zero side insets leave 24dp on each side.
    // verticalScroll comes after padding, so the scrolling area sits inside those margins.
    MAScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            PurchasableProductsTopBar(
                onBackPressed = onBackPressed
            )
        },
        bottomBar = {
            PurchasableProductsBottomBar(
                text = string(R.string.label_recharge_credits),
                contentDescription = string(R.string.label_recharge_credits_contentDescriotion),
                testTag = PURCHASE_PRODUCT_BUTTON_TEST_TAG,
                isLoading = state.isButtonLoading,
                onClick = {
                    onAction(PurchasableProductsAction.OnRechargeCreditsClicked)
                }
            )
        },
        content = { padding ->
            PurchasableProductsScreenSuccessContent(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(
                        start = 24.dp + padding.calculateStartPadding(LayoutDirection.Ltr),
                        end = 24.dp + padding.calculateEndPadding(LayoutDirection.Ltr),
                        top = 16.dp + padding.calculateTopPadding(),
                        bottom = 16.dp + padding.calculateBottomPadding()
                    ).verticalScroll(rememberScrollState()),
                state = state,
                onProductChosen = { itemId ->
                    onAction(PurchasableProductsAction.OnPurchasableProductChosen(itemId))
                }
            )
        }
    )
}

/**
 * Stacks the title block above the horizontal product row. The selected id and the product list
 * both come from the loaded state, and a tap reports only the chosen item's id.
 */
@Composable
internal fun PurchasableProductsScreenSuccessContent(
    modifier: Modifier = Modifier,
    state: PurchasableProductsLoadedScreen,
    onProductChosen: (String) -> Unit
) {
    // Column with centred children, with a fixed 36dp gap between the header and the cards.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        PurchasableProductsScreenSuccessTitleAndDescription()

        Spacer(modifier = Modifier.height(36.dp))

        PurchasableProductsRowItems(
            selectedId = state.selectedProductId,
            list = state.availableProducts,
            onProductChosen = onProductChosen
        )
    }
}

/**
 * Header with illustration, title and subtitle. mergeDescendants = true joins the image and both
 * texts into one accessibility node, so a screen reader announces them together.
 */
@Composable
internal fun PurchasableProductsScreenSuccessTitleAndDescription() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is centred on its own, although the column aligns to Start. The texts instead
        // fill the width and centre their lines.
        MAImage(
            drawableResId = R.drawable.img_compra_recarga,
            modifier = Modifier
                .size(136.dp)
                .align(Alignment.CenterHorizontally),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.height(24.dp))

        Text(
            text = string(R.string.label_purchasable_products_title),
            style = bold(textStyle_XL),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = string(R.string.new_label_purchasable_products_subtitle),
            style = regular(textStyle_S),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Horizontal, scrollable list of product cards with 16dp between them. Which card is selected is
 * decided here by comparing ids, not inside the card.
 */
@Composable
private fun PurchasableProductsRowItems(
    modifier: Modifier = Modifier,
    selectedId: String,
    list: List<PurchasableProductItem>,
    onProductChosen: (String) -> Unit
) {
    // Remembered so the horizontal scroll position survives recomposition, for example when the
    // selection changes.
    val state = rememberLazyListState()
    LazyRow(
        modifier = modifier,
        state = state,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each key is built from the item's hashCode rather than its position, so Compose tracks a
        // card by its content when the list changes.
        itemsIndexed(
            items = list,
            key = { _, item -> "pp-${item.hashCode()}" }
        ) { _, item ->
            PurchasableProductsItem(
                modifier = Modifier,
                tag = PURCHASABLE_PRODUCT_ITEM_TEST_TAG,
                selected = item.id == selectedId,
                item = item,
                onItemClick = onProductChosen,
            )
        }
    }
}

/**
 * One selectable product card. Its colours animate between selected and unselected, and its
 * accessibility tree is replaced with a single node that reads credits, price and selection state.
 */
@Suppress("LongMethod")
@Composable
private fun PurchasableProductsItem(
    modifier: Modifier = Modifier,
    tag: String,
    selected: Boolean,
    item: PurchasableProductItem,
    onItemClick: (String) -> Unit
) {
    // When selected flips, the background animates to successContainer, and back to surface when
    // deselected. The card first composes at its target colour, so only later changes animate.
    val background = animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.MAColors.successContainer
        } else {
            MaterialTheme.MAColors.surface
        },
        label = PURCHASABLE_PRODUCT_BACKGROUND_COLOR
    )

    // The border follows the same rule, success when selected and outline otherwise. Its value
    // feeds the BorderStroke below.
    val borderColor = animateColorAsState(
        targetValue = if (selected) MaterialTheme.MAColors.success else MaterialTheme.MAColors.outline,
        label = PURCHASABLE_PRODUCT_BORDER_COLOR
    )

    // Both credits and price are passed as format arguments. For example, credits "100" and price
    // "9,99€" fill the resource's placeholders to make one spoken description.
    val cardDesc = string(R.string.purchasable_product_card_contentDescription, item.credits, item.price)

    // Chooses the selected or unselected text for stateDescription, so screen readers announce the
    // current state alongside the description.
    val stateStr = string(
        if (selected) {
            R.string.purchasable_product_card_selected
        } else R.string.purchasable_product_card_unselected
    )
    val onClickStr = string(R.string.purchasable_product_card_click_contentDescription)

    Card(
        modifier = modifier,
        shape = MaterialTheme.shapes.medium,
        elevation = 0.dp,
        border = BorderStroke(1.dp, borderColor.value)
    ) {
        // Modifier order matters here. The background is drawn before the padding, so the colour
        // fills the whole card. selectable comes before padding, so the 16dp padding is part of
        // the touch area. clearAndSetSemantics discards the semantics from selectable and from the
        // Text children and keeps only what is set inside it.
        Column(
            modifier = Modifier
                .wrapContentSize()
                .background(background.value)
                .testTag(
                    tag = tag,
                )
                .selectable(
                    selected = selected,
                    onClick = {
                        onItemClick(item.id)
                    },
                    role = Role.RadioButton,
                )
                .clearAndSetSemantics {
                    // Because the earlier semantics were cleared, the test tag and selected flag
                    // must be set again here, or tests and accessibility services would lose them.
                    // onClick supplies only the spoken label for the click action, with a null
                    // action lambda.
                    stateDescription = stateStr
                    contentDescription = cardDesc
                    testTag = tag
                    this.selected = selected
                    onClick(label = onClickStr, action = null)
                }
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The credits string is shown exactly as given and is not formatted here. The price
            // line below uses the main brand colour.
            Text(
                text = item.credits,
                style = medium(textStyle_3XL),
                color = MaterialTheme.MAColors.onSurface
            )
            Text(
                text = string(R.string.label_iap_credits),
                style = regular(textStyle_S),
                color = MaterialTheme.MAColors.onSurface
            )

            Spacer(Modifier.height(12.dp))

            Text(
                text = item.price,
                style = medium(textStyle_M),
                color = MaterialTheme.MAColors.main
            )
        }
    }
}

/**
 * Two variants share one title. When the state is retryable, the button dispatches a retry of the
 * redeem or consume step. Otherwise it offers contact and sends the selectedProductId with the
 * request.
 */
@Composable
internal fun PurchasableProductsRedeemOrConsumeFailedErrorScreen(
    state: RedeemOrConsumeFailed,
    onAction: (PurchasableProductsAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // isRetryable only chooses the text and action. Both branches use the same
    // PurchasableProductsErrorScreen layout and back handler.
    if (state.isRetryable) {
        PurchasableProductsErrorScreen(
            title = string(R.string.error_title_redeem_failed),
            description = string(R.string.error_message_redeem_failed_retryable),
            buttonLabel = string(R.string.button_purchase_retry),
            buttonContentDescription = string(R.string.button_purchase_retry_contentDescription),
            onBackPressed = onBackPressed,
            onClick = {
                onAction(PurchasableProductsAction.OnRetryAfterRedeemOrConsumeFailedClicked)
            }
        )
    } else {
        PurchasableProductsErrorScreen(
            title = string(R.string.error_title_redeem_failed),
            description = string(R.string.error_message_redeem_failed_non_retryable),
            buttonLabel = string(R.string.button_purchase_contact),
            buttonContentDescription = string(R.string.button_purchase_contact_contentDescription),
            onBackPressed = onBackPressed,
            onClick = {
                onAction(PurchasableProductsAction.OnContactMAClicked(state.selectedProductId))
            }
        )
    }
}

/**
 * Same retry-or-contact split as the redeem failure screen, but the title also changes with
 * isRetryable.
 */
@Composable
internal fun PurchasableProductsPaymentFailedErrorScreen(
    state: PaymentFailed,
    onAction: (PurchasableProductsAction) -> Unit,
    onBackPressed: () -> Unit
) {
    // A retryable failure dispatches OnRetryAfterPaymentFailedClicked. A non-retryable one falls
    // through to contact with the product id.
    if (state.isRetryable) {
        PurchasableProductsErrorScreen(
            title = string(R.string.error_title_payment_failed_retryable),
            description = string(R.string.error_message_payment_failed_retryable),
            buttonLabel = string(R.string.button_purchase_retry),
            buttonContentDescription = string(R.string.button_purchase_retry_contentDescription),
            onBackPressed = onBackPressed,
            onClick = { onAction(PurchasableProductsAction.OnRetryAfterPaymentFailedClicked) }
        )
    } else {
        PurchasableProductsErrorScreen(
            title = string(R.string.error_title_payment_failed_non_retryable),
            description = string(R.string.error_message_payment_failed_non_retryable),
            buttonLabel = string(R.string.button_purchase_contact),
            buttonContentDescription = string(R.string.button_purchase_contact_contentDescription),
            onBackPressed = onBackPressed,
            onClick = {
                onAction(
                    PurchasableProductsAction.OnContactMAClicked(state.selectedProductId)
                )
            }
        )
    }
}

/**
 * This is the only error screen that passes buttonLoading, so its retry button can show progress
 * while the products are fetched again. The retry action itself is built by the caller.
 */
@Composable
internal fun PurchasableProductsFetchingProductsScreenError(
    modifier: Modifier = Modifier,
    buttonLoading: Boolean,
    onClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    PurchasableProductsErrorScreen(
        modifier = modifier,
        title = string(R.string.title_purchase_generic_retryable_error),
        description = string(R.string.new_message_purchase_generic_retryable_error),
        buttonLabel = string(R.string.label_retry),
        buttonContentDescription = string(R.string.button_purchase_retry_contentDescription),
        buttonLoading = buttonLoading,
        onBackPressed = onBackPressed,
        onClick = onClick
    )
}

/**
 * Shown for a pending payment. The button is labelled as a retry, and the caller wires it to
 * OnRetryAfterPendingPaymentClicked.
 */
@Composable
internal fun PurchasableProductsPendingPaymentErrorScreen(onClick: () -> Unit, onBackPressed: () -> Unit) {
    PurchasableProductsErrorScreen(
        title = string(R.string.title_purchase_pending_payment),
        description = string(R.string.subtitle_purchase_pending_payment),
        buttonLabel = string(R.string.button_purchase_retry),
        buttonContentDescription = string(R.string.button_purchase_retry_contentDescription),
        onBackPressed = onBackPressed,
        onClick = onClick
    )
}

/**
 * Shown for a pending purchase with no retry. The button is labelled as contact, and the caller
 * sends the selected product id with it.
 */
@Composable
internal fun PurchasableProductsPendingPurchaseErrorScreen(
    onClick: () -> Unit,
    onBackPressed: () -> Unit
) {
    PurchasableProductsErrorScreen(
        title = string(R.string.title_purchase_pending_purchase),
        description = string(R.string.subtitle_purchase_pending_purchase_non_retryable),
        buttonLabel = string(R.string.button_purchase_contact),
        buttonContentDescription = string(R.string.button_purchase_contact_contentDescription),
        onBackPressed = onBackPressed,
        onClick = onClick
    )
}

/**
 * Success screen after a completed purchase. The primary button goes to the user's ads, and the
 * secondary button opens a local popup. onboardingButtonVisible comes from the state and is simply
 * passed through.
 */
@Composable
internal fun PurchasableProductsPurchaseCompletedSuccessScreen(
    onboardingButtonVisible: Boolean,
    onPrimaryButtonClick: () -> Unit
) {
    // Popup visibility lives only in this composition via remember, not in the view model. It
    // therefore resets to hidden whenever this screen leaves and re-enters composition.
    val showPopup = remember { mutableStateOf(false) }
    PurchasableProductsSuccessScreen(
        title = string(R.string.new_title_purchase_result_ok),
        subtitle = string(R.string.new_subtitle_purchase_result_ok),
        buttonLabel = string(R.string.new_button_purchase_result_ok),
        buttonContentDescription = string(R.string.new_button_purchase_result_ok_contentDescription),
        onboardingButtonVisible = onboardingButtonVisible,
        onPrimaryButtonClick = onPrimaryButtonClick,
        onSecondaryButtonClick = { showPopup.value = true }
    )

    // The popup's own click reuses onPrimaryButtonClick, so it triggers the same navigation to the
    // user's ads as the main button. Dismissing it only flips the local flag back to false.
    if (showPopup.value) {
        HowToHighlightPopup(
            onClose = { showPopup.value = false },
            startNowClick = onPrimaryButtonClick
        )
    }
}

@Suppress("MagicNumber")
private val demoAvailableProducts = listOf(
    PurchasableProductItem(id = "1", credits = "50", price = "4,99€"),
    PurchasableProductItem(id = "2", credits = "100", price = "9,99€"),
    PurchasableProductItem(id = "3", credits = "300", price = "29,99€")
)
