/*
 * Profile data carried by AdDetailLoadEvent; adReplyTime is nullable.
 */
package com.alberio.tracking.events.detail

data class ProfileTrackingData(
    val hasProfileCompleted: Boolean,
    val adReplyTime: String?,
)
