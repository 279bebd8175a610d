/*
 * The seller profile as tracking data (NewAdDetailViewModel): complete only with an image, a
 * verified email, a location and a name, as AdDetailPresenter reckons it.
 */
package com.alberio.features.addetail

import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.profile.data.PublicProfile
import com.alberio.tracking.events.detail.ProfileTrackingData

internal fun PublicProfile?.toProfileTrackingData() = ProfileTrackingData(
    hasProfileCompleted = this != null && image != null && isEmailVerified && profileLocation != null && name.isNotEmpty(),
    adReplyTime = this?.replyTime.nullIfEmpty()
)
