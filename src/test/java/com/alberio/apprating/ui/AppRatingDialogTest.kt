package com.alberio.apprating.ui

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apprating.R
import com.alberio.apprating.di.AppRatingFeatureModule
import com.alberio.core.dates.SystemTime
import com.alberio.core.errors.GlobalErrorHandlersFactory
import com.alberio.core.errors.errorHandlingModule
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.navigation.Navigator
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.alberio.tracking.TrackingDispatcher
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import java.lang.reflect.Proxy
import java.time.Duration
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * App rating: a user who dislikes the app writes what to improve in the dialog, and the
 * dialog's presenter sends it through the contact service of AppRatingFeatureModule to the server;
 * an empty text is refused there and the form stays open.
 */
@RunWith(RobolectricTestRunner::class)
class AppRatingDialogTest {

    private val server = LocalServer.start()

    init {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        startKoin {
            modules(AppRatingFeatureModule.get(), errorHandlingModule, module {
                single { ApiMSServiceBuilder(OkHttpClientForMS(OkHttpClient()), EnvironmentRepositoryImpl(storage), DefaultGson(Gson())) }
                single<GlobalErrorHandlersFactory> { object : GlobalErrorHandlersFactory { override fun provide() = emptyList<Nothing>() } }
                single { unused<Navigator>() }
                single { unused<TrackingDispatcher>() }
            })
        }
    }

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @After
    fun tearDown() {
        stopKoin()
        server.stop()
    }

    @Test
    fun feedbackIsSentAndThankedAndAnEmptyOneIsRefused() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(R.style.MATheme)
        AppRatingDialog.show(activity)
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("AppRatingDialog") as AppRatingDialog
        val view = dialog.requireView()
        val positive = view.findViewById<View>(R.id.positiveButton)
        val feedback = view.findViewById<EditText>(R.id.feedback)

        view.findViewById<View>(R.id.negativeButton).performClick()
        positive.performClick()
        idle()
        positive.performClick()
        idle()
        assertFalse(view.findViewById<TextView>(R.id.appRatingThanks).isShown)
        assertTrue(feedback.isShown)

        feedback.setText("More filters for motorbikes")
        positive.performClick()
        // the thanks follow the local server's answer, which a slow machine may give after a second
        val thanks = view.findViewById<TextView>(R.id.appRatingThanks)
        repeat(20) { if (!thanks.isShown) idle() }
        assertTrue(thanks.isShown)
        assertFalse(feedback.isShown)
    }

    private fun idle() = repeat(40) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(25)
    }
}
