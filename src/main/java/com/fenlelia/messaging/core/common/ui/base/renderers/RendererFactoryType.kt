/*
 * Declares integer render-type constants: in/out pairs for text, text with image, text with file
 * and location messages, then integration, system and unread-indicator rows. SOURCE retention
 * keeps the annotation out of compiled classes, so only the constants remain in use.
 */
package com.fenlelia.messaging.core.common.ui.base.renderers

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(
    AnnotationRetention.SOURCE,
)
annotation class RendererFactoryType {
    companion object {
        const val TEXT_IN_MESSAGE: Int = 0
        const val TEXT_OUT_MESSAGE: Int = 1
        const val TEXT_WITH_IMAGE_IN_MESSAGE: Int = 2
        const val TEXT_WITH_IMAGE_OUT_MESSAGE: Int = 3
        const val TEXT_WITH_FILE_IN_MESSAGE: Int = 4
        const val TEXT_WITH_FILE_OUT_MESSAGE: Int = 5
        const val LOCATION_IN_MESSAGE: Int = 6
        const val LOCATION_OUT_MESSAGE: Int = 7
        const val INTEGRATION_MESSAGE: Int = 8
        const val SYSTEM_MESSAGE: Int = 9
        const val UNREAD_INDICATOR: Int = 10
    }
}
