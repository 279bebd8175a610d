package com.alberio.login

import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientForMS
import com.alberio.apiClient.interceptors.MSErrorInterceptor
import com.alberio.core.dates.SystemTime
import com.alberio.core.gson.DefaultGson
import com.alberio.core.gson.GsonWithMATypeAdapter
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepositoryImpl
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.login.services.AuthenticationService
import com.alberio.login.signinEmail.login.LoginWithEmailUseCase
import com.alberio.storage.CustomGsonConverter
import com.alberio.storage.ReactiveStorageComponentImpl
import com.alberio.storage.internal.ValueExpirationStore
import com.alberio.stubs.server.LocalServer
import com.alberio.tracking.AppTrackingDispatcher
import com.alberio.tracking.TrackingEventTransformer
import com.alberio.tracking.TrackingScreenTransformer
import com.alberio.tracking.debug.TimberTaggingLogger
import com.alberio.tracking.trackers.BaseTracker
import com.alberio.tracking.trackers.TrackersFactory
import com.alberio.tracking.transformers.TrackingEventTransformersFactory
import com.alberio.tracking.transformers.TrackingScreenTransformersFactory
import com.alberio.user.LoginInfo
import com.github.pwittchen.prefser.library.rx2.Prefser
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Completable
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Logging in with email and password against the local server hands the session on, and a wrong password is refused. */
@RunWith(RobolectricTestRunner::class)
class LoginWithEmailLocalServerTest {

    private val server = LocalServer.start()
    private val sessions = mutableListOf<LoginInfo>()

    private val loginWithEmail = run {
        val prefs = PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext())
        val prefser = Prefser(prefs, CustomGsonConverter(GsonWithMATypeAdapter(Gson())))
        val storage = ReactiveStorageComponentImpl(ValueExpirationStore(SystemTime(), prefser), prefser)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val client = OkHttpClient.Builder().addInterceptor(MSErrorInterceptor(DefaultGson(Gson()))).build()
        val services = ApiMSServiceBuilder(OkHttpClientForMS(client), EnvironmentRepositoryImpl(storage), DefaultGson(Gson()))
        val tracking = AppTrackingDispatcher(
            trackersFactory = object : TrackersFactory {
                override fun provide() = emptyList<BaseTracker>()
            },
            trackingScreenTransformersFactory = object : TrackingScreenTransformersFactory {
                override fun provide() = emptyList<TrackingScreenTransformer>()
            },
            trackingEventTransformersFactory = object : TrackingEventTransformersFactory {
                override fun provide() = emptyList<TrackingEventTransformer>()
            },
            taggingLogger = TimberTaggingLogger(),
        )
        LoginWithEmailUseCase(
            AuthenticationRepository(services.getService(AuthenticationService::class.java, Backend.MS_AUTHENTICATION)),
            { loginInfo -> Completable.fromAction { sessions += loginInfo } },
            tracking,
        )
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRightPasswordStartsTheSessionAndAWrongOneIsUnauthorized() {
        loginWithEmail("ana@example.com", "ana-secret", null).blockingAwait()
        assertEquals(listOf("ana@example.com" to "1001"), sessions.map { it.email to it.userId })
        assertTrue(sessions[0].token.startsWith("refresh-1001"))

        loginWithEmail("ana@example.com", "wrong", null).test().await()
            .assertError { it is UnauthorizedLoginException }
        assertEquals(1, sessions.size)
    }
}
