/*
 * Builds the Compose screen that edits one job-profile attribute entry: a work background, an
 * education, or a list of spoken languages. The setup composable gets a view model from Koin with
 * the given MultiPickerField, shows its state and handles its one-shot events. Save events go to
 * the host callbacks, and snackbar events are shown on the scaffold. The scaffold picks its bottom
 * bar and content by the JobAttributesPickerData subtype. Every user interaction goes to the view
 * model's onAction as a JobAttributesPickerAction; only local UI flags, such as whether a dialog
 * or picker is open, are kept here. Month pickers convert between YearMonth and epoch
 * milliseconds.
 */
package com.alberio.formbuilder.handler.jobAttributes

import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MAMonthYearPickerField
import com.alberio.components.ui.composables.MAStatelessTextField
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.dropdowns.MADropDownField
import com.alberio.components.ui.composables.dropdowns.MADropDownItem
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_4XL
import com.alberio.components.ui.theme.TextStyle_L
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.formbuilder.R
import com.oblera.formbuilder.entities.DataItem
import com.oblera.formbuilder.entities.MultiPickerField
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.YearMonth
import java.util.Calendar

/**
 * Options for the language dropdown in every language row. Each LanguageItem.languageIndex is read
 * as a position in this list, so reordering or inserting entries changes which language an
 * existing index selects.
 */
private val availableLanguages = listOf(
    "Español",
    "Inglés",
    "Alemán",
    "Francés",
    "Italiano"
)

/**
 * Options for the level dropdown; LanguageItem.levelIndex is read as a position in this list, so
 * its order carries meaning in the same way as availableLanguages.
 */
private val availableLevels = listOf("Básico", "Intermedio", "Avanzado", "Nativo")

/**
 * Entry point used by the host. The manager defaults to the support fragment manager of the
 * current activity, but only when that activity is a FragmentActivity; otherwise it is null, and
 * the month pickers never open.
 */
@Composable
fun JobAttributesPickerScreenSetup(
    field: MultiPickerField,
    manager: FragmentManager? = (LocalActivity.current as? FragmentActivity)?.supportFragmentManager,
    onSaveResultAndClose: (DataItem) -> Unit,
    onSaveResult: (DataItem) -> Unit
) {
    // The field is handed to the view model through Koin parameters, so the view model builds its
    // initial state from that MultiPickerField.
    val viewModel = koinViewModel<JobAttributesPickerViewModel>(parameters = { parametersOf(field) })
    // Collecting as State makes this composable recompose whenever the view model publishes a new
    // JobAttributesPickerState.
    val state = viewModel.state.collectAsState()
    // The host state is created here rather than inside the scaffold, so that the event collector
    // below and the scaffold's snackbar host share the same instance.
    val snackBarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // Keyed on Unit, so the event collection starts once when the setup enters composition and is
    // not restarted on recomposition.
    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an event when a newer one arrives; the save
        // callbacks run synchronously, so only a suspended step could be cut short.
        // The snackbar is shown in its own coroutine (UiEventHandler), which keeps the collector
        // free for later events and stops collectLatest from cancelling it.
        val uiEventHandler = UiEventHandler(onSaveResultAndClose, onSaveResult, context, scope, snackBarHostState)
        viewModel.events.collectLatest { event -> uiEventHandler.handle(event) }
    }
    // Reading state.value here ties recomposition of the whole screen to state changes, and the
    // screen itself stays a plain function of its parameters.
    JobAttributesPickerScreen(
        state = state.value,
        snackBarHostState = snackBarHostState,
        manager = manager,
        onAction = viewModel::onAction
    )
}

/**
 * The message resource is formatted with the entry label as its argument. Because the when
 * expression has no else branch, every JobAttributesSnackBarData subtype must have a case here for
 * the code to compile.
 */
internal fun getSnackBarMessage(context: Context, data: JobAttributesSnackBarData): String =
    when (data) {
        is JobAttributesSnackBarData.Saved -> context.getString(data.resId, data.label)
    }

/**
 * Stateless layout: a flat top bar with no navigation icon, a bottom bar of action buttons, the
 * snackbar host, and content for the current data subtype.
 */
