/*
 * Shows a SwitchField as a switch beside an icon, with no hint or error lines. The icon, its tint
 * and the label's text appearance come from attributes of the MASwitchFieldView styleable.
 * bindField stores the field and FieldActions and copies the label, checked state and enabled flag
 * into the switch. Toggling the switch reports "true" or "false" through
 * FieldActions.setValueField.
 */
package com.alberio.formbuilder.fields.v2

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.ImageViewCompat
import com.alberio.core.android.extensions.getDrawableCompat
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.SwitchField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class MASwitchWithIconFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), FieldView {

    private val switchView: SwitchCompat
    private val iconView: ImageView
    private lateinit var field: SwitchField
    private lateinit var fieldActions: FieldActions

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.mafb_field_shippable_switch, this, true)
        switchView = root.findViewById(R.id.value_switch)
        switchView.setOnCheckedChangeListener(provideOnCheckedChangeListener())
        iconView = root.findViewById(R.id.icon_switch)

        attrs?.let {
            applyTypedArrayAttrs(it)
        }
    }

    /**
     * Reuses the MASwitchFieldView styleable rather than one named after this class, which is what
     * the lint suppression covers.
     */
    @SuppressLint("CustomViewStyleable")
    private fun applyTypedArrayAttrs(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MASwitchFieldView)
        val textAppearance = typedArray.getResourceId(
            R.styleable.MASwitchFieldView_text_style,
            R.style.FieldSwitchStyleV1,
        )
        // Without an icon attribute the drawable falls back to ic_deliver_v2; a tint is applied
        // only when iconTint is set, otherwise the drawable keeps its own colours.
        val icon = typedArray.getResourceId(
            R.styleable.MASwitchFieldView_icon,
            R.drawable.ic_deliver_v2,
        )
        val iconTint = typedArray.getColorStateList(R.styleable.MASwitchFieldView_iconTint)

        switchView.setTextAppearance(textAppearance)
        iconView.setImageDrawable(context.getDrawableCompat(icon))
        iconTint?.let {
            ImageViewCompat.setImageTintList(iconView, iconTint)
        }
        typedArray.recycle()
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field as SwitchField
        this.fieldActions = actions
        // field and fieldActions must be assigned first: setting isChecked inside can fire the
        // listener, which reads both.
        initFieldView()
        BaseFieldHook.onBind(field, this)
    }

    private fun initFieldView() {
        switchView.text = field.label
        switchView.isChecked = isChecked()
        switchView.isEnabled = field.isEnabled
    }

    fun isChecked(): Boolean {
        // Checked when the field's value equals the second data item's value, so at least two data
        // items are needed.
        val dataSelected = field.dataItems[1] as DataItem
        return dataSelected.value == field.value
    }

    private fun provideOnCheckedChangeListener(): CompoundButton.OnCheckedChangeListener {
        // Attached in init before any field is bound, so it relies on bindField having set both
        // lateinit properties.
        return CompoundButton.OnCheckedChangeListener { _: CompoundButton, isChecked: Boolean ->
            fieldActions.setValueField(field, isChecked.toString())
        }
    }
}
