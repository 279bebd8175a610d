/*
 * Keeps an image field's image list in Compose state; updateImages replaces the whole list, and
 * any readers recompose on the change.
 */
package com.alberio.formbuilder.fields.compose.utils

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.oblera.formbuilder.entities.ImageContainer
import com.oblera.formbuilder.entities.ImageField

class ImageFieldWrapper(
    private val id: String,
    val fieldRef: ImageField
) {
    /**
     * Copied from fieldRef once; after that, only updateImages changes it.
     */
    var images: List<ImageContainer> by mutableStateOf(fieldRef.getImages().toList())
        private set

    fun updateImages(newImages: List<ImageContainer>) {
        images = newImages.toList()
    }
}
