/*
 * Removes from a draft form the images whose local content no longer exists, and leaves every
 * other entry as it is. The images entry holds a JSON list, which ImageContainerParser decodes and
 * re-encodes, while ExistingContentProvider decides which images to keep.
 */
package com.alberio.data.pta.utils

import androidx.annotation.VisibleForTesting
import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.ImageContainer

class DeletedImagesFilter(
    private val imageContainerParser: ImageContainerParser,
    private val existingContentProvider: ExistingContentProvider
) {

    fun filter(form: Map<String, String>): Map<String, String> {
        return NewPublishFormField.Images.let { imagesField ->
            form
                .getOrElse(imagesField.id) { return@let form }
                .let(imageContainerParser::fromJson)
                .run { imagesField.id to imageContainerParser.toJson(filterNotExisting(this)) }
                .run { form.plus(this) }
        }
    }

    @VisibleForTesting
    internal fun filterNotExisting(images: List<ImageContainer>) =
        images.filter { imageContainer ->
            existingContentProvider.exist(imageContainer.localPath)
        }
}
