package com.alberio.publish.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the ads backend answers to a publication or an edit: the ad's id and edit key, and the state the ad was
 * left in, which decides the screen that follows (NavigateAfterPublishUseCase); [message] is the server's text.
 */
@Parcelize
data class PublishAdResponse(
    val adId: Int,
    val key: String?,
    val state: AdPublicationStates,
    val message: String? = null,
) : Parcelable {

    enum class AdPublicationStates { PUBLISHED, PENDING, REPEATED, CV }
}
