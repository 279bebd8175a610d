/*
 * Renders a search-styled field on the home screen that opens the search flow. Taps, input-state
 * changes or a true openSearchModal all call onSearchBarClick on the view model. The composable
 * collects that view model's events flow and turns each event into navigation to suggested
 * searches, titled with the home header string.
 */
package com.alberio.home.v2.searchBar

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.FakeSearchTextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.home.R
import com.alberio.navigation.Navigator
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun HomeSearchBar(
  openSearchModal: Boolean
) {
  if (LocalInspectionMode.current) {
    FakeSearchTextField(
      modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
      placeholder = string(R.string.home_hint_homesearchview),
      elevation = 4.dp,
      onClearIconClicked = {},
      onSearchBoxClicked = {}
    )
    return
  }

  val viewModel = koinViewModel<HomeSearchBarViewModel>()
  val navigator = koinInject<Navigator>()

  val activity = LocalContext.current.asNavigationAwareComponent()
  val toolbarTitle = string(R.string.home_header_search)

  // Keyed on the view model, so the collector starts once and restarts only if a different
  // instance is supplied. The activity and title captured at composition are used for every
  // navigation.
  LaunchedEffect(viewModel) {
    viewModel.events.collect {
      when (it) {
        is HomeSearchBarEvent.NavigateToSuggestedSearches -> navigator.navigateToSuggestedSearches(
          activity,
          it.suggestedSearchesParams.copy(title = toolbarTitle)
        )
      }
    }
  }

  // Reruns whenever the flag changes, and only a true value opens the search. Recomposing with the
  // same value does not reopen it.
  LaunchedEffect(openSearchModal) {
    if (openSearchModal) {
      viewModel.onSearchBarClick()
    }
  }

  val searchContentDescription = string(R.string.home_search_content_description)

  // clearAndSetSemantics drops the field's own semantics, so accessibility services see a single
  // button with this description and click action.
  FakeSearchTextField(
    modifier = Modifier
      .padding(horizontal = 16.dp, vertical = 8.dp)
      .clearAndSetSemantics {
        contentDescription = searchContentDescription
        role = Role.Button
        onClick {
          viewModel.onSearchBarClick()
          // Returning true reports the click action as handled.
          true
        }
      },
    placeholder = string(R.string.home_hint_homesearchview),
    elevation = 4.dp,
    onClearIconClicked = {},
    onSearchBoxClicked = viewModel::onSearchBarClick
  )
}

@Preview
@Composable
private fun HomeSearchBarPreview() {
  MATheme {
    HomeSearchBar(
      openSearchModal = false
    )
  }
}
