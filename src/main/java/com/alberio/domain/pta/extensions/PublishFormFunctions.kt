/*
 * The same lookups as PublishFormExtensions.kt in the call form that the form-to-request mappers
 * use: the form (or field) passed as the first argument.
 */
package com.alberio.domain.pta.extensions

import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form

fun getValue(form: Form, publishFormField: NewPublishFormField): String? = form.getValue(publishFormField)

fun getField(form: Form, publishFormField: NewPublishFormField): Field? = form.getField(publishFormField)

fun getSelectedDataItem(field: Field): DataItem? = field.getSelectedDataItem()
