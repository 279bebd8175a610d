/*
 * Sends a spoken announcement from Compose. The composable gets the AccessibilityManager from the
 * current context and starts a LaunchedEffect keyed on key. That effect calls sendAnnouncement,
 * which builds a TYPE_ANNOUNCEMENT event carrying the text and sends it.
 */
package com.alberio.components.ui.composables.accessibility

import android.content.Context
import android.os.Build
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun AccessibilityAnnouncer(announcementText: String, key: Any = announcementText) {
    val context = LocalContext.current
    val accessibilityManager =
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager

    // The effect reruns only when key changes, and key defaults to the text, so a new text is
    // announced once while recompositions with the same key stay silent.
    LaunchedEffect(key) {
        sendAnnouncement(context, accessibilityManager, announcementText)
    }
}

private fun sendAnnouncement(
    context: Context,
    accessibilityManager: AccessibilityManager,
    announcementText: String
) {
    val isAccessibilityEnabled = accessibilityManager.isEnabled
    // Nothing is sent while no accessibility service is enabled.
    if (!isAccessibilityEnabled) return

    val event = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        AccessibilityEvent(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    } else {
        @Suppress("DEPRECATION")
        AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    }.apply {
        className = context.javaClass.name
        packageName = context.packageName
        text.add(announcementText)
    }
    accessibilityManager.sendAccessibilityEvent(event)
}
