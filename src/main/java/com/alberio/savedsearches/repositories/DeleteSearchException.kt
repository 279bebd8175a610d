/*
 * Abstract base for failures raised while deleting a saved search.
 */
package com.alberio.savedsearches.repositories

abstract class DeleteSearchException(override val message: String): Exception(message)
