/*
 * Shows a boolean form field as a row with an icon, a title, an optional subtitle and a switch.
 * The icon, icon tint and switch text style come from XML attributes when the view is inflated;
 * bindField then copies the label, hint, checked and enabled state from the field. Taps are taken
 * by the whole row, not by the switch, and each tap on an enabled field flips the switch and
 * reports the new state through the field actions.
 */
package com.alberio.formbuilder.fields.v3

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.ImageViewCompat
import com.alberio.core.android.extensions.getDrawableCompat
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.SwitchField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.BaseFieldHook
import com.oblera.formui.base.view.FieldView

class MASwitchWithIconAndSubtitleFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), FieldView {

    private val title: TextView
    private val subtitle: TextView
    private val switchView: SwitchCompat
    private val iconView: ImageView
    private val fieldRow: View
    private lateinit var field: SwitchField
    private lateinit var fieldActions: FieldActions

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.mafb_field_switch_with_icon_and_subtitle, this, true)
        title = view.findViewById(R.id.title)
        subtitle = view.findViewById(R.id.subtitle)
        switchView = view.findViewById(R.id.value_switch)
        iconView = view.findViewById(R.id.icon_switch)
        fieldRow = view.findViewById(R.id.field_row)

        // Only views inflated from XML have attributes, so views made in code keep the layout's
        // own icon and style.
        attrs?.let { applyTypedArrayAttrs(it) }
    }

    override fun bindField(field: Field, actions: FieldActions) {
        this.field = field as SwitchField
        this.fieldActions = actions
        initFieldView()
        setupListeners()
        BaseFieldHook.onBind(field, this)
    }

    private fun initFieldView() {
        title.text = field.label
        switchView.isChecked = isChecked()
        switchView.isEnabled = field.isEnabled
        if (field.hint != null) {
            subtitle.text = field.hint
            subtitle.visibility = View.VISIBLE
        } else {
            subtitle.visibility = View.GONE
        }
    }

    @SuppressLint("CustomViewStyleable")
    private fun applyTypedArrayAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.MASwitchFieldView, 0, 0).apply {
            val textStyle =
                getResourceId(R.styleable.MASwitchFieldView_text_style, R.style.FieldSwitchStyleV1)
            val iconId = getResourceId(R.styleable.MASwitchFieldView_icon, R.drawable.ic_deliver_v2)
            val tint = getColorStateList(R.styleable.MASwitchFieldView_iconTint)

            switchView.setTextAppearance(textStyle)
            iconView.setImageDrawable(context.getDrawableCompat(iconId))
            tint?.let { ImageViewCompat.setImageTintList(iconView, it) }

            // Recycled after all reads, since the typed array must not be used once returned.
            recycle()
        }
    }

    private fun setupListeners() {
        with(fieldRow) {
            isClickable = true
            isFocusable = true
        }
        // The switch cannot take clicks or focus itself, so every tap reaches the row listener and
        // the state is toggled exactly once.
        with(switchView) {
            isFocusable = false
            isClickable = false
        }
        fieldRow.setOnClickListener { onFieldRowClick() }
    }

    private fun onFieldRowClick() {
        if (field.isEnabled) {
            switchView.isChecked = !switchView.isChecked
            // Sends the new state as the string "true" or "false".
            fieldActions.setValueField(field, switchView.isChecked.toString())
        }
    }

    /**
     * Needs at least two data items; the switch is on when the field value equals the value of the
     * second item.
     */
    fun isChecked() = field.dataItems[1].value == field.value
}
