/*
 * Supplies the global handler list that ErrorDispatcher reads once when it is built.
 */
package com.alberio.core.errors

interface GlobalErrorHandlersFactory {
    fun provide(): List<ErrorHandler>
}
