package com.alberio.tracking

import android.app.Application
import android.content.Context
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.local_tracker.LocalTracker
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.tracking.debug.TimberTaggingLogger
import com.alberio.tracking.events.AppOpenEvent
import com.alberio.tracking.events.ApplicationCreated
import com.alberio.tracking.events.appRating.AppRatingDialogScreen
import com.alberio.tracking.trackers.TrackersFactory
import com.alberio.tracking.transformers.TrackingEventTransformersFactory
import com.alberio.tracking.transformers.TrackingScreenTransformersFactory
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.RuntimeEnvironment

/**
 * What the app dispatches through its TrackingDispatcher reaches the trackers it
 * registers; the local tracker keeps it on the device for the pop-up rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackingDispatcherTest {

    @Before
    fun runBackgroundWorkInline() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun resetSchedulers() {
        RxJavaPlugins.reset()
    }

    @Test
    fun dispatchedEventsAndScreensAreKeptByTheLocalTracker() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("tracking", Context.MODE_PRIVATE)
        val prefser = Prefser(preferences, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val repository = LocalTrackerRepository(ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser))
        val dispatcher = AppTrackingDispatcher(
            trackersFactory = object : TrackersFactory {
                override fun provide() = listOf(LocalTracker(repository, SystemTime()))
            },
            trackingScreenTransformersFactory = object : TrackingScreenTransformersFactory {
                override fun provide() = emptyList<TrackingScreenTransformer>()
            },
            trackingEventTransformersFactory = object : TrackingEventTransformersFactory {
                override fun provide() = emptyList<TrackingEventTransformer>()
            },
            taggingLogger = TimberTaggingLogger(),
        )

        dispatcher.trackEvent(ApplicationCreated)
        dispatcher.trackEvent(AppOpenEvent.FromLauncher)
        dispatcher.trackEvent(ApplicationCreated)
        dispatcher.trackScreen(AppRatingDialogScreen)

        assertEquals(2L, repository.getAppCreatedCount().blockingGet())
        assertTrue(repository.getAppRatingDialogShownDate().blockingGet()!! > 0)
        assertEquals(0, repository.getLeadCount().blockingGet())
    }
}
