package com.fenlelia.android.saitama.infrastructure.notification.log

/**
 * One tag for all notification loggers, so logcat can be filtered on "Saitama-Notification".
 */
object SaitamaNotificationLogger {
    /*
    * Object class to expose globally the logger tag
    * */
    const val TAG = "Saitama-Notification"
}
