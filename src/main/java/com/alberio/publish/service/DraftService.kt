package com.alberio.publish.service

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Creates the server draft whose id the new ad and its photos are published under.
 */
interface DraftService {

    @POST("v1/classifieds/drafts")
    fun createDraft(@Body request: CreateDraftRequest): Single<CreateDraftResponse>
}
