/*
 * Turns a carousel favorite toggle into a navigation action. Invoking it emits a lambda on the
 * view model's navigation flow. Whoever later calls that lambda supplies the
 * NavigationAwareComponent that addOrRemoveCarouselAdFavoriteAction needs.
 */
package com.alberio.adList.ui

import com.alberio.core.base.NavigationAwareComponent

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class CarouselFavoriteToggler(
    private val model: NewSearchResultsViewModel,
    private val adId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model._navigationFlow.emit(
                { component: NavigationAwareComponent -> runCarouselFavoriteAction(model, adId, component) },
            )
        } catch (e: Exception) {
            // A failing emit is logged rather than rethrown, so the launching coroutine completes
            // normally.
            Timber.e(e)
        }
    }

    companion object {
        /**
         * Runs only when the emitted lambda is called, with the component from that call.
         */
        fun runCarouselFavoriteAction(model: NewSearchResultsViewModel, adId: String, component: NavigationAwareComponent) {
            model.addOrRemoveCarouselAdFavoriteAction(adId, component)
        }
    }
}
