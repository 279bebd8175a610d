package com.alberio.suggested

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.savedsearch.RecentSearchRepository
import com.alberio.suggested.v2.viewmodel.SuggestedSearchesViewModel
import com.alberio.testing.AppOnLocalServer
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.RuntimeEnvironment
import java.time.Duration

/**
 * The app's container on the local server for the search screens' view models (the suggested searches one built for
 * the home's search box); the looper's clock moves on for their debounces, and the activities they start are recorded.
 */
class SearchScreensRun : AppOnLocalServer(clockStep = Duration.ofMillis(50)) {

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

    val viewModel: SuggestedSearchesViewModel by lazy {
        KoinJavaComponent.get(SuggestedSearchesViewModel::class.java, null) {
            parametersOf(SuggestedSearchesParams(TrackingScreenContext.HOME), screen)
        }
    }

    /** The recent searches go too (the app's database outlives the container in this JVM). */
    override fun stop() {
        get<RecentSearchRepository>().deleteAll().blockingAwait()
        super.stop()
    }
}
