/*
 * Renders a screen where the user types a search term, sees suggested categories and picks one, or
 * falls back to a manual category chooser. The setup composable gets the view model through Koin
 * and turns its state flow into Compose state. It also collects the view model's one-shot events,
 * which either hand the search term and chosen category to the caller or navigate up. The
 * stateless screen draws a scaffold whose lazy column holds the search box, a header and a body
 * chosen by the list state; the bottom button appears only when the button state is Shown. User
 * input goes back only as AICategoryRecommendationsAction values through onAction, and a search
 * starts when the soft keyboard goes from shown to hidden rather than from a button.
 */
package com.alberio.categorypicker.ui.recommender.aiCategoryRecommendations

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.activity.compose.BackHandler
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.alberio.categorypicker.R
import com.alberio.categorypicker.ui.recommender.common.CategoryRecommenderTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MALandingImageSize
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.StatelessSearchTextField
import com.alberio.components.ui.composables.accessibility.AccessibilityAnnouncer
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.tracking.MAScreenTracker
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim3
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.navigation.common.SelectedCategory
import com.alberio.tracking.events.TrackingEventCategoryTree
import kotlinx.coroutines.delay
import org.koin.compose.viewmodel.koinViewModel

private val recommendedCategories = listOf(
  AICategoryRecommendation(
    id = "1",
    title = "Novelas",
    description = "Formación y libros > Libros y más",
    contentDescription = "Formación y libros, Libros y más",
    trackingEventCategoryTree = TrackingEventCategoryTree(
      categoryLevel1 = "Formación y libros",
      categoryLevel2 = "Libros y más",
      categoryLevel3 = "Novelas",
      categoryLevel1Id = "40",
      categoryLevel2Id = "334",
      categoryLevel3Id = "750"
    )
  ),
  AICategoryRecommendation(
    id = "2",
    title = "Libros de texto",
    description = "Formación y libros > Libros y más",
    contentDescription = "Formación y libros, Libros y más",
    trackingEventCategoryTree = TrackingEventCategoryTree(
      categoryLevel1 = "Formación y libros",
      categoryLevel2 = "Libros y más",
      categoryLevel3 = "Libros de texto",
      categoryLevel1Id = "40",
      categoryLevel2Id = "334",
      categoryLevel3Id = "345"
    )
  ),
  AICategoryRecommendation(
    id = "3",
    title = "Libros",
    description = "Formación y libros > Libros y más",
    contentDescription = "Formación y libros, Libros y más",
    trackingEventCategoryTree = TrackingEventCategoryTree(
      categoryLevel1 = "Formación y libros",
      categoryLevel2 = "Libros y más",
      categoryLevel3 = "Libros",
      categoryLevel1Id = "40",
      categoryLevel2Id = "334",
      categoryLevel3Id = "335"
    )
  )
)

/**
 * Upper bound on the search term length, passed to the text field together with a visible
 * character counter.
 */
private const val MAX_SEARCH_CHARS = 40

/**
 * Test tags applied to the search field, to each recommended item (suffixed with its title, e.g.
 * "Category Item-Novelas") and to the other-category row.
 */
const val TITLE_SEARCH_FIELD_TEST_TAG = "Title SearchField"
const val CATEGORY_ITEM_TEST_TAG = "Category Item"
const val OTHER_CATEGORY_ITEM_TEST_TAG = "Other Category Item"

/**
 * Wires the view model to navigation and to the caller's callbacks, then draws the stateless
 * screen. Events are collected in a LaunchedEffect keyed on Unit, so collection starts once and
 * lasts as long as this composable stays in the composition.
 */
