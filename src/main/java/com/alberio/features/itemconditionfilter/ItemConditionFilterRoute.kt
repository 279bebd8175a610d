/*
 * Builds navigation route patterns for the item condition filter screens and registers them with a
 * Compose navigation graph. descriptionRoute turns the parameter list into a pattern string, and
 * asNavHostRoute hands that pattern, plus argument definitions, to composable.
 * ItemConditionFilterSearch has no parameters.
 */
package com.alberio.features.itemconditionfilter

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute

sealed class ItemConditionFilterRoute(private val route: String, private val parameters: List<NavigationParameter<*>> = emptyList()) :
    NavigationRoute(route, parameters) {

    fun asNavHostRoute(navGraphBuilder: NavGraphBuilder, content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit) =
        navGraphBuilder.composable(
            route = descriptionRoute(),
            arguments = parameters
                .filterNot(NavigationParameter<*>::optional)
                .map { parameter ->
                    navArgument(parameter.name) {
                        type = parameter.type
                        nullable = parameter.optional
                    }
                },
            content = content
        )

    fun descriptionRoute(): String {
        // Required parameters become path segments: "id" and "type" give "/{id}/{type}", and an
        // optional "sort" adds "?sort={sort}". With no parameters the result is just the base
        // name, "ItemConditionFilterSearch".
        val requiredParamsString = parameters.filterNot(NavigationParameter<*>::optional).joinToString(separator = "") { "/{${it.name}}" }
        val optionalParamsString = parameters.filter(NavigationParameter<*>::optional).joinToString(separator = "") { "?${it.name}={${it.name}}" }

        return this.route + requiredParamsString + optionalParamsString
    }

    object ItemConditionFilterSearch : ItemConditionFilterRoute("ItemConditionFilterSearch")
}
