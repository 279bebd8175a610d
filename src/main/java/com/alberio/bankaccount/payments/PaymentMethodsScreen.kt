/*
 * Shows the payment-methods screen: a spinner while cards are null, an empty landing page when
 * there are none, or a list of swipeable cards with an add button otherwise.
 * PaymentMethodsScreenSetup gets the view model through Koin, collects its UI state and forwards
 * every navigation event to the NavHostController, then hands state and the view model, as
 * PaymentMethodsInteractions, to the private composables. Each list item keeps its own menu and
 * remove-dialog flags, and both the swipe and the bottom-sheet menu lead to the same confirmation
 * dialog before a card is reported for deletion. One-shot events (new card added, error) go to the
 * shared SnackbarHostState, after which the matching interaction callback is called.
 */
package com.alberio.bankaccount.payments

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.DeleteSwipeActions
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAError
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.SwipeableCard
import com.alberio.components.ui.composables.SwipeableCardSwipeValue
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.IconDefaultPrimary
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.paymentMethods.PaymentCard
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch

/**
 * Entry point for the screen; it owns no UI state itself and only wires the view model's two flows
 * to Compose and navigation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PaymentMethodsScreenSetup(
    navController: NavHostController,
    snackbarHostState: SnackbarHostState
) {
    // koinViewModel resolves the view model for the nearest ViewModelStoreOwner, so recompositions
    // reuse the same instance instead of creating a new one.
    val viewModel: PaymentMethodsViewModel = koinViewModel()
    // collectAsState triggers recomposition on every emission of stateFlow, and the delegated read
    // always yields the latest PaymentMethodsUiState.
    val state by viewModel.stateFlow.collectAsState()

    val navigationState = viewModel.navigationFlow
    // Keyed on the flow object, so collection starts once and restarts only if a different flow
    // instance is returned; leaving composition cancels the collector and stops navigation.
    LaunchedEffect(navigationState) {
        navigationState.collect {
            // Every value the flow emits becomes one navigate call, so emitting the same
            // destination twice navigates twice.
            navController.navigate(it)
        }
    }

    // The view model is passed as the interactions parameter, so it must implement
    // PaymentMethodsInteractions; all user actions below reach it through that interface.
    PaymentMethodsScreen(state, viewModel, snackbarHostState)
}

/**
 * Picks the body from state.cards and, independently of that choice, drives the snackbar for the
 * new-card flag and for errors.
 */
@ExperimentalMaterialApi
@Composable
private fun PaymentMethodsScreen(
    state: PaymentMethodsUiState,
    interactions: PaymentMethodsInteractions,
    snackbarHostState: SnackbarHostState,
) {
    // Null and empty are separate cases: null means cards are not loaded yet, an empty list means
    // the user has none and gets the add-card landing page.
    when {
        state.cards == null -> Loading()
        state.cards.isEmpty() -> EmptyPaymentMethods(interactions)
        else -> PaymentMethodsList(cards = state.cards, interactions)
    }

    // "New card added" message handling
    val newCardAddedMessage = string(R.string.payment_methods_new_card_added_message)
    // The effect reruns only when newCardAdded changes; showSnackbar suspends until the snackbar
    // goes away, so onNewCardMessageShown fires after it is gone, and not at all if the screen
    // leaves composition first and cancels the coroutine.
    LaunchedEffect(state.newCardAdded) {
        if (state.newCardAdded) {
            snackbarHostState.showSnackbar(newCardAddedMessage)
            interactions.onNewCardMessageShown()
        }
    }

    // "Error happened" message handling
    val error = state.error
    // While state.error is non-null MAError is composed with the shared snackbar host; the lambda
    // it receives reports back through onErrorMessageGone.
    if (error != null) {
        MAError(error, snackbarHostState) {
            interactions.onErrorMessageGone()
        }
    }
}

