/*
 * A final SaitamaError subtype built from a message alone, using SaitamaError's message-only
 * constructor.
 */
package com.fenlelia.android.saitama.domain.error

class NotSupportedProductError(message: String) : SaitamaError(message)