@Composable
fun AICategoryRecommendationsScreenSetup(
  navController: NavController,
  onUpdateSearchTerm: (String?) -> Unit,
  onCategorySelected: (SelectedCategory, String?) -> Unit
) {
  val viewModel = koinViewModel<AICategoryRecommendationsViewModel>()
  // Until the flow emits, the screen shows a default-constructed state.
  val stateHolder = viewModel.state.collectAsState(initial = AICategoryRecommendationsState())
  val state by stateHolder

  LaunchedEffect(Unit) {
    // The collector reads state through its holder, so it sees the latest collected value when the
    // event arrives rather than a snapshot from when the effect started.
    viewModel.events.collect(AICategoryRecommendationsEventCollector(onUpdateSearchTerm, navController, onCategorySelected, stateHolder))
  }

  // State is handed over as a lambda, so each child reads it at the point where it needs it.
  AICategoryRecommendationsScreen(
    state = { state },
    onAction = viewModel::onAction,
    onBackPressed = {
      navController.navigateUp()
    }
  )
}

/**
 * Stateless screen that reads everything from state() and reports user intent only through
 * onAction. Back navigation is the exception and goes straight to onBackPressed.
 */
@Composable
fun AICategoryRecommendationsScreen(
  state: () -> AICategoryRecommendationsState,
  onAction: (AICategoryRecommendationsAction) -> Unit,
  onBackPressed: () -> Unit
) {
  // The announcer runs at screen level, so announcements follow list state changes whichever list
  // body is drawn.
  AICategoryRecommendationsAnnouncer(state().listState)
  // Content padding adds a fixed 16dp at start, end and bottom on top of the scaffold's insets,
  // and only the inset at the top. Start and end are resolved with a left-to-right direction.
  Scaffold(
    scaffoldState = rememberScaffoldState(),
    topBar = {
      CategoryRecommenderTopBar(onBackPressed = onBackPressed)
    },
    bottomBar = {
      when (val buttonState = state().buttonState) {
        // Hidden leaves the bottom bar slot empty. Shown draws the continue button, enabled as the
        // state says, and a tap sends OnContinueClicked.
        AICategoryRecommendationsButtonState.Hidden -> {}
        is AICategoryRecommendationsButtonState.Shown -> {
          AICategoryRecommendationsBottomBar(
            buttonState.isEnabled,
            onClick = {
              onAction(AICategoryRecommendationsAction.OnContinueClicked)
            }
          )
        }
      }
    }
  ) { paddingValues ->
    AICategoryRecommendationsScreenContent(
      state = state(),
      onAction = onAction,
      modifier = Modifier
        .fillMaxSize()
        .padding(
          start = 16.dp + paddingValues.calculateStartPadding(LayoutDirection.Ltr),
          top = paddingValues.calculateTopPadding(),
          end = 16.dp + paddingValues.calculateEndPadding(LayoutDirection.Ltr),
          bottom = 16.dp + paddingValues.calculateBottomPadding()
        )
    )
  }
  // Screen-view reporting is left to MAScreenTracker; its callback only forwards OnScreenViewed to
  // the view model.
  MAScreenTracker(onTrack = { onAction(AICategoryRecommendationsAction.OnScreenViewed) })
  // Routes the system back gesture to the same handler as the top bar back button, so both
  // navigate up.
  BackHandler {
    onBackPressed()
  }
}

/**
 * Maps the list state to a spoken status message and exposes it to accessibility services for 1.5
 * seconds through AccessibilityAnnouncer.
 */
@Composable
fun AICategoryRecommendationsAnnouncer(state: AICategoryRecommendationsListState) {
  var announcementText by remember { mutableStateOf<String?>(null) }
  val loadingText = string(R.string.category_recommender_search_action_loading)
  val successText = string(R.string.category_recommender_search_action_success)
  val emptyText = string(R.string.category_recommender_search_action_empty)
  val errorText = string(R.string.category_recommender_search_action_error)

  // Disabled has no message, so entering it gives nothing to announce; Error and PersistentError
  // share one message.
  val text: String? = when (state) {
    AICategoryRecommendationsListState.Loading -> loadingText
    is AICategoryRecommendationsListState.Success -> successText
    AICategoryRecommendationsListState.Empty -> emptyText
    AICategoryRecommendationsListState.Error,
    AICategoryRecommendationsListState.PersistentError -> errorText
    AICategoryRecommendationsListState.Disabled -> null
  }

  // Announces the text for a while each time the kind of list state changes
  LaunchedEffect(state::class) {
    // The effect is keyed on the state's class, not the instance. A new Success with other
    // categories keeps the same key and is not announced again, while going from Loading to
    // Success restarts the effect and cancels any pending delay.
    if (text != null) {
      announcementText = text
      // For example, Loading at t=0 shows the loading text until t=1.5s and then clears it, so the
      // same text can be announced again on a later change.
      delay(1500)
      announcementText = null
    }
  }

  // A null announcement is passed on as an empty string, which is what the announcer receives
  // while nothing should be read.
  AccessibilityAnnouncer(announcementText = announcementText.orEmpty())
}

