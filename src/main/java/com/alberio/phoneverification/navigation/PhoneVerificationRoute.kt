/*
 * Defines the destinations of the phone verification flow and registers each one in a Compose
 * navigation graph. A route pattern is built from the route name plus one path placeholder for
 * each declared parameter.
 */
package com.alberio.phoneverification.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute
import com.alberio.navigation.StringNavigationParameter

sealed class PhoneVerificationRoute(
  private val route: String,
  private val parameters: List<NavigationParameter<*>> = listOf(),
) : NavigationRoute(route, parameters) {

  @Suppress("SpreadOperator")
  fun asNavHostRoute(
    navGraphBuilder: NavGraphBuilder,
    content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
  ) {
    navGraphBuilder.composable(
      route = "%s%s".format(
        route,
        parameters.joinToString(separator = "") { "/{${it.name}}" },
      ),
      arguments = parameters.map { navArgument(it.name) { type = it.type } },
      content = content,
    )
  }

  object SendCode : PhoneVerificationRoute("sendVerificationCode")

  object SuccessLanding : PhoneVerificationRoute("SuccessLanding")

  object CodeVerification : PhoneVerificationRoute(
    route = "CodeVerification",
    parameters = listOf(
      Phone,
    )
  ) {
    fun destinationRoute(
      phone: String,
    ): String {
      // Pairs the value with the Phone parameter's name and passes it to the inherited overload.
      return destinationRoute(listOf(Phone.name to phone))
    }

    object Phone : StringNavigationParameter("phone")
  }
}
