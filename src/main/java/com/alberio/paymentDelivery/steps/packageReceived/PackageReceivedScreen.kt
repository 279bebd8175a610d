package com.alberio.paymentDelivery.steps.packageReceived

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R
import com.alberio.paymentDelivery.steps.allOk.Error
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The buyer confirms that the package of the offer has arrived. */
@Composable
fun PackageReceivedScreen(
    state: PackageReceivedUiState,
    interactions: PackageReceivedUiInteractions,
    onBackButtonClicked: () -> Unit = {},
) {
    MAScaffold(
        topBar = {
            MAAppBar(Modifier.fillMaxWidth(), null, onNavigationClick = onBackButtonClicked) { }
        },
        content = {
            MALanding(
                image = R.drawable.img_envio_gratis,
                title = string(R.string.package_received_title),
                text = string(R.string.package_received_subtitle),
                actions = {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.package_received_button),
                        loading = state.loading,
                        onClick = interactions::onReceivedClicked,
                    )
                },
            )
        },
    )

    state.error?.let {
        Error(error = it)
        interactions.onErrorMessageGone()
    }
}

/** The view model gets the offer and shipment ids; the screen closes once the package is marked as received. */
@Composable
internal fun PackageReceivedScreenSetup(
    offerId: String,
    shipmentId: String,
    onClose: () -> Unit,
    viewModel: PackageReceivedViewModel = koinViewModel(parameters = { parametersOf(offerId, shipmentId) }),
) {
    val state by viewModel.stateFlow.collectAsState()

    LaunchedEffect(state.markedAsReceived) {
        if (state.markedAsReceived) onClose()
    }

    PackageReceivedScreen(state, viewModel, onClose)
}