/**
 * Builds the scrolling column from the search block, a gap and the list section, and hooks up the
 * keyboard listener that starts searches.
 */
@Composable
private fun AICategoryRecommendationsScreenContent(
  modifier: Modifier = Modifier,
  state: AICategoryRecommendationsState,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  // The scroll position is remembered here, so it survives recomposition of this content. It is
  // separate from the list state in AICategoryRecommendationsState, which only selects what is
  // drawn.
  val listState = rememberLazyListState()
  LazyColumn(
    state = listState,
    modifier = modifier
  ) {
    // Search Box
    aiCategoryRecommendationsSearch(
      searchTerm = state.searchTerm,
      onAction = onAction
    )

    // 24dp gap between the search block and the results header.
    item { Spacer(modifier = Modifier.height(24.dp)) }

    // List
    aiCategoryRecommendationsList(
      state = state.listState,
      onAction = onAction
    )
  }

  // A search starts when the keyboard closes after being open. That can happen through the IME
  // search key, which hides the keyboard, or through any other dismissal.
  OnKeyboardHiddenEffect(callback = { onAction(AICategoryRecommendationsAction.OnSearchClicked) })
}

// Search Box
fun LazyListScope.aiCategoryRecommendationsSearch(
  searchTerm: String,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  // The search box, spacer and description share one lazy item, so they scroll and recycle as a
  // single unit.
  item {
    AICategoryRecommendationsSearchBox(searchTerm, onAction = onAction)
    Spacer(modifier = Modifier.height(24.dp))
    AICategoryRecommendationsDescription()
  }
}

@Composable
private fun AICategoryRecommendationsSearchBox(
  searchTerm: String,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  // May be null when no software keyboard controller is available; in that case the search key
  // does nothing here.
  val keyboardController = LocalSoftwareKeyboardController.current
  // Every edit sends OnSearchTermValueChanged, and the clear button sends the same action with an
  // empty string. The IME search key only hides the keyboard; the search itself follows from
  // OnKeyboardHiddenEffect.
  StatelessSearchTextField(
    modifier = Modifier.testTag(TITLE_SEARCH_FIELD_TEST_TAG),
    text = searchTerm,
    placeholder = string(R.string.category_recommender_ai_recommendator_searchbox_label),
    onValueChanged = { onAction(AICategoryRecommendationsAction.OnSearchTermValueChanged(it.take(MAX_SEARCH_CHARS))) },
    onClearClick = { onAction(AICategoryRecommendationsAction.OnSearchTermValueChanged("")) },
    onSearch = { keyboardController?.hide() }
  )
}

@Composable
private fun AICategoryRecommendationsDescription() {
  // Static explanatory text shown below the search box.
  Text(
    text = string(R.string.category_recommender_ai_recommendator_searchbox_description),
    style = regular(textStyle_M),
    color = MaterialTheme.MAColors.onSurface
  )
}

// List
fun LazyListScope.aiCategoryRecommendationsList(
  state: AICategoryRecommendationsListState,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  // Header
  aiCategoryRecommendationsListHeader(state is AICategoryRecommendationsListState.Disabled)

  // Content
  aiCategoryRecommendationsListContent(state = state, onAction = onAction)
}

