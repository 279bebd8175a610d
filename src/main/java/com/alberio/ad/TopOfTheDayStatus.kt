/*
 * Wraps one flag telling whether something is top of the day.
 */
package com.alberio.ad

data class TopOfTheDayStatus(
    val isTopOfTheDay: Boolean
)
