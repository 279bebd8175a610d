package com.alberio.workers

import android.app.Application
import androidx.activity.ComponentActivity
import com.alberio.favorites.FavoriteRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.AppStartTestRunner
import com.alberio.testing.InstalledPackageShadow
import com.alberio.worker.WorkersRunner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

/**
 * When the app comes to the foreground, and as each screen resumes (e.g. after a login), the resume tasks of WorkersRunner (started as AlberioApplication
 * starts it) do their work on the server: SyncFavoritesTask brings the logged user's favourites down into the app.
 */
// the manifest's content providers, as on a device: androidx.startup's has the process lifecycle follow the activities
@RunWith(AppStartTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ForegroundTasksTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theFavouritesOfTheLoggedUserComeDownWhenTheAppComesToTheForeground() {
        app.get<WorkersRunner>().init()
        Robolectric.buildActivity(ComponentActivity::class.java).setup() // in the foreground, no one logged
        app.logIn("1001", "ana@example.com", "Ana")
        val favorites = app.get<FavoriteRepository>()
        assertEquals(emptyList<String>(), favorites.getLocalFavorites().blockingGet())

        Robolectric.buildActivity(ComponentActivity::class.java).setup() // the screen shown after the login

        assertEquals(setOf("5001", "5003"), app.waitFor({ favorites.getLocalFavorites().blockingGet().toSet() }) { it.size == 2 })
    }
}
