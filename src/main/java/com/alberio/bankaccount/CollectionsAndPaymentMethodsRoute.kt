/*
 * Defines the navigation destinations of the collections and payment methods flow as a sealed
 * hierarchy. Each object gives a base route name and its parameters. descriptionRoute turns these
 * into the pattern that asNavHostRoute registers in a NavGraphBuilder. Objects with parameters add
 * a destinationRoute helper, which passes name-value pairs to the inherited builder to produce the
 * concrete route to navigate to.
 */
package com.alberio.bankaccount

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute
import com.alberio.navigation.OptionalStringNavigationParameter
import com.alberio.navigation.StringNavigationParameter
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

sealed class CollectionsAndPaymentMethodsRoute(
    private val route: String,
    private val parameters: List<NavigationParameter<*>> = emptyList()
) : NavigationRoute(route, parameters) {

    fun asNavHostRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
    ) {
        navGraphBuilder.composable(
            route = descriptionRoute(),
            arguments = parameters.filter { !it.optional }.map { parameter ->
                navArgument(parameter.name) {
                    type = parameter.type
                    nullable = parameter.optional
                }
            },
            content = content
        )
    }

    // Route pattern: mandatory parameters as path segments, optional ones as query arguments
    fun descriptionRoute(): String {
        val mandatory = parameters.filter { !it.optional }.joinToString("") { "/{${it.name}}" }
        val optional = parameters.filter { it.optional }.joinToString("") { "?${it.name}={${it.name}}" }
        // For example, Funnel3DS gives "Funnel3DS/{3dsUrl}/{cardId}", and BankAccountForm gives
        // "BankAccountForm?EditBankId={EditBankId}".
        return "$route$mandatory$optional"
    }

    object CollectionsAndPaymentMethods : CollectionsAndPaymentMethodsRoute("BankAccountList")

    object PaymentSelector : CollectionsAndPaymentMethodsRoute("PaymentSelector")

    object BankAccountForm :
        CollectionsAndPaymentMethodsRoute("BankAccountForm", listOf(EditBankId)) {

        /**
         * Optional, so it appears in the pattern as a query argument rather than a path segment.
         */
        object EditBankId : OptionalStringNavigationParameter("EditBankId")

        fun destinationRoute(editBankId: String) = super.destinationRoute(
            listOf(
                EditBankId.name to editBankId,
            )
        )
    }

    object AddCreditCardForm : CollectionsAndPaymentMethodsRoute("AddCreditCardForm")

    /**
     * Both parameters are mandatory and become path segments in the order url, then cardId.
     */
    object Funnel3DS :
        CollectionsAndPaymentMethodsRoute("Funnel3DS", listOf(Url, CardId)) {
        object Url : StringNavigationParameter("3dsUrl")

        object CardId : StringNavigationParameter("cardId")

        fun destinationRoute(url: String, cardId: String): String {
            /**
             * Encoding keeps slashes, question marks and ampersands in the 3DS URL from splitting
             * the path or query of the route pattern.
             */
            val encodedValue = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
            return super.destinationRoute(
                listOf(
                    Url.name to encodedValue,
                    CardId.name to cardId
                )
            )
        }
    }

    /**
     * This route has no parameters, so its pattern is just the base name.
     */
    object Funnel3dsFailed : CollectionsAndPaymentMethodsRoute("Funnel3dsFailed")
}
