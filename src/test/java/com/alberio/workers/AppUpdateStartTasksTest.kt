package com.alberio.workers

import android.app.Application
import android.os.Looper
import com.alberio.core.di.DependencyContainer
import com.alberio.core.session.SessionRepository
import com.alberio.stubs.server.LocalServer
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.worker.WorkersRunner
import com.google.firebase.FirebaseApp
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Each start of the app runs the start-up task groups of ActiveTasksModule (WorkersRunner, as
 * AlberioApplication starts it); the app-update group, which drops the microservices' session cookie, runs only on
 * the first start after the app's version changed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class AppUpdateStartTasksTest {

    private val server = LocalServer.start()
    private val application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        DependencyContainer.clear()
        FirebaseApp.getApps(application).forEach { it.delete() }
        RxJavaPlugins.reset()
        server.stop()
    }

    /** One start of the app: its container, then the start-up tasks; answers the session's MS cookie after them. */
    private fun startApp(versionCode: Int, msToken: String? = null): String? {
        shadowOf(application.packageManager).getInternalMutablePackageInfo(application.packageName).versionCode = versionCode
        DependencyContainer.clear()
        AppOnLocalServer.startContainer()
        AppOnLocalServer.pointBackendsAt(server)
        val session = getKoin().get<SessionRepository>()
        msToken?.let { session.putMSToken(it) }
        getKoin().get<WorkersRunner>().init()
        shadowOf(Looper.getMainLooper()).idle()
        return session.getMSToken()
    }

    @Test
    fun theAppUpdateTasksRunOnlyOnTheFirstStartOfANewVersion() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        FirebaseApp.initializeApp(application)

        assertEquals("the first start keeps the cookie", "ms-cookie", startApp(versionCode = 41, msToken = "ms-cookie"))
        assertEquals("the same version keeps it", "ms-cookie", startApp(versionCode = 41))
        assertEquals("a new version drops it", "", startApp(versionCode = 42))
    }
}