@Composable
private fun JobAttributesPickerScreen(
    state: JobAttributesPickerState,
    snackBarHostState: SnackbarHostState,
    manager: FragmentManager?,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    // The content keeps the scaffold's top and bottom insets and adds 16dp to its start and end
    // insets, measured with LayoutDirection.Ltr. For example, a start inset of 0dp becomes 16dp.
    // imePadding shrinks the content area while the keyboard is open.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        scaffoldState = rememberScaffoldState(
            snackbarHostState = snackBarHostState
        ),
        topBar = {
            MAAppBar(
                modifier = Modifier
                    .background(MaterialTheme.MAColors.surface),
                elevation = 0.dp
            )
        },
        bottomBar = { JobAttributesPickerScreenBottom(state.data, onAction) },
        snackbarHost = { JobAttributesPickerSnackBar(snackBarHostState) },
        content = { paddingValues ->
            JobAttributesPickerScreenContent(
                modifier = Modifier
                    .fillMaxSize()
                    .imePadding()
                    .padding(
                        top = paddingValues.calculateTopPadding(),
                        bottom = paddingValues.calculateBottomPadding(),
                        start = 16.dp + paddingValues.calculateStartPadding(LayoutDirection.Ltr),
                        end = 16.dp + paddingValues.calculateEndPadding(LayoutDirection.Ltr)
                    ),
                data = state.data,
                manager = manager,
                onAction = onAction
            )
        }
    )
}

/**
 * Shows the scaffold's snackbars at full width, using the default Snackbar for each message.
 */
@Composable
private fun JobAttributesPickerSnackBar(snackBarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackBarHostState,
        modifier = Modifier.fillMaxWidth(),
        snackbar = { snackBarData -> Snackbar(snackbarData = snackBarData) },
    )
}

/**
 * Background and Education share the same two-button bar, enabled by areButtonsEnabled and
 * switched by isEdit. Languages gets a single save button enabled by its own isSaveButtonEnabled
 * flag.
 */
@Composable
private fun JobAttributesPickerScreenBottom(
    data: JobAttributesPickerData,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    when (data) {
        is JobAttributesPickerData.Background -> JobAttributesPickerScreenBackgroundEducationBottom(
            label = data.getLabel(),
            isSaveButtonEnabled = data.areButtonsEnabled,
            isEditButtonVisible = data.isEdit,
            onAction = onAction
        )

        is JobAttributesPickerData.Education -> JobAttributesPickerScreenBackgroundEducationBottom(
            label = data.getLabel(),
            isSaveButtonEnabled = data.areButtonsEnabled,
            isEditButtonVisible = data.isEdit,
            onAction = onAction
        )

        is JobAttributesPickerData.Languages -> JobAttributesPickerScreenLanguagesBottom(
            isSaveButtonEnabled = data.isSaveButtonEnabled,
            onAction = onAction
        )
    }
}

/**
 * The first button does two jobs. When isEditButtonVisible is true, it becomes a delete button
 * that only opens a confirmation dialog. Otherwise it sends save-and-continue. Both buttons use
 * the same enabled flag, so while saving is disabled, delete is disabled too.
 */
@Composable
private fun JobAttributesPickerScreenBackgroundEducationBottom(
    label: String,
    isSaveButtonEnabled: Boolean,
    isEditButtonVisible: Boolean,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    // The dialog's visibility is local UI state, not part of the view model state, so it resets to
    // hidden if this bar leaves composition.
    val isDeleteDialogVisible = remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.MAColors.surface)
            .padding(
                top = 16.dp,
                bottom = 24.dp,
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = string(if (isEditButtonVisible) R.string.label_delete else R.string.mafb_jobattributes_save_and_add_button),
            enabled = isSaveButtonEnabled,
            style = MAButtonStyles.solidNeutral,
            onClick = {
                if (isEditButtonVisible) {
                    isDeleteDialogVisible.value = true
                } else {
                    // Focus is cleared first, with force, so the title field does not keep focus
                    // or the keyboard when the save-and-continue action is sent.
                    focusManager.clearFocus(force = true)
                    onAction(JobAttributesPickerAction.OnSaveAndContinueClicked)
                }
            }
        )
        // Always sends save-and-close, whatever the value of isEditButtonVisible.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.mafb_jobattributes_save_button),
            enabled = isSaveButtonEnabled,
            style = MAButtonStyles.solidPrimary,
            onClick = { onAction(JobAttributesPickerAction.OnSaveAndCloseClicked) }
        )
    }
    // The dialog is composed only while the flag is true; closing it simply removes it on the next
    // recomposition.
    if (isDeleteDialogVisible.value) {
        JobAttributesPickerScreenBackgroundEducationDeleteDialog(
            isDeleteDialogVisible = isDeleteDialogVisible,
            label = label,
            onAction = onAction
        )
    }
}

