/*
 * A final SaitamaError subtype whose constructor sets a message and attaches no cause.
 */
package com.fenlelia.android.saitama.domain.error

class BadRequestError(message: String) : SaitamaError(message)
