/*
 * A bottom-sheet screen where the user searches for a locality for a form picker field and picks
 * one, which is returned as the activity result. Callers build the intent with newInstance. It
 * keeps the PickerField and the icon map in companion fields and puts only the field's id and
 * label in the extras. onViewCreated checks that the stored field still matches that id, hands it
 * to the presenter and wires the input and the list. Typed text is debounced and sent to the
 * presenter. The presenter answers through update with list rows, and through setResult when a row
 * is tapped, which ends the screen.
 */
package com.alberio.formbuilder.handler

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import com.alberio.components.ui.BottomSheetActivity
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.tryRequestFocus
import com.alberio.core.rx.disposeOnDestroy
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.formbuilder.R
import com.alberio.kollection.KollectionView
import com.fenlelia.android.extensions.activity.bindView
import com.jakewharton.rxbinding4.widget.afterTextChangeEvents
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.PickerField
import com.alberio.core.android.extensions.stringExtra
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.android.ext.android.inject
import java.util.concurrent.TimeUnit

class BottomSheetLocationPickerActivity :
    BottomSheetActivity<BottomSheetLocationPickerUi>(),
    BottomSheetLocationPickerUi {

    companion object {
        /**
         * Key for the chosen DataItem in the result intent; FIELD_ID_KEY is used in both the
         * incoming and the result intent, so the caller can tell which field was answered.
         */
        const val SELECTED_DATA_ITEM_KEY = "RESULT"
        const val FIELD_ID_KEY = "FIELD"
        const val FIELD_ID_TITLE = "TITLE"

        // The picker field is handed over here, as it is not passed through the intent
        var staticField: PickerField? = null
        /**
         * Each newInstance call replaces this map, and it is empty when the caller passes no
         * icons.
         */
        var staticFieldIcons: Map<String, @JvmSuppressWildcards Int> = emptyMap()

        /**
         * JvmStatic and JvmOverloads let Java callers use newInstance(context, field), with the
         * empty icon map as the default.
         */
        @JvmStatic
        @JvmOverloads
        fun newInstance(context: Context, pickerField: PickerField, fieldIcons: Map<String, Int> = emptyMap()): Intent {
            staticFieldIcons = fieldIcons
            return Intent(context, BottomSheetLocationPickerActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, pickerField.id)
                putExtra(FIELD_ID_TITLE, pickerField.label)
                // Each call replaces the previously stored field, so only the field from the most
                // recently built intent is kept.
                staticField = pickerField
            }
        }
    }

    private var pickerField: PickerField? = null

    private val locationPickerInputTextView: MaInputText by bindView(R.id.locationPickerInputTextView)
    private val locationPickerKollectionView: KollectionView<LocationItemViewModel, LocationItemView> by bindView(R.id.locationPickerKollectionView)
    private val disposables = CompositeDisposable()

    /**
     * Read lazily from the launching intent's extras on first access.
     */
    private val fieldId: String by stringExtra(FIELD_ID_KEY)
    private val pickerTitle: String by stringExtra(FIELD_ID_TITLE)

    private val presenter: BottomSheetLocationPickerPresenter by inject()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.mafb_picker_location, container, false)

    override fun onViewCreated(savedInstanceState: Bundle?) {
        // If intent A and then intent B are built, staticField holds B, so opening A sees fieldId
        // A differ from B's id and finishes without a result. The same happens if no field was
        // ever stored.
        if (staticField == null || fieldId != staticField?.id) {
            finish()
            return
        }
        // The presenter's pickerField is lateinit and read in its onAttach, so it must be set
        // before the presenter is attached, or that read throws.
        presenter.pickerField = staticField!!
        pickerField = staticField

        configureToolbar()

        configureKollectionView()
        addIMESubmitListener()
        addTextFieldUpdatesListener()
        addTextFieldRemoveTextAction()

        forceExpanded()
        focusOnInputTextView()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * The presenter calls back into this activity through the BottomSheetLocationPickerUi
     * interface.
     */
    override fun provideUi(): BottomSheetLocationPickerActivity = this

    override fun providePresenter(): BottomSheetLocationPickerPresenter = presenter

    /**
     * This is the presenter-facing result call. It delegates to setActivityResult, which uses
     * Activity.setResult(int, Intent).
     */
    override fun setResult(dataItem: DataItem) {
        setActivityResult(dataItem)
    }

    override fun update(viewModels: List<LocationItemViewModel>) {
        locationPickerKollectionView.update(viewModels)
    }

    /**
     * The home button, shown as a close icon by configureToolbar, goes through the back
     * dispatcher, so closing the sheet leaves no result set.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    private fun addIMESubmitListener() {
        locationPickerInputTextView.setOnEditorActionListener { view, actionId, event ->
            handleImeSubmitAction(view, actionId, event)
        }
    }

    /**
     * Next and Done only hide the keyboard and report the action as handled, so the IME's default
     * behaviour is not run; any other action returns false and keeps the default handling.
     */
    private fun handleImeSubmitAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        val handled = when (actionId) {
            EditorInfo.IME_ACTION_NEXT, EditorInfo.IME_ACTION_DONE -> {
                hideKeyboard()
                true
            }
            else -> false
        }
        return handled
    }

    private fun addTextFieldRemoveTextAction() {
        locationPickerInputTextView.setEndIconOnClickListener { view ->
            clearTextFieldOnRemoveAction(view)
        }
    }

    /**
     * The cleared text still passes through the text-change stream, so the presenter gets an empty
     * string and empties the list.
     */
    private fun clearTextFieldOnRemoveAction(view: View) {
        locationPickerInputTextView.text = ""
    }

    /**
     * skipInitialValue keeps the text present at subscription from being sent. throttleWithTimeout
     * emits only after 200 ms without a new change, so typing "mad" quickly sends just "mad". The
     * result then moves to the main thread before reaching the presenter. Errors are dropped, and
     * the subscription ends when the activity is destroyed.
     */
    private fun addTextFieldUpdatesListener() {
        locationPickerInputTextView.editText!!
            .afterTextChangeEvents()
            .skipInitialValue()
            .throttleWithTimeout(
                200,
                TimeUnit.MILLISECONDS,
                Schedulers.io()
            )
            .map { editable -> editable.editable.toString() }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeByIgnoringErrors(::forwardTextFieldUpdate)
            .disposeOnDestroy(this)
    }

    private fun forwardTextFieldUpdate(fieldText: String) {
        presenter.onTextFieldUpdated(fieldText)
    }

    private fun configureKollectionView() {
        locationPickerKollectionView.configure(::createLocationItemView)
    }

    /**
     * Every row gets onItemSelected as its tap callback, so a tap anywhere in the list reaches the
     * presenter.
     */
    private fun createLocationItemView(index: Int): LocationItemView =
        LocationItemView(this, ::onItemSelected)

    /**
     * The subtitle comes from a string resource, the title from the field label extra, and the
     * close icon replaces the default up arrow.
     */
    private fun configureToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.subtitle = getString(R.string.mafb_location_bottomsheet_subtitle)
        setSupportActionBar(toolbar)
        val actionBar: ActionBar? = supportActionBar
        actionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setHomeAsUpIndicator(R.drawable.ic_ma_close)
            it.title = pickerTitle
        }
    }

    private fun focusOnInputTextView() {
        locationPickerInputTextView.tryRequestFocus()
    }

    /**
     * The token comes from whichever view has focus; if no view is focused, nothing is hidden.
     */
    private fun hideKeyboard() {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            val token = view.windowToken
            inputMethodManager.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    internal fun onItemSelected(viewModel: LocationItemViewModel) {
        presenter.onItemSelected(viewModel)
    }

    /**
     * The keyboard is hidden before finishing. The result carries the DataItem and the field id
     * under the same keys the caller used, with RESULT_OK.
     */
    private fun setActivityResult(dataItem: DataItem) {
        hideKeyboard()
        val intent = Intent()
        intent.putExtra(SELECTED_DATA_ITEM_KEY, dataItem)
        intent.putExtra(FIELD_ID_KEY, fieldId)
        setResult(RESULT_OK, intent)
        finish()
    }
}
