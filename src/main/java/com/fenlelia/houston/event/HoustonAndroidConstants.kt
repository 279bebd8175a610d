package com.fenlelia.houston.event

import com.fenlelia.houston.event.data.shared.Tracker

/**
 * How the Android client names itself as the tracker of the events it sends.
 */
object HoustonAndroidConstants {
    val androidTracker = Tracker(version = "1.0.0", type = "Android", name = "houston-android")
}
