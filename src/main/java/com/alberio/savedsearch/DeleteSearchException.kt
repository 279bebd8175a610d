/*
 * Common abstract parent for saved-search deletion failures, always carrying a message.
 */
package com.alberio.savedsearch

abstract class DeleteSearchException(override val message: String) : Exception(message)
