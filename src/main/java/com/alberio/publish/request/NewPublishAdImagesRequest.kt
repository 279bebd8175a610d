/*
 * Pairs one multipart image part with its ad id, user id and sorting position.
 */
package com.alberio.publish.request

import okhttp3.MultipartBody

data class NewPublishAdImagesRequest(
    val adId: String,
    val userId: String,
    val sorting: Int,
    val imageMultipart: MultipartBody.Part
)
