/*
 * Accepts paths under /carrito-abandonado/, including that exact prefix with nothing after it.
 */
package com.alberio.deeplink.matchers

object LinkAbandonedCartMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/carrito-abandonado/.*".toRegex()

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