/**
 * The dialog owns no state; it writes to the caller's MutableState. A dismiss request, such as a
 * tap outside or back, and the cancel button only hide it. Confirming hides it and then sends
 * OnDeleteAndCloseClicked. The title inserts the label as it is, and the description inserts it
 * lowercased with String.lowercase, which uses the root locale.
 */
@Composable
private fun JobAttributesPickerScreenBackgroundEducationDeleteDialog(
    isDeleteDialogVisible: MutableState<Boolean>,
    label: String,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    AlertDialog(
        onDismissRequest = { isDeleteDialogVisible.value = false },
        confirmButton = {
            MAButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        end = 8.dp,
                        bottom = 16.dp
                    ),
                text = string(R.string.label_delete),
                style = MAButtonStyles.solidPrimary,
                onClick = {
                    isDeleteDialogVisible.value = false
                    onAction(JobAttributesPickerAction.OnDeleteAndCloseClicked)
                }
            )
        },
        dismissButton = {
            MAButton(
                modifier = Modifier
                    .wrapContentWidth()
                    .padding(
                        end = 8.dp,
                        bottom = 16.dp
                    ),
                text = string(R.string.label_cancel),
                style = MAButtonStyles.flatPrimary,
                onClick = { isDeleteDialogVisible.value = false }
            )

        },
        title = {
            Text(
                text = string(R.string.mafb_jobattributes_delete_dialog_title, label),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_L.medium(),
                textAlign = TextAlign.Center
            )
        },
        text = {
            Text(
                text = string(R.string.mafb_jobattributes_delete_dialog_description, label.lowercase()),
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.MAColors.onSurface,
                style = TextStyle_S.regular(),
                textAlign = TextAlign.Center
            )
        }
    )
}

/**
 * The bar for the languages form holds only save-and-close. It has no top padding, unlike the
 * background and education bar, which has 16dp on top.
 */
@Composable
private fun JobAttributesPickerScreenLanguagesBottom(
    isSaveButtonEnabled: Boolean,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.MAColors.surface)
            .padding(
                bottom = 24.dp,
                start = 16.dp,
                end = 16.dp
            ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            text = string(R.string.mafb_jobattributes_save_button),
            style = MAButtonStyles.solidPrimary,
            enabled = isSaveButtonEnabled,
            onClick = { onAction(JobAttributesPickerAction.OnSaveAndCloseClicked) }
        )
    }
}

/**
 * Sends each data subtype to its own form. Languages receives no fragment manager because it has
 * no month fields.
 */
@Composable
private fun JobAttributesPickerScreenContent(
    modifier: Modifier = Modifier,
    data: JobAttributesPickerData,
    manager: FragmentManager?,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    when (data) {
        is JobAttributesPickerData.Background -> JobAttributesPickerScreenBackgroundContent(
            modifier = modifier,
            background = data,
            manager = manager,
            onAction = onAction
        )

        is JobAttributesPickerData.Education -> JobAttributesPickerScreenEducationContent(
            modifier = modifier,
            education = data,
            manager = manager,
            onAction = onAction
        )

        is JobAttributesPickerData.Languages -> JobAttributesPickerScreenLanguagesContent(
            modifier = modifier,
            languages = data,
            onAction = onAction
        )
    }
}

/**
 * Lazy list made of a header item, one row per language item, and an optional trailing button to
 * add another language.
 */
