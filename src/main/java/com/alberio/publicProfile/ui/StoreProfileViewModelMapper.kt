/*
 * Builds the store profile display model from a fetched store profile, reusing the member-since
 * formatting.
 */
package com.alberio.publicProfile.ui

import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.profile.data.StoreProfile

class StoreProfileViewModelMapper(private val memberSinceMapper: MemberSinceMapper) {

    /**
     * The first ads location becomes the main location and the rest go to extraLocations, so [A,
     * B, C] gives A and [B, C]. A single entry gives an empty extra list, and a null list gives a
     * null location and an empty list.
     */
    operator fun invoke(storeProfile: StoreProfile) =
        StoreProfileViewModel(
            name = storeProfile.name,
            description = storeProfile.description ?: "",
            image = storeProfile.storeLogo.takeIfNotEmpty(),
            phone = storeProfile.phone,
            province = storeProfile.location.description,
            location = storeProfile.adsLocation?.firstOrNull(),
            extraLocations = storeProfile.adsLocation?.let { if (it.size > 1) it.subList(1, it.size) else emptyList() } ?: emptyList(),
            memberSince = memberSinceMapper(storeProfile.createdAt)
        )
}
