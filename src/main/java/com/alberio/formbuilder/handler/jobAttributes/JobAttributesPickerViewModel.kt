/*
 * Drives a picker screen that edits one of three list-valued form fields, chosen by the field id:
 * job backgrounds, education entries or spoken languages. On creation it parses the field's
 * current value into in-memory lists. The entry picked by the hint index, or a blank one, becomes
 * the editable data in the state flow. UI actions arrive through onAction; each handler copies the
 * current data with the change, recomputes the save flag and publishes it through updateState.
 * Saving or deleting rewrites the in-memory list, serialises the whole list into one string and
 * sends it to the screen as a DataItem over the event channel.
 */
package com.alberio.formbuilder.handler.jobAttributes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.MultiPickerField
import java.util.Locale
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * field supplies four things: the id that selects the mode, the serialised value to edit, the hint
 * read as the index of the entry being edited, and the label used as header and snackbar text.
 * locale drives month-name formatting of dates.
 */
class JobAttributesPickerViewModel(
    private val field: MultiPickerField,
    private val locale: Locale,
    stringResourcesRepository: StringResourcesRepository
) : ViewModel() {

    /**
     * Starts from the default state, which init replaces straight away; after that only its data
     * part changes, always through updateState.
     */
    private val _state = MutableStateFlow(JobAttributesPickerState())
    val state: StateFlow<JobAttributesPickerState> = _state.asStateFlow()

    /**
     * Buffered so that send rarely suspends while no collector is active. receiveAsFlow hands each
     * event to a single collector once, so results and snackbars are not replayed the way state
     * is.
     */
    private val _events = Channel<UiEvent>(Channel.BUFFERED)
    val events: Flow<UiEvent> = _events.receiveAsFlow()
    /**
     * Holds every entry parsed from the field's value. Save and delete edit this list and then
     * export all of it, so entries that aren't on screen are kept in the result.
     */
    private var loadedBackgrounds = mutableListOf<JobAttributesPickerData.Background>()
    private var loadedEducations = mutableListOf<JobAttributesPickerData.Education>()
    /**
     * Written only when saving in languages mode; the rows being edited live in the state's items
     * instead.
     */
    private var loadedLanguages = mutableListOf<LanguageItem>()
    /**
     * Language and level names come from string arrays. Positions in these lists are the indices
     * the UI sends in language and level actions, while the labels themselves are what gets
     * stored.
     */
    private val availableLanguages = stringResourcesRepository
        .getStringArray(R.array.mafb_jobattributes_languages_list)
        .toList()
    private val availableLevels = stringResourcesRepository
        .getStringArray(R.array.mafb_jobattributes_level_list)
        .toList()

    /**
     * This block must stay below the property initializers, which run in declaration order:
     * parsing languages reads availableLanguages and availableLevels, so they must already be set.
     */
    init {
        setUpInitialState()
    }

    // <editor-fold defaultstate="collapsed" desc="Private helpers and Setup">
    private fun buildEmptyBackground(header: String): JobAttributesPickerData.Background {
        // A new entry carries only the header; every other value comes from the constructor
        // defaults.
        return JobAttributesPickerData.Background(header = header)
    }

    private fun buildEmptyEducation(header: String): JobAttributesPickerData.Education {
        return JobAttributesPickerData.Education(header = header)
    }

    /**
     * Returns InvalidEndDate only when a start date exists and the end month is before it; the
     * same month is accepted. Example: start 2021-05 with end 2021-04 gives the error, and a null
     * start gives null.
     */
    private fun evaluateEndDateError(
        startDate: YearMonth?,
        currentDate: YearMonth
    ): JobAttributesEndDateError? {
        return startDate?.takeIf { currentDate.isBefore(it) }
            ?.let { JobAttributesEndDateError.InvalidEndDate }
    }

    /**
     * Returns the position of the first exact match, or null when the label isn't in the list,
     * e.g. a stored language missing from the current string array.
     */
    private fun List<String>.getIndexOf(value: String): Int? = this
        .indexOfFirst { it == value }
        .takeIf { index -> index >= 0 }

    /**
     * The field's hint carries the index of the entry being edited. Example: "2" gives 2, while
     * "", blank or non-numeric text give null, which the handlers treat as adding a new entry.
     */
    private fun getSelectedIndex(hint: String): Int? {
        return hint
            .takeIf { it.isNotBlank() }
            ?.toIntOrNull()
    }

    /**
     * Rows whose duplicate no longer exists lose their error.
     */
    private fun MutableList<LanguageItem>.clearStaleDuplicateErrors() {
        for (i in indices) {
            val row = this[i]
            if (row.languageError == JobAttributesLanguageError.Duplicated &&
                count { it.languageLabel == row.languageLabel } < 2
            ) {
                this[i] = row.copy(languageError = null)
            }
        }
    }

    /**
     * True while fewer than MAX_LANGUAGES rows exist: with 9 rows the add button shows, and once
     * the 10th is added it hides.
     */
    private fun handleAddLanguageButtonVisibility(size: Int): Boolean {
        return size < MAX_LANGUAGES
    }

    /**
     * Save needs a non-blank title, a start date and no end-date error. The end date itself and
     * the ongoing flag are not checked here.
     */
    private fun handleButtonsEnabledState(data: JobAttributesPickerData): Boolean {
        return when (data) {
            is JobAttributesPickerData.Background -> {
                when {
                    data.jobTitle.isBlank() -> false
                    data.startDate == null -> false
                    data.endDateErrorResId != null -> false
                    else -> true
                }
            }

            is JobAttributesPickerData.Education -> {
                when {
                    data.studyTitle.isBlank() -> false
                    data.startDate == null -> false
                    data.endDateErrorResId != null -> false
                    else -> true
                }
            }

            is JobAttributesPickerData.Languages -> true // Languages don't require validation for enabling buttons
        }
    }

    /**
     * Language rows can be saved unless some row carries an error. Blank rows don't block saving,
     * because onSaveAndClose drops them.
     */
    private fun handleSaveLanguagesButtonEnabledState(items: List<LanguageItem>): Boolean {
        return items.none { it.languageError != null }
    }

    /**
     * Appends a blank row and recomputes whether the add button is visible. Only valid in
     * languages mode; the other modes throw.
     */
    private fun onAddLanguage() {
        val currentData = when (val data = _state.value.data) {
            is JobAttributesPickerData.Background ->
                throw IllegalArgumentException("onAddLanguage not supported for Background")
            is JobAttributesPickerData.Education ->
                throw IllegalArgumentException("onAddLanguage not supported for Education")
            is JobAttributesPickerData.Languages -> data
        }

        val updatedList = currentData.items.toMutableList().also { it.add(LanguageItem()) }

        val updatedState = currentData.copy(
            items = updatedList,
            isAddLanguageButtonVisible = handleAddLanguageButtonVisibility(updatedList.size)
        )
        updateState(updatedState)
    }

    /**
     * Removes the entry at the hint index and closes with the rest of the list. With no usable
     * hint nothing is sent and the screen stays open. An index outside the list leaves it
     * unchanged, but the screen still closes with the exported list.
     */
    private fun onDeleteAndClose() {
        getSelectedIndex(field.hint)?.let { index ->
            val dataItem = when (_state.value.data) {
                is JobAttributesPickerData.Background -> {
                    if (index >= 0 && index < loadedBackgrounds.size) {
                        loadedBackgrounds.removeAt(index)
                    }
                    // The string is built after the removal, so it is the field's complete new
                    // value, not just a delta.
                    val value = loadedBackgrounds.toExportableBackgroundString()
                    DataItem(value, "", "")
                }

                is JobAttributesPickerData.Education -> {
                    if (index >= 0 && index < loadedEducations.size) {
                        loadedEducations.removeAt(index)
                    }
                    val value = loadedEducations.toExportableEducationString()
                    DataItem(value, "", "")
                }

                is JobAttributesPickerData.Languages -> throw IllegalArgumentException(
                    "onDeleteAndClose not supported for Languages"
                )
            }

            // send can suspend, so it runs inside the view model's scope.
            viewModelScope.launch {
                _events.send(UiEvent.CloseWithResult(dataItem))
            }
        }
    }

    /**
     * Removes the first row equal to item. If that empties the list, a blank row is put back, so
     * the editor always shows at least one row.
     */
    private fun onDeleteLanguage(item: LanguageItem) {
        val currentData = when (val data = _state.value.data) {
            is JobAttributesPickerData.Background ->
                throw IllegalArgumentException("onDeleteLanguage not supported for Background")
            is JobAttributesPickerData.Education ->
                throw IllegalArgumentException("onDeleteLanguage not supported for Education")
            is JobAttributesPickerData.Languages -> data
        }

        val updatedList = currentData.items.toMutableList().also {
            it.remove(item)
            it.clearStaleDuplicateErrors()
            if (it.isEmpty()) it.add(LanguageItem())
        }

        val updatedState = currentData.copy(
            items = updatedList,
            isSaveButtonEnabled = handleSaveLanguagesButtonEnabledState(updatedList),
            isAddLanguageButtonVisible = handleAddLanguageButtonVisibility(updatedList.size)
        )
        updateState(updatedState)
    }

    /**
     * Stores the end month and its display text and re-checks it against the start month. Save is
     * then recomputed from the updated copy, so the new error is taken into account.
     */
    private fun onEndDateChanged(date: YearMonth) {
        when (val currentData = _state.value.data) {
            is JobAttributesPickerData.Background -> {
                currentData.copy(
                    endDate = date,
                    formattedEndDate = date.formatDate(),
                    endDateErrorResId = evaluateEndDateError(currentData.startDate, date)
                )
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Education -> {
                currentData.copy(
                    endDate = date,
                    formattedEndDate = date.formatDate(),
                    endDateErrorResId = evaluateEndDateError(currentData.startDate, date)
                )
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Languages -> throw IllegalArgumentException(
                "onEndDateChanged not supported for Languages"
            )
        }
    }

    /**
     * Turning ongoing on drops the end date and its text. The end-date error is cleared in both
     * directions and is evaluated again only on the next date change.
     */
    private fun onIsCurrentChanged(isCurrent: Boolean) {
        when (val currentData = _state.value.data) {
            is JobAttributesPickerData.Background -> {
                currentData.copy(
                    isCurrentJob = isCurrent,
                    endDate = if (isCurrent) null else currentData.endDate,
                    formattedEndDate = if (isCurrent) "" else currentData.formattedEndDate,
                    endDateErrorResId = null
                )
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Education -> {
                currentData.copy(
                    isCurrentStudy = isCurrent,
                    endDate = if (isCurrent) null else currentData.endDate,
                    formattedEndDate = if (isCurrent) "" else currentData.formattedEndDate,
                    endDateErrorResId = null
                )
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Languages -> throw IllegalArgumentException(
                "onIsCurrentChanged not supported for Languages"
            )
        }
    }

    /**
     * Sets the level of the row at index, taking the label from availableLevels; a level index
     * outside the array gives an empty label. A row index outside the list changes nothing and
     * publishes no state.
     */
    private fun onLanguageLevelChanged(
        index: Int,
        levelIndex: Int
    ) {
        val currentData = when (val data = _state.value.data) {
            is JobAttributesPickerData.Background ->
                throw IllegalArgumentException("onLanguageLevelChanged not supported for Background")
            is JobAttributesPickerData.Education ->
                throw IllegalArgumentException("onLanguageLevelChanged not supported for Education")
            is JobAttributesPickerData.Languages -> data
        }

        val updatedList = currentData.items.toMutableList()
        if (index >= 0 && index < updatedList.size) {
            updatedList[index] = updatedList[index].copy(
                levelIndex = levelIndex,
                levelLabel = availableLevels.getOrNull(levelIndex) ?: "",
                isDeleteButtonEnabled = true
            )

            currentData.copy(
                items = updatedList,
                isSaveButtonEnabled = handleSaveLanguagesButtonEnabledState(updatedList)
            ).also { updateState(it) }
        }
    }

    private fun onLanguageTitleChanged(
        index: Int,
        languageIndex: Int
    ) {
        val currentData = when (val data = _state.value.data) {
            is JobAttributesPickerData.Background ->
                throw IllegalArgumentException("onLanguageTitleChanged not supported for Background")
            is JobAttributesPickerData.Education ->
                throw IllegalArgumentException("onLanguageTitleChanged not supported for Education")
            is JobAttributesPickerData.Languages -> data
        }

        val updatedList = currentData.items.toMutableList()
        if (index >= 0 && index < updatedList.size) {
            val item = updatedList[index]
            // A languageIndex outside the array yields an empty label.
            val selectedLanguage = availableLanguages.getOrNull(languageIndex) ?: ""
            // The check runs over every other row. Example: with rows English and French,
            // choosing English for row 1 marks it Duplicated and disables save.
            val languageError = if (updatedList.withIndex().any { (i, listItem) -> i != index && listItem.languageLabel == selectedLanguage }) {
                JobAttributesLanguageError.Duplicated
            } else {
                null
            }

            updatedList[index] = item.copy(
                languageIndex = languageIndex,
                languageLabel = selectedLanguage,
                languageError = languageError,
                isDeleteButtonEnabled = true
            )
            updatedList.clearStaleDuplicateErrors()

            currentData.copy(
                items = updatedList,
                isSaveButtonEnabled = handleSaveLanguagesButtonEnabledState(updatedList)
            ).also { updateState(it) }
        }
    }

    /**
     * Writes the edited entry into the loaded list and closes with the exported string. With no
     * hint index the entry is appended, a valid index replaces in place, and any other index
     * leaves the list as it was.
     */
    private fun onSaveAndClose() {
        val dataItem = when (val currentData = _state.value.data) {
            is JobAttributesPickerData.Background -> {
                val selectedIndex = getSelectedIndex(field.hint)
                when {
                    selectedIndex == null -> loadedBackgrounds.add(currentData)
                    // The indices check keeps a hint that points past the list from throwing on
                    // assignment.
                    selectedIndex in loadedBackgrounds.indices ->
                        loadedBackgrounds[selectedIndex] = currentData

                    else -> Unit
                }
                val value = loadedBackgrounds.toExportableBackgroundString()
                DataItem(value, "", "")
            }

            is JobAttributesPickerData.Education -> {
                val selectedIndex = getSelectedIndex(field.hint)
                when {
                    selectedIndex == null -> loadedEducations.add(currentData)
                    selectedIndex in loadedEducations.indices ->
                        loadedEducations[selectedIndex] = currentData

                    else -> Unit
                }
                val value = loadedEducations.toExportableEducationString()
                DataItem(value, "", "")
            }

            is JobAttributesPickerData.Languages -> {
                // Languages mode replaces its whole list: rows missing either the language or the
                // level are dropped before export.
                loadedLanguages = currentData.items
                    .filter { it.languageLabel.isNotBlank() && it.levelLabel.isNotBlank() }
                    .toMutableList()
                val value = loadedLanguages.toExportableLanguagesString()
                DataItem(value, "", "")
            }
        }

        viewModelScope.launch { _events.send(UiEvent.CloseWithResult(dataItem)) }
    }

    /**
     * Stores the entry the same way as onSaveAndClose but keeps the screen open. It returns the
     * result through SetResult instead of closing, then resets the form to a blank entry of the
     * same kind.
     */
    private fun onSaveAndContinue() {
        val currentData = _state.value.data
        val dataItem = when (currentData) {
            is JobAttributesPickerData.Background -> {
                val selectedIndex = getSelectedIndex(field.hint)
                when {
                    selectedIndex == null -> loadedBackgrounds.add(currentData)
                    selectedIndex in loadedBackgrounds.indices ->
                        loadedBackgrounds[selectedIndex] = currentData

                    else -> Unit
                }
                val value = loadedBackgrounds.toExportableBackgroundString()
                DataItem(value, "", "")
            }

            is JobAttributesPickerData.Education -> {
                val selectedIndex = getSelectedIndex(field.hint)
                when {
                    selectedIndex == null -> loadedEducations.add(currentData)
                    selectedIndex in loadedEducations.indices ->
                        loadedEducations[selectedIndex] = currentData

                    else -> Unit
                }
                val value = loadedEducations.toExportableEducationString()
                DataItem(value, "", "")
            }

            is JobAttributesPickerData.Languages -> throw IllegalArgumentException(
                "onSaveAndContinue not supported for Languages"
            )
        }

        // Order: snackbar, then result, then reset. The reset runs inside the coroutine, only
        // after both events have been sent.
        viewModelScope.launch {
            _events.send(
                element = UiEvent.ShowSnackBar(JobAttributesSnackBarData.Saved(field.label))
            )
            _events.send(element = UiEvent.SetResult(dataItem))
            val newData = when (currentData) {
                is JobAttributesPickerData.Background -> buildEmptyBackground(field.label)
                is JobAttributesPickerData.Education -> buildEmptyEducation(field.label)
                is JobAttributesPickerData.Languages ->
                    throw IllegalArgumentException("onSaveAndContinue not supported for Languages")
            }
            updateState(newData)
        }
    }

    /**
     * Changing the start date re-evaluates endDateErrorResId against the current end date.
     */
    private fun onStartDateChanged(date: YearMonth) {
        when (val currentData = _state.value.data) {
            is JobAttributesPickerData.Background -> {
                currentData.copy(
                    startDate = date,
                    formattedStartDate = date.formatDate(),
                    endDateErrorResId = currentData.endDate?.let { evaluateEndDateError(date, it) }
                )
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Education -> {
                currentData.copy(
                    startDate = date,
                    formattedStartDate = date.formatDate(),
                    endDateErrorResId = currentData.endDate?.let { evaluateEndDateError(date, it) }
                )
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Languages -> throw IllegalArgumentException(
                "onStartDateChanged not supported for Languages"
            )
        }
    }

    /**
     * The value becomes the job title or the study title depending on the mode. Save is
     * recomputed, so a blank title disables it.
     */
    private fun onTitleChanged(value: String) {
        when (val currentData = _state.value.data) {
            is JobAttributesPickerData.Background -> {
                currentData
                    .copy(jobTitle = value)
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Education -> {
                currentData
                    .copy(studyTitle = value)
                    .let { updatedData ->
                        updatedData.copy(areButtonsEnabled = handleButtonsEnabledState(updatedData))
                    }
                    .also { updateState(it) }
            }

            is JobAttributesPickerData.Languages -> throw IllegalArgumentException(
                "onTitleChanged not supported for Languages"
            )
        }
    }

    /**
     * Stored format: entries joined by _, each written as title|start|end with months as yyyy-MM.
     * Example: "Cook|2019-04|2021-06_Waiter|2022-01|" gives two entries, the second ongoing
     * because its empty end fails to parse. Entries with a blank title are dropped, so hint
     * indices count only the kept entries.
     */
    private fun parseBackground(value: String): List<JobAttributesPickerData.Background> {
        if (value.isEmpty()) return emptyList()

        val header = field.label

        return value.split("_").map { backgroundText ->
            val fields = backgroundText.split("|")
            val jobTitle = fields.getOrNull(0).orEmpty()
            val startDate = fields.getOrNull(1).parseYearMonth()
            val endDate = fields.getOrNull(2).parseYearMonth()

            JobAttributesPickerData.Background(
                header = header,
                startDate = startDate,
                endDate = endDate,
                jobTitle = jobTitle,
                formattedStartDate = startDate?.formatDate().orEmpty(),
                formattedEndDate = endDate?.formatDate().orEmpty(),
                isCurrentJob = endDate == null
            )
        }.filter { background ->
            background.jobTitle.isNotBlank()
        }
    }

    /**
     * Uses the same format and rules as parseBackground, with the study title as the first part.
     */
    private fun parseEducation(value: String): List<JobAttributesPickerData.Education> {
        if (value.isEmpty()) return emptyList()

        val header = field.label

        return value.split("_").map { educationText ->
            val fields = educationText.split("|")
            val studyTitle = fields.getOrNull(0).orEmpty()
            val startDate = fields.getOrNull(1).parseYearMonth()
            val endDate = fields.getOrNull(2).parseYearMonth()

            JobAttributesPickerData.Education(
                header = header,
                startDate = startDate,
                endDate = endDate,
                studyTitle = studyTitle,
                formattedStartDate = startDate?.formatDate().orEmpty(),
                formattedEndDate = endDate?.formatDate().orEmpty(),
                isCurrentStudy = endDate == null
            )
        }.filter { education ->
            education.studyTitle.isNotBlank()
        }
    }

    /**
     * Stored as language|level pairs joined by _. An empty value yields one blank row, so the
     * editor opens with a row to fill. Rows with no language are dropped, and labels not found in
     * the arrays keep a null index.
     */
    private fun parseLanguages(value: String): JobAttributesPickerData.Languages {
        val header = field.label
        val items = if (value.isEmpty()) {
            listOf(LanguageItem())
        } else {
            value.split("_").map { languageLevel ->
                val fields = languageLevel.split("|")
                val language = fields.getOrNull(0).orEmpty()
                val level = fields.getOrNull(1).orEmpty()

                LanguageItem(
                    languageIndex = availableLanguages.getIndexOf(language),
                    languageLabel = language,
                    levelIndex = availableLevels.getIndexOf(level),
                    levelLabel = level,
                    isDeleteButtonEnabled = true
                )
            }.filter { item ->
                item.languageLabel.isNotBlank()
            }
        }

        return JobAttributesPickerData.Languages(
            header = header,
            items = items,
            availableLanguages = availableLanguages,
            availableLevels = availableLevels
        )
    }

    private fun String?.parseYearMonth(): YearMonth? {
        // Any text that doesn't parse, including null or empty, becomes null instead of throwing;
        // callers read null as no date.
        return runCatching { YearMonth.parse(this.orEmpty()) }.getOrNull()
    }

    /**
     * Picks the mode from field.id; an unknown id throws while the view model is being
     * constructed. For backgrounds and education, a hint pointing past the parsed list falls back
     * to a blank entry, while isEdit still follows only whether the hint is non-empty.
     */
    private fun setUpInitialState() {
        when (field.id) {
            BACKGROUNDS_FIELD_ID -> {
                loadedBackgrounds = parseBackground(field.value).toMutableList()
                val data = getSelectedIndex(field.hint)
                    ?.let { index -> loadedBackgrounds.getOrNull(index) }
                    ?: buildEmptyBackground(field.label)
                updateState(
                    data.copy(
                        isEdit = field.hint.isNotNullOrEmpty(),
                        areButtonsEnabled = handleButtonsEnabledState(data)
                    )
                )
            }

            EDUCATION_FIELD_ID -> {
                loadedEducations = parseEducation(field.value).toMutableList()
                val data = getSelectedIndex(field.hint)
                    ?.let { index -> loadedEducations.getOrNull(index) }
                    ?: buildEmptyEducation(field.label)
                updateState(
                    data.copy(
                        isEdit = field.hint.isNotNullOrEmpty(),
                        areButtonsEnabled = handleButtonsEnabledState(data)
                    )
                )
            }

            LANGUAGES_FIELD_ID -> {
                updateState(parseLanguages(field.value))
            }

            else -> throw IllegalArgumentException("Unsupported field id: ${field.id}")
        }
    }

    /**
     * Reverses parseBackground: a null end date is written as empty, which parses back as ongoing.
     */
    private fun List<JobAttributesPickerData.Background>.toExportableBackgroundString() = joinToString(
        separator = "_"
    ) { background ->
        "${background.jobTitle}|${background.startDate}|${background.endDate ?: ""}"
    }

    /**
     * Mirrors the background export, with the study title as the first part.
     */
    private fun List<JobAttributesPickerData.Education>.toExportableEducationString() = joinToString(
        separator = "_"
    ) { education ->
        "${education.studyTitle}|${education.startDate}|${education.endDate ?: ""}"
    }

    /**
     * Keeps the rows in order; the result is the languages value returned to the form.
     */
    private fun List<LanguageItem>.toExportableLanguagesString() = joinToString(separator = "_") {
        "${it.languageLabel}|${it.levelLabel}"
    }

    /**
     * Copies the whole state so its other properties survive. Every handler publishes through
     * here.
     */
    private fun updateState(data: JobAttributesPickerData) {
        _state.value = _state.value.copy(data = data)
    }

    /**
     * Produces the full month name and year in the given locale, with the first letter
     * capitalised. For example, 2021-06 gives "June 2021" in English, and in Spanish "junio 2021"
     * becomes "Junio 2021".
     */
    fun YearMonth.formatDate(): String {
        return format(DateTimeFormatter.ofPattern("MMMM yyyy", locale))
            .replaceFirstChar { char -> if (char.isLowerCase()) char.titlecase(locale) else char.toString() }
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public actions">
    internal fun onAction(action: JobAttributesPickerAction) {
        // This is the single entry point for the UI. Handlers that don't fit the current mode
        // throw IllegalArgumentException, so the screen must only send actions that match the
        // field it opened.
        when (action) {
            is JobAttributesPickerAction.OnTitleChanged -> onTitleChanged(action.value)
            is JobAttributesPickerAction.OnStartDateChanged -> onStartDateChanged(action.date)
            is JobAttributesPickerAction.OnEndDateChanged -> onEndDateChanged(action.date)
            is JobAttributesPickerAction.OnIsCurrentChanged -> onIsCurrentChanged(action.isCurrent)
            is JobAttributesPickerAction.OnLanguageTitleChanged -> onLanguageTitleChanged(
                action.itemIndex,
                action.languageIndex
            )

            is JobAttributesPickerAction.OnLanguageLevelChanged -> onLanguageLevelChanged(
                action.itemIndex,
                action.levelIndex
            )

            JobAttributesPickerAction.OnSaveAndCloseClicked -> onSaveAndClose()
            JobAttributesPickerAction.OnDeleteAndCloseClicked -> onDeleteAndClose()
            JobAttributesPickerAction.OnSaveAndContinueClicked -> onSaveAndContinue()
            is JobAttributesPickerAction.OnDeleteLanguageClicked -> onDeleteLanguage(action.item)
            JobAttributesPickerAction.OnAddLanguageClicked -> onAddLanguage()
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Public types">
    sealed class UiEvent {
        /**
         * Delivers a new value while the picker stays open; only save-and-continue sends it.
         */
        data class SetResult(val dataItem: DataItem) : UiEvent()
        /**
         * Delivers a value together with the close; sent by save-and-close and delete-and-close.
         */
        data class CloseWithResult(val dataItem: DataItem) : UiEvent()
        /**
         * Confirmation sent by save-and-continue, carrying the field label.
         */
        internal data class ShowSnackBar(val data: JobAttributesSnackBarData) : UiEvent()
    }
    // </editor-fold>

    companion object {
        /**
         * Compared with field.id in setUpInitialState to choose the mode.
         */
        const val BACKGROUNDS_FIELD_ID = "backgrounds"
        const val EDUCATION_FIELD_ID = "educations"
        const val LANGUAGES_FIELD_ID = "languages"
        /**
         * Upper bound on how many language rows the add button can create.
         */
        private const val MAX_LANGUAGES = 10
    }
}
