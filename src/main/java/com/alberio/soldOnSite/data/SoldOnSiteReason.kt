/*
 * Pairs a reason's string id with its displayable text value.
 */
package com.alberio.soldOnSite.data

import com.alberio.core.android.extensions.TextValue

data class SoldOnSiteReason(
    val id: String,
    val display: TextValue
)
