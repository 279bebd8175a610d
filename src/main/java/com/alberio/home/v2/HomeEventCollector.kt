/*
 * Turns each view model event into a navigation action. A deep link event opens its link through
 * the navigator, with the stored context serving as the navigation component.
 */
package com.alberio.home.v2

import android.content.Context
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.navigation.Navigator
import kotlinx.coroutines.flow.FlowCollector

internal class HomeEventCollector(private val navigator: Navigator, private val context: Context) : FlowCollector<HomeEvent> {
    override suspend fun emit(value: HomeEvent) {
        when (value) {
            is HomeEvent.NavigateToDeepLink ->
                navigator.navigateToDeepLink(
                    context.asNavigationAwareComponent(),
                    value.deepLink
                )
        }
    }
}
