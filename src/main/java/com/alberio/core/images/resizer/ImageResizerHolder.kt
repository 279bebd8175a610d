/*
 * Exposes one shared CoilImageResizer, created when this object first loads.
 */
package com.alberio.core.images.resizer

object ImageResizerHolder {

    val imageResizer: ImageResizer = CoilImageResizer()
}
