/*
 * Shows a search screen whose toolbar holds a Compose search field and whose list shows
 * suggestions of three kinds: categories, recent searches and a recent-search label. The injected
 * presenter, built from the screen's params, drives the screen through the SuggestedSearchesUi
 * callbacks. setSearch fills the toolbar, update pushes the suggestion list, and the loading,
 * message and error methods react to the presenter's work. Typed text and keyboard submits go back
 * to the presenter, and a successful login result asks it to save a recent search by id. Views are
 * bound by id, so setContentView in onCreate must run before any of them is touched.
 */
package com.alberio.suggested.ui

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.TextValue
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.withExtra
import com.alberio.core.android.extensions.get
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.kollection.KollectionItemView
import com.alberio.kollection.KollectionView
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.save_search.BottomSheetAlertCreatedResumeActivity
import com.alberio.save_search.errors.SaveSearchErrorHandler
import com.alberio.searchFilters.R
import com.alberio.suggested.SuggestedSearchesPresenter
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.RecentSearchSuggestionLabelUiModel
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchItemViewType
import com.alberio.suggested.model.SuggestedSearchItemViewType.Category
import com.alberio.suggested.model.SuggestedSearchItemViewType.RecentSearch
import com.alberio.suggested.model.SuggestedSearchItemViewType.RecentSearchLabel
import com.alberio.suggested.model.SuggestedSearchListUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel
import com.alberio.suggested.ui.itemView.SuggestedCategoryView
import com.alberio.suggested.ui.itemView.SuggestedRecentSearchLabelView
import com.alberio.suggested.ui.itemView.SuggestedRecentSearchView

import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

import timber.log.Timber

/**
 * Acts as both the activity and the UI the presenter talks to; provideUi and providePresenter hand
 * both to the PresenterDrivenActivity base.
 */
