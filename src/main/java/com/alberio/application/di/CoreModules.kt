/*
 * Gathers the app's core Koin modules (the app-wide basics, network, storage, database, crash
 * reporting, analytics, tracking, experiments, protection, maintenance, forced update,
 * notifications, deep links, dev metrics and permission checks) into one lazy sequence, in the
 * style of the other lists that DependencyContainer loads.
 */
package com.alberio.application.di

import com.alberio.apiClient.di.ApiClientCoreModule
import com.alberio.core.di.CommonCoreModule
import com.alberio.core.permissions.di.PermissionsModule
import com.alberio.deeplink.di.DeeplinkCoreModule
import com.alberio.devMetrics.di.DevMetricsCoreModule
import com.alberio.core.analytics.di.AnalyticsCoreModule
import com.alberio.crashreporting.di.CrashReportingCoreModule
import com.alberio.database.di.DatabaseCoreModule
import com.alberio.deferredDeepLink.di.DeferredDeepLinkCoreModule
import com.alberio.experiments.di.ExperimentsModules
import com.alberio.forcedupdate.di.ForcedUpdateCoreModule
import com.alberio.local_tracker.LocalTrackerModule
import com.alberio.maintenance.di.MaintenanceCoreModule
import com.alberio.notifications.di.NotificationsCoreModule
import com.alberio.protection.di.ProtectionModule
import com.alberio.segment.di.SegmentCoreModule
import com.alberio.statstracker.di.StatsTrackerCoreModule
import com.alberio.storage.di.StorageCoreModule
import com.alberio.threatmetrix.di.ThreatMetrixModule
import kotlin.sequences.Sequence
import kotlin.sequences.sequence
import org.koin.core.module.Module

object CoreModules {

    fun get(): Sequence<Module> = sequence {
        yield(CommonCoreModule.get())
        yield(ApiClientCoreModule.get())
        yield(StorageCoreModule.get())
        yield(DatabaseCoreModule.get())
        yield(CrashReportingCoreModule.get())
        yield(AnalyticsCoreModule())
        yield(SegmentCoreModule.get())
        yield(StatsTrackerCoreModule.get())
        yield(LocalTrackerModule.get())
        yieldAll(ExperimentsModules.get())
        yield(ProtectionModule.get())
        yield(ThreatMetrixModule.get())
        yield(MaintenanceCoreModule.get())
        yield(ForcedUpdateCoreModule.get())
        yield(NotificationsCoreModule.get())
        yield(DeferredDeepLinkCoreModule.get())
        yield(DeeplinkCoreModule.get())
        yield(DevMetricsCoreModule.get())
        yield(PermissionsModule.get())
    }
}
