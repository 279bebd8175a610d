/*
 * Restricts Int values annotated with AttachmentType to the five ATTACHMENT_TYPE constants,
 * checked at source level only.
 */
package com.fenlelia.messaging.core.attachment.ui

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    // Specific use cases to keep available
    ATTACHMENT_TYPE_UNDEFINED,
    ATTACHMENT_TYPE_PICTURES,
    ATTACHMENT_TYPE_DOCUMENTS,
    ATTACHMENT_TYPE_LOCATION,
    ATTACHMENT_TYPE_CAMERA,
)
public annotation class AttachmentType
