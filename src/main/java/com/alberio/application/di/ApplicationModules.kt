/*
 * Gathers the app-wide Koin modules (application objects, navigation, API services, the
 * implementations of shared interfaces, the start-up tasks and the tracking core) into one lazy sequence, in the
 * style of the other lists that DependencyContainer loads.
 */
package com.alberio.application.di

import com.alberio.abandoned_cart.di.AbandonedCartModule
import com.alberio.application.navigation.di.NavigationApplicationModule
import com.alberio.core.di.modules.ActiveTasksModule
import com.alberio.core.di.modules.ImplementationsModule
import com.alberio.core.di.modules.TrackingCoreModule
import com.alberio.core.di.modules.apiServicesModule
import com.alberio.core.di.modules.navigationModule
import com.alberio.core.errors.errorHandlingModule
import com.alberio.eaast.di.EaastUiModule
import com.alberio.ai.search.di.aiSearchModule
import com.alberio.category.di.adCategoryModule
import com.alberio.features.itemconditionfilter.di.ItemConditionFilterModule
import com.alberio.googlepay.di.GooglePayModule
import com.alberio.queryclassification.di.QueryClassificationModule
import com.alberio.searchFilters.di.searchModule
import com.alberio.shared.search.di.searcherModule
import com.alberio.inAppUpdates.InAppUpdatesModule
import com.alberio.location.di.locationModule
import com.alberio.logout.di.logoutModule
import com.alberio.publish.di.PublishDomainModule
import com.alberio.spotlight.di.spotlightModule
import com.alberio.ui.leadToFavorite.di.leadToFavoriteModule
import com.alberio.userPrefs.di.userPreferencesModule
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import org.koin.core.module.Module

object ApplicationModules {

    fun get(): Sequence<Module> = sequence {
        yield(ApplicationModule.get())
        yield(NavigationApplicationModule.get())
        yield(navigationModule)
        yield(apiServicesModule)
        yield(ImplementationsModule.get())
        yield(ActiveTasksModule.get())
        yield(TrackingCoreModule.get())
        // App-wide modules that no other list names
        yield(errorHandlingModule)
        yield(locationModule)
        yield(spotlightModule)
        yield(InAppUpdatesModule.get())
        yield(EaastUiModule.get())
        yield(leadToFavoriteModule)
        yield(GooglePayModule.get())
        yield(searcherModule)
        yield(adCategoryModule)
        yield(aiSearchModule)
        yield(searchModule)
        yield(QueryClassificationModule.get())
        yield(ItemConditionFilterModule.get())
        yield(userPreferencesModule)
        yield(logoutModule)
        yield(PublishDomainModule())
        yield(AbandonedCartModule.get())
    }
}
