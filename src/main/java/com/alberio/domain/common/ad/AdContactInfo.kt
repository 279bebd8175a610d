/*
 * Holds an ad's contact details; only phone1 is public, but every field still counts in data-class
 * equality.
 */
package com.alberio.domain.common.ad

import com.alberio.domain.common.type.SellerId

data class AdContactInfo(
    val phone1: String?,
    private val phone2: String?,
    private val isContactableViaMessaging: Boolean,
    private val isPhoneProxyEnabled: Boolean,
    private val sellerId: SellerId,
    private val sellerName: String?
)
