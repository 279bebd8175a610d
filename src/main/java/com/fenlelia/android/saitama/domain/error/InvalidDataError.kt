/*
 * Unlike its sibling errors, this class is open, so other error types may extend it.
 */
package com.fenlelia.android.saitama.domain.error

open class InvalidDataError(message: String) : SaitamaError(message)
