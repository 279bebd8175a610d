/*
 * Reuses the v2 photo picker field view and only calls showAdvice as soon as it is constructed.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet

class PhotoPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : com.alberio.formbuilder.fields.v2.PhotoPickerFieldView(context, attrs, defStyleAttr) {

    init {
        showAdvice()
    }
}
