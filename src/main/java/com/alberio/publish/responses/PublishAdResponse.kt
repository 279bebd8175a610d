package com.alberio.publish.responses

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the ads backend answers to a publication or an edit: the ad's id and edit key, and the state the ad was
 * left in, which decides the screen that follows (NavigateAfterPublishUseCase); [message] is the server's text.
 * A jobs ad's answer carries its [cv] and the [languages] its form offers (the CV screen reads them).
 */
@Parcelize
data class PublishAdResponse(
    val adId: Int,
    val key: String?,
    val state: AdPublicationStates,
    val message: String? = null,
    val cv: CV? = null,
    val languages: List<FormValue>? = null,
) : Parcelable {

    enum class AdPublicationStates { PUBLISHED, PENDING, REPEATED, CV }
}
