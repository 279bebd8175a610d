/*
 * Single-call check of whether the recent searches feature is switched on.
 */
package com.alberio.savedsearch

interface IsRecentSearchesFeatureEnabled {
    operator fun invoke(): Boolean
}
