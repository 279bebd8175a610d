/*
 * Defines the allowed Int values for an integration area: reply bar, sticky bar or undefined.
 */
package com.fenlelia.messaging.core.common.data.tracking.events

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(IntegrationAreaEvent.REPLY_BAR,
        IntegrationAreaEvent.STICKY_BAR,
        IntegrationAreaEvent.INPUT_UNDEFINED)
/**
 * SOURCE retention drops the annotation from compiled code, so it serves only to let lint flag
 * annotated Ints that fall outside these constants.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class IntegrationAreaEvent {
    companion object {
        const val REPLY_BAR = 1
        const val STICKY_BAR = 2
        const val INPUT_UNDEFINED = -1
    }
}
