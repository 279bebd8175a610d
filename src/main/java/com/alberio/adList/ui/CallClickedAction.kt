/*
 * Turns a call tap on an ad into a navigation action. Invoking it emits a lambda on the navigation
 * flow. callUseCaseAction runs only when that lambda receives a NavigationAwareComponent.
 */
package com.alberio.adList.ui

import com.alberio.core.base.NavigationAwareComponent

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

internal class CallClickedAction(
    private val model: NewSearchResultsViewModel,
    private val adId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            model._navigationFlow.emit({ component: NavigationAwareComponent -> runCallAction(model, adId, component) })
        } catch (e: Exception) {
            // Emit failures are logged and swallowed.
            Timber.e(e)
        }
    }

    companion object {
        fun runCallAction(model: NewSearchResultsViewModel, adId: String, component: NavigationAwareComponent) {
            model.callUseCaseAction(adId, component)
        }
    }
}
