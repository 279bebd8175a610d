/*
 * Renders the AI search screen: a search field, an explanatory header with one word highlighted, a
 * fixed list of suggestion chips, and an error snackbar pinned to the bottom. All state comes from
 * AiSearcherViewModel.uiState, and every user action goes back to the view model as an
 * AiSearchEvent, so the composables never change state themselves. Errors follow a fixed cycle:
 * the view model sets uiState.error, the screen shows the snackbar, and then it sends ClearError.
 * SearchSuggestion draws one chip, and its look and clickability depend on the shared isLoading
 * flag. colorizeWord builds the highlighted header text.
 */
package com.alberio.ai.modal.composable

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.alberio.ai.modal.event.AiSearchEvent
import com.alberio.ai.modal.model.AiSearchSuggestion
import com.alberio.ai.modal.viewmodel.AiSearcherViewModel
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.MASnackbarVisuals
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.dim1
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.searchFilters.R
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AiSearcherScreen() {
    // The view model comes from Koin, so the screen takes no parameters, and tests or previews
    // need a Koin context that provides AiSearcherViewModel.
    val viewModel = koinViewModel<AiSearcherViewModel>()

    val context = LocalContext.current

    // Each new uiState emission recomposes the whole screen, including the snackbar content, which
    // reads uiState.error again when it is drawn.
    val uiState by viewModel.uiState.collectAsState()

    val snackbarHostState = remember { SnackbarHostState() }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The effect is keyed on the error value, so it restarts whenever the error changes; when
    // ClearError sets it back to null, the restarted effect does nothing.
    LaunchedEffect(uiState.error) {
        if (uiState.error != null) {
            // The keyboard is hidden first so it does not cover the snackbar host at the bottom of
            // the column.
            keyboardController?.hide()
            // showSnackbar suspends until the snackbar is dismissed, so ClearError is sent only
            // afterwards. If the error were cleared first, the snackbar lambda would see a null
            // error and fall back to the generic title with no description.
            snackbarHostState.showSnackbar("")
            viewModel.onEvent(event = AiSearchEvent.ClearError)
        }
    }

    MAScaffold(
        topBar = {
            MABackTopBar(
                title = uiState.hint?.string()
            )
        },
        content = {
            Column(modifier = Modifier.fillMaxHeight()) {
                // The selection range starts and ends at the query length, so the cursor sits at
                // the end of any query restored from state; for a query of length 7 that is
                // TextRange(7), and for a null query it is 0.
                SearchTextField(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    ),
                    value = TextFieldValue(
                        uiState.searchQuery.orEmpty(),
                        TextRange(uiState.searchQuery?.length ?: 0)
                    ),
                    onSearch = {
                        viewModel.onEvent(
                            event = AiSearchEvent.SearchSubmit(
                                it,
                                context.asNavigationAwareComponent()
                            )
                        )
                    },
                    leadingIcon = R.drawable.ic_ai_search
                )

                Column(
                    modifier = Modifier.padding(
                        horizontal = 16.dp,
                        vertical = 8.dp
                    )
                ) {
                    // The title's highlight word comes from a separate string resource and is
                    // matched by colorizeWord, so the two resources must be translated together.
                    Text(
                        text = colorizeWord(
                            string = stringResource(id = R.string.ai_searcher_info_title),
                            wordToColorize = stringResource(id = R.string.ai_searcher_info_title_word_bolded),
                            color = Color(0xFFC602E8)
                        ),
                        style = TextStyle_S.medium(),
                        color = MaterialTheme.MAColors.onBackground.dim1()
                    )

                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.ai_searcher_info_description),
                        style = TextStyle_S.regular(),
                        color = MaterialTheme.MAColors.onBackground.dim1()
                    )

                    Text(
                        modifier = Modifier.padding(top = 40.dp),
                        text = stringResource(id = R.string.ai_searcher_suggestion_title),
                        style = TextStyle_M.medium(),
                        color = MaterialTheme.MAColors.onBackground
                    )

                    Text(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(id = R.string.ai_searcher_suggestion_description),
                        style = TextStyle_S.regular(),
                        color = MaterialTheme.MAColors.onBackground
                    )

                    // Scrolling is disabled because this list sits inside a Column with other
                    // content and is expected to show every suggestion at once.
                    LazyColumn(
                        contentPadding = PaddingValues(bottom = 4.dp),
                        userScrollEnabled = false
                    ) {
                        val suggestions = uiState.suggestions
                        // Keys are built from the position only, so duplicate suggestions never
                        // clash. If the list is reordered, though, Compose treats each slot as the
                        // same item.
                        itemsIndexed(
                            items = suggestions,
                            key = { index, _ -> "ass-$index" }
                        ) { _, suggestion ->
                            SearchSuggestion(
                                modifier = Modifier.padding(top = 16.dp),
                                isLoading = uiState.isLoading,
                                suggestion = suggestion,
                                onSearchBoxClicked = {
                                    viewModel.onEvent(
                                        event = AiSearchEvent.SearchSuggestionSelected(
                                            suggestion = it,
                                            navigationAwareComponent = context.asNavigationAwareComponent()
                                        )
                                    )
                                }
                            )
                        }
                    }
                }

                // The weighted spacer takes all the leftover height, which pushes the SnackbarHost
                // to the bottom of the screen.
                Spacer(modifier = Modifier.weight(1f))

                SnackbarHost(
                    hostState = snackbarHostState,
                    modifier = Modifier.fillMaxWidth(),
                    snackbar = {
                        val titleId = if (uiState.error?.isBadCategoryError == true) {
                            // The bad-category error gets its own title, and it is the only case
                            // that also gets a description.
                            R.string.ai_searcher_error_bad_category_title
                        } else {
                            // Any other non-null error, or an error already cleared while the
                            // snackbar is shown, uses the generic title with no description.
                            R.string.ai_searcher_error_generic_title
                        }
                        val descriptionId = R.string.ai_searcher_error_bad_category_description
                            .takeIf { uiState.error?.isBadCategoryError == true }

                        MASnackbar(
                            visuals = MASnackbarVisuals(
                                title = stringResource(id = titleId),
                                description = descriptionId?.let { stringResource(id = it) },
                                intent = MASnackbarIntent.Error
                            )
                        )
                    }
                )
            }
        }
    )
}

