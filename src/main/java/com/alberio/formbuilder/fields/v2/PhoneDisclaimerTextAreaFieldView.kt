/*
 * Inflates a layout containing a TextAreaFieldView and delegates each bind to it, keeping the
 * latest field and actions locally.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenlelia.android.extensions.view.bindView
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class PhoneDisclaimerTextAreaFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), FieldView {

    private val textAreaFieldView: TextAreaFieldView by bindView(R.id.textAreaFieldView)

    private var field: Field? = null
    private var actions: FieldActions? = null

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.mafb_phone_disclaimer_field_text_area, this, true)
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.actions = actions
        this.field = field
        // All display and text handling happens in the wrapped view; this class adds only the
        // surrounding layout.
        textAreaFieldView.bindField(field, actions)
    }
}
