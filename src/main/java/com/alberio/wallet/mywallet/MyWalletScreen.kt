/*
 * Draws the wallet screen: a blocked-user or identity-check banner, a balance card with a withdraw
 * button, and either the list of wallet movements or an info panel, plus dialogs for withdrawing,
 * verification info, onboarding and errors. MyWalletScreenSetup gets MyWalletViewModel from Koin,
 * collects its state and runs its navigation events against the current context, then hands the
 * view model to MyWalletScreen as its MyWalletInteractions. MyWalletScreen and its helpers draw
 * only from MyWalletUiState and send every click and dismiss back through those interactions. Each
 * dialog or snackbar is shown only while its state field is set, so it closes only when a new
 * state clears that field.
 */
package com.alberio.wallet.mywallet

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alberio.components.ui.composables.InfoBanner
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.composeErrorDisplayer
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_3XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.wallet.R
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.kyc.form.success.KycFormSuccessContent
import com.alberio.wallet.mywallet.onboarding.MyWalletOnboardingDialog
import com.alberio.wallet.mywallet.ui.walletMovementListItems
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

@Composable
fun MyWalletScreenSetup(onBackPressed: () -> Unit) {
    // koinViewModel scopes the instance to the nearest ViewModelStoreOwner, so the same view model
    // and its state survive recomposition and configuration changes.
    val viewModel = koinViewModel<MyWalletViewModel>()
    // Delegated read: each new emission of stateFlow recomposes the screen with the latest
    // MyWalletUiState.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the screen enters composition and runs until
    // it leaves; each emitted navigation is a function applied to the context seen as a
    // navigation-aware component.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigation ->
            navigation(context.asNavigationAwareComponent())
        }
    }

    // The view model itself is passed as the interactions, so every callback below lands on it.
    MyWalletScreen(state = state, onBackPressed = onBackPressed, viewModel)
}

@Composable
internal fun MyWalletScreen(
    state: MyWalletUiState,
    onBackPressed: () -> Unit,
    interactions: MyWalletInteractions
) {
    // Remembered once so the same snackbarHostState is shared by ErrorMessage and the withdraw
    // success snackbar.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                modifier = Modifier.fillMaxWidth(),
                title = R.string.my_wallet_title.toTextValue(),
                onNavigationClick = onBackPressed,
                actions = {
                    IconButton(onClick = { interactions.onMoreInfoClick() }) {
                        Icon(painter = painterResource(R.drawable.ic_info), contentDescription = null)
                    }
                },
                navigationIcon = {},
            )
        }
    ) { paddings ->
        Content(state, interactions)

        // ErrorMessage stays in composition for as long as state.error is non-null; it leaves only
        // after onErrorMessageGone leads to a state without the error.
        state.error?.let {
            ErrorMessage(
                e = it,
                state = scaffoldState.snackbarHostState,
                interactions = interactions,
            )
        }

        if (state.showingVerifyingInfo) {
            VerifyingInfoDialog(onDismiss = { interactions.onVerifyingInfoDialogDismiss() })
        }

        if (state.withdrawConfirmationShowing) {
            WithdrawDialog(
                state = state,
                interactions = interactions,
            )
        }

        if (state.showingOnboarding) {
            MyWalletOnboardingDialog(
                onDismissRequest = { interactions.onOnboardingDismiss() }
            )
        }

        // Resolved here, before the effect, so the coroutine below only works with a plain String.
        val withdrawSuccessMessage =
            R.string.my_wallet_withdraw_success.string()
        // Keyed on withdrawStatus, so the success snackbar fires each time the status changes to
        // Success, that is when the withdraw finishes.
        LaunchedEffect(state.withdrawStatus) {
            if (state.withdrawStatus == WithdrawStatus.Success) {
                scaffoldState.snackbarHostState.showSnackbar(withdrawSuccessMessage)
            }
        }
    }
}

