/*
 * Declares the multi-option filter screen's navigation destinations and registers them in a
 * navigation graph. Each route builds its pattern with descriptionRoute, and asNavHostRoute hands
 * that pattern, the arguments for its required parameters and the screen content to the graph
 * builder.
 */
package com.alberio.ui.multioptionfilter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute

/**
 * The private constructor limits destinations to the nested objects, and route and parameters are
 * also passed to NavigationRoute.
 */
sealed class MultiOptionFilterRoute private constructor(
    private val route: String,
    private val parameters: List<NavigationParameter<*>> = emptyList(),
) : NavigationRoute(route, parameters) {

    /**
     * Has no parameters, so its pattern is just its base name.
     */
    object MultiOptionFilterSearch : MultiOptionFilterRoute(route = "MultiOptionFilterSearch")

    fun asNavHostRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable() (AnimatedContentScope.(NavBackStackEntry) -> Unit),
    ) {
        /**
         * Only required parameters become typed navigation arguments.
         */
        val requiredParameters = parameters.filterNot { it.optional }
        val navArguments: List<NamedNavArgument> =
            requiredParameters.map { parameter ->
                navArgument(parameter.name) {
                    type = parameter.type
                    nullable = parameter.optional
                }
            }

        navGraphBuilder.composable(
            route = this.descriptionRoute(),
            arguments = navArguments,
            content = content,
        )
    }

    /**
     * Required parameters become path segments and optional ones query entries: base R with
     * required a and optional b gives R/{a}?b={b}.
     */
    fun descriptionRoute(): String {
        val requiredParameters = parameters.filterNot { it.optional }
        val optionalParameters = parameters.filter { it.optional }
        return route +
            requiredParameters.joinToString(separator = "") {
                "/{${it.name}}"
            } +
            optionalParameters.joinToString("") {
                "?${it.name}={${it.name}}"
            }
    }
}
