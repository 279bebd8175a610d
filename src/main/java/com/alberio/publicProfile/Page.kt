package com.alberio.publicProfile

/**
 * Tab positions of the public profile pager: the ads tab first, then reviews for a user or the
 * store information for a store (each profile shows two tabs).
 */
internal object Page {
    const val ACTIVE_ADS = 0
    const val REVIEWS = 1
    const val STORE_PROFILE = 1
}
