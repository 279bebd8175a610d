package com.alberio.milanunciosandroid

import android.Manifest
import android.app.Activity
import android.os.Looper
import androidx.core.content.pm.PackageInfoCompat
import com.alberio.bottombar.ui.BottomBarActivity
import com.alberio.core.di.DependencyContainer
import com.alberio.feature.permissions.location.LocationPermissionActivity
import com.alberio.login.launcher.LoginSignUpLauncherActivity
import com.alberio.feature.permissions.notification.PushNotificationPermissionActivity
import com.alberio.onboarding.activity.MaExpressOnboardingActivity
import com.alberio.splash.ui.SplashActivity
import com.alberio.stubs.server.LocalServer
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.AppStartTestRunner
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * In the started app: on a first start, logged out, the home offers to log in, asks for the
 * notification permission (Allow checks it and closes the question), then for the location, then shows the MaExpress
 * onboarding; a forced update set in the remote config opens the forced-update screen from the launcher.
 */
@RunWith(AppStartTestRunner::class)
@Config(application = AlberioApplication::class, shadows = [InstalledPackageShadow::class], instrumentedPackages = ["com.alberio.milanunciosandroid"])
class StartPromptsTest {

    private val server = LocalServer.start()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stopApp() {
        DependencyContainer.clear()
        server.stop()
    }

    private fun startApp(): Activity {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        KoinJavaComponent.get<Boolean>(Boolean::class.java, named("isProEnvironment"))
        AppOnLocalServer.pointBackendsAt(server)
        return Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    }

    @Test
    fun theFirstStartAsksForPermissionsThenShowsTheOnboarding() {
        val splash = startApp()
        val homeController = Robolectric.buildActivity(BottomBarActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup()
        val home = homeController.get()
        for (question in listOf(LoginSignUpLauncherActivity::class.java, PushNotificationPermissionActivity::class.java, LocationPermissionActivity::class.java, MaExpressOnboardingActivity::class.java)) {
            val asked = waitFor { shadowOf(home).nextStartedActivity }
            assertEquals(question.name, asked.component?.className)
            homeController.pause().stop()
            val shown = Robolectric.buildActivity(question, asked).setup()
            when (question) {
                PushNotificationPermissionActivity::class.java -> {
                    // Allow checks the permission through the app's permission checker, whose answer closes the question
                    ComposeScreen(shown.get()).tap("Allow")
                    waitFor { shown.get().isFinishing }
                }
                // the onboarding's first page, with its button
                MaExpressOnboardingActivity::class.java -> waitFor { "Onboarding button next" in ComposeScreen(shown.get()).texts() }
            }
            shown.get().onBackPressedDispatcher.onBackPressed()
            shown.pause()
            homeController.restart().resume()
            shown.stop().destroy()
        }
    }

    private fun startAppWithForcedUpdateAbove(versionCode: Long): Activity {
        val config = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
            mapOf("forced_update" to """{"enabled":true,"title":"Update the app","message":"This version no longer works","minVersionCode":$versionCode}""")
        )
        waitFor { config.isComplete }
        return startApp()
    }

    private val installedVersionCode get() = PackageInfoCompat.getLongVersionCode(app.packageManager.getPackageInfo(app.packageName, 0))

    @Test
    fun aForcedUpdateInTheRemoteConfigOpensItsScreenFromTheLauncher() {
        val splash = startAppWithForcedUpdateAbove(installedVersionCode + 1)
        val update = waitFor { generateSequence { shadowOf(splash).nextStartedActivity }.firstOrNull { it.component?.className?.endsWith("ForcedUpdateActivity") == true } }
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(update.component!!.className) as Class<Activity>, update).setup()
        val texts = waitFor { ComposeScreen(screen.get()).texts().takeIf { it.isNotEmpty() } }
        assertTrue(texts.toString(), "Update the app" in texts && "This version no longer works" in texts)
        ComposeScreen.close(screen)
    }

    @Test
    fun aForcedUpdateThatTheInstalledVersionMeetsOpensNoUpdateScreen() {
        val splash = startAppWithForcedUpdateAbove(installedVersionCode)
        val started = mutableListOf<String?>()
        waitFor { generateSequence { shadowOf(splash).nextStartedActivity }.mapTo(started) { it.component?.className }; BottomBarActivity::class.java.name in started }
        assertFalse(started.toString(), started.any { it?.endsWith("ForcedUpdateActivity") == true })
    }

    private fun <T> waitFor(read: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.takeIf { it != false }?.let { return it }
            check(System.currentTimeMillis() < end) { "not reached in 20 s" }
            Thread.sleep(20)
        }
    }
}
