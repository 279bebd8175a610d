/*
 * Permission tracking events form a sealed hierarchy, where the push notification and location
 * variants each carry a result and an origin string.
 */
package com.alberio.tracking.events.permission

import com.alberio.tracking.TrackingEvent

/**
 * The base keeps private copies of both values, so callers read them through the subclasses'
 * public properties.
 */
sealed class PermissionEvent(
    private val permissionResult: PermissionResult,
    private val hitOrigin: String
) : TrackingEvent {

    data class PushNotification(
        val permissionResult: PermissionResult,
        val hitOrigin: String
    ) : PermissionEvent(permissionResult, hitOrigin)

    data class Location(
        val permissionResult: PermissionResult,
        val hitOrigin: String
    ) : PermissionEvent(permissionResult, hitOrigin)

    enum class PermissionResult {
        Granted,
        Denied,
        Omitted
    }
}
