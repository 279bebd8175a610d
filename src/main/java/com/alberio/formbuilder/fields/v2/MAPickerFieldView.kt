/*
 * Shows a single-choice picker field. `bindField` stores the `PickerField` and `FieldActions`,
 * then draws the current value text and picks one of four looks (loading, not loaded, disabled,
 * enabled) from the field's flags. Tapping the row opens a bottom sheet of the field's data items
 * with the current one marked. Choosing a different item updates the text and passes its value to
 * `fieldActions.setValueField`. Tapping reload switches to the loading look and calls
 * `fieldActions.reloadField`. `bindField` must run before any tap, since every handler reads the
 * lateinit `pickerField` and `fieldActions`.
 */
package com.alberio.formbuilder.fields.v2

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.alberio.components.ui.R.color
import com.alberio.components.ui.dialogs.DialogOptionV2
import com.alberio.components.ui.dialogs.OptionsBottomSheetDialogV2
import com.alberio.core.android.extensions.RawString
import com.alberio.core.android.extensions.setTintColor
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.PickerField
import com.oblera.formbuilder.presenters.FieldActions
import com.oblera.formui.base.view.FieldView

class MAPickerFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), FieldView {
    private lateinit var fieldActions: FieldActions
    private lateinit var pickerField: PickerField
    /**
     * Merged into this layout's drawable state while the value text has focus; see
     * `onCreateDrawableState`.
     */
    private val focusState: IntArray = intArrayOf(android.R.attr.state_focused)

    private var row: View
    private var value: TextView
    private var icon: ImageView
    private var loading: View
    private var reload: View
    private var disabled: View

