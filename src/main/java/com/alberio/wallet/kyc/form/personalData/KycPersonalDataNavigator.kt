/*
 * Navigates to each route string emitted into it, so a route flow can be collected straight into
 * navigation.
 */
package com.alberio.wallet.kyc.form.personalData

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

class KycPersonalDataNavigator(private val navController: NavHostController) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        navController.navigate(value)
    }
}
