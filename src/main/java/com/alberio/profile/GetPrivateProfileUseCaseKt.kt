/*
 * Maps the profile API response to the PrivateProfile domain model. Optional nested parts are
 * flattened into nullable fields or defaults, so the domain model never sees the nested trust
 * structure.
 */
@file:JvmName("GetPrivateProfileUseCaseKt")

package com.alberio.profile

import com.alberio.core.android.extensions.falseIfNull
import com.alberio.profile.data.PrivateProfile
import com.alberio.profile.data.PrivateProfileResponse
import com.alberio.profile.data.ProfileLocation
import com.alberio.profile.data.Rating
import com.alberio.profile.data.isOnline

/**
 * Missing trust, reputation or feedback yields a rating of 0f with 0 feedbacks. A null online
 * result becomes false. Without an image, the image is null, and only its thumbnail is kept
 * otherwise.
 */
fun PrivateProfileResponse.toPrivateProfile(): PrivateProfile =
    PrivateProfile(
        id = id,
        email = email,
        isEmailVerified = isEmailVerified,
        memberSince = memberSince,
        name = name,
        location = location?.let {
            // Built only when the response has a location; every field is copied one to one.
            ProfileLocation(
                lat = it.latitude,
                long = it.longitude,
                city = it.city,
                localityId = it.localityId,
                province = it.province,
                provinceId = it.provinceId,
                zipCode = it.zipCode,
                street = it.street
            )
        },
        image = image?.thumbnail,
        rating = Rating(
            score = trust?.reputation?.feedback?.overallScore ?: 0f,
            numberOfReviews = trust?.reputation?.feedback?.receivedCount ?: 0
        ),
        replyTime = trust?.communication?.replyTimeText.orEmpty(),
        isOnline = trust?.isOnline.falseIfNull(),
        accountType = accountType
    )
