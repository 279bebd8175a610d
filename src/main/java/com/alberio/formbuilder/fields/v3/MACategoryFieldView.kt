/*
 * Shows a category picker row whose text is the category name decoded from a text field's value.
 * Each bind picks one of four looks from the field's flags: loading, not loaded, disabled or
 * enabled. These looks toggle the row, text, icon tint and the disabled, loading and reload views.
 * A click on the row asks the actions to open an activity. The reload button switches to the
 * loading look at once and asks the actions to reload the field. Child views are looked up once at
 * inflation, and bindField must run before any click, since the field and actions are set there.
 */
package com.alberio.formbuilder.fields.v3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alberio.components.ui.R.color
import com.alberio.core.android.extensions.setTintColor
import com.alberio.formbuilder.R
import com.alberio.searchFilters.handler.SearchCategoryBuilder
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.TextField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

public class MACategoryFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView {

    private lateinit var row: View
    private lateinit var value: TextView
    private lateinit var icon: ImageView
    private lateinit var loading: View
    private lateinit var reload: View
    private lateinit var disabled: View

    private lateinit var textField: TextField
    private lateinit var fieldActions: FieldActions

    /**
     * Merged into this layout's drawable state while the value text view has focus.
     */
    private val focusState = intArrayOf(android.R.attr.state_focused)

    /**
     * Built once during inflation, so every bind attaches the same listener instance to the reload
     * view.
     */
    private lateinit var onClickListenerReload: OnClickListener

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.mafb_field_picker_v2, this, true)
            .also {
                row = it.findViewById(R.id.pickerFieldRow)
                value = it.findViewById(R.id.pickerFieldValue)
                icon = it.findViewById(R.id.pickerFieldIcon)
                loading = it.findViewById(R.id.loading)
                reload = it.findViewById(R.id.reload)
                disabled = it.findViewById(R.id.disabled)
                onClickListenerReload = provideOnClickListenerReload()
            }
    }

    private fun initFieldView() {
        setValueText()
        setVisibleStatus()
        row.setOnClickListener { fieldActions.onOpenActivity(textField) }
        reload.setOnClickListener(onClickListenerReload)
    }

    private fun provideOnClickListenerReload(): OnClickListener =
        OnClickListener { reloadField() }

    private fun reloadField() {
        // The loading look stays until a later bind applies the look that the field's flags call
        // for.
        setViewLoading()
        fieldActions.reloadField(textField)
    }

    private fun setValueText() {
        val categoryName = SearchCategoryBuilder.decode(textField.value).name
        // A null or empty decoded name falls back to the all-categories label, so the row never
        // shows blank text.
        value.text = categoryName?.ifEmpty { null } ?: ALL_CATEGORIES_LABEL
    }

    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false

        icon.setTintColor(color.palette_greyl_3)

        disabled.visibility = View.VISIBLE
        loading.visibility = View.GONE
        reload.visibility = View.GONE

        isEnabled = false
    }

    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true

        icon.setTintColor(color.palette_black)

        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.GONE

        isEnabled = true
    }

    private fun setViewLoading() {
        row.isEnabled = false
        value.isEnabled = false

        icon.setTintColor(color.palette_greyl_3)

        disabled.visibility = View.VISIBLE
        loading.visibility = View.VISIBLE
        reload.visibility = View.GONE

        isEnabled = false
    }

    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false

        icon.setTintColor(color.palette_greyl_3)

        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.VISIBLE

        isEnabled = false
    }

    private fun setVisibleStatus() {
        // Branch order sets priority: a loading field shows the loading look even if it is also
        // disabled, and isDisabled is checked only once the field is neither loading nor unloaded.
        when {
            textField.isLoading -> setViewLoading()
            !textField.isLoading && !textField.isLoaded -> {
                setViewNotLoaded()
                refreshDrawableState()
                // This branch refreshes before returning, so every branch refreshes the drawable
                // state exactly once.
                return
            }

            textField.isDisabled -> setViewDisabled()
            else -> setViewEnabled()
        }

        refreshDrawableState()
    }

    override fun bindField(field: Field, actions: FieldActions) {
        textField = field as TextField
        fieldActions = actions
        initFieldView()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks for one extra slot so that mergeDrawableStates has room to append the single
        // focused state.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (value.hasFocus()) {
            mergeDrawableStates(drawableState, focusState)
        }
        return drawableState
    }

    companion object {
        /**
         * Fixed fallback text, shown whenever the decoded category name is null or empty.
         */
        private const val ALL_CATEGORIES_LABEL = "Todas las categorías"
    }
}