@Composable
private fun Content(
    state: MyWalletUiState,
    interactions: MyWalletInteractions,
) {
    // A missing wallet counts as a zero balance, which also keeps the withdraw button disabled.
    val balance = state.wallet?.balance ?: 0f
    val blockedActionCode = state.wallet?.blockedActionCode
    val kyc = state.wallet?.kyc
    val kycStatus = kyc?.status
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // The blocked banner wins over the identity-check banner; the identity-check banner shows
        // only when a kyc exists and is not Validated, and neither shows when the wallet is null.
        if (blockedActionCode.isNotNullOrEmpty()) {
            BlockedUserBanner(interactions, blockedActionCode!!)
        } else if (kyc != null && kycStatus != Wallet.Kyc.Status.Validated) {
            KycStatusMessage(kyc, interactions)
        }
        Spacer(modifier = Modifier.height(16.dp))
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(24.dp),
            shape = MaterialTheme.shapes.medium,
            color = MaterialTheme.MAColors.surface,
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier.padding(16.dp, 36.dp, 16.dp, 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = R.string.my_wallet_balance_label.string(),
                    style = TextStyle_S
                )
                Text(
                    text = balance.toFormattedPrice(),
                    style = TextStyle_3XL.bold()
                )
                Spacer(modifier = Modifier.height(24.dp))
                // Enabled only for a positive balance with no block: balance 12.5 with
                // blockedActionCode null or empty gives true, while balance 0 gives false whatever
                // the code.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.my_wallet_withdraw.string(),
                    enabled = balance > 0 &&
                        (blockedActionCode?.isEmpty() ?: true),
                    onClick = { interactions.onWithdrawClick() },
                )
            }
        }
        // The wallet's movements, month by month, under the info view; the info alone while there are none.
        // weight(1f) lets this block take the height left under the balance card, and Center
        // places the info text in the middle of that space.
        if (state.movements.isNotEmpty()) {
            // walletMovementListItems adds its items straight into this LazyColumn's scope.
            LazyColumn(modifier = Modifier.weight(1f)) { walletMovementListItems(state.movements) }
        } else Column(
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = 40.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = R.string.my_wallet_info_title.string(),
                style = TextStyle_XL.bold(),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = R.string.my_wallet_info_message.string(),
                style = TextStyle_M,
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Same interaction as the info icon in the app bar.
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                text = R.string.my_wallet_info_button.string(),
                style = MAButtonStyles.fullNeutral,
                onClick = { interactions.onMoreInfoClick() }
            )
        }
    }
}

@Composable
private fun BlockedUserBanner(
    interactions: MyWalletInteractions,
    blockedActionCode: String
) {
    // The blocked action code is formatted into the message, then boldText gets the separate bold
    // string resource.
    val message = string(R.string.my_wallet_user_blocked_message, blockedActionCode)
        .boldText(R.string.my_wallet_user_blocked_message_bold.string())
    InfoBanner(
        containerColor = MaterialTheme.MAColors.errorContainer,
        iconRes = R.drawable.ic_warning,
        message = message,
        // Square top corners, only the bottom ones stay rounded
        shape = MaterialTheme.shapes.large.copy(
            topStart = CornerSize(size = 0.dp),
            topEnd = CornerSize(size = 0.dp)
        ),
    ) {
        // The banner's trailing content is this contact button.
        MAButton(
            text = R.string.my_wallet_user_blocked_message_contact.string(),
            style = MAButtonStyles.ghostError.medium(),
            onClick = { interactions.onBlockedUserContactClicked() }
        )
    }
}