@ExperimentalMaterialApi
@Composable
private fun PaymentMethodsList(
    cards: List<PaymentCard>,
    interactions: PaymentMethodsInteractions,
) {
    // The LazyColumn gets weight(1f), so it fills the height left over after the add button, which
    // stays pinned at the bottom instead of scrolling away.
    Column(verticalArrangement = Arrangement.Top) {
        LazyColumn(
            contentPadding = PaddingValues(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.weight(1f),
        ) {
            // Payment Methods List
            items(
                items = cards,
                key = { "pm-${it.id}" },
            ) { card ->
                var showMenu by remember { mutableStateOf(false) }
                // Both flags are remembered per item key ("pm-" plus the card id), so they follow
                // a card's identity rather than its position when the list changes; both start
                // false.
                var showRemoveDialog by remember { mutableStateOf(false) }

                // A "clean" swipe state is necessary
                // this is because without it, when the card was removed and it appears in the list again,
                // it is a "brand new" element for the LazyColumn but not for the item
                val swipeableState = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT)
                // Needed because swipeableState.animateTo suspends and the dialog's cancel
                // callback is not a coroutine.
                val scope = rememberCoroutineScope()
                // Three routes reach deletion: swiping the card to DISMISSED, tapping the swipe
                // delete action, or choosing delete in the menu; each only sets showRemoveDialog,
                // and nothing is deleted until the dialog is confirmed.
                PaymentCardListItem(
                    rowState = swipeableState,
                    card = card,
                    onDeleteClicked = { showRemoveDialog = true },
                    onMenuClicked = { showMenu = true },
                )

                // Menu choices close the sheet first; delete opens the confirmation dialog instead
                // of deleting, while default reports the card straight away.
                if (showMenu) {
                    PaymentMethodMenuDialog(
                        onDismissRequest = { showMenu = false },
                        onDeleteClicked = {
                            showMenu = false
                            showRemoveDialog = true
                        },
                        onDefaultClicked = {
                            showMenu = false
                            interactions.onDefaultClicked(card)
                        },
                    )
                }

                if (showRemoveDialog) {
                    // Cancel or dismiss hides the dialog and swipes the card back to DEFAULT. The
                    // card is handed to onDeleteCardClicked only on confirm, and the dialog is
                    // closed first.
                    RemoveDialog(
                        onCancel = {
                            showRemoveDialog = false
                            scope.launch { swipeableState.animateTo(SwipeableCardSwipeValue.DEFAULT) }
                        },
                        onConfirm = {
                            showRemoveDialog = false
                            interactions.onDeleteClicked(card)
                        },
                    )
                }
            }
        }

        // Add card button
        Box(modifier = Modifier.padding(16.dp)) {
            // Same action as the empty-state button; the function reference goes to
            // onAddCardClicked without any card argument.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = "Añadir método de pago",
                icon = R.drawable.ic_plus,
                onClick = interactions::onAddCardClicked,
            )
        }
    }
}

/**
 * Maps card.type to a background and a logo and draws the card inside SwipeableCard, turning a
 * settled swipe into a delete request.
 */
