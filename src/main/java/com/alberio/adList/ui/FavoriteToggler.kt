/*
 * Turns a favorite toggle for a list ad into a navigation action. Invoking it emits a lambda on
 * the navigation flow, and addOrRemoveFavoriteAction runs only once that lambda gets a
 * NavigationAwareComponent.
 */
package com.alberio.adList.ui

import com.alberio.core.base.NavigationAwareComponent

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class FavoriteToggler(
    private val model: NewSearchResultsViewModel,
    private val adId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model._navigationFlow.emit({ component: NavigationAwareComponent -> runFavoriteAction(model, adId, component) })
        } catch (e: Exception) {
            // Any exception from emit is logged and swallowed, not propagated to the caller.
            Timber.e(e)
        }
    }

    companion object {
        fun runFavoriteAction(model: NewSearchResultsViewModel, adId: String, component: NavigationAwareComponent) {
            model.addOrRemoveFavoriteAction(adId, component)
        }
    }
}
