package com.alberio.suggested

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.di.DependencyContainer
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.experiments.ExperimentManager
import com.alberio.environment.getEnvironmentStorageKey
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.stubs.server.LocalServer
import com.alberio.suggested.v2.viewmodel.SuggestedSearchesViewModel
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's own container (DependencyContainer, after Firebase as the app starts it) with its backends at the local
 * server, for the search screens' view models (the suggested searches one built for the home's search box); the
 * activities that the screen starts are recorded.
 */
class SearchScreensRun(server: LocalServer) {

    /** The activities that the screen's navigations start. */
    val started = mutableListOf<Intent>()

    private val context = object : ContextWrapper(RuntimeEnvironment.getApplication()) {
        override fun startActivity(intent: Intent) {
            started += intent
        }
    }

    /** The screen that the view models navigate from. */
    val screen = object : NavigationAwareComponent {
        override val pendingNavigationStatus = NavigationAwareComponent.PendingNavigationStatus(this)
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) =
            context.startActivity(intentFactory(context))
        override fun runPendingNavigation(navigationKey: String, pendingNavigation: (Context) -> Unit) = pendingNavigation(context)
    }

    init {
        // What the app's FirebaseInitProvider does before the container starts (the remote constants read Firebase).
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder().setApplicationId("1:1:android:1").setProjectId("local").setApiKey("local").build())
        DependencyContainer.init(RuntimeEnvironment.getApplication())
        // As AlberioApplication does next: the experiments that the HTTP clients read.
        KoinJavaComponent.get<ExperimentManager>(ExperimentManager::class.java).init()
        val storage = KoinJavaComponent.get<ReactiveStorageComponent>(ReactiveStorageComponent::class.java)
        Backend.values().forEach { storage.put(getEnvironmentStorageKey(it), server.baseUrl(it.name)).blockingAwait() }
    }

    fun <T : Any> get(type: Class<T>): T = KoinJavaComponent.get(type)

    val viewModel: SuggestedSearchesViewModel by lazy {
        KoinJavaComponent.get(SuggestedSearchesViewModel::class.java, null) {
            parametersOf(SuggestedSearchesParams(TrackingScreenContext.HOME), screen)
        }
    }

    /** Runs the main looper (its clock too, for debounces) until [done] holds: the view models' work ends on the main thread. */
    fun waitFor(done: () -> Boolean) {
        repeat(200) { if (!done()) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)) } }
    }

    /** Ends the container and Firebase; the recent searches go too (the app's database outlives the container in this JVM). */
    fun stop() {
        get(RecentSearchRepository::class.java).deleteAll().blockingAwait()
        DependencyContainer.clear()
        FirebaseApp.getInstance().delete()
    }
}
