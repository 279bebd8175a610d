/*
 * Implements ImageRepository without any storage work. move and remove return the given container
 * unchanged, and uploadImage only wraps the local path in a new ImageContainer. In the edit flow,
 * upload happens at submit time through uploadEditImagesDraft.
 */
package com.alberio.publish.repository

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.repository.ImageRepository
import io.reactivex.rxjava3.core.Single

class NewFormBuilderImageRepository : ImageRepository {

    /**
     * The position is ignored, so moving does nothing here.
     */
    override fun move(
        form: Form?,
        imageContainer: ImageContainer,
        position: Int
    ): Single<ImageContainer> = Single.just(imageContainer)

    override fun remove(
        form: Form?,
        imageContainer: ImageContainer
    ): Single<ImageContainer> = Single.just(imageContainer)

    override fun uploadImage(
        form: Form?,
        localImagePath: String?
    ): Single<ImageContainer> = Single.just(ImageContainer(localImagePath))
}
