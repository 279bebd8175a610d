package com.alberio.extensions

import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.Form

/**
 * True only when the form declares a field with the new geolocation id.
 */
fun Form.usesNewGeolocationField() = this.fieldsMap.contains(NewPublishFormField.Geolocation.id)

/**
 * The form is on its root page: no page shown yet, or the page is the form itself.
 */
val Form.isFirstPage: Boolean get() = currentPage.isEmpty() || currentPage == id

/**
 * The form edits an existing ad: NewEditFieldsValueRepository sets its IsEdit field to "true".
 */
val Form.isEdit: Boolean get() = fieldsMap[NewPublishFormField.IsEdit.id]?.value == "true"

/**
 * Every required field that is shown has a value.
 */
fun Form.areRequiredFieldsPopulated(): Boolean = allFields.filter { it.isRequired && !it.isHidden }.all { !it.value.isNullOrEmpty() }
