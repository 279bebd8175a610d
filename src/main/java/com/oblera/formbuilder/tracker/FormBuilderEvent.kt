package com.oblera.formbuilder.tracker

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.LocationMap

/**
 * What happens to a form while the user fills it in; sent through FormTracker, each with the id
 * of its form ("" while no form is loaded).
 */
sealed class FormBuilderEvent(open val formId: String) {
    class OnFormLoad(formId: String) : FormBuilderEvent(formId)
    class OnFormLoaded(formId: String, val form: Form) : FormBuilderEvent(formId)
    class OnFormLoadError(formId: String, val error: Throwable) : FormBuilderEvent(formId)
    class OnLoadFirstPage(formId: String) : FormBuilderEvent(formId)
    class OnLoadFirstPageError(formId: String, val error: Throwable) : FormBuilderEvent(formId)
    class OnPageLoad(formId: String) : FormBuilderEvent(formId)
    class OnPageLoaded(formId: String) : FormBuilderEvent(formId)
    class OnPageLoadError(formId: String, val error: Throwable) : FormBuilderEvent(formId)
    class OnNextPage(formId: String) : FormBuilderEvent(formId)
    class OnPreviousPage(formId: String) : FormBuilderEvent(formId)
    class OnFieldSetValue(formId: String, val field: Field, val value: String) : FormBuilderEvent(formId)
    class OnMapFieldSetValue(formId: String, val fieldId: String, val locationMap: LocationMap) : FormBuilderEvent(formId)
    class OnFieldReload(formId: String, val field: Field) : FormBuilderEvent(formId)
    class OnFieldUpdateFromRules(val form: Form, val field: Field) : FormBuilderEvent(form.id)
    class OnSetFieldValueError(val form: Form, val field: Field, val error: Throwable) : FormBuilderEvent(form.id)
    class OnTextFieldClicked(val fieldId: String, val isDisabled: Boolean, formId: String) : FormBuilderEvent(formId)
    class OnOpenActivity(formId: String) : FormBuilderEvent(formId)
    class OnImageAdded(formId: String) : FormBuilderEvent(formId)
    class OnSave(formId: String) : FormBuilderEvent(formId)
    class OnSaved(formId: String) : FormBuilderEvent(formId)
    class OnSaveError(formId: String, val error: Throwable) : FormBuilderEvent(formId)
    class OnClear(formId: String) : FormBuilderEvent(formId)
    class OnCleared(formId: String) : FormBuilderEvent(formId)
    class OnClearError(formId: String, val error: Throwable) : FormBuilderEvent(formId)
    class OnClose(formId: String) : FormBuilderEvent(formId)
    class OnSubmit(formId: String, val form: Form, val formValues: Map<String, String>) : FormBuilderEvent(formId)
    class OnSubmitted(formId: String, val form: Form, val formValues: Map<String, String>) : FormBuilderEvent(formId)
    class OnSubmitError(formId: String, val error: Throwable, val formValues: Map<String, String>) :
        FormBuilderEvent(formId)
    class OnValidationError @JvmOverloads constructor(formId: String, val errors: Map<String, List<String>>, val cause: Throwable? = null) :
        FormBuilderEvent(formId)
}
