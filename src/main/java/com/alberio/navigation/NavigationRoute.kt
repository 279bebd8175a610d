/*
 * Builds route strings by appending argument values to a base route. Required parameters become
 * path segments and optional ones become query arguments.
 */
package com.alberio.navigation

open class NavigationRoute(private val route: String, private val parameters: List<NavigationParameter<*>>) {

    open fun destinationRoute(arguments: List<Pair<String, Any>> = listOf()): String {
        // Output order follows the parameters list. Unmatched arguments are dropped, parameters
        // without an argument are skipped, and duplicate names use the first match.
        val pathParametersTemplate = parameters
            .filterNot(NavigationParameter<*>::optional)
            .mapNotNull { argument -> arguments.find { argument.name == it.first } }
            .joinToString(separator = "", transform = ::toPathSegment)

        val queryParametersTemplate = parameters
            .filter(NavigationParameter<*>::optional)
            .mapNotNull { argument -> arguments.find { argument.name == it.first } }
            .joinToString(separator = "", transform = ::toQueryArgument)

        // With route "ad", required id, optional page and arguments [(page,2),(id,x)], the result
        // is "ad/x?page=2".
        return "$route$pathParametersTemplate$queryParametersTemplate"
    }

    companion object {
        private fun toPathSegment(argument: Pair<String, Any>): CharSequence = "/${argument.second}"

        private fun toQueryArgument(argument: Pair<String, Any>): CharSequence =
            "?${argument.first}=${argument.second}"
    }
}
