/*
 * Deletion failure subtype for a local search without a user id.
 */
package com.alberio.savedsearch

class LocalSearchFailedWithoutUserId(override val message: String) : DeleteSearchException(message)
