/*
 * Defines the Int codes for attachment kinds: -1 for undefined, then 0 to 3 for pictures,
 * documents, location and camera.
 */
@file:JvmName("AttachmentTypeKt")

package com.fenlelia.messaging.core.attachment.ui

public const val ATTACHMENT_TYPE_UNDEFINED: Int = -1

// Specific use cases to keep available
public const val ATTACHMENT_TYPE_PICTURES: Int = 0

public const val ATTACHMENT_TYPE_DOCUMENTS: Int = 1

public const val ATTACHMENT_TYPE_LOCATION: Int = 2

public const val ATTACHMENT_TYPE_CAMERA: Int = 3
