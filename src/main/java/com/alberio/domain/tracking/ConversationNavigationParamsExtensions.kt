/*
 * Adds a companion factory that fills ConversationNavigationParams from an ad's detail plus
 * caller-supplied image, message, origin, provinces and label.
 */
package com.alberio.domain.tracking

import com.alberio.ad.dto.AdDetail
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.screenContext.ContactScreenContext
import com.alberio.navigation.ads.SearchOrigin
import com.alberio.navigation.messaging.ConversationNavigationParams

fun ConversationNavigationParams.Companion.from(
    adDetail: AdDetail,
    contactScreenContext: ContactScreenContext,
    predefinedMessage: String?,
    sellerImage: String?,
    searchOrigin: SearchOrigin?,
    filteredProvinces: String,
    label: String,
) = ConversationNavigationParams(
    null,
    adDetail.author?.name.nullIfEmpty(),
    null,
    sellerImage,
    adDetail.userId,
    adDetail.id,
    contactScreenContext,
    predefinedMessage,
    searchOrigin,
    null,
    filteredProvinces,
    label
)
