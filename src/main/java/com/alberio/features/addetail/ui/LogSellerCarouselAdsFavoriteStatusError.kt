/*
 * Logs a seller carousel favorite status failure to Timber as wtf.
 */
package com.alberio.features.addetail.ui

import timber.log.Timber

private fun logSellerCarouselAdsFavoriteStatusError(e: Throwable) {
    Timber.wtf(e)
}
