/*
 * String constants for real-time states, with a StringDef annotation letting lint limit annotated
 * String values to these four.
 */
package com.fenlelia.messaging.core.common.data.model

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

object RealTimeStatus {
    @StringDef(CONNECTED, DISCONNECTED, TYPING, UNKNOWN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Annotation

    const val UNKNOWN = "unknown"
    const val CONNECTED = "connected"
    const val DISCONNECTED = "disconnected"
    const val TYPING = "typing"
}
