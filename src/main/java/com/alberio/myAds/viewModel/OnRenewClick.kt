/*
 * Renews an ad through renewAdUseCase once navigationChannel supplies a NavigationAwareComponent,
 * subscribing with applySchedulers and clearing main loading on completion or error.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy

internal suspend fun NewMyAdsFragmentViewModel.onRenewClick(
    adId: String
) {
    navigationChannel.emit { component ->
        renewAdAndSubscribe(this, adId, component)
    }
}

/**
 * The subscription goes to disposablesOnDestroy, and both outcomes set mainLoading(false); errors are
 * logged first.
 */
private fun renewAdAndSubscribe(
    model: NewMyAdsFragmentViewModel,
    adId: String,
    component: NavigationAwareComponent
) = model.disposablesOnDestroy.add(
    model.renewAdUseCase
        // the callback restarts the renew flow for the same ad
        .execute(adId, { model.onRenewClick(adId) }, component)
        .applySchedulers()
        .subscribeBy(
            onError = {
                model.errorLogger.e(it)
                model.currentState = model.currentState.mainLoading(false)
            },
            onComplete = {
                model.currentState = model.currentState.mainLoading(false)
            }
        )
)
