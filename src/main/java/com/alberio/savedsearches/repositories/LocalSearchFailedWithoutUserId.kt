/*
 * Delete failure for a local search that has no user id.
 */
package com.alberio.savedsearches.repositories

class LocalSearchFailedWithoutUserId(override val message: String) : DeleteSearchException(message)