/**
 * Draws one suggestion chip. While isLoading is true it shows which suggestion started the search
 * (flat, with an outline) and dims the others; when not loading, every chip is raised, clickable
 * and fully coloured.
 */
@Composable
fun SearchSuggestion(
    modifier: Modifier = Modifier,
    shape: Shape = RoundedCornerShape(24.dp),
    isLoading: Boolean,
    suggestion: AiSearchSuggestion,
    onSearchBoxClicked: (AiSearchSuggestion) -> Unit
) {
    // The interaction source is remembered and passed in with indication = null, so taps give no
    // ripple feedback.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        modifier = modifier,
        shape = shape,
        color = if (isLoading && !suggestion.isSelected) {
            // A chip that is loading but not selected is filled with the neutral container colour,
            // to show it is inactive.
            MaterialTheme.MAColors.neutralContainer
        } else {
            MaterialTheme.MAColors.surface
        },
        border = if (isLoading && suggestion.isSelected) {
            // Only the selected chip gets an outline, and only while loading. That outline, plus
            // the surface colour, is what sets it apart from the dimmed chips.
            BorderStroke(
                width = 1.dp,
                color = MaterialTheme.MAColors.outline
            )
        } else {
            null
        },
        elevation = if (isLoading) {
            // Elevation drops to zero for every chip while loading, so the whole list looks flat
            // until the search finishes.
            0.dp
        } else {
            3.dp
        }
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 40.dp)
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        // Clicks are ignored while a search is loading
                        if (!isLoading) {
                            // The suggestion passed to this composable is sent back as-is, and the
                            // caller wraps it in a SearchSuggestionSelected event.
                            onSearchBoxClicked(suggestion)
                        }
                    }
                )
                .padding(
                    horizontal = 16.dp,
                    vertical = 8.dp
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The icon is drawn with its own colours because the tint is Color.Unspecified, which
            // matches the leading icon in the search field.
            Icon(
                painter = painterResource(id = R.drawable.ic_ai_search),
                contentDescription = null,
                modifier = Modifier.size(14.dp),
                tint = Color.Unspecified
            )

            // suggestion.text is a string resource id, so suggestions are localised here rather
            // than carried as text.
            Text(
                modifier = Modifier.padding(start = 8.dp),
                text = stringResource(id = suggestion.text),
                style = TextStyle_S.regular(),
                color = if (isLoading && !suggestion.isSelected) {
                    // The label dimming follows the same rule as the fill colour: loading and not
                    // selected.
                    MaterialTheme.MAColors.onSurface.dim3()
                } else {
                    MaterialTheme.MAColors.onSurface
                }
            )
        }
    }
}

@Composable
private fun colorizeWord(
    string: String,
    wordToColorize: String,
    color: Color
) = buildAnnotatedString {
    // indexOf is case-sensitive and returns the first match. For example, with string "Search with
    // AI" and word "AI", startIndex is 12 and endIndex is 14.
    val startIndex = string.indexOf(wordToColorize)
    val endIndex = startIndex + wordToColorize.length

    // The full string is appended before addStyle is called, so the style range points at text
    // that is already in the builder.
    append(string)

    if (startIndex >= 0) {
        addStyle(
            style = SpanStyle(color = color),
            start = startIndex,
            end = endIndex
        )
    }
}
