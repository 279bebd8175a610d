/*
 * Shows the two centred success messages of the KYC form as full-width text lines, stacked in call
 * order. It is a ColumnScope extension, so it can only be called inside a column layout.
 */
package com.alberio.wallet.kyc.form.success

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.wallet.R

@Composable
fun ColumnScope.renderSuccessMessages() {
    // The first line wraps textStyle_M in medium, while the second uses the plain style.
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = string(R.string.kyc_form_success_message_1),
        textAlign = TextAlign.Center,
        style = medium(textStyle_M)
    )
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = string(R.string.kyc_form_success_message_2),
        textAlign = TextAlign.Center,
        style = textStyle_M
    )
}