@Composable
private fun JobAttributesPickerScreenLanguagesContent(
    modifier: Modifier = Modifier,
    languages: JobAttributesPickerData.Languages,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    // The header and its 32dp spacer form a single lazy item, so they scroll together as the first
    // entry.
    LazyColumn(modifier = modifier) {
        item {
            JobAttributesPickerHeader(languages.header)
            Spacer(modifier = Modifier.height(32.dp))
        }
        // Keys are built from the position, such as japsl-0 and japsl-1. After row 0 of three is
        // removed, the remaining rows take keys japsl-0 and japsl-1. Any state remembered inside a
        // row, and the animateItem placement, therefore follow the position and not the language.
        itemsIndexed(
            items = languages.items,
            key = { index, _ -> "japsl-$index" },
            itemContent = { index, item ->
                JobAttributesPickerScreenLanguageItem(
                    modifier = Modifier.animateItem(),
                    index = index,
                    item = item,
                    languages = availableLanguages,
                    levels = availableLevels,
                    onAction = onAction
                )
            }
        )
        // The add button appears only when the view model sets isAddLanguageButtonVisible, so any
        // limit on the number of rows is decided there.
        if (languages.isAddLanguageButtonVisible) {
            item {
                MAButton(
                    text = string(R.string.mafb_jobattributes_languages_add_other_label),
                    icon = R.drawable.ic_add,
                    style = MAButtonStyles.flatPrimary,
                    onClick = { onAction(JobAttributesPickerAction.OnAddLanguageClicked) }
                )
            }
        }
    }
}

/**
 * One language row: a language dropdown and a level dropdown sharing the width equally, then a
 * delete icon. A null item shows both dropdowns with no selection, no error and a disabled delete
 * button.
 */
@Composable
private fun JobAttributesPickerScreenLanguageItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: LanguageItem?,
    languages: List<String>,
    levels: List<String>,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    val interactionSource = remember { MutableInteractionSource() }
    // True only when the item is non-null and its isDeleteButtonEnabled is true; it controls the
    // delete button's enabled state, its click and its tint.
    val isRowVisible = item?.isDeleteButtonEnabled == true

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(1F),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(modifier = Modifier.weight(1F)) {
                // Only the language dropdown shows an error, taken from languageError's resource
                // id. The selection reports back with the row index, so the view model knows which
                // row changed.
                MADropDownField(
                    label = string(R.string.mafb_jobattributes_languages_language_hint),
                    options = languages.map { MADropDownItem(text = it) },
                    selected = item?.languageIndex,
                    error = item?.languageError?.resId?.let { string(it) },
                    onSelectedChange = { onAction(JobAttributesPickerAction.OnLanguageTitleChanged(index, it)) }
                )
            }
            Box(modifier = Modifier.weight(1F)) {
                // The level dropdown has no error slot; its change is reported with the same row
                // index as the language dropdown.
                MADropDownField(
                    label = string(R.string.mafb_jobattributes_languages_level_hint),
                    options = levels.map { MADropDownItem(text = it) },
                    selected = item?.levelIndex,
                    onSelectedChange = { onAction(JobAttributesPickerAction.OnLanguageLevelChanged(index, it)) }
                )
            }
        }
        // The shared interaction source lets focusBorder draw a circular focus ring around the
        // button when it is focused.
        IconButton(
            onClick = { if (isRowVisible) onAction(JobAttributesPickerAction.OnDeleteLanguageClicked(item)) },
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .focusBorder(
                    shape = CircleShape,
                    width = 0.dp,
                    interactionSource = interactionSource,
                    borderAlignment = BorderAlignment.Center
                ),
            enabled = isRowVisible,
            interactionSource = interactionSource
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = string(R.string.mafb_jobattributes_languages_remove_description),
                modifier = Modifier.size(IconSize.XL.dp),
                tint = if (isRowVisible) {
                    MaterialTheme.MAColors.onSurface
                } else {
                    MaterialTheme.MAColors.onSurface.dim3()
                }
            )
        }
    }
}

/**
 * Fills the shared background and education form with the job title, the job dates and the
 * current-job flag, plus the position and company labels.
 */
@Composable
private fun JobAttributesPickerScreenBackgroundContent(
    modifier: Modifier = Modifier,
    background: JobAttributesPickerData.Background,
    manager: FragmentManager?,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    JobAttributePickerBackgroundEducationScreenContent(
        modifier = modifier,
        header = background.header,
        titleLabel = string(R.string.mafb_jobattributes_experience_position_company_hint),
        title = background.jobTitle,
        startDate = background.startDate,
        formattedStartDate = background.formattedStartDate,
        endDate = background.endDate,
        formattedEndDate = background.formattedEndDate,
        endDateError = background.endDateErrorResId,
        isCurrent = background.isCurrentJob,
        isCurrentLabel = string(R.string.mafb_jobattributes_experience_in_same_position_label),
        manager = manager,
        onAction = onAction
    )
}

