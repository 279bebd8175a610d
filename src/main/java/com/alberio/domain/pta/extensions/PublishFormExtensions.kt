/*
 * Lookup helpers that find a form field by a NewPublishFormField id and then read its value or its
 * selected data item.
 */
package com.alberio.domain.pta.extensions

import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form

/**
 * Returns null when no field has this id; if several do, the first in allFields is used.
 */
fun Form.getValue(publishFormField: NewPublishFormField): String? =
    allFields.find { it.id == publishFormField.id }?.value

fun Form.getField(publishFormField: NewPublishFormField): Field? =
    allFields.find { it.id == publishFormField.id }

/**
 * Resolves the field's current value through getDataItem.
 */
fun Field.getSelectedDataItem(): DataItem? = getDataItem(this.value)
