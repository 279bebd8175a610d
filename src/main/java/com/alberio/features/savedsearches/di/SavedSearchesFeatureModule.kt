/*
 * Builds the Koin module that wires the saved searches feature into the dependency graph. The
 * notification processor is a single shared instance, while every other entry is created anew on
 * each lookup. The two bind calls also register the notification processor and the recent-searches
 * cleanup task under their interface types, so code asking for NotificationProcessor or
 * OnHomeCreateTask receives them. Each bare get() resolves a constructor argument by type from the
 * graph. The two presenters also need a runtime value that the requester must pass as a parameter.
 */
package com.alberio.features.savedsearches.di

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.alberio.savedSearch.ListItemSelectorPresenterDelegate
import com.alberio.savedSearch.SavedSearchesPresenter
import com.alberio.savedSearch.tracking.SavedSearchesTrackingHelper
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemsViewModelMapper
import com.alberio.savedSearch.ui.viewModel.SavedSearchViewModelMapper
import com.alberio.features.savedsearches.internal.ClearRecentSearchesOnHomeCreateTask
import com.alberio.features.savedsearches.internal.SavedSearchesNotificationProcessor
import com.alberio.milanunciosandroid.ui.presenters.NewMySearchesPresenter
import com.alberio.notifications.public_.NotificationProcessor
import com.alberio.worker.task.OnHomeCreateTask
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object SavedSearchesFeatureModule {
    /**
     * As an invoke operator, SavedSearchesFeatureModule() builds a fresh Module on each call.
     */
    operator fun invoke(): Module = module {
        // Only one instance is kept, and the same object answers lookups for
        // NotificationProcessor.
        singleOf(::SavedSearchesNotificationProcessor) bind NotificationProcessor::class
        // A new task is created on each lookup, and it can also be found as OnHomeCreateTask.
        factoryOf(::ClearRecentSearchesOnHomeCreateTask) bind OnHomeCreateTask::class
        // The my-searches tab passes whether it opens on its saved searches page.
        factory { (showSearchesAtInit: Boolean) -> NewMySearchesPresenter(get(), get(), get(), get(), get(), get(), showSearchesAtInit) }
        // The saved searches page: the fragment passes the launcher of its filter editor.
        factory { (editFiltersLauncher: ActivityResultLauncher<Intent>) ->
            SavedSearchesPresenter(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), editFiltersLauncher)
        }
        // The delegate, mappers and tracking helper hold no shared instance; each request
        // constructs a new one.
        factoryOf(::ListItemSelectorPresenterDelegate)
        factoryOf(::SavedSearchViewModelMapper)
        factoryOf(::SavedSearchListItemsViewModelMapper)
        factoryOf(::SavedSearchesTrackingHelper)
    }
}
