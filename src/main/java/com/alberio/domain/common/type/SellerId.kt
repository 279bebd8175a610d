package com.alberio.domain.common.type

data class SellerId(val value: String)
