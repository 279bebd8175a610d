/*
 * Top-level composable lambdas: a close icon with a localized content description, and a preview
 * that renders PhoneVerificationScreen in its Initial state.
 */
package com.alberio.phoneverification.sendVerificationCode

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.phoneverification.R

internal val closeIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.Default.Close, contentDescription = string(id = R.string.label_close))
}
internal val phoneVerificationScreenPreview: @Composable () -> Unit = {
    PhoneVerificationScreen(
        state = SendVerificationCodeUiState.Initial,
        interactions = object : SendVerificationCodeInteractions {
            // The callbacks are empty because the preview only renders; taps and back presses do
            // nothing.
            override fun onBackPressed() {
            }

            override fun onSendClicked(phone: String) {
            }
        }
    )
}
