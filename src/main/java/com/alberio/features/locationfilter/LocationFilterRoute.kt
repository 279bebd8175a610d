/*
 * Turns location-filter destinations into navigation route patterns and registers them in a
 * Compose navigation graph, with asNavHostRoute reusing the pattern built by descriptionRoute.
 */
package com.alberio.features.locationfilter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute

sealed class LocationFilterRoute(
    private val route: String,
    private val parameters: List<NavigationParameter<*>> = emptyList(),
) : NavigationRoute(route, parameters) {

    /**
     * Required parameters become path segments and optional ones become query arguments, so route
     * X with required id and optional q yields X/{id}?q={q}.
     */
    fun descriptionRoute(): String {
        val requiredParams = parameters.filterNot { it.optional }.joinToString("") { "/{${it.name}}" }
        val optionalParams = parameters.filter { it.optional }.joinToString("") { "?${it.name}={${it.name}}" }

        return "$route$requiredParams$optionalParams"
    }

    fun asNavHostRoute(navGraphBuilder: NavGraphBuilder, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) {
        // Only required parameters get a typed argument declaration, while optional ones appear
        // only in the pattern string.
        val navArguments = parameters.filterNot { it.optional }.map { parameter ->
            navArgument(parameter.name) {
                type = parameter.type
                nullable = parameter.optional
            }
        }
        navGraphBuilder.composable(
            route = descriptionRoute(),
            arguments = navArguments,
            content = content,
        )
    }

    /**
     * Has no parameters, so its pattern is just LocationFilterSearch.
     */
    object LocationFilterSearch : LocationFilterRoute("LocationFilterSearch")
}
