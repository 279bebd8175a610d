/*
 * Counts whole days from this date to otherDate, truncated toward zero and negative when otherDate
 * is earlier.
 */
package com.fenlelia.trust.common.core.util

import java.util.Date
import java.util.concurrent.TimeUnit

fun Date.trustDaysUntil(otherDate: Date): Int =
    TimeUnit.DAYS.convert(otherDate.time - this.time, TimeUnit.MILLISECONDS).toInt()
