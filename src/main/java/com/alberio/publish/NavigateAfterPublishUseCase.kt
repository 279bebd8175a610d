package com.alberio.publish

import android.content.Intent
import com.alberio.ad.AdMode
import com.alberio.adconfirmation.ui.AdConfirmationActivity
import com.alberio.adpending.ui.AdPendingActivity
import com.alberio.adphotos.ui.activity.AdPhotosManagerActivity
import com.alberio.adrepeated.ui.AdRepeatedActivity
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.navigation.publish.RepeatedAdNavigationParams
import com.alberio.publish.responses.PublishAdResponse
import com.alberio.publish.responses.PublishAdResponse.AdPublicationStates

/**
 * Opens the screen that follows a publication or an edit, from the state the server left the ad in: one that
 * repeats an older ad goes to the repeated-ad screen, one to be reviewed to the pending screen; a published ad
 * goes on to its photos (in edit mode when it was edited), except in a category whose form publishes without a
 * photo step ([CATEGORY_WITHOUT_PHOTOS], whose button says publish, not continue), which gets the confirmation.
 * A CV state has no branch: no caller opens the CV screen (CVActivity) from here.
 */
class NavigateAfterPublishUseCase {

    /**
     * For the CV screen, which knows no category: a jobs ad's form goes on to its CV (its button says continue),
     * so its category is not the photo-less one, and a created ad goes on to its photos.
     */
    fun executeBlocking(response: PublishAdResponse, component: NavigationAwareComponent, isEditing: Boolean) =
        executeBlocking(response, "", component, isEditing)

    fun executeBlocking(
        response: PublishAdResponse,
        categoryId: String,
        component: NavigationAwareComponent,
        isEditing: Boolean
    ) {
        val adId = response.adId.toString()
        component.navigateToWithCustomIntent { context ->
            when {
                response.state == AdPublicationStates.REPEATED -> AdRepeatedActivity.getIntent(
                    context, RepeatedAdNavigationParams(adId, response.key.orEmpty(), categoryId)
                )
                response.state == AdPublicationStates.PENDING -> Intent(context, AdPendingActivity::class.java)
                isEditing -> AdPhotosManagerActivity.getIntent(context, adId, AdMode.EDIT, null, response.key)
                categoryId == CATEGORY_WITHOUT_PHOTOS -> AdConfirmationActivity.getIntent(context, adId)
                else -> AdPhotosManagerActivity.getIntent(context, adId, AdMode.CREATE, null, response.key)
            }
        }
    }

    private companion object {
        const val CATEGORY_WITHOUT_PHOTOS = "245"
    }
}
