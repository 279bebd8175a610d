/*
 * Handles a failure thrown while the ad-detail result flow runs by logging it as a severe failure
 * and storing it on the view model as a fetching error state. The collector argument is never
 * used, so nothing is emitted after the error.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.FullAdDetailResult
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class NewAdDetailViewModelFetchDetailErrorHandler(
    private val model: NewAdDetailViewModel
) : suspend (FlowCollector<FullAdDetailResult>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<FullAdDetailResult>, throwable: Throwable) {
        Timber.wtf(throwable)
        model.updateErrorState(NewAdDetailErrorState.FetchingAdDetail(throwable))
    }
}
