/*
 * Declares the all-ok step's navigation destinations and registers each in a Compose navigation
 * graph, building the route pattern and typed arguments from the route's parameters.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute

sealed class AllOkRoute private constructor(
    private val route: String,
    private val parameters: List<NavigationParameter<*>> = emptyList()
) : NavigationRoute(route, parameters) {

  fun asNavHostRoute(
      navGraphBuilder: NavGraphBuilder,
      content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
  ) {
    // One "/{name}" placeholder per parameter, appended to the base route
    val argumentsPath = parameters.joinToString("") { "/{${it.name}}" }
    // Typed arguments share the placeholder names so the navigation library can parse each path
    // segment.
    val arguments = parameters.map { parameter ->
      navArgument(parameter.name) { type = parameter.type }
    }
    // With no parameters, as in all three objects below, the pattern is the bare name, e.g.
    // "AllOk".
    navGraphBuilder.composable(route + argumentsPath, arguments, content = content)
  }

  object AllOk : AllOkRoute("AllOk")
  object AllOkSuccess: AllOkRoute("AllOkSuccess")
  object Problem: AllOkRoute("ProblemInProduct")
}
