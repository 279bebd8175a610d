/*
 * Records the zoned date and time at which an ad was sold.
 */
package com.alberio.myAds.models

import org.threeten.bp.ZonedDateTime

data class SoldInfo(
    val date: ZonedDateTime
)
