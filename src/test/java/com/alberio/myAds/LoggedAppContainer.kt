package com.alberio.myAds

import android.app.Application
import android.os.Looper
import com.alberio.core.di.DependencyContainer
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.ExperimentManager
import com.alberio.stubs.server.LocalServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Shadows.shadowOf

/**
 * The app's own container (DependencyContainer, as AlberioApplication starts it) pointed at the local server,
 * with the seed's seller Luis (1002) logged in as the app keeps a session: user token, and the MS session
 * cookie that the server's Set-Cookie gives.
 */
object LoggedAppContainer {

    fun start(application: Application, server: LocalServer) {
        if (FirebaseApp.getApps(application).isEmpty()) {
            val options = FirebaseOptions.Builder().setApplicationId("1:1:android:1").setApiKey("local").setProjectId("local").build()
            FirebaseApp.initializeApp(application, options)
        }
        DependencyContainer.init(application)
        get<ExperimentManager>(ExperimentManager::class.java, null, null).init()
        val storage = get<ReactiveStorageComponent>(ReactiveStorageComponent::class.java, null, null)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        val session = get<SessionRepository>(SessionRepository::class.java, null, null)
        session.initSession("1002", "refresh-1002", "luis@example.com", "Luis")
        session.putMSToken("session=access-1002")
    }

    /** Runs the main looper until [done] holds (at most ten seconds); the requests run on their own threads. */
    fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            val value = read()
            if (done(value) || System.currentTimeMillis() > end) return value
            Thread.sleep(50)
        }
    }
}
