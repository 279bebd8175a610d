/*
 * Delete failure used when a search has no search id.
 */
package com.alberio.savedsearches.repositories

class NoSearchIdFoundForSearchException(override val message: String): DeleteSearchException(message)
