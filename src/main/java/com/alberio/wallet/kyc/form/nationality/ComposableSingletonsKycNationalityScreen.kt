package com.alberio.wallet.kyc.form.nationality

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Holds lambdas created once so the back icon and preview reuse the same instances instead of
 * building new ones on each call.
 */
internal object ComposableSingletonsKycNationalityScreen {

    // Back arrow icon without content description
    val backIcon: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }

    // Screen rendered with an empty state and no-op interactions
    val previewContent: @Composable () -> Unit = {
        KycNationalityScreen(KycNationalityUiState(), NoOpKycNationalityInteractions)
    }
}
