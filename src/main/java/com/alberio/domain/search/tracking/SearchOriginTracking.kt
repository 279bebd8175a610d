/*
 * The tracking origin of a search: each navigation origin has its namesake, a push notification
 * is FromPushNotification.
 */
package com.alberio.domain.search.tracking

import com.alberio.navigation.ads.SearchOrigin
import com.alberio.tracking.data.TrackingSearchOrigin

fun SearchOrigin.toTracking(): TrackingSearchOrigin = when (this) {
    SearchOrigin.PushNotification -> TrackingSearchOrigin.FromPushNotification
    else -> TrackingSearchOrigin.valueOf(name)
}
