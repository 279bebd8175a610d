/*
 * Turns a timestamp into a date string; each implementation chooses the format.
 */
package com.fenlelia.houston.event

import java.time.temporal.TemporalAccessor

interface DateFactory {
    fun createDateAsString(fromTimestamp: TemporalAccessor): String
}