/**
 * The header is emitted for every list state, including Disabled, where it is only dimmed.
 */
fun LazyListScope.aiCategoryRecommendationsListHeader(isDisabled: Boolean) {
  item {
    AICategoryRecommendationsListHeader(isDisabled)
  }
}

@Composable
private fun AICategoryRecommendationsListHeader(isDisabled: Boolean) {
  // Disabled dims both the icon and the title with dim3; every other state uses plain onSurface.
  val tintColor = if (isDisabled) {
    MaterialTheme.MAColors.onSurface.dim3()
  } else {
    MaterialTheme.MAColors.onSurface
  }
  // Merging descendants makes the icon and title one accessibility node; the icon has no
  // description, so only the title is read.
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    modifier = Modifier.semantics(mergeDescendants = true) {}
  ) {
    Icon(
      painter = painterResource(R.drawable.ic_categories),
      contentDescription = null,
      tint = tintColor,
      modifier = Modifier.size(IconSize.XL.dp)
    )
    Text(
      text = string(R.string.category_recommender_ai_recommendator_search_results_title),
      style = medium(textStyle_M),
      color = tintColor
    )
  }
}

/**
 * Chooses the body below the header; each state adds its own lazy items, and Disabled adds none.
 */
fun LazyListScope.aiCategoryRecommendationsListContent(
  state: AICategoryRecommendationsListState,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  // Empty offers only choosing a category, Error offers only a retry, and PersistentError offers
  // choosing a category as the main button with retry as a secondary one.
  when (state) {
    AICategoryRecommendationsListState.Disabled -> {}
    AICategoryRecommendationsListState.Empty -> {
      aICategoryRecommendationsListEmptyContent(onAction)
    }

    AICategoryRecommendationsListState.Error -> {
      aICategoryRecommendationsListErrorContent(onAction)
    }

    AICategoryRecommendationsListState.PersistentError -> {
      aICategoryRecommendationsListPersistentErrorContent(onAction)
    }

    AICategoryRecommendationsListState.Loading -> {
      aICategoryRecommendationsListLoadingContent()
    }

    is AICategoryRecommendationsListState.Success -> {
      aICategoryRecommendationsListSuccessContent(state, onAction)
    }
  }
}

/**
 * Empty results: an image, a message and one button that sends OnChooseCategoryClicked.
 */
fun LazyListScope.aICategoryRecommendationsListEmptyContent(onAction: (AICategoryRecommendationsAction) -> Unit) {
  item {
    AICategoryRecommendationsUnhappyView(
      image = R.drawable.img_relax,
      title = R.string.category_recommender_ai_recommendator_empty_results_text,
      primaryButton = R.string.category_recommender_ai_recommendator_choose_cat_error_button,
      primaryIcon = R.drawable.ic_categories,
      primaryContentDescription = string(R.string.category_recommender_ai_recommendator_choose_cat_error_button_contentDescription),
      onPrimaryClick = { onAction(AICategoryRecommendationsAction.OnChooseCategoryClicked) },
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(24.dp)
    )
  }
}

/**
 * Retryable error: an image, a message and one retry button that sends OnRetryClicked.
 */
fun LazyListScope.aICategoryRecommendationsListErrorContent(onAction: (AICategoryRecommendationsAction) -> Unit) {
  item {
    AICategoryRecommendationsUnhappyView(
      image = R.drawable.img_issue,
      title = R.string.category_recommender_ai_recommendator_retryable_error_text,
      primaryButton = R.string.category_recommender_ai_recommendator_retry_error_button,
      primaryIcon = R.drawable.ic_close_the_circle,
      primaryContentDescription = string(R.string.category_recommender_ai_recommendator_retry_error_button_contentDescription),
      onPrimaryClick = { onAction(AICategoryRecommendationsAction.OnRetryClicked) },
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(24.dp)
    )
  }
}

/**
 * Non-retryable error: the primary button sends OnChooseCategoryClicked and the secondary one
 * sends OnRetryClicked. All four secondary arguments are given, so the unhappy view draws both
 * buttons.
 */
