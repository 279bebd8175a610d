/*
 * Shows a horizontally scrolling row of home categories, each an image above a centred label, and
 * turns a tap into navigation to search results for that category. The stateful
 * HomeCategorySelector gets a view model and a navigation use case from Koin. It passes the
 * collected category list to the stateless overload and sends each tap back to the view model as a
 * category id. Navigation starts only when the view model emits an event, which a LaunchedEffect
 * collects and hands to the use case. Previews skip dependency lookup and show a fixed sample
 * list.
 */
package com.alberio.home.v2.categorySelector

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.collectAsState
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.ResString
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.domain.search.NavigateToSearchResultsSelectingCategoryUseCase
import com.alberio.home.R
import com.alberio.home.ui.HomeCategoryViewModel
import kotlinx.coroutines.rx3.await
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel

/**
 * Draws one category cell; clickable is applied before padding, so the padded area also reacts to
 * taps, not just the image and text.
 */
@Composable
fun HomeCategoryItem(
    modifier: Modifier = Modifier,
    homeCategoryViewModel: HomeCategoryViewModel,
    onClick: () -> Unit,
) {
    val name = homeCategoryViewModel.name.string()
    Column(
        modifier = modifier
            .clickable { onClick() }
            .padding(horizontal = 8.dp)
            .sizeIn(minWidth = 70.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        MAImage(
            Modifier.size(56.dp),
            homeCategoryViewModel.image,
            null
        )

        // minLines = 2 reserves two lines even for one-line names, so every label has the same
        // height and the images in the row stay aligned.
        Text(
            modifier = Modifier.padding(top = 4.dp),
            text = name,
            color = MaterialTheme.MAColors.onSurface,
            textAlign = TextAlign.Center,
            minLines = 2,
            style = medium(TextStyle_S)
        )
    }
}

@Composable
fun HomeCategorySelector() {
    // In previews, render the static sample instead of resolving dependencies
    if (LocalInspectionMode.current) {
        HomeCategorySelectorPreview()
        return
    }

    // koinViewModel returns the same instance across recompositions, so the LaunchedEffect keyed
    // on it below is not restarted on each recomposition.
    val viewModel: HomeCategorySelectorViewModel = koinViewModel()
    val navigateToSearchResultsSelectingCategoryUseCase: NavigateToSearchResultsSelectingCategoryUseCase = currentKoinScope().get()

    val uiState by viewModel.uiState.collectAsState()

    val context = LocalContext.current

    // Keyed on the view model, so collection starts once and stops when this composable leaves
    // composition. collect handles events one at a time, and await suspends until the Rx
    // navigation finishes, so a second tap's event waits for the first navigation to complete.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is HomeCategorySelectorEvent.NavigateToSearchResultsSelectingCategory -> navigateToSearchResultsSelectingCategoryUseCase.invoke(
                    view = context.asNavigationAwareComponent(),
                    searchResultsParams = event.searchResultsParams,
                    categoryId = event.homeCategoryId
                ).await()
            }

        }
    }

    // Only the category id travels back from a tap; the view model decides what search parameters
    // the resulting event carries.
    HomeCategorySelector(
        homeCategoryViewModels = uiState.categories,
        onClickCategory = viewModel::onClickCategory
    )
}

/**
 * Stateless variant that holds no state and resolves nothing, which lets the preview call it with
 * plain data.
 */
@Composable
fun HomeCategorySelector(
    homeCategoryViewModels: List<HomeCategoryViewModel>,
    onClickCategory: (String) -> Unit
) {
    Surface {
        LazyRow(
            contentPadding = PaddingValues(8.dp)
        ) {
            // No key is given to items, so cells are identified by their position in the list.
            items(
                homeCategoryViewModels
            ) { homeCategoryViewModel ->
                HomeCategoryItem(
                    modifier = Modifier,
                    homeCategoryViewModel = homeCategoryViewModel,
                    onClick = { onClickCategory(homeCategoryViewModel.id) },
                )
            }
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFF
)
@Composable
fun HomeCategorySelectorPreview() {
    // remember builds the sample list once, so preview recompositions reuse the same instances.
    val items = remember {
        listOf(
            HomeCategoryViewModel(
                id = "13",
                name = ResString(R.string.category_name_cars),
                image = R.drawable.ic_cat_cars
            ),
            HomeCategoryViewModel(
                id = "1",
                name = ResString(R.string.category_name_all_motor),
                image = R.drawable.ic_cat_motor
            ),
            HomeCategoryViewModel(
                id = "32",
                name = ResString(R.string.category_name_real_estate),
                image = R.drawable.ic_cat_real_estate
            ),
            HomeCategoryViewModel(
                id = "3",
                name = ResString(R.string.category_name_jobs),
                image = R.drawable.ic_cat_jobs
            )

        )
    }
    // MATheme supplies the theme values that the items read, such as the label colour.
    MATheme {
        HomeCategorySelector(
            homeCategoryViewModels = items,
            onClickCategory = { }
        )
    }
}
