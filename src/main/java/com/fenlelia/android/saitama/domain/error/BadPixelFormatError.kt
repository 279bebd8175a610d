/*
 * A final, message-only SaitamaError subtype that callers can catch separately by its type.
 */
package com.fenlelia.android.saitama.domain.error

class BadPixelFormatError(message: String) : SaitamaError(message)
