package com.alberio.tracking

import android.app.Application
import com.alberio.core.di.DependencyContainer
import com.alberio.experiments.ExperimentManager
import com.alberio.localtracker.LocalTrackerRepository
import org.robolectric.RobolectricTestRunner
import com.alberio.testing.InstalledPackageShadow
import com.alberio.tracking.events.ApplicationCreated
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 52 as the app joins it: the TrackingDispatcher of the app's own container (DependencyContainer and its
 * lists, with the trackers and transformers they build) hands what it dispatches to the local tracker.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AppContainerTrackingTest {

    @Before
    fun startContainer() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        DependencyContainer.init(RuntimeEnvironment.getApplication())
        // As AlberioApplication does next: the experiments that the trackers' HTTP clients read.
        KoinJavaComponent.get<ExperimentManager>(ExperimentManager::class.java).init()
    }

    @After
    fun stopContainer() {
        DependencyContainer.clear()
        RxJavaPlugins.reset()
    }

    @Test
    fun anEventDispatchedThroughTheAppsContainerReachesTheLocalTracker() {
        val dispatcher = KoinJavaComponent.get<TrackingDispatcher>(TrackingDispatcher::class.java)

        dispatcher.trackEvent(ApplicationCreated)
        dispatcher.trackEvent(ApplicationCreated)

        val repository = KoinJavaComponent.get<LocalTrackerRepository>(LocalTrackerRepository::class.java)
        assertEquals(2L, repository.getAppCreatedCount().blockingGet())
    }
}
