/*
 * Accepts conversation paths under /mis-mensajes/id/, with or without anything after it.
 */
package com.alberio.deeplink.matchers

object LinkConversationMatcher : LinkMatcher {
    private val MATCHER_REGEX = "/mis-mensajes/id/.*".toRegex()

    override fun matches(path: String) = MATCHER_REGEX.matches(path)
}
