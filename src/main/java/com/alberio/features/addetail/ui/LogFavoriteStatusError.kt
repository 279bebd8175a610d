/*
 * Logs a favorite status failure to Timber at wtf level.
 */
package com.alberio.features.addetail.ui

import timber.log.Timber

private fun logFavoriteStatusError(e: Throwable) {
    Timber.wtf(e)
}
