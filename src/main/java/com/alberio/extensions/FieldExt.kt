/*
 * An image field counts as filled when it has at least one image; other fields rely on hasValue.
 */
package com.alberio.extensions

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.ImageField

fun Field.isPopulated(): Boolean =
    if (this is ImageField) {
        this.images.isNotEmpty()
    } else {
        this.hasValue()
    }
