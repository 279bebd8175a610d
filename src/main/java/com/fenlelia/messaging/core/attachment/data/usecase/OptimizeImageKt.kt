/*
 * Holds the EXIF image-description value that marks a file as already optimized.
 */
@file:JvmName("OptimizeImageKt")

package com.fenlelia.messaging.core.attachment.data.usecase

internal const val TAG_MESSAGING_OPTIMIZED_IMAGE_DESCRIPTION = "fenlelia_messaging_optimized"
