/*
 * Entry screen that, on creation, asks the consents manager to show its notice and then waits on a
 * callback. Once that callback runs, it logs a breadcrumb, tracks an app-open-from-launcher event
 * and navigates to home. Tracking and navigation therefore both depend on the callback firing.
 */
package com.alberio.splash.ui

import android.annotation.SuppressLint
import android.os.Bundle
import com.fenlelia.spain.captaincrunch.core.ConsentsManager
import com.alberio.core.analytics.consents.showConsentsNotice
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.debug.Breadcrumb
import com.alberio.navigation.Navigator
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.AppOpenEvent
import org.koin.android.ext.android.inject
import timber.log.Timber

@SuppressLint("CustomSplashScreen")
class SplashActivity : NavigationAwareActivity() {

    private val navigator: Navigator by inject()
    private val trackingDispatcher: TrackingDispatcher by inject()
    private val consentsManager: ConsentsManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Breadcrumb.log("SplashActivity - onCreate")
        // Nothing else happens in onCreate, so leaving the splash screen relies solely on the
        // consents callback.
        showConsents()
    }

    private fun showConsents() {
        consentsManager.showConsentsNotice(
            this,
            this
        ) {
            Timber.d("COOKIEDEBUG - consents answered")
            Breadcrumb.log("SplashActivity - consents answered")
            trackingDispatcher.trackEvent(AppOpenEvent.FromLauncher)
            navigator.navigateToHome(this@SplashActivity)
        }
    }
}
