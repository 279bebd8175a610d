/*
 * Logs a related ads favorite status failure to Timber at wtf level.
 */
package com.alberio.features.addetail.ui

import timber.log.Timber

private fun logRelatedAdsFavoriteStatusError(e: Throwable) {
    Timber.wtf(e)
}
