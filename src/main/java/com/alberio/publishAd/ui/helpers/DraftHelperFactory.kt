/*
 * Builds the DraftHelper for the publish screen and holds the repositories and tracking dispatcher
 * that it hands to the creating-flow helper.
 */
package com.alberio.publishAd.ui.helpers

import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.pta.repositories.LocalDraftRepository
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.publish.PTADraftUsedEventOrigin

class DraftHelperFactory(
    private val localDraftRepository: LocalDraftRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val localCategoryRepository: LocalCategoryRepository
) {
    @SuppressWarnings("LongParameterList")
    fun create(
        categoryId: String,
        adId: String,
        screenContext: PublishAdScreenContext,
        draftProgress: Int,
        draftHitOrigin: PTADraftUsedEventOrigin?
    ): DraftHelper {
        // An empty ad id means a new ad, and only then are drafts handled, with the category,
        // screen context, progress and hit origin forwarded to OnPublishingAdDraftHelper. Editing
        // an existing ad gets OnAdEditionDraftHelper, whose operations do nothing.
        val isCreateScreen = adId.isEmpty()

        return when {
            isCreateScreen -> OnPublishingAdDraftHelper(
                localDraftRepository,
                trackingDispatcher,
                localCategoryRepository,
                categoryId,
                screenContext,
                draftProgress,
                draftHitOrigin
            )
            else -> OnAdEditionDraftHelper()
        }
    }
}
