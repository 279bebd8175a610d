/*
 * Accepts only the exact notification-settings path, compared inline without a named constant.
 */
package com.alberio.deeplink.matchers

object LinkNotificationSettingsMatcher : LinkMatcher {
    override fun matches(path: String) = path == "/ajustes/notificaciones/"
}
