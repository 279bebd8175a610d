/*
 * Converts a fetched public user profile into the user profile display model, tidying fields on
 * the way.
 */
package com.alberio.publicProfile.ui

import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.android.extensions.takeIfNotEmpty
import com.alberio.profile.data.PublicProfile

class PublicProfileViewModelMapper(private val memberSinceMapper: MemberSinceMapper) {

    /**
     * Zip code and city are joined with a comma and empties are skipped, so having both gives
     * "zip, city" and having only the city gives the city alone. A missing join date becomes an
     * empty string. Sales below 5 become null, so 4 gives null and 5 gives 5. An empty reply time
     * becomes null.
     */
    fun map(publicProfile: PublicProfile): UserProfileViewModel {
        return with(publicProfile) {
            UserProfileViewModel(
                name = name,
                image = image,
                location = listOfNotNull(profileLocation?.zipCode?.takeIfNotEmpty(), profileLocation?.city?.takeIfNotEmpty()).joinToString(", "),
                memberSince = memberSince?.let { memberSinceMapper(it) } ?: "",
                sales = sales.takeIf { it >= 5 },
                replyTime = replyTime.nullIfEmpty(),
                isUserVerified = isEmailVerified,
                ratingScore = rating.score,
                numberOfReviews = rating.numberOfReviews,
                isOnline = isOnline,
                isTrustedUser = trustedUser
            )
        }
    }
}
