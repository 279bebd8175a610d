/*
 * A final, message-only SaitamaError subtype that is unchecked, since its base extends
 * RuntimeException.
 */
package com.fenlelia.android.saitama.domain.error

class NotSupportedSizeError(message: String) : SaitamaError(message)
