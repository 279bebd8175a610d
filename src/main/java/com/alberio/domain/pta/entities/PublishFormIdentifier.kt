/*
 * Identifies a publish form to the form builder by category id.
 */
package com.alberio.domain.pta.entities

import com.oblera.formbuilder.entities.FormIdentifier

data class PublishFormIdentifier(val categoryId: String) : FormIdentifier
