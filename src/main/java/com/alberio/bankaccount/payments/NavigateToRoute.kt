/*
 * Flow collector that treats each emitted string as a navigation route and navigates to it.
 */
package com.alberio.bankaccount.payments

import androidx.navigation.NavHostController

import kotlinx.coroutines.flow.FlowCollector

internal class NavigateToRoute(
    private val navController: NavHostController,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        navController.navigate(value)
    }
}
