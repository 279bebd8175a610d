/*
 * Holds composable lambdas as single shared instances: a back-arrow icon with no content
 * description, and the form screen drawn with a default UI state and no-op interactions.
 */
package com.alberio.paymentDelivery.steps.sellerNationality

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentActivity

internal object SellerNationalityFormScreenSingletons {
    val arrowBackIconLambda: @Composable () -> Unit = @Composable { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }

    val screenLambda: @Composable () -> Unit = @Composable {
        SellerNationalityFormScreen(
            SellerNationalityFormUiState(),
            NoOpSellerNationalityFormInteractions,
            (LocalContext.current as FragmentActivity).supportFragmentManager
        )
    }
}
