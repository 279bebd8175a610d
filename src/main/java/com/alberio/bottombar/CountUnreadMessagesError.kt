/*
 * Error type that wraps an underlying Throwable and passes it on as the MAException cause.
 */
package com.alberio.bottombar

import com.alberio.core.errors.exceptions.MAException

data class CountUnreadMessagesError(private val origin: Throwable) : MAException(origin)
