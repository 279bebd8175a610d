package com.alberio.domain.common.type

/** The id of an ad, kept apart from other strings in the domain types. */
data class AdId(val value: String)
