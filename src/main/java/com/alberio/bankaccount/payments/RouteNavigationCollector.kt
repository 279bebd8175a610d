/*
 * Navigates to each route string emitted by the collected flow, in emission order.
 */
package com.alberio.bankaccount.payments

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

internal class RouteNavigationCollector(private val navController: NavHostController) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        navController.navigate(value)
    }
}
