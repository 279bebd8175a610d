/*
 * Provides the common behaviour of a form input view: it binds a Field and its FieldActions, then
 * drives the label, hint, value, enabled state and error display from that field. Subclasses
 * supply the actual widgets through the abstract setters and the FormField callbacks. An internal
 * error flag feeds a custom drawable state, so backgrounds can react to both errors and focus.
 * Focus changes re-evaluate whether the error is shown.
 */
package com.alberio.formbuilder

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

@StabilityInferred(parameters = 0)
abstract class BaseFormField protected constructor(context: Context) : FrameLayout(context), FormField, FieldView {

    private var showingError = false

    var field: Field? = null

    var fieldActions: FieldActions? = null

    abstract fun setLabel(label: String?)

    abstract fun setHint(hint: String?)

    abstract fun setErrorMessage(errorText: String)

    abstract fun hideErrorMessage()

    /**
     * Stores the field and actions first, since onFocusChange reads this.field when the listener
     * registered at the end fires.
     */
    override fun bindField(field: Field, fieldActions: FieldActions) {
        this.field = field
        this.fieldActions = fieldActions
        setLabel(field.label)
        setHint(field.hint)
        onBindValue(field.value, field.dataItems)
        updateVisibleStatus(field)
        updateErrorStatus(field)
        setOnFocusChangeListener { _, hasFocus ->
            onFocusChange(hasFocus)
        }
    }

    open fun onFocusChange(hasFocus: Boolean) {
        field?.let {
            updateErrorStatus(it)
        }
    }

    open fun updateErrorStatus(field: Field) {
        // An error shows only when the field has messages, the view is not focused and the field
        // is enabled. Any other case hides it, so focusing an invalid field clears the error until
        // focus leaves.
        if (field.hasErrorMessages() && !isComponentFocused && !field.isDisabled) setError(field.errorMessages) else hideError()
    }

    open fun updateVisibleStatus(field: Field) {
        // Order matters: a loading field never reaches the disabled check, and a field that is
        // neither loading nor loaded is shown as not loaded even if it is disabled.
        when {
            field.isLoading -> setViewLoading()
            (!field.isLoading && !field.isLoaded) -> setViewNotLoaded()
            field.isDisabled -> setViewDisabled()
            else -> setViewEnabled()
        }
    }

    open fun setViewEnabled() {
        isEnabled = true
    }

    open fun setViewDisabled() {
        isEnabled = false
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Two extra slots are reserved because up to two custom states are merged here besides the
        // framework ones.
        val drawableState = super.onCreateDrawableState(extraSpace + 2)

        if (showingError) {
            View.mergeDrawableStates(drawableState, ERROR_STATE_SET)
        }
        if (isComponentFocused) {
            View.mergeDrawableStates(drawableState, intArrayOf(android.R.attr.state_focused))
        }
        return drawableState
    }

    open fun setError(errorText: String) {
        setErrorState()
        setErrorMessage(errorText)
    }

    open fun setError(errorList: List<String>) {
        setError(getErrorText(errorList))
    }

    open fun setErrorState() {
        showingError = true
        refreshDrawableState()
    }

    open fun clearErrorState() {
        showingError = false
        refreshDrawableState()
    }

    open fun hideError() {
        clearErrorState()
        hideErrorMessage()
    }

    open fun getErrorText(exceptionList: List<String>): String {
        var text = ""
        // Joins the messages with newlines and then drops the trailing one, e.g. ["Required", "Too
        // short"] gives "Required\nToo short".
        for (message in exceptionList) text = "$text$message\n"
        text = text.substring(0, text.length - 1)
        return text
    }

    /**
     * Read by both the error check and the drawable state; by default it reflects only this
     * FrameLayout's own focus.
     */
    open val isComponentFocused: Boolean
        get() = isFocused
}

internal val ERROR_STATE_SET = intArrayOf(R.attr.state_error)
