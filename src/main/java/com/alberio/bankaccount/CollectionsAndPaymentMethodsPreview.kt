/*
 * Renders CollectionsAndPaymentMethodsScreen for the design-time preview, with a nav controller
 * remembered for this composition.
 */
package com.alberio.bankaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.compose.rememberNavController
import com.alberio.tracking.TrackingAttribute
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen

@Preview
@Composable
fun CollectionsAndPaymentMethodsPreview() {
    CollectionsAndPaymentMethodsScreen(
        navController = rememberNavController(),
        trackingDispatcher = object : TrackingDispatcher {
            override fun trackAttribute(trackingAttribute: TrackingAttribute) {}
            override fun trackEvent(trackingEvent: TrackingEvent) {}
            override fun trackScreen(trackingScreen: TrackingScreen) {}
        }
    )
}
