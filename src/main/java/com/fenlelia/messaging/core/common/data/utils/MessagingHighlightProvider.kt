/*
 * Supplies an optional highlight model and defines int constants for the highlight kinds. The
 * IntDef lets lint check that ints annotated with HighlightType use one of these values.
 */
package com.fenlelia.messaging.core.common.data.utils

import androidx.annotation.IntDef
import com.fenlelia.messaging.core.common.data.model.HighlightModel

interface MessagingHighlightProvider {
    fun getHighlightModel(): HighlightModel?

    @IntDef(
        HighlightType.PICTURES,
        HighlightType.DOCUMENTS,
        HighlightType.LOCATION,
        HighlightType.CAMERA,
        HighlightType.INTEGRATION,
        HighlightType.UNDEFINED
    )
    /**
     * Source retention keeps the annotation for lint and the compiler only, so at runtime the
     * values are plain ints.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class HighlightType {
        companion object {
            const val PICTURES = 0
            const val DOCUMENTS = 1
            const val LOCATION = 2
            const val CAMERA = 3
            const val INTEGRATION = 4
            const val UNDEFINED = -1
        }
    }
}
