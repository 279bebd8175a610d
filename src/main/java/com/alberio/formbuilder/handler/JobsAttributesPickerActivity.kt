/*
 * Edits one multi-value form field as either a list of language/level rows or a list of job or
 * education entries, each with a position, a start month and an optional end month. The field
 * object reaches the activity through a static companion slot filled by newInstance, and the
 * activity finishes at once unless that object's id matches the id in the intent. The whole value
 * is kept as one string: entries are joined with "_" and the parts of each entry with "|", with an
 * empty last part for an ongoing entry. A non-empty hint on the field holds the index of the entry
 * being edited. On save, the rebuilt string is wrapped in a DataItem and returned as the activity
 * result together with the field id.
 */
package com.alberio.formbuilder.handler

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.children

import com.fenlelia.android.extensions.activity.bindView
import com.jakewharton.rxbinding4.view.clicks
import com.alberio.components.ui.MainButton
import com.alberio.components.ui.views.MaInputText
import com.alberio.core.android.extensions.capitalized
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.onItemSelected
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseUi
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.rx.disposeOnDestroyLifecycle
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.MultiPickerField
import com.alberio.core.android.extensions.stringExtra

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.koin.android.ext.android.inject
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

import timber.log.Timber

/**
 * Acts as its own UI for the injected presenter, which only receives the picker field here.
 */
class JobsAttributesPickerActivity : PresenterDrivenActivity<BaseUi>(), BaseUi {

    private val positionAndCompany by bindView<MaInputText>(R.id.positionAndCompany)
    private val actuallyDoingCheckbox by bindView<CheckBox>(R.id.actuallyDoingCheckbox)
    private val experienceBackgroundTitleText by bindView<TextView>(R.id.experienceBackgroundTitle)
    private val languagesTitleText by bindView<TextView>(R.id.languagesTitle)
    private val startDate by bindView<MaInputText>(R.id.startDate)
    private val endDate by bindView<MaInputText>(R.id.endDate)
    private val backgroundsEducationsContainer by bindView<LinearLayout>(R.id.experienceContainer)
    private val languagesLayout by bindView<LinearLayout>(R.id.languagesLayout)
    private val languagesContainer by bindView<LinearLayout>(R.id.languagesContainer)
    private val languagesScroll by bindView<ScrollView>(R.id.languagesScroll)
    private val saveAndAddButton by bindView<MainButton>(R.id.saveAndAddButton)
    private val saveAndCloseButton by bindView<MainButton>(R.id.saveAndCloseButton)
    private val addOtherLanguageButton by bindView<TextView>(R.id.addOtherLabel)
    private val deleteButton by bindView<MainButton>(R.id.deleteButton)
    /**
     * Both values come from intent extras written by newInstance.
     */
    private val fieldId by stringExtra(FIELD_ID_KEY)
    private val title by stringExtra(FIELD_ID_TITLE)

    /**
     * Months chosen in the picker or loaded from the stored value; a null end month means the
     * entry is ongoing or no end month has been picked yet.
     */
    private var startDateValue: YearMonth? = null
    private var endDateValue: YearMonth? = null
    /**
     * Position of the entry being edited in the stored list, set only when the hint is present;
     * null means a new entry is being added.
     */
    private var index: Int? = null

    /**
     * Collects entries in export form: save-and-add appends one per tap, save-and-close appends
     * the current form, and language export appends one per row.
     */
    private val valuesList = mutableListOf<String>()
    private lateinit var pickerField: MultiPickerField
    /**
     * Parsed entries of the stored value, filled only in edit mode so the edited entry can be put
     * back in its original place.
     */
    private var loadedValues = mutableListOf<Triple<String, String, String?>>()

    private val presenter: JobAttributesPickerPresenter by inject()

    override fun provideUi() = this

