/*
 * Builds the add-credit-card screen with Jetpack Compose. AddCreditCardScreenSetup gets
 * AddCreditCardViewModel from Koin, collects its UI state and the routes it emits, and passes any
 * Funnel3dsResult stored in the current back stack entry to the view model. AddCreditCardScreen
 * renders that state without holding any of its own and sends each user action through
 * AddCreditCardMethodInteractions. It calls onCardCreated once the state carries a created card.
 * Form holds the four input fields, formats card number and expiry for display only, and opens the
 * CVV help bottom sheet from a local flag.
 */
package com.alberio.bankaccount.payments.add

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.alberio.bankaccount.R
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsResult
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAError
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.paymentMethods.PaymentCard
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * isAdPro is the parameter Koin uses to build the view model. The default onCardCreated ignores
 * the card it receives and only pops the back stack.
 */
@Composable
fun AddCreditCardScreenSetup(
    navController: NavHostController,
    onCardCreated: ((PaymentCard) -> Unit) = { navController.popBackStack() },
    isAdPro: Boolean,
) {
    val viewModel: AddCreditCardViewModel = koinViewModel(
        parameters = { parametersOf(isAdPro) },
    )
    val uiState by viewModel.stateFlow.collectAsState()
    val navigationFlow = viewModel.navigationFlow
    // Read during composition under the key "3dsResult" from the current entry's saved-state
    // handle. It is null when there is no current entry or nothing has been stored under that key.
    val funnel3dsResult = navController.currentBackStackEntry?.savedStateHandle?.get<Funnel3dsResult>(
        "3dsResult",
    )

    // Keyed on the flow instance, so collection starts once and restarts only if the view model
    // exposes a different flow. Routes are navigated to in the order they are emitted.
    LaunchedEffect(navigationFlow) {
        navigationFlow.collect { route -> navController.navigate(route) }
    }
    // Runs again whenever the read result changes by equality. A null result is skipped, so
    // on3dsResult only receives actual results.
    LaunchedEffect(funnel3dsResult) {
        funnel3dsResult?.let { viewModel.on3dsResult(it) }
    }

    AddCreditCardScreen(uiState, viewModel, onCardCreated)
}

/**
 * Takes state and interactions as parameters instead of the view model, so any
 * AddCreditCardMethodInteractions implementation can drive it.
 */
@Composable
internal fun AddCreditCardScreen(
    state: AddCreditCardUiState,
    interactions: AddCreditCardMethodInteractions,
    onCardCreated: (PaymentCard) -> Unit,
) {
    // Null when no owner is provided. In that case the back arrow does nothing.
    val onBackPressedDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scaffoldState = rememberScaffoldState()
    // Keyed on cardCreated, so the callback runs once for each distinct non-null card. The same
    // card kept across recompositions is not delivered again.
    LaunchedEffect(state.cardCreated) {
        state.cardCreated?.let(onCardCreated)
    }

    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                title = R.string.add_credit_card_title.string(),
                onNavigationClick = {
                    onBackPressedDispatcher?.onBackPressed()
                },
                navigationIcon = {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                },
            )
        },
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            Title()
            Spacer(modifier = Modifier.height(24.dp))
            Form(state, interactions)
            // The weighted spacer takes the remaining height, which pins the save button to the
            // bottom of the column.
            Spacer(modifier = Modifier.weight(1f))
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.add_credit_card_save.string(),
                loading = state.loading,
                onClick = { interactions.saveCard() },
            )
        }
    }
    // The error is shown through the scaffold's snackbar host. Dismissing it is reported back
    // through onErrorMessageDismissed.
    state.error?.let {
        MAError(it, scaffoldState.snackbarHostState) { interactions.onErrorMessageDismissed() }
    }
}

/**
 * Displayed values come only from state, and every edit goes out through interactions, so the view
 * model decides what each field ends up showing.
 */
