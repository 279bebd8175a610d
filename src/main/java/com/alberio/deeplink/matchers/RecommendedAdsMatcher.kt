/*
 * Matches any path beginning with /anuncios-recomendados/, and this singleton compiles its regex
 * once.
 */
package com.alberio.deeplink.matchers

object RecommendedAdsMatcher : LinkMatcher {
    override fun matches(path: String): Boolean {
        return MATCHER_REGEX.matches(path)
    }

    private val MATCHER_REGEX = "/anuncios-recomendados/.*".toRegex()
}
