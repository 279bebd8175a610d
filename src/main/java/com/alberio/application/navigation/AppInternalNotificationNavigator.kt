/*
 * Takes the user from an internal notification to its destination. The My Ads target goes straight
 * to the navigator. A saved-search target first runs a search by the notification's ad ids, and
 * that search is tied to the component's lifecycle. The when covers both target kinds.
 */
package com.alberio.application.navigation

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.disposeOnDestroyAs
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.domain.search.SearchByAdIdsUseCase
import com.alberio.navigation.Navigator
import com.alberio.notifications.navigation.InternalNotificationNavigationTarget
import com.alberio.notifications.navigation.InternalNotificationNavigator

class AppInternalNotificationNavigator(
  private val navigator: Navigator,
  private val searchByAdIdsUseCase: SearchByAdIdsUseCase,
) : InternalNotificationNavigator {
  override fun navigateToTarget(
    navigationAwareComponent: NavigationAwareComponent,
    navigationTarget: InternalNotificationNavigationTarget
  ) {
    when (navigationTarget) {
      InternalNotificationNavigationTarget.MyAds -> {
        navigator.navigateToMyAds(navigationAwareComponent)
      }

      is InternalNotificationNavigationTarget.SavedSearchResults -> {
        // The search is an Rx stream: errors are logged instead of thrown, and the subscription is
        // disposed when the component is destroyed.
        searchByAdIdsUseCase(navigationTarget.adIds, navigationAwareComponent)
          .subscribeByLoggingErrors()
          .disposeOnDestroyAs(navigationAwareComponent)
      }
    }
  }
}
