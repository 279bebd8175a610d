/*
 * Koin module that builds the favorites sync use case and its task; both are factories, so each
 * injection creates a new instance.
 */
package com.alberio.favoriteSync.di

import com.alberio.favoriteSync.FetchAllRemoteFavoritesUseCase
import com.alberio.favoriteSync.SyncFavoritesTask
import org.koin.core.module.Module
import org.koin.dsl.module

object FavoriteSyncFeatureModule {

    fun get(): Module =
        module {
            factory {
                FetchAllRemoteFavoritesUseCase(
                    favoriteRepository = get(),
                    sessionRepository = get(),
                    storage = get()
                )
            }
            factory {
                // get() resolves the use case from the factory above.
                SyncFavoritesTask(get())
            }
        }
}
