/*
 * Models the photo picker's card kinds: a photo with its cover flag, an empty slot, or a labelled
 * action card.
 */
package com.alberio.formbuilder.fields.compose

import com.oblera.formbuilder.entities.ImageContainer

internal sealed class PhotoPickerCardType {
    data class Filled(val imageContainer: ImageContainer, val isCover: Boolean) : PhotoPickerCardType()
    object Empty : PhotoPickerCardType()
    data class Action(val labelResId: Int) : PhotoPickerCardType()
}
