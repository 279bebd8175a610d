/*
 * Navigation destination that always shows the 3DS failed screen, reading nothing from the back
 * stack entry it receives.
 */
package com.alberio.bankaccount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.alberio.bankaccount.payments.funnel3ds.Funnel3dsFailedScreen

@Composable
fun AnimatedContentScope.CollectionsAndPaymentMethodsFailedRoute(
    backStackEntry: NavBackStackEntry
) {
    Funnel3dsFailedScreen()
}
