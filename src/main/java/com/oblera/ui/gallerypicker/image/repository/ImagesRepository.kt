package com.oblera.ui.gallerypicker.image.repository

import com.oblera.ui.gallerypicker.models.Picture
import io.reactivex.rxjava3.core.Single

/**
 * The pictures of a gallery bucket.
 */
interface ImagesRepository {
    fun getImages(bucket: String): Single<List<Picture>>
}
