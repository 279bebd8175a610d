/*
 * Renders the search box for the user's ads with a one-line status below it, and supplies the
 * empty, error and loading bodies for search results. The field is stateless. The caller owns the
 * query, receives each edit through onUpdateSearch, and gets the trimmed text through onSearch on
 * submit. The status line comes from MAMyAdsSearcherStatus, so the caller moves it between Idle,
 * Loading and Found as a search runs.
 */
package com.alberio.myAds.ui.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.MAListEmptyContent
import com.alberio.components.ui.composables.MAListErrorContent
import com.alberio.components.ui.composables.MAListLoadingContent
import com.alberio.components.ui.composables.MAListState
import com.alberio.components.ui.composables.StatelessSearchTextField
import com.alberio.components.ui.composables.res.annotatedStringResource
import com.alberio.components.ui.theme.maColors
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.core.android.extensions.isSingular

@Composable
fun MAMyAdsEmptySearchContent() {
    MAListEmptyContent(
        title = annotatedStringResource(id = R.string.my_ads_search_empty_title),
        iconResId = R.drawable.img_no_resultados
    )
}

@Composable
fun MAMyAdsErrorSearchContent(
    onRetry: (() -> Unit)? = null
) {
    // The optional retry callback is wrapped into an error list state whose first argument is left
    // null.
    MAListErrorContent(
        title = annotatedStringResource(id = R.string.my_ads_search_error_title),
        iconResId = R.drawable.img_tranquilidad,
        state = MAListState.Error(null, onRetry)
    )
}

@Composable
fun MAMyAdsLoadingSearchContent() {
    MAListLoadingContent()
}

@Composable
fun MAMyAdsSearcher(
    modifier: Modifier = Modifier,
    query: String = "",
    placeholder: String = "",
    status: MAMyAdsSearcherStatus = MAMyAdsSearcherStatus.Idle,
    onUpdateSearch: (String) -> Unit,
    onClearSearch: () -> Unit,
    onSearch: (String) -> Unit
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    // Submitting trims the text, so "  sofa " is searched as "sofa", and then hides the keyboard.
    // If no keyboard controller is available, the search still runs.
    val onSearchClick: (String) -> Unit = { query ->
        val trimmedQuery = query.trim()
        onSearch(trimmedQuery)
        keyboardController?.hide()
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        StatelessSearchTextField(
            text = query,
            placeholder = placeholder,
            onValueChanged = { partialQuery -> onUpdateSearch(partialQuery) },
            onClearClick = onClearSearch,
            onSearch = onSearchClick
        )

        // Idle gives null and no status line. Found picks the singular or plural resource by
        // calling isSingular on total, and formats the count into it.
        val message = when (status) {
            is MAMyAdsSearcherStatus.Found -> {
                if (status.total.isSingular()) {
                    stringResource(
                        id = R.string.my_ads_searcher_status_found_singular,
                        status.total
                    )
                } else {
                    stringResource(
                        R.string.my_ads_searcher_status_found_plural,
                        status.total
                    )
                }
            }

            MAMyAdsSearcherStatus.Idle -> null
            MAMyAdsSearcherStatus.Loading -> stringResource(id = R.string.my_ads_searcher_status_loading)
        }

        // The Text is emitted only when a message exists.
        message?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 4.dp),
                style = regular(style = textStyle_XS),
                textAlign = TextAlign.Center,
                color = MaterialTheme.maColors.neutral
            )
        }
    }
}
