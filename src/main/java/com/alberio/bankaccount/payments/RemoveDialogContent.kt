/*
 * Lays out the body of a delete-confirmation dialog: a localized message above a row of two
 * equal-width buttons. It holds no state of its own. It only wires Cancel to onCancel and Delete
 * to onConfirm, so the caller decides what each does, including whether the dialog closes.
 */
package com.alberio.bankaccount.payments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.core.android.extensions.toTextValue
import androidx.compose.material.Text

internal class RemoveDialogContent(private val onCancel: () -> Unit, private val onConfirm: () -> Unit) {

    @Composable
    operator fun invoke() {
        // The outer padding is 16dp. An 8dp gap separates the message from the button row.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text(
                text = string(R.string.payment_methods_delete_confirmation_message),
                modifier = Modifier.padding(8.dp),
                style = medium(textStyle_M),
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                // Both buttons get weight 1f, so they split the width left after the 16dp gap
                // evenly. For example, a 316dp row gives each button 150dp.
                MAButton(
                    modifier = Modifier.weight(1f),
                    value = R.string.dialog_button_cancel.toTextValue(),
                    style = medium(MAButtonStyles.ghostNeutral),
                    onClick = onCancel,
                )
                // The test tag gives UI tests a fixed handle on Delete, which uses the error style
                // to mark it as destructive.
                MAButton(
                    modifier = Modifier
                        .weight(1f)
                        .testTag("dialog_positive_button"),
                    value = R.string.dialog_button_delete.toTextValue(),
                    style = medium(MAButtonStyles.fullError),
                    onClick = onConfirm,
                )
            }
        }
    }
}
