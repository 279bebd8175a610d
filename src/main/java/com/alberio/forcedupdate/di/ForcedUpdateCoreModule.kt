/*
 * Builds the Koin module for forced-update code: each request for ForcedUpdateRepository gets a
 * new ForcedUpdateRepositoryImpl, while one RemoteConstantsUpdater is shared by the whole
 * container.
 */
package com.alberio.forcedupdate.di

import com.google.gson.Gson
import com.alberio.core.constants.RemoteConstantsUpdater
import com.alberio.forcedupdate.ForcedUpdateRepository
import com.alberio.forcedupdate.ForcedUpdateRepositoryImpl
import org.koin.core.module.Module
import org.koin.dsl.module

internal object ForcedUpdateCoreModule {
    fun get(): Module =
        module {
            factory<ForcedUpdateRepository> {
                // The first argument is resolved from the container by type, and a fresh Gson is
                // created for each instance.
                ForcedUpdateRepositoryImpl(
                    get(),
                    Gson()
                )
            }

            single {
                RemoteConstantsUpdater()
            }
        }
}
