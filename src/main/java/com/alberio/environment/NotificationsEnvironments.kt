/*
 * Notification gateway base URLs that Environments.kt returns for MS_NOTIFICATIONS. Each object
 * passes its URL to its declared superclass constructor.
 */
package com.alberio.environment

sealed class NotificationsEnvironments(endpoint: String) : Environment(endpoint) {
    data object PRO : NotificationsEnvironments("https://notifications.gw.marketplace.example")
    data object PRE : NotificationsEnvironments("https://notifications.gw.marketplace-pre.example")
}
