/*
 * Provides a terms-and-conditions form field: a LinearLayout that inflates its own layout and
 * reports switch changes to the form. bindField connects the switch to FieldActions.setValueField,
 * shows the info icon and text, and shows or hides the error area from the field's error messages.
 * Checking the switch hides the error at once. Unchecking does not bring the error back until
 * bindField runs again. The host sets the tap handler for the terms text separately through
 * setTermsAndConditionsLinkListener.
 */
package com.alberio.formbuilder.fields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

import io.reactivex.rxjava3.functions.Consumer

class TermsAndConditionsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val errorTextView by bindView<TextView>(R.id.errorTextView)
    private val errorBackground by bindView<View>(R.id.errorBackground)
    private val textTermsAndConditions by bindView<TextView>(R.id.textTerms)
    private val checkTermsAndConditions by bindView<SwitchCompat>(R.id.checkTerms)
    private val infoIcon by bindView<ImageView>(R.id.infoIcon)
    private val termsMoreInfoText by bindView<TextView>(R.id.termsMoreInfoText)

    /**
     * Inflates with attachToRoot set to true, so the layout's views become children of this view;
     * the bound child views exist only after this step.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_terms_and_conditions, this, true)
    }

    private fun hideError() {
        errorTextView.hide()
        errorBackground.hide()
    }

    /**
     * Several messages are shown one per line. With no messages, both the text and its background
     * are hidden.
     */
    private fun showOrHideError(field: Field) {
        if (field.hasErrorMessages()) {
            val errorMessages = field.errorMessages
            errorTextView.text = errorMessages.joinToString("\n")
            errorTextView.show()
            errorBackground.show()
        } else {
            hideError()
        }
    }

    /**
     * Every call replaces the switch listener, so only the latest field and FieldActions receive
     * changes. The value is stored as the Boolean's string, "true" or "false".
     */
    override fun bindField(field: Field, fieldActions: FieldActions) {
        setOnCheckedListener(Consumer {
            fieldActions.setValueField(field, it.toString())
            if (it) {
                hideError()
            }
        })
        showMoreInfoAboutConsentsText()
        showOrHideError(field)
    }

    /**
     * setOnCheckedChangeListener keeps only one listener, so this replaces whatever bindField or
     * an earlier caller installed.
     */
    fun setOnCheckedListener(onCheckedListener: Consumer<Boolean>) {
        checkTermsAndConditions.setOnCheckedChangeListener { _, isChecked -> onCheckedListener.accept(isChecked) }
    }

    fun setTermsAndConditionsLinkListener(termsAndConditionsLinkListener: TermsAndConditionsLinkListener) {
        textTermsAndConditions.setOnClickListener { termsAndConditionsLinkListener.onClickTermsAndConditionsListener() }
    }

    /**
     * Only ever makes these views visible; nothing in this class hides them again.
     */
    fun showMoreInfoAboutConsentsText() {
        infoIcon.visibility = View.VISIBLE
        termsMoreInfoText.visibility = View.VISIBLE
    }

    /**
     * The host implements this to react when the terms text is tapped.
     */
    interface TermsAndConditionsLinkListener {
        fun onClickTermsAndConditionsListener()
    }
}
