/*
 * Emits a navigation lambda that opens statistics for adDetail.id, passing the id before the
 * component, unlike the sibling navigator calls.
 */
package com.alberio.features.addetail.ui

import com.alberio.core.base.NavigationAwareComponent

internal class NavigateToStatisticsEvent(private val model: NewAdDetailViewModel) {

    suspend operator fun invoke() = model._navigationEvents.emit { component: NavigationAwareComponent ->
        model.navigator.navigateToStatistics(model.adDetail.id, component)
    }
}
