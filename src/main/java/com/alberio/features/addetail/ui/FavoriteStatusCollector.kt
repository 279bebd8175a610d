/*
 * Forwards each emitted favorite flag straight to the view model's favorite status update handler.
 */
package com.alberio.features.addetail.ui

import kotlinx.coroutines.flow.FlowCollector

private class FavoriteStatusCollector(
    private val viewModel: NewAdDetailViewModel
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        viewModel.handleUpdateFavoriteStatus(value)
    }
}
