/*
 * Declares the JPEG MIME string that AttachmentModel.changeContentTypeToJpeg assigns.
 */
@file:JvmName("AttachmentModelKt")

package com.fenlelia.messaging.core.conversation.data.datasource.dao.model

const val CONTENT_MIME_TYPE_IMAGE_JPG = "image/jpg"
