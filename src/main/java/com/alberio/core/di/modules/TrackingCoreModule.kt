/*
 * Registers the tracking core: the dispatcher that every screen and presenter sends its events and
 * screens to, the factories that hand it the app's trackers and transformers, its logger, and the
 * transformers that no feature module registers.
 */
package com.alberio.core.di.modules

import com.alberio.application.AppTrackersFactory
import com.alberio.application.AppTrackingEventTransformersFactory
import com.alberio.application.AppTrackingScreenTransformersFactory
import com.alberio.features.favoritelist.FavoriteTrackingEventsTransformer
import com.alberio.report.events.FullAdReportedEventTransformer
import com.alberio.tracking.AppTrackingDispatcher
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.debug.TaggingLogger
import com.alberio.tracking.debug.TimberTaggingLogger
import com.alberio.tracking.trackers.TrackersFactory
import com.alberio.tracking.transformers.TrackingEventTransformersFactory
import com.alberio.tracking.transformers.TrackingScreenTransformersFactory
import org.koin.core.module.Module
import org.koin.dsl.module

object TrackingCoreModule {
    fun get(): Module = module {
        single<TaggingLogger> { TimberTaggingLogger() }
        single<TrackersFactory> { AppTrackersFactory() }
        single<TrackingEventTransformersFactory> { AppTrackingEventTransformersFactory() }
        single<TrackingScreenTransformersFactory> { AppTrackingScreenTransformersFactory() }
        single<TrackingDispatcher> { AppTrackingDispatcher(get(), get(), get(), get()) }
        factory { FullAdReportedEventTransformer(get(), get()) }
        factory { FavoriteTrackingEventsTransformer(get(), get()) }
    }
}
