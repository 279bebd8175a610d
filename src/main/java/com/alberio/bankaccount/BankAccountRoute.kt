/*
 * Defines the bank account navigation destinations and registers them in a Compose navigation
 * graph. Each route object pairs a base name with its parameters: descriptionRoute builds the
 * pattern the graph matches, and asNavHostRoute registers that pattern with the screen content.
 */
package com.alberio.bankaccount

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute
import com.alberio.navigation.OptionalStringNavigationParameter

sealed class BankAccountRoute(private val route: String, private val parameters: List<NavigationParameter<*>> = listOf()) :
    NavigationRoute(route, parameters) {

    fun asNavHostRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable (NavBackStackEntry) -> Unit
    ) {
        // Only mandatory parameters get a navArgument, each typed from its parameter, so nullable
        // is always false here.
        val arguments = parameters.filter { parameter -> !parameter.optional }.map { parameter ->
            navArgument(parameter.name) {
                type = parameter.type
                nullable = parameter.optional
            }
        }
        // The same pattern from descriptionRoute is used for registration, so a destination string
        // must match it to reach this content.
        navGraphBuilder.composable(route = descriptionRoute(), arguments = arguments, content = content)
    }

    // Mandatory parameters become path segments, optional ones become query parameters
    fun descriptionRoute(): String {
        // For BankAccountForm the result is "BankAccountForm?EditBankId={EditBankId}", and for
        // BankAccountList it is just "BankAccountList".
        val path = parameters.filter { parameter -> !parameter.optional }
            .joinToString(separator = "") { "/{${it.name}}" }
        val queryParams = parameters.filter { parameter -> parameter.optional }
            .joinToString(separator = "") { "?${it.name}={${it.name}}" }
        return route + path + queryParams
    }

    object BankAccountList : BankAccountRoute("BankAccountList")

    object BankAccountForm : BankAccountRoute(
        "BankAccountForm",
        parameters = listOf(EditBankId)
    ) {

        /**
         * Pairs the parameter name with the id and passes it to the inherited destinationRoute,
         * which fills the EditBankId query value.
         */
        fun destinationRoute(editBankId: String): String {
            val value = EditBankId.name to editBankId
            return destinationRoute(listOf(value))
        }

        object EditBankId : OptionalStringNavigationParameter("EditBankId")
    }
}
