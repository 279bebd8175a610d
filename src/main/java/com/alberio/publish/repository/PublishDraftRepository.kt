package com.alberio.publish.repository

import com.alberio.publish.service.CreateDraftRequest
import com.alberio.publish.service.CreateDraftResponse
import com.alberio.publish.service.DraftService
import io.reactivex.rxjava3.core.Single

class PublishDraftRepository(private val draftService: DraftService) {

    /**
     * Creates a server draft for the user in the category; its id becomes the new ad's id.
     */
    fun sendDraft(userId: String, categoryId: String): Single<CreateDraftResponse> =
        draftService.createDraft(CreateDraftRequest(userId = userId, categoryId = categoryId))
}
