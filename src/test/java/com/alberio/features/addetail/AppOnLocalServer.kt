package com.alberio.features.addetail

import android.os.Looper
import com.alberio.core.di.DependencyContainer
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.ExperimentManager
import com.alberio.stubs.server.LocalServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's own container (DependencyContainer, as AlberioApplication starts it) with every backend on the local server. */
class AppOnLocalServer {

    val server: LocalServer = LocalServer.start()

    init {
        val app = RuntimeEnvironment.getApplication()
        // what the manifest's FirebaseInitProvider does on a device, from the google-services values
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        DependencyContainer.init(app)
        get<ExperimentManager>(ExperimentManager::class.java).init()
        // read once, on first injection, while MONOLITH still points at a known environment (it throws on any other URL)
        get<Boolean>(Boolean::class.java, named("isProEnvironment"))
        val storage = get<ReactiveStorageComponent>(ReactiveStorageComponent::class.java)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
    }

    /** Runs the main looper until [done] or 20 seconds. */
    fun waitFor(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun stop() {
        DependencyContainer.clear()
        FirebaseApp.getInstance().delete()
        server.stop()
    }
}
