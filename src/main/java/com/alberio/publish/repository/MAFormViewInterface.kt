/*
 * Extends FormViewInterface with form-specific view actions: recommended price info, a map at
 * given coordinates, a car classifier dialog, a profile location prompt, a missing-weight warning
 * and login or sign-up. NullView implements every callback as a no-op. Its two value-returning
 * methods return EmptyFormIdentifier and true, so an object that holds it can call any method
 * without null checks.
 */
package com.alberio.publish.repository

import com.oblera.formbuilder.entities.EmptyFormIdentifier
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.entities.FormPage
import com.oblera.formbuilder.entities.LocationMap
import com.oblera.formbuilder.views.FormViewInterface

interface MAFormViewInterface : FormViewInterface {
    fun openRecommendedPriceInfoView(recommendedPriceFormatted: String?)

    /**
     * Receives the map position as separate latitude and longitude values.
     */
    fun openLekuMap(latitude: Double, longitude: Double)

    fun showCarClassifierDialog()

    /**
     * Receives the LocationMap that the profile update would use.
     */
    fun askUpdateProfileLocation(locationMap: LocationMap)

    fun showWarnNoWeight()

    fun showLoginSignUp()

    /**
     * Empty implementation of the interface.
     */
    class NullView : MAFormViewInterface {

        override fun onFormLoaded() {}

        override fun onLoadForm() {}

        override fun onFormPageLoaded(formPage: FormPage?) {}

        override fun onFormNotLoaded(throwable: Throwable?) {}

        override fun openRecommendedPriceInfoView(recommendedPriceFormatted: String?) {}

        override fun openLekuMap(latitude: Double, longitude: Double) {}

        override fun showCarClassifierDialog() {}

        override fun askUpdateProfileLocation(locationMap: LocationMap) {}

        override fun onFormCleared() {}

        override fun onFailedClearForm(throwable: Throwable?) {}

        override fun onFormPageNotLoaded(throwable: Throwable?) {}

        override fun onLoadFormPage() {}

        override fun onFormSaved() {}

        override fun onSaveForm() {}

        override fun onSaveFormFailed(throwable: Throwable?) {}

        // The parameter name is in backticks because object is a Kotlin keyword.
        override fun onFormSubmited(`object`: Any?, form: Form?) {}

        override fun onCloseForm() {}

        override fun onClearForm() {}

        override fun onFormUnsubmitted(throwable: Throwable?) {}

        override fun onSubmitForm() {}

        override fun moveToField(fieldId: String?) {}

        override fun onFieldUpdated(fieldId: String?) {}

        // Returns the shared EmptyFormIdentifier object rather than null.
        override fun getFormIdentifier(): FormIdentifier = EmptyFormIdentifier

        override fun showWarnNoWeight() {}

        override fun showLoginSignUp() {}

        override fun onBackPressed() {}

        // Returns true even though the view does nothing.
        override fun isMainFormView(): Boolean = true

        override fun onOpenActivity(field: Field?) {}
    }
}