@Composable
private fun Form(
    state: AddCreditCardUiState,
    interactions: AddCreditCardMethodInteractions,
) {
    val focusManager = LocalFocusManager.current
    // Kept with remember, so the flag survives recomposition but resets when Form leaves the
    // composition.
    var showingCvvInfoDialog by remember { mutableStateOf(false) }

    val hideKeyboardController = LocalSoftwareKeyboardController.current

    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // Each supportingText is the shared empty-field message only while the matching EmptyError
        // flag is true. Otherwise takeIf yields null and no message is shown.
        MATextField(
            label = R.string.add_credit_card_name.string(),
            value = state.name,
            options = KeyboardOptions(imeAction = ImeAction.Next),
            actions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
            supportingText = R.string.add_credit_card_empty_field_error.string().takeIf {
                state.nameEmptyError
            },
            onValueChange = { interactions.onNameChange(it) },
        )
        // onValueChange cuts input to its first 16 characters before onCardNumberChange, so the
        // formatted display is at most 19 characters long.
        MATextField(
            label = R.string.add_credit_card_number.string(),
            value = state.cardNumber,
            options = KeyboardOptions(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Next,
            ),
            actions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Down) }),
            supportingText = R.string.add_credit_card_empty_field_error.string().takeIf {
                state.cardNumberEmptyError
            },
            visualTransformation = VisualTransformation {
                // Formatting is display only: characters are grouped in fours with spaces between,
                // e.g. "12345678" shows as "1234 5678", while the stored value keeps no spaces.
                val normalizedText = it.text.chunked(4).joinToString(" ")
                TransformedText(
                    AnnotatedString(normalizedText),
                    object : OffsetMapping {
                        // Adds one for each space before the cursor, without counting a cursor at
                        // the end of a group. Worked values: 0 stays 0 because -1/4 truncates to
                        // 0, 4 stays 4, 5 becomes 6, and 16 becomes 19, the end of the full
                        // display.
                        override fun originalToTransformed(offset: Int) = offset + (offset - 1) / 4
                        // The inverse subtracts one for every five displayed characters. Worked
                        // values: 19 becomes 16, 5 (just after the first space) becomes 4, and 4
                        // stays 4.
                        override fun transformedToOriginal(offset: Int) = offset - offset / 5
                    },
                )
            },
            onValueChange = { interactions.onCardNumberChange(it.take(16)) },
        )
        // Expiry and CVV share the row with equal weights. This is why the expiry field's IME
        // action moves focus Right, onto CVV, while the fields above move focus Down.
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            // onValueChange caps input at four characters before expirationDateInserted, so the
            // display never exceeds five characters including the slash.
            MATextField(
                modifier = Modifier.weight(1f),
                label = R.string.add_credit_card_expiration_date.string(),
                placeholder = R.string.add_credit_card_expiration_date_hint.string(),
                value = state.expirationDate,
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Next,
                ),
                actions = KeyboardActions(onAny = { focusManager.moveFocus(FocusDirection.Right) }),
                supportingText = R.string.add_credit_card_empty_field_error.string().takeIf {
                    state.expirationDateEmptyError
                },
                visualTransformation = VisualTransformation {
                    var normalizedText = it
                    // The slash appears only once there are at least two characters: "1" shows
                    // "1", "12" shows "12/", and "1225" shows "12/25".
                    if (normalizedText.length >= 2) {
                        val month = normalizedText.text.take(2)
                        val year = normalizedText.text.drop(2)
                        normalizedText = AnnotatedString("$month/$year")
                    }
                    TransformedText(
                        normalizedText,
                        object : OffsetMapping {
                            // Offsets of 2 and above shift by one to account for the slash: 2
                            // becomes 3 (after "12/") and 4 becomes 5. Offsets 0 and 1 stay
                            // unchanged, which also covers inputs shorter than two characters that
                            // have no slash.
                            override fun originalToTransformed(offset: Int) = offset.let {
                                if (it >= 2) {
                                    it + 1
                                } else {
                                    it
                                }
                            }
                            // The inverse subtracts one from display offsets of 3 and above: 3
                            // becomes 2 and 5 becomes 4. Offset 2, just before the slash, stays 2.
                            override fun transformedToOriginal(offset: Int) = offset.let {
                                if (it >= 3) {
                                    it - 1
                                } else {
                                    it
                                }
                            }
                        },
                    )
                },
                onValueChange = { interactions.expirationDateInserted(it.take(4)) },
            )
            // Any IME action hides the soft keyboard, when a controller exists, and then calls
            // saveCard, the same action as the save button.
            MATextField(
                modifier = Modifier.weight(1f),
                label = R.string.add_credit_card_cvv.string(),
                value = state.cvv,
                options = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = ImeAction.Done,
                ),
                actions = KeyboardActions(onAny = {
                    hideKeyboardController?.hide()
                    interactions.saveCard()
                }),
                supportingText = R.string.add_credit_card_empty_field_error.string().takeIf {
                    state.cvvEmptyError
                },
                trailingIcon = {
                    IconButton(onClick = { showingCvvInfoDialog = true }) {
                        Icon(imageVector = Icons.Filled.Info, contentDescription = null)
                    }
                },
                onValueChange = { interactions.onCvvChange(it) },
            )
        }
    }
    // The CVV info icon sets this flag. The dialog's dismiss callback clears it, which removes the
    // sheet on the next recomposition.
    if (showingCvvInfoDialog) {
        CvvInfoDialog { showingCvvInfoDialog = false }
    }
}

