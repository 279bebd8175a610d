package com.alberio.testing

import android.os.Looper
import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.core.di.DependencyContainer
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.ExperimentManager
import com.alberio.stubs.server.LocalServer
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's own container (DependencyContainer, as AlberioApplication starts it, after Firebase) with every backend on
 * a local server of its own. [clockStep]: how far each turn of [waitFor] moves the main looper's clock (for screens
 * that debounce).
 */
open class AppOnLocalServer(private val clockStep: Duration = Duration.ZERO) {

    val server: LocalServer = LocalServer.start()

    init {
        val app = RuntimeEnvironment.getApplication()
        // what the manifest's FirebaseInitProvider does on a device, from the google-services values
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app, FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        startContainer()
        // read once, on first injection, while MONOLITH still points at a known environment (it throws on any other URL)
        KoinJavaComponent.get<Boolean>(Boolean::class.java, named("isProEnvironment"))
        pointBackendsAt(server)
    }

    /**
     * A seed user's session as a login leaves it (its refresh token from seed.json) with the MS session cookie that
     * MSAuthenticationInterceptor stores from a Set-Cookie answer. (Without that cookie the first call's 401 is thrown by
     * MSErrorInterceptor, inside MSAuthenticationInterceptor in MSInterceptorsBuilder's order, before the refresh is tried.)
     */
    fun logIn(userId: String, email: String, name: String) = get<SessionRepository>().run {
        putMSToken("session=access-$userId; Path=/")
        initSession(userId, "refresh-$userId", email, name)
    }

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    /** Runs the main looper until [done] holds (the app's calls answer on their own threads), at most 20 s. */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(clockStep)
            if (done() || System.currentTimeMillis() > end) return
            Thread.sleep(20)
        }
    }

    /** [waitFor] on a value: the last one [read] gives (a first one that is done is kept, as a read may take it, e.g. the next started activity). */
    fun <T> waitFor(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        waitFor { done(value) || read().also { value = it }.let(done) }
        return value
    }

    /**
     * Serves [values] as the remote config's, as Firebase would: they are set again until they hold for five reads, as the
     * app's remote constants set their own, empty, defaults when created, on another background thread, which may land after ours.
     */
    fun serveRemoteConfig(values: Map<String, Any>) {
        get<RemoteConstantsRepository>()
        val config = FirebaseRemoteConfig.getInstance()
        var held = 0
        waitFor {
            if (values.keys.any { config.getString(it).isEmpty() }) config.setDefaultsAsync(values).also { held = 0 } else held++
            held == 5
        }
    }

    open fun stop() {
        DependencyContainer.clear()
        FirebaseApp.getApps(RuntimeEnvironment.getApplication()).forEach { it.delete() }
        server.stop()
    }

    companion object {
        /** As AlberioApplication starts: the container, then the experiments that the HTTP clients read. */
        fun startContainer() {
            DependencyContainer.init(RuntimeEnvironment.getApplication())
            KoinJavaComponent.get<ExperimentManager>(ExperimentManager::class.java).init()
        }

        /** The backends' environment setting (ENVIRONMENT_URL_<BACKEND> in the app's storage), each at [server], and the chat's. */
        fun pointBackendsAt(server: LocalServer) {
            System.setProperty("io.getstream.chat.baseUrl", server.baseUrl())
            val storage = KoinJavaComponent.get<ReactiveStorageComponent>(ReactiveStorageComponent::class.java)
            Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
        }
    }
}
