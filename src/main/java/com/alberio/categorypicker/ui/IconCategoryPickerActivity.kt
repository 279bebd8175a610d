/*
 * Lets the user pick an ad category and returns it to the caller as an activity result. Launch
 * flags from the intent decide publish or browse mode and feed the injected presenter, which also
 * receives the result callback. The presenter drives the screen through update, which shows
 * exactly one of three panes: icon categories, a child-category list or search results. Taps in
 * the item views, the Compose search box and the children list go back to the presenter, and a
 * chosen category ends in setActivityResult, which finishes the activity.
 */
package com.alberio.categorypicker.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.fenlelia.android.extensions.activity.bindView
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.IconCategoryPickerPresenter
import com.alberio.categorypicker.R
import com.alberio.categorypicker.helpers.CategoryEventBus
import com.alberio.categorypicker.navigation.IconCategoryPickerParams
import com.alberio.categorypicker.ui.composables.CategoryAnyChildRowView
import com.alberio.categorypicker.ui.viewModels.AllCategoriesItemViewModel
import com.alberio.categorypicker.ui.viewModels.CategoryItemViewModel
import com.alberio.categorypicker.ui.viewModels.CategoryItemViewType
import com.alberio.categorypicker.ui.viewModels.CategorySearchViewModel
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel
import com.alberio.categorypicker.ui.viewModels.IconCategoryPickerViewModel
import com.alberio.categorypicker.ui.viewModels.ShowingCategoryListViewModel
import com.alberio.categorypicker.ui.viewModels.ShowingIconCategoriesVieWModel
import com.alberio.categorypicker.ui.viewModels.ShowingSearchResultsViewModel
import com.alberio.categorypicker.ui.views.CategorySearchResultItemView
import com.alberio.categorypicker.ui.views.PTAIconCategoryItemView
import com.alberio.categorypicker.ui.views.SearchAllCategoriesItemView
import com.alberio.categorypicker.ui.views.SearchIconCategoryItemView
import com.alberio.components.ui.composables.LazyColumnWithScrollbar
import com.alberio.components.ui.composables.StatelessSearchTextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.display.DialogErrorDisplayer
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.booleanExtra
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.hideKeyboard
import com.alberio.core.android.extensions.show
import com.alberio.core.android.extensions.stringExtraNullable
import com.alberio.core.android.extensions.withExtra
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.kollection.DisplayMode
import com.alberio.kollection.KollectionItemView
import com.alberio.kollection.KollectionView
import io.reactivex.rxjava3.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Implements its own UI contract and hands itself and the presenter to PresenterDrivenActivity
 * through provideUi and providePresenter.
 */