/**
 * Fills the same shared form with the study title, the study dates and the currently-studying
 * flag, plus the course and centre labels.
 */
@Composable
private fun JobAttributesPickerScreenEducationContent(
    modifier: Modifier = Modifier,
    education: JobAttributesPickerData.Education,
    manager: FragmentManager?,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    JobAttributePickerBackgroundEducationScreenContent(
        modifier = modifier,
        header = education.header,
        titleLabel = string(R.string.mafb_jobattributes_experience_curse_title_center_name_hint),
        title = education.studyTitle,
        startDate = education.startDate,
        formattedStartDate = education.formattedStartDate,
        endDate = education.endDate,
        formattedEndDate = education.formattedEndDate,
        endDateError = education.endDateErrorResId,
        isCurrent = education.isCurrentStudy,
        isCurrentLabel = string(R.string.mafb_jobattributes_experience_actually_cursing_label),
        manager = manager,
        onAction = onAction
    )
}

/**
 * Shared form with a header, a title text field, start and end month fields, and an is-current
 * checkbox, in a column that scrolls vertically. Every change is sent as an action and shown again
 * from new state, so what appears is exactly what the view model returns. The end date field is
 * disabled while isCurrent is true, and only the end date shows an error.
 */
@Composable
private fun JobAttributePickerBackgroundEducationScreenContent(
    modifier: Modifier = Modifier,
    header: String,
    titleLabel: String,
    title: String,
    startDate: YearMonth?,
    formattedStartDate: String,
    endDate: YearMonth?,
    formattedEndDate: String,
    endDateError: JobAttributesEndDateError?,
    isCurrent: Boolean,
    isCurrentLabel: String,
    manager: FragmentManager?,
    onAction: (JobAttributesPickerAction) -> Unit
) {
    Column(
        modifier = modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        JobAttributesPickerHeader(header)
        Spacer(modifier = Modifier.height(32.dp))
        // A controlled field: it shows the title from state and sends every edit as
        // OnTitleChanged, so typing appears only after the view model echoes the new title back.
        MAStatelessTextField(
            modifier = Modifier.fillMaxWidth(),
            value = title,
            onValueChange = { onAction(JobAttributesPickerAction.OnTitleChanged(it)) },
            label = titleLabel,
            errorText = null,
            textStyle = TextStyle_M.medium()
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The start date is always enabled and never shows an error.
        JobAttributesPickerDataField(
            month = startDate,
            formattedDate = formattedStartDate,
            enabled = true,
            label = string(R.string.mafb_jobattributes_experience_start_date_hint),
            errorText = null,
            manager = manager,
            onMonthSelected = { onAction(JobAttributesPickerAction.OnStartDateChanged(it)) }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Checking the is-current box disables the end date field and dims its calendar icon; the
        // error text comes from endDateError's resource id.
        JobAttributesPickerDataField(
            month = endDate,
            formattedDate = formattedEndDate,
            enabled = !isCurrent,
            label = string(R.string.mafb_jobattributes_experience_end_date_hint),
            errorText = endDateError?.resId?.let { string(it) },
            manager = manager,
            onMonthSelected = { onAction(JobAttributesPickerAction.OnEndDateChanged(it)) }
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Sends the new checked value; the view model decides what happens to the end date when it
        // changes.
        MACheckBox(
            checked = isCurrent,
            onCheckedChange = { onAction(JobAttributesPickerAction.OnIsCurrentChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            text = {
                Text(
                    text = isCurrentLabel,
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_S.regular()
                )
            }
        )
    }
}

/**
 * A month field built as a read-only text field under a transparent clickable box. The text field
 * cannot take focus and is hidden from accessibility, so the overlay is the only target for focus,
 * taps and screen readers. The outer box merges its descendants' semantics into one node. A tap
 * raises a local flag that shows the month picker.
 */
@Composable
private fun JobAttributesPickerDataField(
    month: YearMonth?,
    formattedDate: String,
    enabled: Boolean,
    label: String,
    errorText: String?,
    manager: FragmentManager?,
    onMonthSelected: (YearMonth) -> Unit
) {
    val isDatePickerVisible = remember { mutableStateOf(false) }
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        contentAlignment = Alignment.TopStart
    ) {
        MAStatelessTextField(
            modifier = Modifier
                .fillMaxWidth()
                .focusProperties { canFocus = false }
                .semantics { hideFromAccessibility() },
            value = formattedDate,
            onValueChange = {},
            label = label,
            errorText = errorText,
            textStyle = TextStyle_M.medium(),
            enabled = enabled,
            trailingIcon = { CalendarIcon(enabled) },
            readOnly = true
        )
        // Transparent overlay that opens the month picker and exposes the field as a button
        Box(
            modifier = Modifier
                .matchParentSize()
                .clickable(
                    interactionSource = interactionSource,
                    onClick = { if (enabled) isDatePickerVisible.value = true }
                )
                .semantics {
                    // Screen readers announce the overlay as a button instead of a text field.
                    role = Role.Button
                    // Announces the label and the shown date together; a label of Start and a date
                    // of 03/2020 read as "Start: 03/2020".
                    contentDescription = "$label: $formattedDate"
                    // Marks the node as disabled when the field is disabled, and shows errorText
                    // as an accessibility error when it is non-empty.
                    if (!enabled) disabled()
                    if (!errorText.isNullOrEmpty()) error(errorText)
                }
        )
    }
    // The picker is composed only while the flag is set and a fragment manager exists. With a null
    // manager, a tap sets the flag but nothing appears, and the flag stays set. With no month yet,
    // the picker starts at the current month.
    if (isDatePickerVisible.value && manager != null) {
        MAMonthYearPickerField(
            label = label,
            selectedDateMillis = (month ?: YearMonth.now()).toMillis(),
            dismissLabel = R.string.cancel,
            onDismissButtonClicked = { isDatePickerVisible.value = false },
            confirmLabel = R.string.establish,
            onConfirmButtonClicked = {
                it?.let { millis -> onMonthSelected(millis.toYearMonth()) }
                isDatePickerVisible.value = false
            }
        )
    }
}

/**
 * Decorative icon with no content description, since the overlay's semantics already describe the
 * field. It uses dim2 when enabled and the dimmer dim3 when disabled.
 */
@Composable
private fun CalendarIcon(enabled: Boolean = true) {
    Icon(
        painter = painterResource(id = R.drawable.ic_calendar_v2),
        contentDescription = null,
        modifier = Modifier.size(IconSize.XL.dp),
        tint = if (enabled) {
            MaterialTheme.MAColors.onSurface.dim2()
        } else {
            MaterialTheme.MAColors.onSurface.dim3()
        }
    )
}

/**
 * Large bold title for the top of each form, with 8dp above and below it.
 */
@Composable
private fun JobAttributesPickerHeader(header: String) {
    Text(
        text = header,
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        color = MaterialTheme.MAColors.onSurface,
        style = TextStyle_4XL.bold()
    )
}

/**
 * Returns midnight of the first day of the month in the device's default time zone. YearMonth
 * months run from 1 to 12 but Calendar.MONTH runs from 0 to 11, so 2021-03 sets MONTH to 2, the
 * day to 1, and the time to 00:00:00.000.
 */
private fun YearMonth.toMillis() =
    Calendar.getInstance().run {
        set(Calendar.YEAR, year)
        set(Calendar.MONTH, monthValue - 1)
        set(Calendar.DATE, 1)
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
        // The time, down to the millisecond, is set before reading, so the current clock time from
        // getInstance does not leak into the result.
        timeInMillis
    }

/**
 * Reverse of toMillis, read in the default time zone. Any instant within a month maps to that
 * month: millis for 2021-03-01 local give MONTH 2, plus 1 makes 3, so the result is 2021-03.
 */
private fun Long.toYearMonth() =
    Calendar.getInstance().run {
        timeInMillis = this@toYearMonth
        YearMonth.of(get(Calendar.YEAR), get(Calendar.MONTH) + 1)
    }

/**
 * Gives the entry-type label used in the delete dialog's title and description; only Background
 * and Education reach it through the bottom bar.
 */
@Composable
private fun JobAttributesPickerData.getLabel(): String =
    when (this) {
        is JobAttributesPickerData.Background -> { string(R.string.mafb_jobattributes_experience_label) }
        is JobAttributesPickerData.Education -> { string(R.string.mafb_jobattributes_education_label) }
        is JobAttributesPickerData.Languages -> { string(R.string.mafb_jobattributes_languages_label) }
        else -> ""
    }
