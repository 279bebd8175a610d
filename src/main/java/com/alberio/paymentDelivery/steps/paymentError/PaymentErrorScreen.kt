/*
 * Shows a payment-error step whose only actions all close it. The top bar's close icon, the
 * full-width bottom button and the system back press all call the same onCloseListener. The
 * scaffold body is left empty. A breadcrumb is logged when the screen enters composition.
 */
package com.alberio.paymentDelivery.steps.paymentError

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MACloseTopBar
import androidx.compose.material.Scaffold
import com.alberio.components.ui.composables.string
import com.alberio.core.debug.Breadcrumb
import com.alberio.paymentDelivery.R

@Composable
fun PaymentErrorScreen(
    onCloseListener: () -> Unit
) {
    val state = rememberScaffoldState()

    // Keyed on Unit, so the breadcrumb is logged once per entry into composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        Breadcrumb.log("MAE - Payment error")
    }

    // Catches the system back press so it runs the same close callback as the buttons.
    BackHandler { onCloseListener.invoke() }

    Scaffold(
        scaffoldState = state,
        topBar = {
            MACloseTopBar(
                title = string(R.string.payment_and_delivery_funnel_toolbar_title),
                onClose = onCloseListener
            )
        },
        bottomBar = {
            Box(
                modifier = Modifier.padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                MAButton(
                    modifier = Modifier.fillMaxWidth(),
                    text = string(R.string.label_close),
                    onClick = onCloseListener
                )
            }
        }
    ) { }
}