fun LazyListScope.aICategoryRecommendationsListPersistentErrorContent(onAction: (AICategoryRecommendationsAction) -> Unit) {
  item {
    AICategoryRecommendationsUnhappyView(
      image = R.drawable.img_issue,
      title = R.string.category_recommender_ai_recommendator_non_retryable_error_text,
      primaryButton = R.string.category_recommender_ai_recommendator_choose_cat_error_button,
      primaryIcon = R.drawable.ic_categories,
      primaryContentDescription = string(R.string.category_recommender_ai_recommendator_choose_cat_error_button_contentDescription),
      secondaryButton = R.string.category_recommender_ai_recommendator_retry_error_button,
      secondaryIcon = R.drawable.ic_close_the_circle,
      secondaryContentDescription = string(R.string.category_recommender_ai_recommendator_retry_error_button_contentDescription),
      onPrimaryClick = { onAction(AICategoryRecommendationsAction.OnChooseCategoryClicked) },
      onSecondaryClick = { onAction(AICategoryRecommendationsAction.OnRetryClicked) },
      modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(24.dp)
    )
  }
}

fun LazyListScope.aICategoryRecommendationsListLoadingContent() {
  item {}
}

/**
 * Success body: an 8dp top gap, one item per recommendation, then the fixed other-category row,
 * which stays even when the category list is empty.
 */
fun LazyListScope.aICategoryRecommendationsListSuccessContent(
  state: AICategoryRecommendationsListState.Success,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  item { Spacer(modifier = Modifier.height(8.dp)) }

  aiCategoryRecommendationsListSuccessResults(
    categories = state.categories,
    chosenCategory = state.chosenCategory,
    onAction = onAction
  )

  aiCategoryRecommendationsSuccessOtherCategory(
    onClick = { onAction(AICategoryRecommendationsAction.OnOtherCategoryClicked) }
  )
}

private fun LazyListScope.aiCategoryRecommendationsListSuccessResults(
  categories: List<AICategoryRecommendation>,
  chosenCategory: AICategoryRecommendation?,
  onAction: (AICategoryRecommendationsAction) -> Unit
) {
  // Keys are built from the category id with a prefix, so ids must be unique within the list,
  // because Compose rejects duplicate keys in one LazyColumn. Stable keys keep item state attached
  // to the same category when the list changes.
  itemsIndexed(
    items = categories,
    key = { index, category -> "aicr-${category.id}" },
    itemContent = { index, category ->
    val isSelected = category.id == chosenCategory?.id
    Column {
      // Selection compares ids, so a chosen category matches even as a different instance; with no
      // chosen category nothing is selected. The selectable modifier with the RadioButton role
      // makes the whole row the tap target and sends OnCategoryClicked with that category.
      AICategoryRecommendationsListItem(
        title = category.title,
        description = category.description,
        contentDescription = category.contentDescription,
        isSelected = isSelected,
        testTag = "$CATEGORY_ITEM_TEST_TAG-${category.title}",
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentHeight()
          .selectable(
            selected = isSelected,
            onClick = { onAction(AICategoryRecommendationsAction.OnCategoryChosen(category)) },
            role = Role.RadioButton
          )
      )
      // The last item gets 8dp below it and the others 16dp. With three categories, indexes 0 and
      // 1 get 16dp and index 2 gets 8dp before the other-category row.
      Spacer(modifier = Modifier.height(if (index == categories.size - 1) 8.dp else 16.dp))
    }
  })
}

/**
 * Row leading to the full category list. clickable comes before padding in the chain, so the 12dp
 * vertical padding is part of the touch area.
 */
