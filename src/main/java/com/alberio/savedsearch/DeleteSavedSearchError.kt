/*
 * Exception carrying the ids of saved searches whose deletion failed.
 */
package com.alberio.savedsearch

class DeleteSavedSearchError(
    val ids: List<String>
) : Exception()
