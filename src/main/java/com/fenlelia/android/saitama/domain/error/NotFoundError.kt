/*
 * A final, message-only SaitamaError subtype; its public constructor lets any caller create it.
 */
package com.fenlelia.android.saitama.domain.error

class NotFoundError(message: String) : SaitamaError(message)
