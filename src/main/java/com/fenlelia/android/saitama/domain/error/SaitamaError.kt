/*
 * The unchecked base of these errors; its internal constructors mean only this module can extend
 * it directly.
 */
package com.fenlelia.android.saitama.domain.error

open class SaitamaError : RuntimeException {
    internal constructor(message: String) : super(message)
    internal constructor(message: String, cause: Throwable) : super(message, cause)
}
