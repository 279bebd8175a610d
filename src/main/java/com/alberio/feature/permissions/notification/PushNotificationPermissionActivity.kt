/*
 * Shows a full-screen landing that asks the user to allow push notifications, offering an allow
 * button and a skip button. Allow runs the permission-check use case and finishes the activity
 * from the callback given to subscribeByLoggingErrors. Skip finishes straight away. Subscriptions
 * go into a composite disposable that is cleared in onDestroy.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.alberio.feature.permissions.notification

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.feature.permissions.R
import com.alberio.permissions.CheckPushNotificationPermissionUseCase
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import org.koin.android.ext.android.getKoinScope

class PushNotificationPermissionActivity : NavigationAwareActivity() {
    /**
     * Resolved from the Koin scope only on first access, which is the first allow tap, not when
     * the activity is created.
     */
    private val checkPermissionUseCase: CheckPushNotificationPermissionUseCase by lazy { getKoinScope().get() }
    /**
     * Collects the subscriptions made in onAcceptClick so onDestroy can drop any that are still
     * pending.
     */
    private val disposablesOnDestroy = CompositeDisposable()

    /**
     * Each tap starts a new subscription, so repeated taps add more entries to the composite.
     */
    internal fun onAcceptClick() {
        checkPermissionUseCase(this)
            .subscribeByLoggingErrors { finish() }
            .addTo(disposablesOnDestroy)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            MATheme {
                MALanding(
                    R.drawable.ask_push_notification_permission,
                    string(R.string.push_notification_permission_title),
                    string(R.string.push_notification_permission_message),
                    textStyle_S.regular()
                ) {
                    // The primary action: runs the permission check instead of closing the screen
                    // directly.
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.allow),
                        onClick = { onAcceptClick() }
                    )
                    // The ghost-styled secondary action closes the screen without asking for the
                    // permission.
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = string(R.string.skip),
                        style = MAButtonStyles.ghostPrimary,
                        onClick = { finish() }
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposing pending checks before teardown stops their callback from calling finish on an
        // activity that is already being destroyed.
        disposablesOnDestroy.clear()
        super.onDestroy()
    }
}
