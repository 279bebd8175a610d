package com.alberio.domain.common.type

/** A user's id, typed so that it is not mixed up with other ids. */
data class UserId(val value: String)
