/*
 * Declares the Koin definitions for application-level objects: startup and cache-clearing workers,
 * debug tasks, experiment tracking, notification processors and feature checks. `single`
 * definitions are built once, on first request, and then shared. `factory` definitions build a
 * fresh instance on every request. Each `get()` argument is resolved from the graph by its
 * parameter type when the object is created.
 */
package com.alberio.application.di

import android.content.Context

import com.alberio.application.RemoveLegacyDatabaseTask
import com.alberio.application.consents.AppIsRecentSearchesFeatureEnabled
import com.alberio.application.debug.LeakCanaryStatus
import com.alberio.application.debug.NoLeakCanaryStatus
import com.alberio.application.debug.UpdateLeakCanaryStatusTask
import com.alberio.application.experiments.ExperimentViewedTrackerImpl
import com.alberio.application.mushroom.MushroomInitializer
import com.alberio.application.notifications.BrazeFallbackNotificationHandler
import com.alberio.application.notifications.StreamNotificationProcessor
import com.alberio.caches.CacheClearWorker
import com.alberio.core.di.ApplicationComponentHolder
import com.alberio.core.storage.DebugClearCachesUseCase
import com.alberio.core.storage.DebugClearCachesUseCaseImpl
import com.alberio.experiments.ExperimentViewedTracker
import com.alberio.notifications.public_.NotificationProcessor
import com.alberio.savedsearch.IsRecentSearchesFeatureEnabled
import com.alberio.scheduled.DoOnApplicationStartWorkManager

import com.alberio.worker.WorkersRunner
import com.alberio.worker.WorkersRunnerImpl
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object ApplicationModule {

    /**
     * Each call builds a new module object.
     */
    fun get() = module {
            single { DoOnApplicationStartWorkManager(get()) }
            single<WorkersRunner> { WorkersRunnerImpl(get(), get(), get(), get(), get()) }
            // The four `get()` calls are resolved by the constructor's parameter types, so each of
            // those types must already be defined in some loaded module.
            single { CacheClearWorker(get(), get(), get(), get()) }
            // The application context doubles as the component holder
            single { get<Context>() as ApplicationComponentHolder }

            // `factoryOf` resolves every constructor parameter of `DebugClearCachesUseCaseImpl` by
            // type, so callers can request it through the interface.
            factoryOf(::DebugClearCachesUseCaseImpl) bind DebugClearCachesUseCase::class

            factory { RemoveLegacyDatabaseTask(context = get()) }
            single<LeakCanaryStatus> { NoLeakCanaryStatus }
            factory {
                UpdateLeakCanaryStatusTask(
                    disableLeakCanaryFeatureFlag = get(),
                    leakCanaryStatus = get(),
                )
            }

            // The explicit type argument registers this under the interface, so callers resolve
            // the interface rather than the implementation class.
            single<ExperimentViewedTracker> { ExperimentViewedTrackerImpl(trackingDispatcher = get()) }

            // This definition and the next are both bound to `NotificationProcessor`, so that type
            // has two providers.
            factory {
                BrazeFallbackNotificationHandler(context = get())
            } bind NotificationProcessor::class

            factory { StreamNotificationProcessor() } bind NotificationProcessor::class

            // The cast makes the inferred definition type the interface, so this is resolvable as
            // `IsRecentSearchesFeatureEnabled`.
            factory {
                AppIsRecentSearchesFeatureEnabled(
                    consentsManager = get(),
                ) as IsRecentSearchesFeatureEnabled
            }

            factory {
                MushroomInitializer(mushroomFeatureFlag = get())
            }

        }
}
