package com.alberio.publish.repository

import com.alberio.publish.service.HttpImage
import com.alberio.publish.service.HttpMedia
import com.alberio.publish.service.HttpMediaRequest

const val MAX_PARALLEL_UPLOADS = 5

/**
 * Each item is sent as its toString value.
 */
internal fun <E> List<E>.toMediaRequest(): HttpMediaRequest {
    // Positions are 1-based: a list of three items gets positions 1, 2 and 3.
    val list = mapIndexed { index, value ->
        HttpImage(value.toString(), index + 1, null)
    }

    return HttpMediaRequest(
        HttpMedia(list)
    )
}
