package com.alberio.domain.common.type

/** A user's id, wrapped so that it is not mixed up with other string ids; value is the raw id. */
@JvmInline
value class UserId(val value: String)
