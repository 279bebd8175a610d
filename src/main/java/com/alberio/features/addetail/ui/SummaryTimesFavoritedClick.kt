/*
 * Singleton DetailItemEvent for a click on the summary times-favorited count.
 */
package com.alberio.features.addetail.ui

internal object SummaryTimesFavoritedClick : DetailItemEvent()
