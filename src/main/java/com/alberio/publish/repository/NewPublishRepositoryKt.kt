/*
 * Holds the shared upload concurrency limit and a helper that turns any list into a media request.
 */
@file:JvmName("NewPublishRepositoryKt")

package com.alberio.publish.repository

import com.alberio.publish.request.HttpImage
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.request.HttpMediaRequest

const val MAX_PARALLEL_UPLOADS = 5

// Sorting positions start at 1
fun <E> List<E>.toMediaRequest(): HttpMediaRequest {
    // Each element's toString becomes the id, so ["a", "b"] yields ("a", 1) and ("b", 2).
    val images = mapIndexed { index, value -> HttpImage(value.toString(), index + 1, null) }
    return HttpMediaRequest(HttpMedia(images))
}
