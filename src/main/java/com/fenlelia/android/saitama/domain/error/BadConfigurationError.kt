/*
 * A final SaitamaError subtype that takes only a message, so it never carries a cause.
 */
package com.fenlelia.android.saitama.domain.error

class BadConfigurationError(message: String) : SaitamaError(message)