private fun LazyListScope.aiCategoryRecommendationsSuccessOtherCategory(
  onClick: () -> Unit
) {
  item {
    val contentDescription = string(R.string.category_recommender_choose_category_group_category_item_contentDescription)
    AIAllCGCategoriesItem(
      modifier = Modifier
        .clickable(onClick = { onClick() })
        .testTag(OTHER_CATEGORY_ITEM_TEST_TAG)
        .semantics {
          // The Button role and a labelled click action tell screen readers what tapping the row
          // does.
          role = Role.Button
          this.onClick(label = contentDescription, action = null)
        }
        .padding(vertical = 12.dp)
    )
  }
}

/**
 * Calls callback once each time the soft keyboard goes from visible to hidden, judged from the
 * window's visible frame on every global layout pass.
 */
@Composable
fun OnKeyboardHiddenEffect(callback: () -> Unit) {
  val view = LocalView.current
  // Remembered so the previous visibility survives between layout passes. It starts false, so a
  // keyboard that is already hidden on the first layout triggers nothing.
  val wasShown = remember { mutableStateOf(false) }

  // Keyed on the view: the listener is added once per view and removed on dispose, so it stops
  // firing when the screen leaves the composition.
  DisposableEffect(view) {
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
      val r = Rect()
      view.getWindowVisibleDisplayFrame(r)

      val screenHeight = view.rootView.height
      // The height covered below the visible frame is taken as the keyboard height.
      val keypadHeight = screenHeight - r.bottom
      // The keyboard counts as visible when more than 15% of the root height is covered. With a
      // 2000px root and a visible frame ending at 1400px, 600 > 300, so it is visible; a frame
      // ending at 1900px gives 100 and counts as hidden.
      val isKeyboardVisible = keypadHeight > screenHeight * 0.15

      // Only the shown-to-hidden transition fires; repeated layouts while hidden, or while shown,
      // do not.
      if (wasShown.value && !isKeyboardVisible) {
        callback()
      }
      // Updated on every layout pass, so the next pass compares against the latest reading.
      wasShown.value = isKeyboardVisible
    }

    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    onDispose {
      view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
  }
}

/**
 * Shared layout for the empty and error states: an image, a centred title, a primary button and an
 * optional secondary button. The whole column merges into one accessibility node.
 */
@Composable
private fun AICategoryRecommendationsUnhappyView(
  modifier: Modifier = Modifier,
  @DrawableRes image: Int,
  @StringRes title: Int,
  @StringRes primaryButton: Int,
  @DrawableRes primaryIcon: Int,
  primaryContentDescription: String,
  @StringRes secondaryButton: Int? = null,
  @DrawableRes secondaryIcon: Int? = null,
  secondaryContentDescription: String? = null,
  onPrimaryClick: () -> Unit,
  onSecondaryClick: (() -> Unit)? = null
) {
  Column(
    verticalArrangement = Arrangement.spacedBy(24.dp),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = modifier.semantics(mergeDescendants = true) {}
  ) {
    MAImage(
      model = image,
      contentDescription = null,
      modifier = Modifier.size(MALandingImageSize.S.size)
    )
    Text(
      text = string(title),
      style = medium(textStyle_M),
      color = MaterialTheme.MAColors.onSurface,
      textAlign = TextAlign.Center
    )
    Column(
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
      modifier = Modifier
    ) {
      MAButton(
        text = string(primaryButton),
        style = MAButtonStyles.flatPrimary,
        icon = primaryIcon,
        modifier = Modifier.semantics {
          // Sets the given description as the label of the button's click action for accessibility
          // services.
          onClick(label = primaryContentDescription, action = null)
        },
        onClick = onPrimaryClick
      )
      // The secondary button is drawn only when its label, icon, description and handler are all
      // given; if any is null, the button and its 12dp spacer are both left out.
      if (secondaryButton != null && secondaryIcon != null && onSecondaryClick != null && secondaryContentDescription != null) {
        Spacer(modifier = Modifier.height(12.dp))
        MAButton(
          text = string(secondaryButton),
          style = MAButtonStyles.flatPrimary,
          icon = secondaryIcon,
          modifier = Modifier.semantics {
            onClick(label = secondaryContentDescription, action = null)
          },
          onClick = onSecondaryClick
        )
      }
    }
  }
}

