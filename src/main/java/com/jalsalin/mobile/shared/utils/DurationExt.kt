/*
 * A wait rounded up to whole minutes, as the logs give it.
 */
package com.jalsalin.mobile.shared.utils

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

fun Duration.roundUpToNearestMinute(): Duration = ((inWholeSeconds + 59) / 60).minutes
