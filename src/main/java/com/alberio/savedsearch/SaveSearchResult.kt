/*
 * Models the outcome of saving a search, flagging whether it created the first alert.
 */
package com.alberio.savedsearch

sealed class SaveSearchResult {
    data class AlertCreated(val firstAlert: Boolean) : SaveSearchResult()
}
