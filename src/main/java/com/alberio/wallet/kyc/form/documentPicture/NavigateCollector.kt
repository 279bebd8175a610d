/*
 * Navigates the given NavController to each route string collected from a flow, in emission order.
 */
package com.alberio.wallet.kyc.form.documentPicture

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

internal class NavigateCollector(
    private val navController: NavController,
) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        navController.navigate(value)
    }
}
