/*
 * Turns route strings from a flow into navigation calls on the held controller.
 */
package com.alberio.bankaccount.payments.select

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

/*
    A custom FlowCollector that navigates to routes emitted by a Flow.
 */
internal class NavigationRouteCollector(
    private val navController: NavHostController
) : FlowCollector<String> {

    /**
     * Each emitted route goes straight to navigate, so routes are followed in emission order.
     */
    override suspend fun emit(value: String) {
        navController.navigate(value)
    }
}
