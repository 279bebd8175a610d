package com.alberio.user

import android.os.Looper
import com.alberio.core.di.DependencyContainer
import com.alberio.core.session.SessionRepository
import com.alberio.environment.Backend
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.experiments.ExperimentManager
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.stubs.server.LocalServer
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app's own container (as AlberioApplication starts it) pointed at the local server through the app's
 * environment setting; main-thread work runs when the test runs the main looper.
 * Tests of the account jobs (26-28, 30, 32, 33) start it in @Before and call [stop] in @After.
 */
internal object AppContainerOnLocalServer {

    fun start(server: LocalServer) {
        DependencyContainer.init(RuntimeEnvironment.getApplication())
        get<ExperimentManager>().init()
        val storage = get<ReactiveStorageComponent>()
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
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

    /** Runs the main looper until [done] holds (the app's Retrofit calls answer on OkHttp's threads), at most 10 s. */
    fun runMainUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    fun stop() {
        DependencyContainer.clear()
    }
}
