package com.alberio.formbuilder.formidentifier

import com.oblera.formbuilder.entities.FormIdentifier

/**
 * The search filters form of a saved search that is being edited, named by the saved search's id.
 */
data class EditSavedSearchFormIdentifier(val searchId: String?) : FormIdentifier