@Composable
@ExperimentalMaterialApi
private fun PaymentCardListItem(
    rowState: SwipeableState<SwipeableCardSwipeValue>,
    card: PaymentCard,
    onDeleteClicked: () -> Unit,
    onMenuClicked: () -> Unit
) {
    // Make the card type logo dynamic
    val cardTypeLogo = when (card.type) {
        // The when is used as an expression with no else branch, so it must cover every CardType;
        // adding a type without adding a branch here stops compilation.
        PaymentCard.CardType.Visa -> R.drawable.img_visa_logo
        PaymentCard.CardType.Mastercard -> R.drawable.img_mastercard_logo
        PaymentCard.CardType.Amex -> R.drawable.img_amex_logo
        PaymentCard.CardType.Others -> R.drawable.img_default_card_logo
    }

    // Make the card type background dynamic
    val cardTypeBackground = when (card.type) {
        PaymentCard.CardType.Visa -> R.drawable.img_visa_bg
        PaymentCard.CardType.Mastercard -> R.drawable.img_mastercard_bg
        PaymentCard.CardType.Amex -> R.drawable.img_amex_bg
        PaymentCard.CardType.Others -> R.drawable.img_default_card_bg
    }

    // Capture swipe status to execute delete action
    LaunchedEffect(rowState.currentValue) {
        // Runs each time the swipe settles on a new value; only DISMISSED calls onDeleteClicked,
        // and settling on DISMISSED again without passing through another value does not fire it
        // twice.
        if (rowState.currentValue == SwipeableCardSwipeValue.DISMISSED) {
            onDeleteClicked()
        }
    }

    // Greyscale color matrix
    val greyscaleMatrix = ColorMatrix().apply { setToSaturation(0f) }

    // The delete action sits behind the card and calls the same onDeleteClicked as a full swipe,
    // so both paths open the one confirmation dialog.
    SwipeableCard(
        state = rowState,
        actions = {
            DeleteSwipeActions(onDeleteClicked = onDeleteClicked, modifier = Modifier.fillMaxSize())
        },
    ) {
        // Actual card content
        Card(
            modifier = Modifier
                // Approximate standard credit card ratio
                .aspectRatio(ratio = 1.72f)
                .fillMaxWidth()
                .padding(0.dp),
            shape = MaterialTheme.shapes.medium,
            elevation = 8.dp,
        ) {
            // Box stacks its children, so the cropped background image lies under the text and
            // logo column drawn after it.
            Box {
                // Credit card background
                Image(
                    painter = painterResource(id = cardTypeBackground),
                    contentDescription = "Card type ${card.type} image",
                    contentScale = ContentScale.Crop,
                )

                // Card data content
                Column(modifier = Modifier.fillMaxSize()) {
                    // Top row (alias & menu)
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Shows the simple name of the runtime class of card.type, not a string
                        // resource, so this label is not localized.
                        Text(
                            text = card.type.javaClass.simpleName,
                            style = TextStyle(
                                color = MaterialTheme.colors.IconDefaultPrimary,
                                fontSize = 18.sp,
                                letterSpacing = 0.15.sp,
                                fontWeight = FontWeight.Bold
                            ),
                            modifier = Modifier
                                .padding(16.dp)
                                .weight(1f)
                        )
                        // Only sets the menu flag in the parent; the bottom sheet itself is
                        // composed by PaymentMethodsList.
                        IconButton(onClick = onMenuClicked) {
                            Icon(painterResource(R.drawable.ic_meatball), contentDescription = "More options")
                        }
                    }

                    // Middle part (logo & mastercard chip)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                    ) {
                        // Mastercard chip
                        Image(
                            painter = painterResource(id = R.drawable.img_mastercard_chip),
                            contentDescription = "Mastercard chip",
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .padding(start = 16.dp, bottom = 12.dp)
                                .size(42.dp)
                        )
                        // The weighted spacer takes all free width, pushing the chip to the start
                        // and the logo to the end of the row.
                        Spacer(modifier = Modifier.weight(1f))
                        Image(
                            painter = painterResource(id = cardTypeLogo),
                            contentDescription = "Card type credit logo",
                            modifier = Modifier
                                .align(Alignment.Bottom)
                                .padding(end = 16.dp, bottom = 16.dp)
                                .size(72.dp)
                                .clip(MaterialTheme.shapes.medium),
                        )
                    }

                    // Bottom part (card number, holder, expiry)
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        // Card holder
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    start = 16.dp,
                                    end = 16.dp,
                                    bottom = 8.dp
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // An empty string is rendered for non-default cards so the row keeps
                            // the same layout and the expiry stays right-aligned by the spacer.
                            Text(if (card.isDefault) string(R.string.payment_methods_card_default_label) else "", style = TextStyle(color = MaterialTheme.colors.IconDefaultPrimary))
                            Spacer(modifier = Modifier.weight(1f))
                            // expirationDate is split at the first '/', so "08/27" supplies "08"
                            // and "27" as format arguments; without a '/' both calls return the
                            // whole string, which then appears twice.
                            Text(
                                stringResource(
                                    R.string.payment_methods_card_list_expiry_message,
                                    card.expirationDate.substringBefore('/'),
                                    card.expirationDate.substringAfter('/')
                                ),
                                style = TextStyle(
                                    color = MaterialTheme.colors.IconDefaultPrimary,
                                    fontWeight = FontWeight.Bold
                                )
                            )
                        }
                        // Card number
                        Text(
                            "**** **** **** ${card.number}",
                            style = TextStyle(color = MaterialTheme.colors.IconDefaultPrimary),
                            modifier = Modifier.padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 16.dp
                            ),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Bottom sheet with two actions; the large shape is copied with zero bottom corners so only the
 * top edge is rounded and the sheet meets the screen edge flush.
 */
@ExperimentalMaterialApi
@Composable
private fun PaymentMethodMenuDialog(
    onDismissRequest: () -> Unit,
    onDeleteClicked: () -> Unit,
    onDefaultClicked: () -> Unit,
) {
    BottomSheetDialog(onDismissRequest = onDismissRequest) {
        Column(
            modifier = Modifier
                .clip(
                    MaterialTheme.shapes.large.copy(
                        bottomEnd = CornerSize(0.dp),
                        bottomStart = CornerSize(0.dp)
                    )
                )
                .background(MaterialTheme.MAColors.surface),
            verticalArrangement = Arrangement.Top
        ) {
            // A 32 by 4 dp Divider with rounded ends, centred under a 12 dp gap, is drawn as the
            // sheet's drag handle.
            Spacer(modifier = Modifier.height(12.dp))
            // Drag handle
            Divider(
                modifier = Modifier
                    .size(width = 32.dp, height = 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(2.dp)),
                color = MaterialTheme.MAColors.outline,
            )
            Column(modifier = Modifier.padding(vertical = 16.dp)) {
                // Arguments are passed by position in the order text, icon, onClick, matching
                // DialogRowButton's parameters.
                DialogRowButton(
                    string(R.string.payment_methods_card_menu_default),
                    R.drawable.ic_star,
                    onDefaultClicked
                )

                DialogRowButton(
                    string(R.string.payment_methods_card_menu_delete),
                    R.drawable.ic_trash,
                    onDeleteClicked,
                )
            }
        }
    }
}

/**
 * Text and icon are each optional and simply skipped when null; onClick has no default, so every
 * caller must supply it.
 */
@Composable
private fun DialogRowButton(
    text: String?,
    @DrawableRes icon: Int? = null,
    onClick: () -> Unit,
) {
    // clickable comes before padding, so the whole padded row, at least 56 dp tall, is the touch
    // target.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 56.dp)
            .clickable { onClick() }
            .padding(start = 24.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )
        }

        if (text != null) {
            Text(
                text,
                style = TextStyle_M.regular(),
            )
        }
    }
}

@Composable
private fun RemoveDialog(onCancel: () -> Unit, onConfirm: () -> Unit) {
    // Dismissing by back or outside tap calls onCancel too, so it also swipes the card back to
    // DEFAULT.
    Dialog(onDismissRequest = onCancel) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colors.surface
        ) {
            // RemoveDialogContent returns a composable lambda, and the trailing parentheses invoke
            // it right here inside the Surface.
            RemoveDialogContent(onCancel, onConfirm)()
        }
    }
}

@Composable
private fun Loading() {
    // The full-size Box lets the spinner be centred on the whole screen area.
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
private fun EmptyPaymentMethods(interactions: PaymentMethodsInteractions) {
    // Shown only for an empty card list; its button calls the same onAddCardClicked as the button
    // under the list.
    MALanding(
        image = R.drawable.img_pago,
        title = string(R.string.payment_methods_empty_title),
        text = string(R.string.payment_methods_empty_message),
        actions = {
            MAButton(
                text = string(R.string.payment_methods_empty_add_card),
                onClick = interactions::onAddCardClicked,
                modifier = Modifier.fillMaxWidth(),
                icon = R.drawable.ic_plus,
            )
        })
}