@Composable
private fun KycStatusMessage(kyc: Wallet.Kyc, interactions: MyWalletInteractions) {
    // Exhaustive over the statuses. NotInitiated, ValidationError and OutOfDateDocument all lead
    // to onVerifyIdentityClicked, while InProgress opens the verifying-info path instead;
    // Validated draws nothing, which Content already filters out.
    when (kyc.status) {
        Wallet.Kyc.Status.NotInitiated -> InfoBanner(
            containerColor = MaterialTheme.MAColors.secondaryContainer,
            iconRes = R.drawable.ic_warning,
            message = R.string.my_wallet_verify_message.string()
                .boldText(R.string.my_wallet_verify_message_bold.string()),
            shape = MaterialTheme.shapes.large.copy(topStart = CornerSize(size = 0.dp), topEnd = CornerSize(size = 0.dp)),
        ) {
            MAButton(
                text = R.string.my_wallet_verify_message_action.string(),
                style = MAButtonStyles.ghostSecondary.medium(),
                onClick = { interactions.onVerifyIdentityClicked() }
            )
        }

        Wallet.Kyc.Status.InProgress -> InfoBanner(
            containerColor = MaterialTheme.MAColors.infoContainer,
            iconRes = R.drawable.ic_info,
            message = R.string.my_wallet_kyc_in_progress_message.string()
                .boldText(R.string.my_wallet_kyc_in_progress_message_bold.string()),
            shape = MaterialTheme.shapes.large.copy(topStart = CornerSize(size = 0.dp), topEnd = CornerSize(size = 0.dp)),
        ) {
            MAButton(
                text = R.string.my_wallet_kyc_in_progress_message_info.string(),
                style = MAButtonStyles.ghostInfo.medium(),
                onClick = { interactions.onVerifyingInfoClick() }
            )
        }

        // The kyc's own errorMessage is shown as plain text without bolding when present; only
        // when it is null is the built-in message with its bold part used.
        Wallet.Kyc.Status.ValidationError -> InfoBanner(
            containerColor = MaterialTheme.MAColors.errorContainer,
            iconRes = R.drawable.ic_warning,
            message = kyc.errorMessage
                ?.let { AnnotatedString(it) }
                ?: R.string.my_wallet_kyc_error_message.string()
                    .boldText(R.string.my_wallet_kyc_error_message_bold.string()),
            shape = MaterialTheme.shapes.large.copy(topStart = CornerSize(size = 0.dp), topEnd = CornerSize(size = 0.dp)),
        ) {
            MAButton(
                text = R.string.my_wallet_kyc_error_message_retry.string(),
                style = MAButtonStyles.ghostError.medium(),
                onClick = { interactions.onVerifyIdentityClicked() }
            )
        }

        Wallet.Kyc.Status.OutOfDateDocument -> InfoBanner(
            containerColor = MaterialTheme.MAColors.secondaryContainer,
            iconRes = R.drawable.ic_warning,
            message = R.string.my_wallet_kyc_outdated_message.string()
                .boldText(R.string.my_wallet_kyc_outdated_message_bold.string()),
            shape = MaterialTheme.shapes.large.copy(topStart = CornerSize(size = 0.dp), topEnd = CornerSize(size = 0.dp)),
        ) {
            // Reuses the NotInitiated action text and style, only the message differs.
            MAButton(
                text = R.string.my_wallet_verify_message_action.string(),
                style = MAButtonStyles.ghostSecondary.medium(),
                onClick = { interactions.onVerifyIdentityClicked() }
            )
        }

        Wallet.Kyc.Status.Validated -> Unit
    }
}

@Composable
private fun ErrorMessage(
    e: Throwable,
    state: SnackbarHostState,
    interactions: MyWalletInteractions,
) {
    // Looked up from Koin on each composition of this composable.
    val errorDispatcher: ErrorDispatcher = getKoin().get()
    // Requires LocalContext to be an appcompat ContextThemeWrapper whose baseContext is the
    // Activity itself; any other context fails one of the two casts.
    val activity = (LocalContext.current as ContextThemeWrapper).baseContext as Activity
    // The lambda given to the displayer reports back through onErrorMessageGone.
    val errorDisplayer =
        composeErrorDisplayer(state) { interactions.onErrorMessageGone() }
    val missingBankAccountMessage =
        R.string.my_wallet_withdraw_missing_bank_account.string()
    // Keyed on the error instance: a new Throwable restarts the effect, while recomposition with
    // the same one does not show it again.
    LaunchedEffect(e) {
        // showSnackbar suspends until the snackbar is dismissed or times out, so
        // onErrorMessageGone runs only after it has been seen; every other error goes to the
        // dispatcher with the activity and displayer.
        if (e is MissingBankAccountException) {
            state.showSnackbar(missingBankAccountMessage)
            interactions.onErrorMessageGone()
        } else {
            errorDispatcher.dispatchError(e, activity, errorDisplayer)
        }
    }
}