/**
 * Shows a header row with the card icon and the subtitle, followed by a low-emphasis privacy note.
 */
@Composable
private fun Title() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_credit_card),
            contentDescription = null,
        )
        Text(
            style = textStyle_M.medium(),
            text = R.string.add_credit_card_subtitle.string(),
        )
    }
    Spacer(modifier = Modifier.height(4.dp))
    Text(
        style = textStyle_XS,
        text = R.string.add_credit_card_privacy_info.string(),
        color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
    )
}

/**
 * The close icon, the OK button and the dialog's own dismissal all call onDismissRequest. Whether
 * the sheet actually closes depends on what the caller does in that callback.
 */
@Composable
internal fun CvvInfoDialog(onDismissRequest: () -> Unit) {
    BottomSheetDialog(onDismissRequest = onDismissRequest) {
        // Clips to the large shape with its bottom corners set to zero, so only the top corners
        // are rounded, then fills with the surface colour.
        Column(
            modifier = Modifier
                .clip(MaterialTheme.shapes.large.copy(bottomStart = CornerSize(0.dp), bottomEnd = CornerSize(0.dp)))
                .background(MaterialTheme.MAColors.surface),
        ) {
            Spacer(modifier = Modifier.height(12.dp))
            // A centred 32 by 4 dp divider with 2 dp rounded corners sits at the top of the sheet
            // as a handle.
            Divider(
                modifier = Modifier
                    .size(32.dp, 4.dp)
                    .align(Alignment.CenterHorizontally)
                    .clip(RoundedCornerShape(2.dp)),
                color = MaterialTheme.MAColors.outline,
            )
            MAAppBar(
                title = R.string.add_credit_card_cvv_info_title.string(),
                onNavigationClick = onDismissRequest,
                navigationIcon = {
                    Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                },
            )
            Column(
                modifier = Modifier.padding(16.dp),
            ) {
                // The image is centred, with extra space below it before the subtitle and message
                // texts.
                Image(
                    painter = painterResource(R.drawable.img_cvv_info),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(top = 16.dp, bottom = 32.dp),
                )

                Text(
                    text = R.string.add_credit_card_cvv_info_subtile.string(),
                    style = textStyle_M.medium(),
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = R.string.add_credit_card_cvv_info_message.string(),
                    style = textStyle_S,
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                )
                Spacer(modifier = Modifier.height(40.dp))
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.add_credit_card_cvv_info_ok.string(),
                    onClick = onDismissRequest,
                )
            }
        }
    }
}
