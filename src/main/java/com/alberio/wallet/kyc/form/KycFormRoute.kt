/*
 * Defines the KYC form's navigation destinations as a sealed set of routes and registers each one
 * as a Compose navigation destination. asNavHostRoute builds a route pattern from the route name,
 * with a path placeholder for each required parameter and a query placeholder for each optional
 * one. It registers only the required parameters as navigation arguments. KycDocumentPicture is
 * the only route here with parameters, and it also builds concrete destination strings from a
 * document type and an optional picture URI.
 */
package com.alberio.wallet.kyc.form

import android.net.Uri
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import com.alberio.navigation.NavigationParameter
import com.alberio.navigation.NavigationRoute
import com.alberio.navigation.OptionalStringNavigationParameter
import com.alberio.navigation.StringNavigationParameter
import com.alberio.wallet.kyc.form.documentSelectorForPicture.DocumentTypeForPicture

@Suppress("UndocumentedPublicClass", "UnnecessaryAbstractClass")
sealed class KycFormRoute(
    private val route: String,
    private val parameters: List<NavigationParameter<*>> = emptyList()
) : NavigationRoute(route, parameters = parameters) {

    // Only the required parameters are registered as navigation arguments.
    fun asNavHostRoute(
        navGraphBuilder: NavGraphBuilder,
        content: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit)
    ) = navGraphBuilder.composable(
        route = descriptionRoute(),
        arguments = parameters
            .filter { parameter -> !parameter.optional }
            .map { parameter ->
                navArgument(parameter.name) {
                    type = parameter.type
                    nullable = parameter.optional
                }
            },
        content = content
    )

    /**
     * Builds the pattern that asNavHostRoute registers, so the placeholder names must match the
     * argument names that navArgument declares.
     */
    private fun descriptionRoute(): String {
        // Required parameters are kept in list order, and each one becomes a path segment.
        val requiredParameters = parameters
            .filter { parameter -> !parameter.optional }
            .joinToString(separator = "", transform = ::describeRequiredParameter)
        // Optional parameters are appended after all required ones, whatever their position in the
        // list.
        val optionalParameters = parameters
            .filter(NavigationParameter<*>::optional)
            .joinToString(separator = "", transform = ::describeOptionalParameter)

        // For example, route "R" with required parameter "a" and optional parameter "b" gives
        // "R/{a}?b={b}".
        return "$route$requiredParameters$optionalParameters"
    }

    private fun describeRequiredParameter(parameter: NavigationParameter<*>): CharSequence =
        "/{${parameter.name}}"

    private fun describeOptionalParameter(parameter: NavigationParameter<*>) =
        "?${parameter.name}={${parameter.name}}"

    /**
     * Routes declared without parameters produce a pattern equal to their bare route name.
     */
    object KycFormNationality : KycFormRoute("KycFormNationality")

    object KycDocumentSelectorForPicture : KycFormRoute("KycDocumentTypeSelectorForPicture")

    /**
     * Both argument objects are listed, so the pattern carries a placeholder for each of them.
     */
    object KycDocumentPicture : KycFormRoute(
        "KycDocumentPicture",
        parameters = listOf(DocumentTypeForPictureArg, FirstPictureArg)
    ) {
        /**
         * Pairs each argument name with its value and hands the list to the inherited
         * destinationRoute, which builds the concrete string.
         */
        fun destinationRoute(
            document: DocumentTypeForPicture,
            firstPictureArg: Uri?
        ): String = mutableListOf(
            DocumentTypeForPictureArg.name to document.value
        ).apply {
            val arg = firstPictureArg
            // When no first picture is given, its pair is left out, so only the document type is
            // passed.
            if (arg != null) add(FirstPictureArg.name to arg.toString())
        }.let { destinationRoute(it) }

        object DocumentTypeForPictureArg : StringNavigationParameter("KycDocumentTypeForPictureArg")

        object FirstPictureArg : OptionalStringNavigationParameter("KycFirstPictureArg")
    }

    object KycFormDocument : KycFormRoute("KycFormDocument")

    object KycPersonalData : KycFormRoute("KycPersonalData")

    object KycFormSuccess : KycFormRoute("KycFormSuccess")
}
