package com.alberio.formbuilder.formidentifier

import com.oblera.formbuilder.entities.FormIdentifier

/**
 * The search filters form of a category (null: no category chosen).
 */
data class SearchFormIdentifier(val categoryId: String?) : FormIdentifier
