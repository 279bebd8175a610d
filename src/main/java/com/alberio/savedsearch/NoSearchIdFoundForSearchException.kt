/*
 * Deletion failure subtype for a search that has no search id.
 */
package com.alberio.savedsearch

class NoSearchIdFoundForSearchException(override val message: String) : DeleteSearchException(message)
