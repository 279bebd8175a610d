/*
 * Extends the form builder's view contract with the callbacks the ad publishing screen needs:
 * draft handling, login and exit prompts, a weight warning, a car classifier dialog, a profile
 * location question, an image picker, image advice and a map opened at given coordinates. The
 * nested NullView implements every member as a no-op. It can stand in for a real view, so a
 * presenter may call any method without checking for null.
 */
package com.alberio.publishAd.ui

import com.oblera.formbuilder.entities.EmptyFormIdentifier
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.entities.ImageField
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.views.FormViewInterface

/**
 * Every member added here is fire-and-forget and returns nothing, so the implementing view reacts
 * on its own and reports back, if at all, through other calls.
 */
interface MAFormViewInterface : FormViewInterface {

    fun draftButton(isEnabled: Boolean)
    fun showLoginSignUp()
    fun showRestoreDraftDialog()
    fun showSaveDraftDialog()
    fun showExitConfirmationDialog()
    fun restoreDraft()
    fun saveFormSuccess()
    fun showWarnNoWeight()
    fun showCarClassifierDialog()
    fun publishDraft()
    fun askUpdateProfileLocation(locationMap: LocationMap)
    fun openUntrackedImagePicker(field: ImageField)
    fun openImageAdvice()
    fun openLekuMap(latitude: Double, longitude: Double)

    /**
     * All callbacks return Unit and do nothing. Only the two properties yield values, so code that
     * reads them still gets a defined answer.
     */
    class NullView : MAFormViewInterface {

        override fun isMainFormView(): Boolean = true

        // Returns the library's EmptyFormIdentifier rather than the identifier of any concrete
        // form.
        override fun getFormIdentifier(): FormIdentifier = EmptyFormIdentifier

        override fun moveToField(fieldId: String?) = Unit

        override fun onFieldUpdated(fieldId: String?) = Unit

        override fun onFormLoaded() = Unit

        override fun onFormNotLoaded(throwable: Throwable?) = Unit

        override fun onFormPageLoaded(formPage: FormPage?) = Unit

        override fun onFormPageNotLoaded(throwable: Throwable?) = Unit

        override fun onFormUnsubmitted(throwable: Throwable?) = Unit

        override fun onSaveFormFailed(throwable: Throwable?) = Unit

        override fun onOpenActivity(field: Field?) = Unit

        override fun onFormSaved() = Unit

        override fun onFormSubmited(adId: Any?, adForm: Form?) = Unit

        override fun onLoadForm() = Unit

        override fun onLoadFormPage() = Unit

        override fun onSaveForm() = Unit

        override fun onSubmitForm() = Unit

        override fun onClearForm() = Unit

        override fun onCloseForm() = Unit

        override fun onBackPressed()  = Unit

        override fun onFailedClearForm(throwable: Throwable?) = Unit

        override fun onFormCleared() = Unit

        override fun draftButton(isEnabled: Boolean) = Unit

        override fun showLoginSignUp() = Unit

        override fun showRestoreDraftDialog() = Unit

        override fun showExitConfirmationDialog() = Unit

        override fun restoreDraft() = Unit

        override fun saveFormSuccess() = Unit

        override fun showSaveDraftDialog() = Unit

        override fun showWarnNoWeight() = Unit

        override fun showCarClassifierDialog() = Unit

        override fun publishDraft() = Unit

        override fun askUpdateProfileLocation(locationMap: LocationMap) = Unit

        override fun openUntrackedImagePicker(field: ImageField) = Unit

        override fun openImageAdvice() = Unit

        override fun openLekuMap(latitude: Double, longitude: Double) = Unit
    }
}
