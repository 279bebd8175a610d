/*
 * Builds a user's public profile from three ProfileRepository requests, the profile record, the
 * sales figure and the trusted-user badge, and merges them into one PublicProfile. The use case
 * keeps no state, so each call to invoke builds a new Single. Missing nested data gets a default
 * rather than causing a failure: a response without trust data gets overallScore 0f,
 * feedbacksCount 0 and a null isOnline before falseIfNull.
 */
package com.alberio.profile

import com.alberio.core.android.extensions.falseIfNull
import com.alberio.profile.data.PublicProfile
import com.alberio.profile.data.ProfileLocation
import com.alberio.profile.data.Rating
import com.alberio.profile.data.isOnline

import io.reactivex.rxjava3.core.Single

class GetPublicProfileUseCase(private val repository: ProfileRepository) {

    operator fun invoke(userId: String): Single<PublicProfile> {
        // Single.zip calls the combiner once, only after all three sources succeed. If any source
        // fails, the result fails with that error and the other values are dropped.
        return Single.zip(
            repository.getPublicProfile(userId = userId),
            repository.getSales(userId),
            repository.getTrustedUserBadget(userId),
        ) { profileResponse, sales, trustedUserBadge ->
            PublicProfile(
                isEmailVerified = profileResponse.isEmailVerified,
                memberSince = profileResponse.memberSince,
                name = profileResponse.name,
                profileLocation = profileResponse.location?.let {
                    // Built only when the response carries a location, and every field is copied
                    // one to one. Otherwise the profile's location stays null.
                    ProfileLocation(
                        lat = it.latitude,
                        long = it.longitude,
                        city = it.city,
                        localityId = it.localityId,
                        province = it.province,
                        provinceId = it.provinceId,
                        zipCode = it.zipCode,
                        street = it.street,
                    )
                },
                image = profileResponse.image?.thumbnail,
                rating = Rating(
                    score = profileResponse.trust?.reputation?.feedback?.overallScore ?: 0f,
                    numberOfReviews = profileResponse.trust?.reputation?.feedback?.receivedCount ?: 0,
                ),
                sales = sales,
                replyTime = profileResponse.trust?.communication?.replyTimeText.orEmpty(),
                isOnline = profileResponse.trust?.isOnline.falseIfNull(),
                userId = userId,
                trustedUser = trustedUserBadge,
            )
        }
    }
}
