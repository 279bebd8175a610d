/*
 * Message compared in 400 error bodies to flag an attachment type mismatch.
 */
package com.fenlelia.messaging.core.attachment.data.upload

internal const val ERROR_ATTACHMENT_TYPE_MISMATCH = "ATTACHMENT_TYPE_MISMATCH"
