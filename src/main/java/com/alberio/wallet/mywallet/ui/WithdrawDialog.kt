/*
 * Shows a modal confirmation before the wallet balance is withdrawn to the user's bank account.
 * WithdrawDialog reads the balance, IBAN and withdraw status from the UI state and passes plain
 * values to WithdrawDialogContent, which lays out a picture page through DialogPage above two
 * buttons. The dialog's own dismiss request, the close bar and the cancel button all call the same
 * dismiss interaction, and the confirm button calls withdrawConfirm. The screen's look is driven
 * by state alone: a status of InProgress switches the buttons between their loading and disabled
 * forms.
 */
package com.alberio.wallet.mywallet.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_2XL
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.wallet.R
import com.alberio.wallet.mywallet.MyWalletInteractions
import com.alberio.wallet.mywallet.MyWalletUiState
import com.alberio.wallet.mywallet.WithdrawStatus

@Composable
fun WithdrawDialog(
    state: MyWalletUiState,
    interactions: MyWalletInteractions
) {
    // The dismiss request comes from a back press or an outside tap, and it is not gated by the
    // withdraw status as the cancel button is.
    Dialog(
        onDismissRequest = interactions::withdrawConfirmationDismiss
    ) {
        // Padding comes before clip and background, so the 16/32 dp margin stays uncoloured and
        // only the inner area gets the rounded surface colour.
        Box(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 32.dp)
                .clip(MaterialTheme.shapes.large)
                .background(MaterialTheme.colors.surface),
            contentAlignment = Alignment.TopStart
        ) {
            // A missing wallet shows an amount of 0, and a missing bank account gives a null IBAN.
            // Only WithdrawStatus.InProgress counts as in progress, and every other status leaves
            // both buttons usable.
            WithdrawDialogContent(
                withdrawAmount = state.wallet?.balance ?: 0f,
                iban = state.bankAccount?.iban,
                inProgress = state.withdrawStatus == WithdrawStatus.InProgress,
                onCancel = interactions::withdrawConfirmationDismiss,
                onConfirm = interactions::withdrawConfirm,
            )
        }
    }
}


@Composable
private fun WithdrawDialogContent(
    withdrawAmount: Float,
    iban: String?,
    inProgress: Boolean,
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Surrounding whitespace is removed, and a null IBAN becomes an empty string, so the string
    // formatters below always receive a String.
    val trimmedIban = iban?.trim() ?: ""
    MAScaffold(
        topBar = {
            MACloseTopBar(onClick = onCancel)
        }
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With weight(1f), this column takes all the height left after the button column is
            // measured, which keeps the buttons at the bottom.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The title formats the balance with toFormattedPrice into its resource. The
                // message inserts the trimmed IBAN into the full text and passes boldText a second
                // string built from the same IBAN.
                DialogPage(
                    image = R.drawable.img_wallet_onboarding_step_2,
                    title = AnnotatedString(
                        R.string.my_wallet_withdraw_confirmation_title
                            .string(withdrawAmount.toFormattedPrice())
                    ),
                    message = R.string.my_wallet_withdraw_confirmation_message
                        .string(trimmedIban)
                        .boldText(R.string.my_wallet_withdraw_confirmation_message_bold.string(trimmedIban))
                )
            }

            Column(
                modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // The confirm button is never disabled here. Only its isLoading flag follows
                // inProgress.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.my_wallet_withdraw_confirmation_confirm.string(),
                    isLoading = inProgress,
                    onClick = onConfirm
                )
                // The cancel button is disabled while a withdraw is in progress and otherwise
                // shares onCancel with the close bar.
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = R.string.my_wallet_withdraw_confirmation_cancel.string(),
                    enabled = !inProgress,
                    style = MAButtonStyles.solidNeutral,
                    onClick = onCancel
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
    // fillMaxHeight with Center arrangement centres the image and the two texts vertically inside
    // the weighted area of the parent.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is drawn at a fixed 190 dp square, whatever its drawable size.
        MAImage(
            modifier = Modifier.size(190.dp),
            image = image
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = title,
            textAlign = TextAlign.Center,
            style = TextStyle_2XL.bold()
        )

        Spacer(Modifier.height(16.dp))

        Text(
            text = message,
            textAlign = TextAlign.Center,
            style = TextStyle_M
        )
    }
}
