/*
 * Plain Exception subclass with no message, cause or extra fields.
 */
package com.fenlelia.messaging.core.common.data.exceptions

class AttachmentTypeMismatchException : Exception()
