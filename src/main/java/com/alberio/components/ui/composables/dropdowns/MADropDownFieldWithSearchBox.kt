/*
 * A dropdown field whose options open in a bottom sheet with a search box above them. The public
 * composable works out the selected item from the index and gives MADropDownField a lambda that
 * draws the sheet. The field and the sheet share one expanded MutableState, and the sheet's close
 * button and row clicks set it to false. The search text belongs to the caller: each keystroke
 * goes out through onSearchValueChange and comes back as searchTerm. The options list is shown
 * exactly as passed, with no filtering here. Each row bolds the words of the search term, and the
 * list scrolls to the selected row when the selection changes.
 */
package com.alberio.components.ui.composables.dropdowns

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MACloseTopBar
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_L
import com.alberio.components.ui.theme.textStyle_M

import kotlinx.coroutines.launch

import org.jetbrains.annotations.VisibleForTesting

/**
 * Default value of the testTag parameter below, public so tests can look the field up by it.
 */
@VisibleForTesting
const val DROPDOWN_WITH_SEARCHBOX_TEST_TAG = "DropDown With SearchBox test tag"

/**
 * Stateless about selection and search: selectedIndex and searchTerm are read on every
 * recomposition, and changes are only reported through the callbacks.
 */
@Composable
fun MADropDownFieldWithSearchBox(
    inputFieldLabel: String,
    helperText: String? = null,
    inputFieldOptions: List<MADropDownItem>,
    selectedIndex: Int?,
    searchTerm: String,
    searchBoxPlaceholder: String,
    isEnabled: Boolean = true,
    inputFieldError: String? = null,
    topBarTitle: String,
    testTag: String? = DROPDOWN_WITH_SEARCHBOX_TEST_TAG,
    onSelectedChange: (Int) -> Unit,
    onSubmit: () -> Unit = {},
    onSearchValueChange: (String) -> Unit,
) {
    // Remembered so the open or closed state survives recomposition; the same instance goes to
    // MADropDownField and to the sheet, so either side can change it.
    val expanded = remember { mutableStateOf(false) }
    // A null or out-of-range index falls back to an empty MADropDownItem() instead of throwing,
    // e.g. selectedIndex 5 with three options shows the default item.
    val selectedItem =
        selectedIndex?.let { if (it in inputFieldOptions.indices) inputFieldOptions[it] else null } ?: MADropDownItem()

    // The sheet is passed as a composable lambda, so MADropDownField decides when it is composed.
    MADropDownField(
        label = inputFieldLabel,
        fieldDescription = helperText,
        value = selectedItem,
        enabled = isEnabled,
        error = inputFieldError,
        testTag = testTag.orEmpty(),
        expanded = expanded,
        dialogContent = {
            MADropDownFieldWithSearchBoxBottomSheet(
                inputFieldOptions = inputFieldOptions,
                selected = selectedIndex,
                searchTerm = searchTerm,
                searchBoxPlaceholder = searchBoxPlaceholder,
                expanded = expanded,
                topBarTitle = topBarTitle,
                onSelectedChange = onSelectedChange,
                onSubmit = onSubmit,
                onSearchValueChange = onSearchValueChange,
            )
        }
    )
}

/**
 * Draws the sheet body: a header with a swipe indicator, close bar and search field, then the
 * option rows or a no-results message.
 */
