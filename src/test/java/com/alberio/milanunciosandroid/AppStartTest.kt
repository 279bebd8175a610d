package com.alberio.milanunciosandroid

import android.Manifest
import android.os.Looper
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.di.DependencyContainer
import com.alberio.home.ui.HomeFragment
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.splash.ui.SplashActivity
import com.alberio.testing.AppStartTestRunner
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 1, the app's start: AlberioApplication starts the app, and the launcher, once the consents are
 * answered, opens the home (the bottom bar's search tab). Job 52 from where the app reaches it: the
 * ApplicationCreated event that the start dispatches reaches the local tracker.
 */
@RunWith(AppStartTestRunner::class)
// A sandbox of its own (the instrumented package makes it another one): the start finds a new process, as on a
// device, with no library state that other tests left (AndroidThreeTen's zone rules, the process lifecycle).
@Config(
    application = AlberioApplication::class,
    shadows = [InstalledPackageShadow::class],
    instrumentedPackages = ["com.alberio.milanunciosandroid"],
)
class AppStartTest {

    @After
    fun stopApp() = DependencyContainer.clear()

    @Test
    fun theAppStartsFromItsLauncherToTheHome() {
        // granted at install on a device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleMain()
        val homeIntent = shadowOf(splash).nextStartedActivity
        assertEquals(BottomBarActivity::class.java.name, homeIntent.component?.className)

        val home = Robolectric.buildActivity(BottomBarActivity::class.java, homeIntent).setup().get()
        idleMain()
        assertTrue(home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.any { it is HomeFragment && it.isResumed })

        val localTracker = KoinJavaComponent.get<LocalTrackerRepository>(LocalTrackerRepository::class.java)
        assertEquals(1L, localTracker.getAppCreatedCount().blockingGet())
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
}