internal class IconCategoryPickerActivity : PresenterDrivenActivity<IconCategoryPickerUI>(),
    IconCategoryPickerUI {

    private val toolbar: Toolbar by bindView(R.id.categoryPickerToolbar)
    /**
     * Shows the top-level categories: a grid of publish-style tiles in publish mode, otherwise the
     * shared search-style item views.
     */
    private val iconCategoryCollectionView by bindView<KollectionView<CategoryItemViewModel, KollectionItemView<CategoryItemViewModel>>>(
        R.id.iconCategoryCollectionView,
    )

    /**
     * Compose host for the child-category list; its content is replaced on every
     * showCategoryChildrenList call.
     */
    private val categoryChildrenCollectionView: ComposeView by bindView(R.id.categoryListCollectionView)
    /**
     * Shares its item factory, view-type mapping and comparison with the default icon view, so
     * both can render any CategoryItemViewModel subtype.
     */
    private val categorySearchResultsCollectionView by bindView<KollectionView<CategoryItemViewModel, KollectionItemView<CategoryItemViewModel>>>(
        R.id.categorySearchResultsCollectionView,
    )

    private val searchBoxView: ComposeView by bindView(R.id.searchBoxView)
    /**
     * Cleared in onDestroy; nothing in this class adds to it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * These extra delegates read the launching intent, so they are only usable once the activity
     * has its intent; a missing boolean flag reads as false.
     */
    private val isForPublish: Boolean by booleanExtra(EXTRA_FOR_PUBLISH)
    private val isNewNavigationAvailable: Boolean by booleanExtra(EXTRA_NEW_NAV_AVAILABLE)
    private val initialCategoryId: String? by stringExtraNullable(EXTRA_INITIAL_CATEGORY)
    private val categoryRequestId: String? by stringExtraNullable(EXTRA_CATEGORY_REQUEST_ID)
    /**
     * Resolved lazily on first access, so the parameters capture the intent extras at that point;
     * setActivityResult is passed as the callback the presenter uses to deliver the picked
     * category.
     */
    private val iconCategoryPickerPresenter: IconCategoryPickerPresenter by inject {
        parametersOf(
            IconCategoryPickerParams(
                isForPublish = isForPublish,
                isNewNavigationAvailable = isNewNavigationAvailable,
                initialCategoryId = initialCategoryId,
                categoryRequestId = categoryRequestId,
                onCategorySelectedForSearch = ::setActivityResult,
            ),
        )
    }
    private val errorDispatcher: ErrorDispatcher by inject()
    private val categoryEventBus: CategoryEventBus by inject()

    /**
     * Holds only the most recent dialog from showLoading; hideLoading dismisses that one.
     */
    private var progress: Dialog? = null

    /**
     * String resource id for the default toolbar title, chosen once per instance by publish mode.
     */
    private val mainTitle by lazy {
        if (isForPublish) {
            R.string.icon_category_picker_title_for_publish
        } else {
            R.string.icon_category_picker_title
        }
    }

    /**
     * Turns a view-type int back into an item view by indexing CategoryItemViewType.entries, so it
     * depends on categoryViewTypeFactory producing that enum's ordinals. For example, a
     * CategorySearchViewModel maps to the CategorySearch ordinal, which builds a
     * CategorySearchResultItemView.
     */
    private val categoryItemViewFactory: (Int) -> KollectionItemView<CategoryItemViewModel> = {
        val itemViewModel = CategoryItemViewType.entries[it]
        when (itemViewModel) {
            CategoryItemViewType.AllCategories -> SearchAllCategoriesItemView(
                context = this,
                lifecycleOwner = this,
                actionHandler = iconCategoryPickerPresenter,
                initialCategoryId = initialCategoryId,
            )
            CategoryItemViewType.Category -> SearchIconCategoryItemView(
                context = this,
                lifecycleOwner = this,
                actionHandler = iconCategoryPickerPresenter,
                initialCategoryId = initialCategoryId,
            )
            CategoryItemViewType.CategorySearch -> CategorySearchResultItemView(
                context = this,
                lifecycleOwner = this,
                actionHandler = iconCategoryPickerPresenter,
            )
        }
    }

    /**
     * Exhaustive over the three CategoryItemViewModel subtypes; it returns the enum ordinal so the
     * collection views can key their view types on a plain int.
     */
    private val categoryViewTypeFactory: (CategoryItemViewModel) -> Int = {
        when (it) {
            is IconCategoryItemViewModel -> CategoryItemViewType.Category
            is AllCategoriesItemViewModel -> CategoryItemViewType.AllCategories
            is CategorySearchViewModel -> CategoryItemViewType.CategorySearch
        }.ordinal
    }

    /**
     * Treats two items as the same item whenever they share a runtime class, so any two
     * IconCategoryItemViewModel instances match regardless of which category they hold.
     */
    private val categoryViewModelComparisonFunction: (CategoryItemViewModel, CategoryItemViewModel) -> Boolean =
        { left: CategoryItemViewModel, right: CategoryItemViewModel ->
            left::class == right::class
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Publish mode without new navigation needs a request id; without one the activity closes
        // before inflating the layout, so no bound view is ever touched.
        if (isForPublish && !isNewNavigationAvailable && categoryRequestId == null) {
            finish()
            return
        }

        setContentView(R.layout.activity_icon_category_picker)
        // System back is routed to the presenter instead of finishing directly.
        addBackPressedCallback {
            iconCategoryPickerPresenter.onBackPress()
        }

        // The search box is set up before the collection views are configured, and all setup
        // happens before the presenter sends its first update.
        setUpSearchBox()
        setUpActionBar()
        configureIconCollectionView()
        configureCategorySearchResultsCollectionView()
    }

    override fun onDestroy() {
        disposables.clear()
        // Only an id passed at launch is unregistered; an activity started without one leaves the
        // bus untouched.
        categoryRequestId?.let { categoryEventBus.unregister(it) }
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        // The toolbar's up arrow goes through onBackToolbarPressed, and the method always reports
        // the item as handled.
        if (item.itemId == android.R.id.home) {
            onBackToolbarPressed()
        } else {
            super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun providePresenter(): BasePresenter<IconCategoryPickerUI> {
        return iconCategoryPickerPresenter
    }

    override fun provideUi(): IconCategoryPickerUI {
        return this
    }

    override fun showError(throwable: Throwable) {
        // Errors show in a blocking dialog whose retry action calls back into the presenter.
        errorDispatcher.dispatchError(
            throwable,
            this,
            DialogErrorDisplayer.defaultBlockingDialogErrorDisplayer(this),
            iconCategoryPickerPresenter::onRetryClick,
        )
    }

    override fun showLoading() {
        progress = showFullScreenProgress()
    }

    override fun hideLoading() {
        progress?.dismiss()
    }

    /**
     * Each state shows its own pane and hides the other two, so only one list is visible at a
     * time.
     */
    override fun update(iconCategoryPickerViewModel: IconCategoryPickerViewModel) {
        when (iconCategoryPickerViewModel) {
            is ShowingCategoryListViewModel -> {
                showCategoryChildren(iconCategoryPickerViewModel)
            }

            is ShowingIconCategoriesVieWModel -> {
                showIconCategories(iconCategoryPickerViewModel.list)
            }

            is ShowingSearchResultsViewModel -> {
                showSearchResults(iconCategoryPickerViewModel)
            }
        }
    }

    /**
     * Returns the selected [AdCategory] to the caller as the activity result and closes the picker.
     */
    private fun setActivityResult(category: AdCategory) {
        // The keyboard is hidden before finishing so it does not linger over the caller's screen.
        hideKeyboard()
        val i = Intent()
        // The caller reads the chosen category under this extra key.
        i.putExtra("category-result", category)
        setResult(RESULT_OK, i)
        finish()
    }

    /**
     * Renders the children of the selected category as a scrollable list.
     */
    private fun showCategoryChildrenList(viewModel: ShowingCategoryListViewModel) {
        categoryChildrenCollectionView.setContent {
            MATheme(false) {
                LazyColumnWithScrollbar {
                    val childrenList = viewModel.list
                    // Keys are positions, so a row keeps its Compose state across updates only
                    // while it stays at the same index.
                    items(
                        count = childrenList.size,
                        key = { index -> "icp-$index" },
                        contentType = { null },
                    ) { index ->
                        val viewModel = childrenList[index]
                        CategoryAnyChildRowView(
                            viewModel = viewModel,
                            initialCategoryId = initialCategoryId,
                            onBackClick = { onBackPressedDispatcher.onBackPressed() },
                            onForwardClick = { iconCategoryPickerPresenter.onCategoryItemAction(viewModel.originalValue) },
                        )
                    }
                }
            }
        }
    }

    private fun setUpActionBar() {
        setSupportActionBar(toolbar)
        updateTitle(getString(mainTitle))
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }
    }

    private fun setUpSearchBox() {
        // The displayed text comes from the presenter's searchValue state, so typing and clearing
        // only update the field once the presenter emits a new value.
        searchBoxView.safeSetContent {
            val searchValue by iconCategoryPickerPresenter.searchValue.collectAsState()
            MATheme(false) {
                StatelessSearchTextField(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                    text = searchValue,
                    placeholder = string(R.string.icon_category_picker_hint_search_category),
                    onSearch = {
                        iconCategoryPickerPresenter.onSearchEditClick()
                        hideKeyboard()
                    },
                    onValueChanged = { newValue -> iconCategoryPickerPresenter.onSearchValueChanged(newValue) },
                    onClearClick = { iconCategoryPickerPresenter.onSearchValueCleared() },
                )
            }
        }
    }

    private fun onBackToolbarPressed() {
        // In publish mode the up arrow follows the same presenter back path as system back;
        // otherwise it closes the picker with no result.
        if (isForPublish) {
            iconCategoryPickerPresenter.onBackPress()
        } else {
            finish()
        }
    }

    private fun configureDefaultIconCollectionView() {
        iconCategoryCollectionView.configure(
            itemViewFactory = categoryItemViewFactory,
            getItemViewType = categoryViewTypeFactory,
            viewModelComparisonFunction = categoryViewModelComparisonFunction,
        )
    }

    private fun configureIconCollectionViewForPublish() {
        // The column count comes from a resource, so it can vary by device configuration.
        val numberOfColumns = resources.getInteger(R.integer.icon_category_picker_number_of_columns)
        iconCategoryCollectionView.configure(
            itemViewFactory = ::createPublishIconItemView,
            getItemViewType = categoryViewTypeFactory,
            viewModelComparisonFunction = categoryViewModelComparisonFunction,
            displayMode = DisplayMode.Grid(numberOfColumns),
        )
    }

    private fun configureCategorySearchResultsCollectionView() {
        categorySearchResultsCollectionView.configure(
            itemViewFactory = categoryItemViewFactory,
            getItemViewType = categoryViewTypeFactory,
            viewModelComparisonFunction = categoryViewModelComparisonFunction,
        )
    }

    private fun configureIconCollectionView() {
        if (isForPublish) {
            configureIconCollectionViewForPublish()
        } else {
            configureDefaultIconCollectionView()
        }
    }

    private fun createPublishIconItemView(itemViewModel: Int): KollectionItemView<CategoryItemViewModel> {
        // Every item in the publish grid uses the same tile view, whose click goes straight to
        // onIconCategoryClick, whatever view type is requested.
        return PTAIconCategoryItemView(this).apply {
            onItemClick = { iconCategoryPickerPresenter.onIconCategoryClick(it, it.name) }
        }
    }

    /**
     * Leaving search clears the results, resets the search text through the presenter and restores
     * the main title.
     */
    private fun showIconCategories(iconCategories: List<CategoryItemViewModel>) {
        iconCategoryCollectionView.update(iconCategories)
        hideChildrenCollectionView()
        hideSearchResults()
        iconCategoryCollectionView.show()
        updateTitle(getString(mainTitle))
    }

    private fun showCategoryChildren(viewModel: ShowingCategoryListViewModel) {
        showCategoryChildrenList(viewModel)
        iconCategoryCollectionView.hide()
        hideSearchResults()
        categoryChildrenCollectionView.show()
        // A list containing any PARENT-type row keeps the main title; a list without one shows the
        // view model's own title.
        if (viewModel.list.any { it.type == CategoryViewModelType.PARENT }) {
            updateTitle(getString(mainTitle))
        } else {
            updateTitle(viewModel.title)
        }
    }

    private fun showSearchResults(showingSearchResultsViewModel: ShowingSearchResultsViewModel) {
        // Scrolling to the top runs in the callback after the new list has been applied, so each
        // new query starts at its first result.
        categorySearchResultsCollectionView.update(showingSearchResultsViewModel.list).run {
            categorySearchResultsCollectionView.scrollToPosition(0)
        }
        // The search pane hides the other two without clearing anything, so the children list
        // keeps its last content.
        iconCategoryCollectionView.hide()
        hideChildrenCollectionView()
        categorySearchResultsCollectionView.show()
    }

    private fun updateTitle(title: String) {
        toolbar.title = title
    }

    private fun hideChildrenCollectionView() {
        categoryChildrenCollectionView.hide()
    }

    /**
     * Besides hiding the pane, this empties the results, clears the presenter's search text and
     * hides the keyboard, so every switch to another pane also resets the search.
     */
    private fun hideSearchResults() {
        categorySearchResultsCollectionView.update(emptyList())
        categorySearchResultsCollectionView.hide()
        iconCategoryPickerPresenter.onSearchValueCleared()
        hideKeyboard()
    }

    companion object {
        private const val EXTRA_FOR_PUBLISH = "extra_for_publish"
        private const val EXTRA_NEW_NAV_AVAILABLE = "extra_new_nav_available"
        private const val EXTRA_INITIAL_CATEGORY = "extra_initial_category"
        private const val EXTRA_CATEGORY_REQUEST_ID = "extra_category_request_id"

        /**
         * Builds the launch intent. With forPublish true and isNewNavigationAvailable false,
         * leaving categoryRequestId at its null default makes onCreate finish immediately.
         */
        fun newIntentCategorySelection(
            context: Context,
            initialCategoryId: String?,
            forPublish: Boolean,
            isNewNavigationAvailable: Boolean,
            categoryRequestId: String? = null,
        ): Intent {
            return Intent(context, IconCategoryPickerActivity::class.java)
                .withExtra(EXTRA_INITIAL_CATEGORY, initialCategoryId)
                .withExtra(EXTRA_FOR_PUBLISH, forPublish)
                .withExtra(EXTRA_NEW_NAV_AVAILABLE, isNewNavigationAvailable)
                .withExtra(EXTRA_CATEGORY_REQUEST_ID, categoryRequestId)
        }
    }
}
