/*
 * Carries an upload reply's status, error text, error code and message.
 */
package com.fenlelia.messaging.core.attachment.data.upload

internal data class UploadFileResponse(val status: Int, val error: String, val errorCode: Int, val message: String)
