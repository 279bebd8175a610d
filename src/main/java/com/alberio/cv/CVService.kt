package com.alberio.cv

import com.alberio.publish.service.HttpJobAttributes
import io.reactivex.rxjava3.core.Completable
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * The ads backend's ad update (the one NewPublishService's edit calls), sent with the publish form's CV field
 * alone: the jobs, studies and languages of a jobs ad.
 */
interface CVService {

    @PUT("v1/classifieds/{adId}")
    fun updateJobAttributes(@Path("adId") adId: String, @Body request: CVRequest): Completable
}

class CVRequest(val jobAttributes: HttpJobAttributes)
