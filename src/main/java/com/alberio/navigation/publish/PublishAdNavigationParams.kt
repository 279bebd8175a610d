/*
 * Inputs for the ad-publishing flow: only categoryId is required, and the other fields default to
 * zero progress or null.
 */
package com.alberio.navigation.publish

import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin

data class PublishAdNavigationParams(
    val categoryId: String,
    val draftProgress: Int = 0,
    val draftHitOrigin: PTADraftUsedEventOrigin? = null,
    val title: String? = null,
)
