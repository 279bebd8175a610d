/*
 * Sends new and edited ads to NewPublishService and uploads their images with bounded concurrency.
 * Each upload's returned id is paired with that request's sorting value into an HttpMedia list.
 */
package com.alberio.publish.repository

import com.alberio.publish.service.HttpImage
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpMediaRequest
import com.alberio.publish.request.NewAdRequest
import com.alberio.publish.request.NewPublishAdImagesRequest
import com.alberio.publish.service.NewPublishService
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

const val MAX_PARALLEL_UPLOADS = 5

/**
 * Numbers the items from 1 in list order. For example, ["a", "b"] becomes ("a", 1) and ("b", 2),
 * each without a third value.
 */
internal fun <E> List<E>.toMediaRequest(): HttpMediaRequest {
    val list = mapIndexed { index, value ->
        HttpImage(value.toString(), index + 1, null)
    }

    return HttpMediaRequest(
        HttpMedia(list)
    )
}

/**
 * Publishes and updates ads and uploads their photos through NewPublishService. Photos go up at
 * most MAX_PARALLEL_UPLOADS at a time; the result lists the server media ids in photo order.
 */
class NewPublishRepository(private val newPublishService: NewPublishService) {

    fun publishAd(request: NewAdRequest): Single<NewPublishAdResponse> =
        newPublishService.publishAd(request).map { NewPublishAdResponse(id = it.id, needPhoneVerification = false) }

    fun updateAd(adId: String, request: NewAdRequest): Completable =
        newPublishService.updateAd(adId, request)

    fun uploadImages(images: List<NewPublishAdImagesRequest>): Single<NewPublishAdImagesResult> =
        Flowable.fromIterable(images)
            .concatMapEager({ image ->
                newPublishService.uploadImage(image.adId, image.userId, image.sorting, image.imageMultipart)
                    .map { HttpImage(it.id, image.sorting, null) }
                    .toFlowable()
            }, MAX_PARALLEL_UPLOADS, 1)
            .toList()
            .map { NewPublishAdImagesResult(HttpMedia(it)) }

    /**
     * Edit drafts upload exactly as new ads do.
     */
    fun uploadEditImagesDraft(images: List<NewPublishAdImagesRequest>): Single<NewPublishAdImagesResult> =
        uploadImages(images)
}