/**
 * Continue button for the bottom bar, padded 16dp at the sides and bottom, with enabled passed
 * straight to MAButton.
 */
@Composable
private fun AICategoryRecommendationsBottomBar(enabled: Boolean, onClick: () -> Unit) {
  val contentDescription = string(R.string.category_recommender_ai_recommendator_continue_button_contentDescription)
  Box(
    modifier = Modifier
      .padding(
        start = 16.dp,
        end = 16.dp,
        bottom = 16.dp
      ),
    contentAlignment = Alignment.TopStart
  ) {
    MAButton(
      text = string(R.string.category_recommender_ai_recommendator_continue_button),
      modifier = Modifier
        .fillMaxWidth()
        .semantics(mergeDescendants = true) {
          // Labels the click action with a dedicated description for screen readers.
          this.onClick(label = contentDescription, action = null)
        },
      enabled = enabled,
      style = MAButtonStyles.solidPrimary,
      onClick = onClick
    )
  }
}

/**
 * A recommendation row made of a radio indicator, a title and a description, read as a single
 * accessibility node.
 */
@Composable
private fun AICategoryRecommendationsListItem(
  modifier: Modifier = Modifier,
  title: String,
  description: String,
  contentDescription: String,
  isSelected: Boolean,
  testTag: String
) {
  val chooseCategoryDescription = string(R.string.category_recommender_ai_recommendator_choose_category_contentDescription)
  // The spoken text is formatted from the title and the item's own contentDescription, not from
  // the visible description text.
  val itemContentDescription = string(R.string.category_recommender_ai_recommendator_category_item_contentDescription, title, contentDescription)
    // Merges descendants and replaces their descriptions with the composed text, labelling the
    // click action as choosing the category.
    Row(
    modifier = modifier
      .padding(vertical = 4.dp)
      .testTag(testTag)
      .semantics(mergeDescendants = true) {
        set(SemanticsProperties.ContentDescription, listOf(itemContentDescription))
        this.contentDescription = itemContentDescription
        onClick(label = chooseCategoryDescription, action = null)
      },
    horizontalArrangement = Arrangement.spacedBy(12.dp),
    verticalAlignment = Alignment.Top
  ) {
    // A null onClick leaves the radio with no click handling of its own; taps arrive through the
    // selectable modifier the caller passes in.
    MARadioButton(
      selected = isSelected,
      onClick = null
    )
    // clearAndSetSemantics removes both texts from the accessibility tree, so they are not read on
    // top of the composed description. weight(1f) lets the column take the width left after the
    // radio.
    Column(
      modifier = Modifier
        .weight(1f)
        .wrapContentHeight()
        .clearAndSetSemantics {},
      verticalArrangement = Arrangement.spacedBy(4.dp),
      horizontalAlignment = Alignment.Start
    ) {
      Text(
        text = title,
        style = medium(textStyle_M),
        color = MaterialTheme.MAColors.onSurface
      )
      Text(
        text = description,
        style = regular(textStyle_S),
        color = MaterialTheme.MAColors.onSurface
      )
    }
  }
}

/**
 * The other-category row: a fixed 36dp indent, a label filling the remaining width and a chevron
 * at the end. Taps and semantics come from the modifier passed by the caller.
 */
@Composable
private fun AIAllCGCategoriesItem(
  modifier: Modifier = Modifier
) {
  Row(
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.Start,
    modifier = modifier
  ) {
    Spacer(modifier = Modifier.width(36.dp))
    Text(
      text = string(R.string.category_recommender_ai_recommendator_other_category),
      style = medium(textStyle_M),
      color = MaterialTheme.MAColors.onSurface,
      modifier = Modifier.weight(1f)
    )
    Icon(
      painter = painterResource(R.drawable.ic_chevron_right),
      contentDescription = null,
      tint = MaterialTheme.MAColors.onSurface,
      modifier = Modifier.size(IconSize.XL.dp)
    )
  }
}