@Composable
@OptIn(ExperimentalMaterialApi::class)
private fun MADropDownFieldWithSearchBoxBottomSheet(
    inputFieldOptions: List<MADropDownItem>,
    selected: Int?,
    searchTerm: String,
    searchBoxPlaceholder: String,
    expanded: MutableState<Boolean>,
    topBarTitle: String,
    onSelectedChange: (Int) -> Unit,
    onSubmit: () -> Unit,
    onSearchValueChange: (String) -> Unit,
) {
    // Starts Hidden with empty sheetContent; everything visible is the layout's main content, the
    // Scaffold below.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)
    val focusManager = LocalFocusManager.current
    // Rebuilt on every recomposition from the caller's searchTerm, with the cursor placed at the
    // end, e.g. "ab" gives selection 2..2.
    val textFieldValue = TextFieldValue(searchTerm, selection = TextRange(searchTerm.length))
    val listState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()

    // Keyed on selected, so it runs again only when the selection changes. Because the list begins
    // with an empty item, index position lands one row above the selected option's row.
    LaunchedEffect(selected) {
        selected?.let { position ->
            coroutineScope.launch { listState.scrollToItem(position) }
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {},
    ) {
        Scaffold(
            topBar = {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Header order is fixed: indicator, then title bar, then search box.
                    SwipeIndicator()
                    // Closing only resets the shared expanded flag and does not change the
                    // selection.
                    MACloseTopBar(
                        title = topBarTitle,
                        onClose = {
                            expanded.value = false
                        }
                    )
                    // Keystrokes are forwarded as plain strings, and the text shown comes back
                    // through searchTerm.
                    SearchTextField(
                        placeholder = searchBoxPlaceholder,
                        value = textFieldValue,
                        leadingIcon = R.drawable.ic_search,
                        onValueChanged = { searchValue -> onSearchValueChange(searchValue) },
                        onSearch = {
                            onSubmit()
                            focusManager.clearFocus()
                        },
                    )
                }
            },
            content = { padding: PaddingValues ->
                LazyColumn(
                    modifier =
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(padding),
                    state = listState,
                    content = {
                        item {}
                        if (inputFieldOptions.isEmpty()) {
                            // Runs when the caller passes no options, for example after a search
                            // that matched nothing; textFieldValue.text equals searchTerm here.
                            emptyContent(textFieldValue.text)
                        } else {
                            // The same searchTerm is used to highlight matches in each row.
                            listContent(inputFieldOptions, selected, searchTerm, expanded, onSelectedChange)
                        }
                    },
                )
            },
        )
    }
}

/**
 * Adds one centred row telling the user that nothing matched the term.
 */
private fun LazyListScope.emptyContent(searchTerm: String) {
    item(
        content = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The term is inserted into the localized message and then passed to boldText so
                // it stands out.
                Text(
                    text = boldText(string(R.string.dropdown_with_search_no_results, searchTerm), searchTerm),
                    style = regular(textStyle_L),
                )
            }
        },
    )
}

/**
 * Adds one clickable row per option. A row's list index is the value reported as the selection.
 */
private fun LazyListScope.listContent(
    items: List<MADropDownItem>,
    selected: Int?,
    searchTerm: String,
    expanded: MutableState<Boolean>,
    onSelectedChange: (Int) -> Unit,
) {
    // Splits on single spaces, e.g. "red car" gives ["red", "car"]; two spaces in a row give an
    // empty token between them.
    val tokens = searchTerm.split(" ")

    itemsIndexed(items) { index, item ->
        val isSelected = selected == index
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // The new index is reported before the sheet closes, so the caller sees the
                    // choice first.
                    onSelectedChange(index)
                    expanded.value = false
                }
                .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon is drawn only when the item has one.
            item.leadingIconResId?.let { iconId ->
                Icon(
                    painter = painterResource(id = iconId),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.XL.dp),
                )
            }
            // Weight 1f makes the text take the space left between the optional leading icon and
            // the check mark.
            Text(
                text = buildTextItem(item.text, tokens),
                modifier = Modifier
                    .weight(1f)
                    .wrapContentHeight(),
                style = if (isSelected) {
                    bold(textStyle_M)
                } else {
                    regular(textStyle_M)
                },
            )
            if (isSelected) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_check),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.XL.dp),
                    tint = MaterialTheme.MAColors.main,
                )
            }
        }
    }
}

/**
 * Starts from the plain item text and applies boldText once per token, each call working on the
 * result of the one before, e.g. tokens ["red", "car"] apply "red" and then "car".
 */
private fun buildTextItem(
    textItem: String,
    tokens: List<String>,
): AnnotatedString {
    return tokens.fold(AnnotatedString(textItem)) { result, term ->
        result.boldText(term)
    }
}
