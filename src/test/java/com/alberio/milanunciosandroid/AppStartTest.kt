package com.alberio.milanunciosandroid

import android.Manifest
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alberio.bottombar.R
import com.alberio.adListCommon.ui.AdListViewTypeResolver
import com.alberio.adListCommon.ui.AdListViewTypes
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.di.DependencyContainer
import com.alberio.core.session.SessionRepository
import com.alberio.feature.permissions.location.LocationPermissionActivity
import com.alberio.feature.permissions.notification.PushNotificationPermissionActivity
import com.alberio.home.ui.HomeFragment
import com.alberio.localtracker.LocalTrackerRepository
import com.alberio.messagingstream.presentation.inbox.StreamChannelFragment
import com.alberio.milanunciosandroid.searches.ui.NewMySearchesFragment
import com.alberio.splash.ui.SplashActivity
import com.alberio.stubs.server.LocalServer
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.AppStartTestRunner
import com.alberio.testing.InstalledPackageShadow
import com.alberio.userArea.userAccount.ui.UserAccountComposeFragment
import com.alberio.userArea.userAccount.ui.UserAccountFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The app's start: AlberioApplication starts the app, and the launcher, once the consents are
 * answered, opens the home (the bottom bar's search tab), which lists the local server's ads; a tap on each
 * bottom-bar tab opens its screen. The ApplicationCreated event that the
 * start dispatches reaches the local tracker.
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

    private val server = LocalServer.start()

    @After
    fun stopApp() {
        DependencyContainer.clear()
        server.stop()
    }

    @Test
    fun theAppStartsFromItsLauncherToTheHome() {
        // granted at install on a device
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET)
        // the started app's backends on the local server, as AppOnLocalServer sets them, with a seed user logged in
        KoinJavaComponent.get<Boolean>(Boolean::class.java, named("isProEnvironment"))
        AppOnLocalServer.pointBackendsAt(server)
        KoinJavaComponent.get<SessionRepository>(SessionRepository::class.java).run {
            putMSToken("session=access-1001; Path=/")
            initSession("1001", "refresh-1001", "ana@example.com", "Ana")
        }

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleMain()
        val homeIntent = shadowOf(splash).nextStartedActivity
        assertEquals(BottomBarActivity::class.java.name, homeIntent.component?.className)

        val homeController = Robolectric.buildActivity(BottomBarActivity::class.java, homeIntent).setup()
        val home = homeController.get()
        // on a first start the home asks about notifications, then about the location: the user goes back from each
        for (question in listOf(PushNotificationPermissionActivity::class.java, LocationPermissionActivity::class.java)) {
            val asked = waitFor { shadowOf(home).nextStartedActivity }
            assertEquals(question.name, asked.component?.className)
            homeController.pause().stop()
            // as on a device, the question closes: it pauses, the home comes back, then the question ends
            val closing = Robolectric.buildActivity(question, asked).setup().apply { get().onBackPressedDispatcher.onBackPressed() }.pause()
            homeController.restart().resume()
            closing.stop().destroy()
        }
        // the home's list holds the local server's six active ads (of its seven), under its search box and categories
        waitFor { shownTabScreen(home) is HomeFragment && adCards(home) == 6 }

        tap(home, R.id.searchesButton)
        waitFor { shownTabScreen(home) is NewMySearchesFragment }
        tap(home, R.id.messagingButton)
        waitFor { shownTabScreen(home) is StreamChannelFragment }
        tap(home, R.id.settingsButton)
        waitFor { shownTabScreen(home).let { it is UserAccountFragment || it is UserAccountComposeFragment } }
        tap(home, R.id.searchButton)
        waitFor { shownTabScreen(home) is HomeFragment }
        tap(home, R.id.ptaButton)
        // publishing starts with its category picker (an internal class of its module)
        val publish = waitFor { shadowOf(home).nextStartedActivity }
        assertEquals("com.alberio.categorypicker.ui.IconCategoryPickerActivity", publish.component?.className)

        val localTracker = KoinJavaComponent.get<LocalTrackerRepository>(LocalTrackerRepository::class.java)
        assertEquals(1L, localTracker.getAppCreatedCount().blockingGet())
    }

    private fun tap(home: BottomBarActivity, tabId: Int) = assertTrue(home.findViewById<View>(tabId).performClick())

    /** The root screen of the tab on show: the tab stacks' screens whose views are shown. */
    private fun shownTabScreen(home: BottomBarActivity): Fragment? =
        home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.firstOrNull { it.view?.isShown == true }

    private fun adCards(home: BottomBarActivity): Int {
        val list = home.findViewById<RecyclerView>(com.alberio.ads.R.id.adKollectionView)?.adapter ?: return 0
        return (0 until list.itemCount).count { AdListViewTypeResolver.getViewType(list.getItemViewType(it)) == AdListViewTypes.AD_CARD }
    }

    private fun <T> waitFor(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            idleMain()
            read()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached in 20 s" }
            Thread.sleep(20)
        }
    }

    private fun idleMain() = shadowOf(Looper.getMainLooper()).idle()
}
