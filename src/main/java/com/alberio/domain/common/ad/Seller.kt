/*
 * Holds a seller's id and optional name, hidden but still compared by equality.
 */
package com.alberio.domain.common.ad

import com.alberio.domain.common.type.SellerId

data class Seller(
    private val id: SellerId,
    private val name: String?
)
