/*
 * Holds composable lambdas that the collections and payment methods screen reuses. These are the
 * content of the 3DS failure destination, a back top bar with the localized screen title, and a
 * preview that renders the screen. The preview uses a freshly remembered nav controller and a
 * tracking dispatcher with empty overrides.
 */
package com.alberio.bankaccount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.rememberNavController
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsFailedScreen
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.tracking.TrackingAttribute
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen

internal object ComposableSingletonsCollectionsAndPaymentMethodsScreenKt {
  /**
   * Has the same type as the content parameter of asNavHostRoute, so it can be registered directly
   * as a destination's content; it ignores the back stack entry.
   */
  internal val funnel3dsFailedContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    Funnel3dsFailedScreen()
  }

  /**
   * The title text comes from a string resource, so it follows the device locale.
   */
  internal val topBar: @Composable () -> Unit = {
    MABackTopBar(title = string(R.string.collections_and_payment_methods_title))
  }

  // Screen content with a tracking dispatcher that ignores every call
  private val previewContent: @Composable () -> Unit = {
    CollectionsAndPaymentMethodsScreen(
        rememberNavController(),
        object : TrackingDispatcher {
          override fun trackAttribute(trackingAttribute: TrackingAttribute) {
          }

          override fun trackEvent(trackingEvent: TrackingEvent) {
          }

          override fun trackScreen(trackingScreen: TrackingScreen) {
          }
        }
    )
  }
}