@Composable
private fun WithdrawDialog(
    state: MyWalletUiState,
    interactions: MyWalletInteractions,
) {
    // Back presses and taps outside the dialog go to the same dismiss interaction as the cancel
    // button.
    Dialog(onDismissRequest = { interactions.withdrawConfirmationDismiss() }) {
        Box(
            modifier = Modifier
                .padding(16.dp, 32.dp)
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colors.surface)
        ) {
            // The same zero default as in Content, used for the amount shown in the title.
            val balance = state.wallet?.balance ?: 0f
            // The iban is passed as bankDigits and trimmed to its tail in WithdrawDialogContent.
            val bankDigits = state.bankAccount?.iban
            // Loading covers only the InProgress status; Success or any other status re-enables
            // the cancel button.
            val loading = state.withdrawStatus == WithdrawStatus.InProgress

            WithdrawDialogContent(
                balance = balance,
                bankDigits = bankDigits,
                loading = loading,
                onDismiss = { interactions.withdrawConfirmationDismiss() },
                onConfirm = { interactions.withdrawConfirm() }
            )
        }
    }
}

@Composable
internal fun WithdrawDialogContent(
    balance: Float,
    bankDigits: String?,
    loading: Boolean,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit
) {
    // Keeps the last four characters, or the whole value when it is shorter than four; a null
    // value leaves an empty string in both messages.
    val lastBankDigits = bankDigits?.let { it.takeLast(4) } ?: ""
    MAScaffold(
        topBar = {
            IconButton(onClick = onDismiss) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null)
            }
        }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp)
            ) {
                // The title carries the formatted balance; both the full message and its bold part
                // are formatted with the same last digits so the bold text can match inside the
                // message.
                DialogPage(
                    image = R.drawable.img_wallet_onboarding_step_2,
                    title = AnnotatedString(
                        string(R.string.my_wallet_withdraw_confirmation_title, balance.toFormattedPrice())
                    ),
                    message = string(R.string.my_wallet_withdraw_confirmation_message, lastBankDigits)
                        .boldText(
                            string(R.string.my_wallet_withdraw_confirmation_message_bold, lastBankDigits)
                        )
                )
            }

            Column(
                modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // The confirm button shows its loading state while the withdraw is in progress.
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = R.string.my_wallet_withdraw_confirmation_confirm.string(),
                    loading = loading,
                    onClick = onConfirm
                )
                // Cancel is disabled while loading, but the close icon and the dialog's own
                // dismiss request still call dismiss.
                MAButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    text = R.string.my_wallet_withdraw_confirmation_cancel.string(),
                    style = MAButtonStyles.fullNeutral,
                    enabled = !loading,
                    onClick = onDismiss
                )
            }
        }
    }
}

@Composable
private fun DialogPage(
    @DrawableRes image: Int,
    title: AnnotatedString,
    message: AnnotatedString
) {
    // fillMaxHeight inside the weighted parent column, with Center arrangement, keeps image and
    // texts in the middle of the space above the buttons.
    Column(
        modifier = Modifier.fillMaxHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        MAImage(
            modifier = Modifier.size(190.dp),
            model = image
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = title,
            style = TextStyle_2XL.bold(),
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = message,
            style = TextStyle_M,
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun VerifyingInfoDialog(onDismiss: () -> Unit) {
    // The OK button inside and the dialog's own dismiss request both call the same onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Box(
            modifier = Modifier
                .padding(16.dp, 32.dp)
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colors.surface)
        ) {
            // Reuses the KYC form success content as the body of this dialog.
            KycFormSuccessContent(onOkClick = onDismiss)
        }
    }
}
