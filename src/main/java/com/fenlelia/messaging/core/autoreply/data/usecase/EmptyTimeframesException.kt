/*
 * Error returned when a timeframe schedule has no day that holds intervals.
 */
package com.fenlelia.messaging.core.autoreply.data.usecase

import com.fenlelia.messaging.core.common.data.MessagingException

class EmptyTimeframesException : MessagingException()
