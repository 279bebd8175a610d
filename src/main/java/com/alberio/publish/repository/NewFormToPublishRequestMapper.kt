/*
 * Passes new-ad form data through to DefaultNewFormRequestMapper, which builds the publish
 * request, the ad's image upload requests and the image bytes. Only map adds work of its own: it
 * renames draftId to adId and turns categoryId into an Int.
 */
package com.alberio.publish.repository

import com.alberio.location.entities.Coordinates
import com.alberio.publish.request.NewAdRequest
import com.alberio.publish.request.NewPublishAdImagesRequest
import com.alberio.publish.service.HttpMedia
import com.oblera.formbuilder.entities.Form

class NewFormToPublishRequestMapper(
    private val defaultNewFormRequestMapper: DefaultNewFormRequestMapper
) {
    suspend fun getImageToUpload(imagePath: String): ByteArray =
        defaultNewFormRequestMapper.getImageToUpload(imagePath)

    /**
     * The draft id is sent as the ad id, so a publish request reuses the draft's identifier.
     * categoryId.toInt() throws NumberFormatException on non-numeric input, such as "cars" or "".
     */
    fun map(
        form: Form,
        coordinates: Coordinates,
        categoryId: String,
        draftId: String,
        userId: String,
        media: HttpMedia
    ): NewAdRequest =
        defaultNewFormRequestMapper.map(
            adId = draftId,
            category = categoryId.toInt(),
            userId = userId,
            form = form,
            coordinates = coordinates,
            media = media
        )

    suspend fun mapImages(form: Form, userId: String, adId: String): List<NewPublishAdImagesRequest> =
        defaultNewFormRequestMapper.mapImages(form, userId, adId)
}
