/*
 * Treats a progress as blocked only when it is OnGoing with its blocked flag set; any other
 * progress is not blocked.
 */
@file:JvmName("WismoTimelineKt")

package com.alberio.paymentDelivery.offer.model

fun WismoTimelineStateProgress.isBlocked() = (this as? WismoTimelineStateProgress.OnGoing)?.blocked ?: false
