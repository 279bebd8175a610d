/*
 * Shows an onboarding screen that asks the user to allow location access. Allow runs the injected
 * permission check, tracks the outcome and closes the screen. Skip tracks an omitted result and
 * closes. On every exit, destroying the screen tells the location repository the prompt was
 * answered and drops any pending check.
 */
package com.alberio.feature.permissions.location

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.regular
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.feature.permissions.R
import com.alberio.location.LocationRepository
import com.alberio.permissions.CheckLocationPermissionUseCase
import com.alberio.permissions.CheckPermissionResult
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.permission.PermissionEvent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.android.ext.android.inject

class LocationPermissionActivity : NavigationAwareActivity() {

    private val checkLocationPermissionUseCase: CheckLocationPermissionUseCase by inject()
    private val locationRepository: LocationRepository by inject()
    private val trackingDispatcher: TrackingDispatcher by inject()
    /**
     * Holds the permission-check subscription so that it is disposed in onDestroy and does not
     * outlive the activity.
     */
    private val disposablesOnDestroy = CompositeDisposable()

    @Suppress("Indentation")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                MALanding(
                    image = R.drawable.ask_location_permission,
                    title = string(R.string.location_permission_title),
                    text = string(R.string.location_permission_message),
                    textStyle = regular(TextStyle_S),
                ) {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.allow),
                        onClick = { onAcceptClick() },
                    )
                    // Skip never asks the system for permission; it only records Omitted before
                    // closing.
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.skip),
                        style = MAButtonStyles.flatPrimary,
                        onClick = {
                            trackEvent(PermissionEvent.PermissionResult.Omitted)
                            finish()
                        },
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // clear disposes a check that is still in flight, so its callback cannot track an event or
        // call finish on a destroyed activity.
        disposablesOnDestroy.clear()
        // This runs on every destroy: after allow, deny, skip or the back button alike.
        locationRepository.onLocationPermissionsAnswered()
        super.onDestroy()
    }

    private fun onAcceptClick() {
        // The use case receives this activity, and each result it emits is mapped to a tracking
        // outcome. Denied and DeniedForever are both reported as Denied.
        checkLocationPermissionUseCase(this)
            .subscribeByLoggingErrors { result ->
                when (result) {
                    is CheckPermissionResult.Granted -> {
                        trackEvent(PermissionEvent.PermissionResult.Granted)
                    }

                    is CheckPermissionResult.Denied,
                    is CheckPermissionResult.DeniedForever,
                    -> {
                        trackEvent(PermissionEvent.PermissionResult.Denied)
                    }
                }

                // finish runs after tracking for every result, so the screen closes whatever the
                // user chose.
                finish()
            }
            .addTo(disposablesOnDestroy)
    }

    private fun trackEvent(result: PermissionEvent.PermissionResult) {
        // Every event carries the fixed onboarding origin, so all results from this screen share
        // one label.
        trackingDispatcher.trackEvent(PermissionEvent.Location(result, ORIGIN_LABEL))
    }

    companion object {
        private const val ORIGIN_LABEL = "onboarding"
    }
}
