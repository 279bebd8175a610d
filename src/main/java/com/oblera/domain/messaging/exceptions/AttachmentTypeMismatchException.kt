package com.oblera.domain.messaging.exceptions

/**
 * Thrown when we try to upload an attachment which type is not supported
 */
class AttachmentTypeMismatchException : Exception()
