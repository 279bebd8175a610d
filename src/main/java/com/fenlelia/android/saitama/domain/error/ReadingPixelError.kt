/*
 * A final SaitamaError subtype that carries a message and, unlike its base, offers no constructor
 * with a cause.
 */
package com.fenlelia.android.saitama.domain.error

class ReadingPixelError(message: String) : SaitamaError(message)
