/*
 * Shows a picker field's data items as a radio list in a bottom sheet and returns the chosen item
 * as an activity result. Callers build the launch intent with newInstance, which puts the field id
 * and label into extras and keeps the field itself in the companion's staticField. onViewCreated
 * draws rows only when that stored field's id equals the id extra; otherwise it finishes. Tapping
 * a row hides the keyboard, sets RESULT_OK with the item's value and the field id, finishes with
 * no animation and dismisses the sheet.
 */
package com.alberio.formbuilder.handler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.components.ui.dialogs.RadioOptionItemView
import com.alberio.components.ui.dialogs.RadioOptionViewModel
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.nullIfEmpty
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.BaseUi
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.PickerField
import com.alberio.core.android.extensions.stringExtra
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject

@StabilityInferred(parameters = 0)
class BottomSheetRadioPickerActivity : BottomSheetActivity<BottomSheetRadioPickerActivity>(), BaseUi {

    private val titleTextView by bindView<TextView>(R.id.titleTextView)
    private val optionsContainer by bindView<LinearLayout>(R.id.optionsContainer)
    private val bottomSheetBackButton by bindView<View>(com.alberio.components.ui.R.id.bottomSheetBackButton)

    private val environmentRepository: EnvironmentRepository by inject()
    private val disposables = CompositeDisposable()

    /**
     * Read from the extra that newInstance writes, then checked against staticField's id before
     * anything is drawn.
     */
    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    private val title: String by stringExtra(FIELD_ID_TITLE)

    /**
     * Assigned only in onViewCreated after the id check, so reading dataSet before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickerField: PickerField
    private val dataSet: List<DataItem> get() = pickerField.dataItems

    override fun provideUi() = this

    /**
     * An empty anonymous presenter; the selection logic lives in this activity.
     */
    override fun providePresenter(): BasePresenter<BottomSheetRadioPickerActivity> = object : BasePresenter<BottomSheetRadioPickerActivity>() {}

    private fun hideKeyboard() {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        // The keyboard can only be hidden through the token of a focused view, so with no focus
        // the call is skipped.
        if (view != null) imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    private fun setActivityResult(dataItem: DataItem) {
        hideKeyboard()
        val returnIntent = Intent()
        // The result carries the item's value, not its display text; the picker handlers read it
        // back with these same two keys.
        returnIntent.putExtra(SELECTED_DATA_ITEM_KEY, dataItem.value)
        returnIntent.putExtra(FIELD_ID_KEY, fieldId)
        setResult(RESULT_OK, returnIntent)
        finish()
        // Passing zero for both animations closes the sheet without a window transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_radio_options, container, false)

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                // Sends the toolbar home button through the back dispatcher, so it behaves like
                // system back.
                onBackPressedDispatcher.onBackPressed()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // The field is handed over through the companion; without a matching one there is nothing to show
        staticField?.let { field ->
            if (fieldId != field.id) {
                finish()
                return
            }

            pickerField = field

            // The title comes from the field's label; an empty label hides the header row.
            if (title.isEmpty())
                titleTextView.hide()
            else {
                titleTextView.text = title
                titleTextView.show()
            }

            bottomSheetBackButton.setOnClickListener {
                this.dismiss()
            }

            var item: RadioOptionItemView
            // Base prefix for image paths: a non-empty image "x.png" becomes textLabel followed by
            // "x.png", while an empty or null image gives a null imageUrl.
            val textLabel = environmentRepository.get(Backend.FRONTEND)

            for (dataItem in dataSet) {
                item = RadioOptionItemView(this)
                item.bind(
                    RadioOptionViewModel(
                        id = dataItem.value,
                        isSelected = pickerField.value.equals(dataItem.value, ignoreCase = true),
                        text = dataItem.text.toTextValue(),
                        description = dataItem.description,
                        image = dataItem.image.nullIfEmpty()?.let {
                            "${textLabel}$it"
                        }
                    )
                )
                // The row and its radio button both get listeners, so a tap on either one returns
                // the same item.
                item.setOnClickListener {
                    setActivityResult(dataItem)
                    this.dismiss()
                }
                item.radioButton.setOnClickListener {
                    setActivityResult(dataItem)
                    this.dismiss()
                }
                optionsContainer.addView(item)
            }
        } ?: finish()
    }

    companion object {

        const val FIELD_ID_KEY = "FIELD"
        const val FIELD_ID_TITLE = "TITLE"
        const val SELECTED_DATA_ITEM_KEY = "RESULT"

        /**
         * The field is passed in memory rather than inside the Intent; newInstance sets it each
         * time a launch intent is built.
         */
        var staticField: PickerField? = null
        var staticFieldIcons: Map<String, Int> = mapOf()

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context,
            pickerField: PickerField,
            fieldIcons: Map<String, Int> = mapOf()
        ) =
            Intent(context, BottomSheetRadioPickerActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, pickerField.id)
                putExtra(FIELD_ID_TITLE, pickerField.label)
                // Both companion fields are assigned while the intent is built, before any
                // activity is started with it.
                staticFieldIcons = fieldIcons
                staticField = pickerField
            }
    }
}
