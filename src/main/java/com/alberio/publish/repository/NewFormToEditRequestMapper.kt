package com.alberio.publish.repository

import com.alberio.location.entities.Coordinates
import com.alberio.publish.request.NewAdRequest
import com.alberio.publish.request.NewPublishAdImagesRequest
import com.alberio.publish.service.HttpMedia
import com.oblera.formbuilder.entities.Form

/**
 * The edit counterpart of NewFormToPublishRequestMapper: an edited ad is sent in the same request
 * form as a new one, under its own id.
 */
class NewFormToEditRequestMapper(
    private val newFormRequestMapper: DefaultNewFormRequestMapper
) {
    fun map(
        adId: String,
        categoryId: String,
        userId: String,
        form: Form,
        coordinates: Coordinates,
        media: HttpMedia
    ): NewAdRequest =
        newFormRequestMapper.map(
            adId = adId,
            category = categoryId.toInt(),
            userId = userId,
            form = form,
            coordinates = coordinates,
            media = media
        )

    suspend fun mapImages(form: Form, userId: String, adId: String): List<NewPublishAdImagesRequest> =
        newFormRequestMapper.mapImages(form, userId, adId)
}