class SuggestedSearchesActivity :
    PresenterDrivenActivity<SuggestedSearchesUi>(),
    SuggestedSearchesUi {

    /**
     * Koin resolves this lazily with params as its parameter, so the intent extra is first read
     * when the presenter is first used.
     */
    private val presenter: SuggestedSearchesPresenter by inject { parametersOf(params) }
    private val toolbar: Toolbar by bindView(R.id.homeSearchToolbar)
    private val suggestedSearchesKollectionView: KollectionView<SuggestedSearchUiModel, KollectionItemView<SuggestedSearchUiModel>> by bindView(
        R.id.suggestedSearchesKollectionView
    )
    private val homeSearchesView: ComposeView by bindView(R.id.homeSearchView)
    /**
     * Filled from the extra that getIntent writes under PARAMS_EXTRA.
     */
    private val params: SuggestedSearchesParams by serializableExtra(PARAMS_EXTRA, SuggestedSearchesParams::class.java)
    private val errorDispatcher: ErrorDispatcher by inject()
    private val saveSearchErrorHandler: SaveSearchErrorHandler by inject()

    /**
     * Holds the full-screen progress dialog while loading. Null means none is shown, which keeps
     * showLoading from opening a second dialog.
     */
    private var progress: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggested_searches)
        setupToolbar()

        // Ties disposal of the Compose content to this activity's destruction rather than to the
        // view being detached.
        homeSearchesView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this))
        // The view-type function turns each model into an int, and the factory turns that int back
        // into an item view. Both rely on the enum ordinal, so they must stay in step.
        suggestedSearchesKollectionView.configure(
            ::createSuggestedSearchView,
            ::getSuggestedSearchViewType,
            viewModelComparisonFunction = ::isSameModelClass
        )
    }

    /**
     * Only successful results are handled here. A SaveRecentSearch login result makes the
     * presenter save that recent search, and any other extra is only logged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code of the login flow
                40919 -> {
                    val extra = data?.nullableSerializableExtra("AFTER_LOGIN_RESULT_EXTRA", AfterLoginResult::class.java)
                    if (extra is AfterLoginResult.SaveRecentSearch) {
                        presenter.saveRecentSearchById(extra.recentSearchId)
                    } else {
                        Timber.wtf("Login result don't handled")
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun provideUi(): SuggestedSearchesUi = this

    override fun providePresenter(): BasePresenter<SuggestedSearchesUi> = presenter

    /**
     * Opens a bottom-sheet activity listing the saved search's filters; this screen is not
     * finished, so it stays beneath it.
     */
    override fun showSearchSavedSuccessfully(searchFiltersList: List<String>) {
        startActivity(BottomSheetAlertCreatedResumeActivity.newInstance(this, searchFiltersList))
    }

    override fun update(suggestedSearchListUiModel: SuggestedSearchListUiModel) {
        suggestedSearchesKollectionView.update(suggestedSearchListUiModel.suggestions)
    }

    override fun showLoading() {
        if (progress == null) {
            progress = showFullScreenProgress()
        }
    }

    /**
     * Clearing the field lets the next showLoading create a fresh dialog; when nothing is showing,
     * the call changes nothing.
     */
    override fun hideLoading() {
        progress?.dismiss()
        progress = null
    }

    override fun showChooseSuggestionMessage() {
        SnackbarMessageDisplayer().showMessage(this, getString(R.string.suggest_dialog_message_choose_suggestion))
    }

    /**
     * Routes the error through the shared dispatcher and passes the save-search handler along with
     * it.
     */
    override fun showError(throwable: Throwable) {
        errorDispatcher.dispatchError(
            throwable,
            this,
            extraErrorHandler = saveSearchErrorHandler
        )
    }

    /**
     * Uses the hint as the toolbar title and rebuilds the search field with query as its starting
     * text on every call.
     */
    override fun setSearch(query: String?, hint: TextValue) {
        toolbar.title = hint.get(this)
        homeSearchesView.safeSetContent {
            composeSearchTheme(
                query
            )
        }
    }

    @Composable
    private fun composeSearchTheme(initialValue: String?) {
        MATheme {
            composeSearchTextField(initialValue)
        }
    }

    @Composable
    private fun composeSearchTextField(initialValue: String?) {
        // The cursor starts at the end of the initial text. For example, "sofa" gives the text
        // "sofa" with the cursor at 4, and a null query gives an empty field with the cursor at 0.
        SearchTextField(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            value = TextFieldValue(
                initialValue ?: "",
                initialValue?.let { TextRange(it.length) } ?: TextRange.Zero
            ),
            isAutoFocused = true,
            onValueChanged = ::forwardSearchValueChanged,
            onSearch = ::submitSearchFromKeyboard
        )
    }

    /**
     * Every edit in the field goes straight to the presenter, with no debouncing here.
     */
    private fun forwardSearchValueChanged(it: String) {
        presenter.onSearchValueChanged(it)
    }

    /**
     * Called when the keyboard's submit action fires, with the field's current text.
     */
    private fun submitSearchFromKeyboard(it: String) {
        presenter.onSearchSubmitKeyboard(it)
    }

    private fun setupToolbar() {
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        // The back arrow closes this screen through finish.
        toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
    }

    private fun onToolbarNavigationClick(view: View) {
        finish()
    }

    /**
     * Maps a view-type int back to its enum entry by ordinal and builds the matching item view
     * with this activity and the presenter. An int outside the enum's range throws an index error.
     */
    private fun createSuggestedSearchView(type: Int): KollectionItemView<SuggestedSearchUiModel> =
        when (enumValues<SuggestedSearchItemViewType>()[type]) {
            Category -> SuggestedCategoryView(this, presenter, this)
            RecentSearch -> SuggestedRecentSearchView(this, presenter, this)
            RecentSearchLabel -> SuggestedRecentSearchLabelView(this, presenter, this)
        }

    /**
     * RecentSearchSuggestionLabelUiModel is matched by equality, not by type, so it is a single
     * object. The result is the ordinal that createSuggestedSearchView decodes. The when has no
     * else, so a new SuggestedSearchUiModel subtype will not compile until a branch is added here.
     */
    private fun getSuggestedSearchViewType(item: SuggestedSearchUiModel): Int =
        when (item) {
            is RecentSearchSuggestionUiModel -> RecentSearch
            RecentSearchSuggestionLabelUiModel -> RecentSearchLabel
            is CategorySuggestionUiModel -> Category
        }.ordinal

    companion object {
        private const val PARAMS_EXTRA = "PARAMS_EXTRA"

        /**
         * Passed to the list as its model comparison: any two items of the same class count as a
         * match, such as two RecentSearchSuggestionUiModel items holding different searches.
         */
        private fun isSameModelClass(oldItem: SuggestedSearchUiModel, newItem: SuggestedSearchUiModel) =
            oldItem::class == newItem::class

        /**
         * Stores params under PARAMS_EXTRA, the key the params delegate reads back.
         */
        fun getIntent(context: Context, params: SuggestedSearchesParams) =
            Intent(context, SuggestedSearchesActivity::class.java)
                .withExtra(PARAMS_EXTRA, params)
    }
}
