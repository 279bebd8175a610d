/*
 * Renders the 3DS failure screen as a navigation destination, ignoring both the animation scope
 * and the back stack entry it receives.
 */
package com.alberio.bankaccount.payments.select

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsFailedScreen

@Composable
internal fun renderFunnel3dsFailed(
  internalSlotScope: AnimatedContentScope,
  it: NavBackStackEntry,
) {
  Funnel3dsFailedScreen()
}
