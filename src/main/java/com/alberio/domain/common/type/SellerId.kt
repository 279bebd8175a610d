package com.alberio.domain.common.type

/** The id of an ad's seller, typed so that it is not mixed up with other ids. */
data class SellerId(val value: String)
