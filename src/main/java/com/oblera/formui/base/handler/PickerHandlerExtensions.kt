package com.oblera.formui.base.handler

import com.oblera.formbuilder.entities.Field

/**
 * The handler that opened the picker answering with this request code, or null.
 */
fun Collection<PickerHandler<out Field>>.handlerByRequestCode(requestCode: Int): PickerHandler<out Field>? =
    firstOrNull { it.requestCode == requestCode }

object PickerHandlerExtensions {
    fun handlerByRequestCode(handlers: Collection<PickerHandler<out Field>>, requestCode: Int): PickerHandler<out Field>? =
        handlers.handlerByRequestCode(requestCode)
}