    override fun providePresenter() = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run first: it may call finish, and the early return then skips inflating and
        // binding the layout.
        checkStaticConfig()
        if (isFinishing) return
        setContentView(R.layout.mafb_multipicker_jobattributes)
        setupToolbar()
        // Views are set up before the initial data so that the checkbox listener is already
        // registered when edit mode checks the box for an ongoing entry.
        setupViews()
        setupInitialData()
        setupListeners()
    }

    private fun checkStaticConfig() {
        // The companion slot is empty when the activity was not started through newInstance, and
        // it can hold a different field than the one named in the intent.
        if (staticField == null || fieldId != staticField!!.id) {
            finish()
            return
        }
        presenter.setPickerField(staticField!!)
        pickerField = staticField!!
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through the back dispatcher, so it behaves like the system
            // back action.
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    @Suppress("ComplexMethod")
    private fun setupInitialData() {
        // Any id other than "languages" takes the job/education path, in line with setupViews.
        val isLanguage = fieldId == "languages"
        if (isLanguage) {
            // With no stored value, one blank row is added so the screen never starts without a
            // row.
            if (pickerField.value.isNullOrEmpty()) {
                addDefaultLanguageRow()
            } else {
                pickerField.value.parseLanguageLevel().forEach { (language, level) ->
                    addLanguageRow(language, level)
                }
            }
        } else if (pickerField.hint.isNotNullOrEmpty()) {
            index = pickerField.hint.toInt()
            loadedValues = pickerField.value.parseBackgroundEducation().toMutableList()
            // Example: value "Dev|2020-01|_Lead|2021-03|2022-05" with hint "1" gives ("Lead",
            // "2021-03", "2022-05").
            val (position, startDate, endDate) = loadedValues[index!!]
            positionAndCompany.text = position
            this.startDate.text = startDate.buildBackgroundEducationDate()
            // The stored month has the yyyy-MM form that YearMonth prints in
            // buildExportableBackgroundEducation, so it parses back here.
            startDateValue = YearMonth.parse(startDate)
            if (endDate == null) {
                // Checking the box fires the listener from setupBackgroundEducationView, which
                // clears and disables the end field.
                actuallyDoingCheckbox.isChecked = true
                endDateValue = null
            } else {
                actuallyDoingCheckbox.isChecked = false
                this.endDate.text = endDate.buildBackgroundEducationDate()
                endDateValue = YearMonth.parse(endDate)
            }
            // Edit mode replaces only this one entry, so deleting is offered and adding further
            // entries is not.
            deleteButton.show()
            saveAndAddButton.hide()
        }
    }

    private fun setupViews() {
        when (fieldId) {
            "languages" -> setupLanguageView()
            "backgrounds", "educations" -> setupBackgroundEducationView()
            else -> setupBackgroundEducationView()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    private fun setupLanguageView() {
        hideBackgroundEducationGroup()
        showLanguageGroup()
        languagesTitleText.setText(title)
        // Taps are throttled to one per 500 ms so a quick double tap adds one row, not two.
        addOtherLanguageButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    addLanguageRowAction()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    private fun addLanguageRowAction() {
        // New rows are refused once the container holds six rows.
        if (isAddLanguageEnabled(languagesContainer)) {
            addLanguageRow(animate = true)
        }
    }

    private fun addDefaultLanguageRow() {
        addLanguageRow()
    }

    @Suppress("MagicNumber")
    private fun addLanguageRow(language: String? = null, level: String? = null, animate: Boolean = false) {
        // A row counts as default unless both language and level are given; default rows keep each
        // spinner's initial selection.
        val isDefaultRow = language == null || level == null

        val languageRow = View.inflate(this, R.layout.mafb_languages_row, null)
        configureLanguageRow(languageRow)

        if (!isDefaultRow) {
            // Both values are non-null here because isDefaultRow is false.
            setSpinnerLanguageLevel(languageRow, language!!, level!!)
        }

        languagesContainer.addView(languageRow)

        if (isDefaultRow && animate) {
            // The scroll is posted so it runs after layout has measured the new row; it only
            // happens for rows the user added.
            languagesScroll.post {
                languagesScroll.smoothScrollTo(0, languagesScroll.height)
            }
        }
    }

    /**
     * Stored texts are looked up in the same string arrays used by the adapters, so a stored
     * language or level selects a row only if it equals an array entry exactly.
     */
    private fun setSpinnerLanguageLevel(languagesView: View, language: String, level: String) {
        val languageSpinner: Spinner = languagesView.findViewById(R.id.languageSpinner)
        val levelSpinner: Spinner = languagesView.findViewById(R.id.levelSpinner)
        val languagesList = resources.getStringArray(R.array.mafb_jobattributes_languages_list)
        val levelList = resources.getStringArray(R.array.mafb_jobattributes_level_list)

        val languageIndex = languagesList.indexOf(language)
        val levelIndex = levelList.indexOf(level)

        languageSpinner.setSelection(languageIndex)
        levelSpinner.setSelection(levelIndex)
    }

    /**
     * Each row shows read-only inputs that mirror the spinners; tapping an input opens its
     * spinner, and every selection copies the chosen text into the input.
     */
    private fun configureLanguageRow(languagesView: View) {
        val language = languagesView.findViewById<MaInputText>(R.id.language)
        val level = languagesView.findViewById<MaInputText>(R.id.level)
        val languageSpinner = languagesView.findViewById<Spinner>(R.id.languageSpinner)
        val levelSpinner = languagesView.findViewById<Spinner>(R.id.levelSpinner)
        val removeButton = languagesView.findViewById<ImageButton>(R.id.removeButton)

        val languagesList = resources.getStringArray(R.array.mafb_jobattributes_languages_list)
        val languagesAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, languagesList)

        val levelList = resources.getStringArray(R.array.mafb_jobattributes_level_list)
        val levelAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, levelList)

        languageSpinner.adapter = languagesAdapter
        languageSpinner.onItemSelected { language.text = languagesAdapter.getItem(it) }
        language.disableEditing()
        language.setClickListener { languageSpinner.performClick() }

        levelSpinner.adapter = levelAdapter
        levelSpinner.onItemSelected { level.text = levelAdapter.getItem(it) }
        level.disableEditing()
        level.setClickListener { levelSpinner.performClick() }

        removeButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    // The last remaining row is never removed, so at least one row stays on
                    // screen.
                    if (languagesContainer.childCount > 1) {
                        languagesContainer.removeView(languagesView)
                    }
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    private fun setupBackgroundEducationView() {
        // Educations reuse the same form with a different hint and checkbox label; backgrounds and
        // any other id keep the layout defaults.
        if (fieldId == "educations") {
            positionAndCompany.setHint(R.string.mafb_jobattributes_experience_curse_title_center_name_hint)
            actuallyDoingCheckbox.setText(R.string.mafb_jobattributes_experience_actually_cursing_label)
        }
        hideLanguageGroup()
        showBackgroundEducationGroup()
        experienceBackgroundTitleText.setText(title)
        actuallyDoingCheckbox.setOnCheckedChangeListener { button, value ->
            checkIfDateIsOverlapping()
            if (value) {
                // Checking the box clears the end month, its text and its error and disables the
                // field; unchecking only re-enables it, so the end month stays empty until one is
                // picked again.
                endDate.text = ""
                endDate.error = null
                endDate.isEnabled = false
                endDateValue = null
            } else {
                endDate.isEnabled = true
            }
        }
        saveAndAddButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    // Adds an entry only when the form passes validation; the entry is kept in
                    // valuesList and is returned only by save-and-close.
                    if (checkSaveBackgroundsEducations()) {
                        val stringToAdd = buildExportableBackgroundEducation()
                        valuesList.add(stringToAdd)

                        // The form is reset for the next entry, including both month values, so
                        // old months cannot leak into the next entry.
                        positionAndCompany.text = null
                        startDate.text = null
                        endDate.text = null
                        actuallyDoingCheckbox.isChecked = false
                        startDateValue = null
                        endDateValue = null

                        Toast.makeText(
                            this@JobsAttributesPickerActivity,
                            R.string.mafb_jobattributes_experience_added_toast_message,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
        deleteButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    val currentValuesList = deleteItem()
                    // The remaining entries are rejoined with "_" and returned as the new value of
                    // the field.
                    val dataItem = DataItem(currentValuesList.joinToString("_"), "", "")
                    setActivityResult(dataItem)
                    finish()
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
        setupDatePickers()
    }

    private fun deleteItem(): MutableList<String> {
        // Example: value "A|2020-01|_B|2021-02|2022-01" with hint "0" leaves
        // ["B|2021-02|2022-01"].
        val index = pickerField.hint.toInt()
        return pickerField.value.split("_")
            .toMutableList()
            .apply { removeAt(index) }
    }

    private fun checkSaveBackgroundsEducations(): Boolean {
        // Requires a position and a start month, and neither date field may show an error; the end
        // month may be blank, as for an ongoing entry.
        return with(positionAndCompany) {
            text.isNotNullOrEmpty()
        } && with(startDate) {
            text.isNotNullOrEmpty() && (error.isNullOrEmpty() && endDate.error.isNullOrEmpty())
        }
    }

    private fun buildExportableBackgroundEducation(): String {
        val positionAndCompany = positionAndCompany.text
        val startDate = startDateValue
        // An absent end month becomes an empty last part, giving for example "Dev|2020-01|".
        val endDate = endDateValue ?: ""
        return positionAndCompany + "|" + startDate + "|" + endDate
    }

    private fun checkIfDateIsOverlapping() {
        val startDate = startDateValue
        val endDateValue = this.endDateValue
        // Nothing is checked until both months are known.
        if (startDate == null || endDateValue == null) {
            return
        }
        // Only a strictly later start is an error, so equal start and end months are accepted; for
        // example, start 2022-05 with end 2021-03 marks the end field.
        if (startDate > endDateValue) {
            endDate.error = resources.getText(R.string.mafb_jobattributes_experience_date_error)
        } else {
            endDate.error = null
            this.startDate.error = null
        }
    }

    private fun setupListeners() {
        saveAndCloseButton.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribeByIgnoringErrors {
                try {
                    // Languages are always saved, while job/education entries are saved only when
                    // the form passes validation.
                    when (fieldId) {
                        "languages" -> {
                            val dataItem = getLanguageDataItem()
                            setActivityResult(dataItem)
                            finish()
                        }
                        else -> {
                            if (checkSaveBackgroundsEducations()) {
                                val dataItem = getBackgroundsEducationsDataItem()
                                setActivityResult(dataItem)
                                finish()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.wtf(e)
                    throw e
                }
            }
            .disposeOnDestroyLifecycle(this)
    }

    private fun getLanguageDataItem(): DataItem {
        // Rows are appended to valuesList, so the result holds one "<language>|<level>" entry per
        // row, joined with "_".
        setLanguagesValuesList()
        return valuesList.valuesListToDataItem()
    }

    private fun setLanguagesValuesList() {
        languagesContainer
            .children
            .forEach {
                val languageSpinner = it.findViewById<Spinner>(R.id.languageSpinner)
                val levelSpinner = it.findViewById<Spinner>(R.id.levelSpinner)
                // Rows whose language spinner has no selection are skipped.
                if (languageSpinner.selectedItem != null) {
                    val languageOrdered = buildExportableLanguageLevel(languageSpinner, levelSpinner)
                    valuesList.add(languageOrdered)
                }
            }
    }

    private fun buildExportableLanguageLevel(language: Spinner, level: Spinner): String {
        return language.selectedItem.toString() + "|" + level.selectedItem.toString()
    }

    private fun getBackgroundsEducationsDataItem(): DataItem {
        // The current form is appended to the entries collected by save-and-add before the list is
        // merged.
        val newItemValue = buildExportableBackgroundEducation()
        valuesList.add(newItemValue)
        // In edit mode the new entry replaces the one at the index: loaded [A, B, C] with index 1
        // and form B2 gives "A_B2_C".
        index?.let {
            val list = (toValuesList(loadedValues.subList(0, it)) +
                valuesList +
                toValuesList(loadedValues.subList(it + 1, loadedValues.size))).toMutableList()
            return list.valuesListToDataItem()
        }
        // Without a stored value, only the entries from this screen are returned.
        if (pickerField.value.isNullOrEmpty()) {
            return valuesList.valuesListToDataItem()
        }
        // Otherwise the new entries are appended after the stored ones.
        val updatedList = "${pickerField.value}_${valuesList.joinToString("_")}"
        return DataItem(updatedList, "", "")
    }

    private fun String.buildBackgroundEducationDate(): String {
        // "2021-03" becomes the 1st of March 2021, formatted as the month name and year in the
        // default locale and then capitalized.
        val (year, month) = split("-")
        val date = LocalDate.of(year.toInt(), month.toInt(), 1)
            .format(DateTimeFormatter.ofPattern("MMMM yyyy"))
        return date.capitalized()
    }

    private fun setupDatePickers() {
        // The date inputs cannot be typed into; a tap takes focus away from the position input and
        // opens the picker.
        startDate.disableEditing()
        startDate.setClickListener {
            positionAndCompany.clearFocus()
            showDatePickerDialog(startDate)
        }
        endDate.disableEditing()
        endDate.setClickListener {
            positionAndCompany.clearFocus()
            showDatePickerDialog(endDate)
        }
    }

    @Suppress("SpreadOperator")
    private fun showDatePickerDialog(inputText: MaInputText) {
        // The dialog opens on today's date, and the same Calendar is reused to render the chosen
        // month name.
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val listenerDate = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, _ ->
            val fmt = SimpleDateFormat("MMMM", Locale.getDefault())
            // The day is set to 1 before the month, so a current date of the 31st cannot roll a
            // month such as February over into March.
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            calendar.set(Calendar.MONTH, monthOfYear)
            inputText.text = fmt.format(calendar.time) + " " + year
            if (inputText.id == R.id.startDate) {
                // The picker reports months as 0-based, so monthOfYear 0 becomes YearMonth
                // January.
                startDateValue = YearMonth.of(year, monthOfYear + 1)
            } else {
                endDateValue = YearMonth.of(year, monthOfYear + 1)
            }
            checkIfDateIsOverlapping()
        }
        val datePickerDialog = DatePickerDialog(this, R.style.MASpinnerDatePickerStyle, listenerDate, year, month, day)
        // Months after the current date cannot be picked.
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        // The platform's internal "day" spinner is looked up by name and hidden, so only a month
        // and a year are chosen.
        val dayPickerId = resources.getIdentifier("day", "id", "android")
        datePickerDialog.datePicker.findViewById<View>(dayPickerId).hide()
        datePickerDialog.show()
    }

    /**
     * Writes entries back in stored form, with a null end month becoming an empty last part.
     */
    private fun toValuesList(list: List<Triple<String, String, String?>>): List<String> {
        return list.map {
            val (position, startDate, endDate) = it
            "$position|$startDate|${endDate ?: ""}"
        }
    }

    private fun hideBackgroundEducationGroup() {
        deleteButton.hide()
        saveAndAddButton.hide()
        backgroundsEducationsContainer.hide()
    }

    private fun hideLanguageGroup() {
        languagesLayout.hide()
    }

    private fun isAddLanguageEnabled(languagesContainer: LinearLayout): Boolean {
        return languagesContainer.childCount < 6
    }

    private fun showLanguageGroup() {
        languagesLayout.show()
    }

    private fun showBackgroundEducationGroup() {
        // Delete is shown only in edit mode, when the hint names an entry.
        if (pickerField.hint.isNotNullOrEmpty()) {
            deleteButton.show()
        }
        saveAndAddButton.show()
        backgroundsEducationsContainer.show()
    }

    private fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, the keyboard is left as it is.
        val view = currentFocus
        if (view != null) {
            @Suppress("DEPRECATION")
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun List<String>.valuesListToDataItem(): DataItem {
        return DataItem(joinToString("_"), "", "")
    }

    private fun setActivityResult(dataItem: DataItem) {
        hideKeyboard()
        // The result carries both the new value and the field id, so the caller can tell which
        // field the result belongs to.
        Intent().apply {
            putExtra(SELECTED_DATA_ITEM_KEY, dataItem)
            putExtra(FIELD_ID_KEY, fieldId)
            setResult(Activity.RESULT_OK, this)
        }
        finish()
    }

    private fun String.parseLanguageLevel(): List<Pair<String, String>> {
        // Example: "a|b_c|d" gives [("a", "b"), ("c", "d")].
        val valuesList = split("_")
        return valuesList.map {
            val splittedValues = it.split("|")
            val language = splittedValues[0]
            val level = splittedValues[1]
            Pair(language, level)
        }
    }

    private fun String.parseBackgroundEducation(): List<Triple<String, String, String?>> {
        val valuesList = split("_")
        return valuesList.map {
            try {
                val splittedValues = it.split("|")
                val position = splittedValues[0]
                val startDate = splittedValues[1]
                // An empty last part, as in "A|2020-01|", becomes a null end month.
                val endDate = splittedValues[2].ifEmpty {
                    null
                }
                Triple(position, startDate, endDate)
            } catch (e: IndexOutOfBoundsException) { // no end date was set
                val splittedValues = it.split("|")
                val position = splittedValues[0]
                val startDate = splittedValues[1]
                Triple(position, startDate, null)
            }
        }
    }

    companion object {
        const val SELECTED_DATA_ITEM_KEY = "RESULT"
        const val FIELD_ID_KEY = "FIELD"
        const val FIELD_ID_TITLE = "TITLE"

        /**
         * The field object is handed over through these slots rather than the intent, so they must
         * be filled before the activity starts.
         */
        var staticFieldIcons: Map<String, Int> = emptyMap()
        var staticField: MultiPickerField? = null

        @JvmStatic
        @JvmOverloads
        fun newInstance(
            context: Context,
            multiPickerField: MultiPickerField,
            fieldIcons: Map<String, Int> = emptyMap()
        ): Intent {
            return Intent(context, JobsAttributesPickerActivity::class.java).apply {
                putExtra(FIELD_ID_KEY, multiPickerField.id)
                putExtra(FIELD_ID_TITLE, multiPickerField.label)
                // Building the intent fills the static slots as a side effect, which
                // checkStaticConfig relies on.
                staticFieldIcons = fieldIcons
                staticField = multiPickerField
            }
        }
    }
}
