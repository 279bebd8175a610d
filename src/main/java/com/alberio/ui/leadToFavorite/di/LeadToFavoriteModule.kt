/*
 * Registers Koin factories for the lead-to-favorite feature, so every injection builds a new
 * AdRepository, SnackbarDisplayer or LeadToAddFavoriteUseCase. The use case gets the other two
 * through get(). Every other dependency must be defined in some loaded Koin module, or resolution
 * fails.
 */
package com.alberio.ui.leadToFavorite.di

import com.alberio.ad.repo.AdRepository
import com.alberio.ui.leadToFavorite.logic.SnackbarDisplayer
import com.alberio.ui.leadToFavorite.usecase.LeadToAddFavoriteUseCase
import org.koin.dsl.module

val leadToFavoriteModule = module {
    // Because this is a factory rather than a single, each request constructs a separate
    // AdRepository, so callers never share one instance.
    factory {
        AdRepository(
            adService = get(),
            adDetailService = get(),
            advertisingService = get(),
            certifiedService = get(),
            adPhoneProxyService = get(),
            storage = get(),
            adDetailCache = get(),
            adCache = get(),
            adListCache = get(),
            adLifecycleEventsRepository = get(),
            adMessagingService = get(),
            enableOuterLeadsMigrationFlag = get()
        )
    }

    factory {
        SnackbarDisplayer(storage = get())
    }

    // Here get() resolves SnackbarDisplayer and AdRepository through the factories above, so the
    // use case gets new instances of both.
    factory {
        LeadToAddFavoriteUseCase(
            favoriteRepository = get(),
            sessionRepository = get(),
            navigator = get(),
            trackingDispatcher = get(),
            snackbarDisplayer = get(),
            adRepository = get()
        )
    }
}