    private var onClickListenerReload: View.OnClickListener

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.mafb_field_picker_v2, this, true)
        row = view.findViewById(R.id.pickerFieldRow)
        value = view.findViewById(R.id.pickerFieldValue)
        icon = view.findViewById(R.id.pickerFieldIcon)
        loading = view.findViewById(R.id.loading)
        reload = view.findViewById(R.id.reload)
        disabled = view.findViewById(R.id.disabled)
        // Created once here and reused on every bind, while the row listener is created anew each
        // time `initFieldView` runs.
        onClickListenerReload = provideOnClickListenerReload()
    }

    /* region Private functions */
    private fun buildBottomSheetDialog(
        options: List<DialogOptionV2>,
        position: Int
    ): OptionsBottomSheetDialogV2 {
        return OptionsBottomSheetDialogV2.Builder()
            .withOptions(options)
            .withTitle(RawString(pickerField.label))
            .withListener { value ->
                val dataItem = pickerField.dataItems.firstOrNull { it.value == value }
                setValue(dataItem!!)
            }
            .withSelectedPosition(position)
            .build()
    }

    private fun buildDialogOptions(
        options: List<DataItem>,
        position: Int
    ): List<DialogOptionV2> {
        // Marks only the option at `position` as selected; with three items and position 1 the
        // second is marked, and position -1 marks none.
        return options.mapIndexed { index, item ->
            DialogOptionV2(
                item.value,
                null,
                item.text.toTextValue(),
                index == position
            )
        }
    }

    /**
     * Index of the first data item whose value equals the field's value, or -1 when none matches,
     * such as for an empty or unknown value.
     */
    private val selectedChoicePosition: Int
        get() {
            for ((index, choice) in pickerField.dataItems.withIndex()) {
                if (choice.value == pickerField.value) {
                    return index
                }
            }
            return -1
        }

    private fun initFieldView() {
        setPickerValueText()
        setVisibleStatus()
        row.setOnClickListener(provideOnClickListenerRow())
        reload.setOnClickListener(onClickListenerReload)
    }

    private fun isValueInDataItems(): Boolean {
        for (item in pickerField.dataItems) {
            if (item != null && item.value == pickerField.value) {
                return true
            }
        }
        return false
    }

    private fun privateSingleChoiceBottomSheetDialog(
        options: List<DataItem>,
        selectedPosition: Int
    ) {
        val dialogOptions = buildDialogOptions(options, selectedPosition)
        val dialog = buildBottomSheetDialog(dialogOptions, selectedPosition)
        // The view's context must be a `ContextThemeWrapper` whose base context is a
        // `NavigationAwareActivity`, or these casts throw when the row is tapped.
        val contextThemeWrapper = context as ContextThemeWrapper
        val baseContext = contextThemeWrapper.baseContext
        val fragmentManager = (baseContext as NavigationAwareActivity).supportFragmentManager
        dialog.show(fragmentManager, TAG)
    }

    private fun provideOnClickListenerReload(): View.OnClickListener = View.OnClickListener {
        reloadField()
    }

    private fun provideOnClickListenerRow(): View.OnClickListener = View.OnClickListener {
        privateSingleChoiceBottomSheetDialog(pickerField.dataItems, selectedChoicePosition)
    }

    private fun reloadField() {
        // Switches to the loading look before the refetch starts; within this class only a later
        // `bindField` moves the view out of it.
        setViewLoading()
        fieldActions.reloadField(pickerField)
    }

    private fun setPickerValueSelected() {
        // A non-empty value with no matching item leaves the old text in place. An empty value
        // that matches no item clears the text and shows the hint instead, e.g. value "" with
        // items "A","B".
        if (!pickerField.value.isEmpty() || isValueInDataItems()) {
            pickerField.dataItems.firstOrNull { it.value == pickerField.value }?.let {
                value.text = it.text
                refreshDrawableState()
            }
        } else {
            value.text = null
            value.hint = pickerField.hint
        }
    }

    private fun setPickerValueText() {
        // With neither hint nor value there is nothing to show, so the text view is removed from
        // layout entirely.
        if (pickerField.hint.isEmpty() && pickerField.value.isEmpty()) {
            value.visibility = View.GONE
            return
        }

        value.visibility = View.VISIBLE
        setPickerValueSelected()
    }

    private fun setValue(dataItem: DataItem) {
        // Reselecting the current value does nothing. Otherwise the text updates at once, while
        // `pickerField.value` itself is left for `fieldActions` to change.
        if (dataItem.value != pickerField.value) {
            value.text = dataItem.text
            value.visibility = View.VISIBLE
            fieldActions.setValueField(pickerField, dataItem.value)
        }
    }

    /**
     * Disabled look: grey icon, disabled overlay shown, no spinner or reload button, and the row
     * stops taking taps.
     */
    private fun setViewDisabled() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(color.palette_greyl_3)
        disabled.visibility = View.VISIBLE
        loading.visibility = View.GONE
        reload.visibility = View.GONE
        isEnabled = false
    }

    /**
     * Only this state restores the chevron image; the other states only retint whatever icon is
     * present.
     */
    private fun setViewEnabled() {
        row.isEnabled = true
        value.isEnabled = true
        icon.setImageResource(R.drawable.ic_chevron_down)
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

    /**
     * Leaves the disabled overlay hidden and shows the reload button so it can take a tap.
     */
    private fun setViewNotLoaded() {
        row.isEnabled = false
        value.isEnabled = false
        icon.setTintColor(color.palette_greyl_3)
        disabled.visibility = View.GONE
        loading.visibility = View.GONE
        reload.visibility = View.VISIBLE
        isEnabled = false
    }

    /**
     * Order sets precedence: loading wins over everything, and a field that is neither loaded nor
     * loading shows reload even when `isDisabled` is true; `isDisabled` only matters once loaded.
     */
    private fun setVisibleStatus() {
        when {
            pickerField.isLoading -> setViewLoading()
            !pickerField.isLoaded && !pickerField.isLoading -> {
                setViewNotLoaded()
                refreshDrawableState()
                return
            }

            pickerField.isDisabled -> setViewDisabled()
            else -> setViewEnabled()
        }

        refreshDrawableState()
    }
    /* endregion */

    /* region FieldView implementations */
    override fun bindField(field: Field, actions: FieldActions) {
        pickerField = field as PickerField
        fieldActions = actions
        initFieldView()
    }

    /**
     * Asks the parent for one extra slot so the focused state can be merged in. The whole layout's
     * background can then react to focus on the value text; the `refreshDrawableState` calls
     * recompute it.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        var extraSpaceIncremented = extraSpace
        extraSpaceIncremented++
        val drawableState = super.onCreateDrawableState(extraSpaceIncremented)
        if (value.hasFocus()) {
            mergeDrawableStates(drawableState, focusState)
        }
        return drawableState
    }
    /* endregion */

    companion object {
        /**
         * Fragment tag used when showing the options bottom sheet.
         */
        private const val TAG = "Options BottomSheetDialog"
    }
}
