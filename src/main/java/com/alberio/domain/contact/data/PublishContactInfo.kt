/*
 * Holds up to two phones, either of which may be null, plus the seller type.
 */
package com.alberio.domain.contact.data

import com.alberio.ad.SellerType

data class PublishContactInfo(val mainPhone: String?, val secondPhone: String?, val sellerType: SellerType)
