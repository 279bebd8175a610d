package com.alberio.maintenance

import android.app.Application
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.features.addetail.ui.AdDetailActivity
import com.alberio.milanunciosandroid.ui.MaintenanceActivity
import com.alberio.splash.ui.SplashActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/**
 * Maintenance: while the monolith backend is down for maintenance (every answer 503), an ad's detail opens
 * the maintenance screen: its advertising call's 503 becomes a BackendMaintenanceException, which the global error
 * handlers turn into that screen, whose Retry starts the app again. (The home's list shows its own error view
 * instead: the ad lists' error handler is tried before the global ones and takes every failure.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class MaintenanceTest {

    private val app = AppOnLocalServer()
    private val monolithInMaintenance = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { it.sendResponseHeaders(503, -1); it.close() }
        start()
    }

    @After
    fun tearDown() {
        app.stop()
        monolithInMaintenance.stop(0)
    }

    @Test
    fun anAdsDetailOpensTheMaintenanceScreenWhileTheMonolithAnswers503() {
        val monolith = "http://127.0.0.1:${monolithInMaintenance.address.port}/api/"
        app.get<ReactiveStorageComponent>().put(getEnvironmentStorageKey(Backend.MONOLITH), monolith).blockingAwait()

        val intent = AdDetailActivity.getIntent(RuntimeEnvironment.getApplication(), "5001", "")
        val detail = Robolectric.buildActivity(AdDetailActivity::class.java, intent).setup().get()
        val next = app.waitFor({ shadowOf(detail).peekNextStartedActivity() }) { it != null }
        assertEquals(MaintenanceActivity::class.java.name, next?.component?.className)

        val maintenance = Robolectric.buildActivity(MaintenanceActivity::class.java, next).setup()
        val texts = app.waitFor({ ComposeScreen(maintenance.get()).texts() }) { it.isNotEmpty() }
        assertTrue(texts.toString(), "Maintenance error" in texts && "Retry" in texts)

        // Retry starts the app again from its launcher screen
        ComposeScreen(maintenance.get()).touch("Retry")
        assertEquals(SplashActivity::class.java.name, shadowOf(maintenance.get()).peekNextStartedActivity()?.component?.className)
        ComposeScreen.close(maintenance)
    }
}
