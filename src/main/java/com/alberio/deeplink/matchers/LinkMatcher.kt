/*
 * This common contract has each matcher report whether a given link path is one it recognises.
 */
package com.alberio.deeplink.matchers

interface LinkMatcher {
    fun matches(path: String): Boolean
}
