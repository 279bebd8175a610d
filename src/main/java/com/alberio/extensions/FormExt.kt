package com.alberio.extensions

import com.alberio.domain.pta.entities.NewPublishFormField
import com.oblera.formbuilder.entities.Form

/**
 * True only when the form declares a field with the new geolocation id.
 */
fun Form.usesNewGeolocationField() = this.fieldsMap.contains(NewPublishFormField.Geolocation.id)
