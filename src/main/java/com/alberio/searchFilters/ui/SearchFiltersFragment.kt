/*
 * Runs a form-builder screen for search filters. It polls the presenter's form every 500
 * milliseconds and passes each changed form to four reactive subscriptions. These drive the reset
 * icon, the result count on the action button, a live copy of the filters in a repository, and a
 * category watcher that clears the form when the category changes. The category read in
 * onCreateView feeds getFormIdentifier, so the last live filters choose which form loads.
 * Submitting hands off to a use case, and saving or failing to save finishes the hosting activity.
 */
package com.alberio.searchFilters.ui

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.RecyclerView
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.setText
import com.alberio.core.android.extensions.takeIfNotNullish
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.disposeOnDestroyFragmentView
import com.alberio.core.rx.subscribeByIgnoringErrors
import com.alberio.core.rx.subscribeByLoggingErrors
import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.domain.search.OnSearchFiltersSubmittedUseCase
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.formbuilder.formidentifier.SearchFormIdentifier
import com.alberio.formbuilder.search.CalculateResetVisibilityUseCase
import com.alberio.formbuilder.search.CalculateSearchResultsUseCase
import com.alberio.formbuilder.utils.getCleanFormValues
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.searchFilters.R
import com.alberio.searchFilters.logic.SearchResultCountViewModel
import com.alberio.searchFilters.logic.SearchResultCountViewModelMapper
import com.alberio.searchFilters.tracking.NewSearchTrackingCompanion
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formbuilder.presenters.FormPresenter
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.fragment.FormBuilderFragment
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import timber.log.Timber

@Suppress("VisibleForTests")
class SearchFiltersFragment : FormBuilderFragment() {

    private val currentSearchRepository: CurrentSearchRepository by inject()
    private val presenterFactory: SearchFormBuilderPresenterFactory by inject()
    private val newSearchTrackingCompanion: NewSearchTrackingCompanion by inject()
    private val onSearchFiltersSubmittedUseCase: OnSearchFiltersSubmittedUseCase by inject()
    private val calculateSearchResultsUseCase: CalculateSearchResultsUseCase by inject()
    private val searchResultCountViewModelMapper: SearchResultCountViewModelMapper by inject()
    private val calculateResetVisibilityUseCase: CalculateResetVisibilityUseCase by inject()
    private val searchFiltersLiveRepository: SearchFiltersLiveRepository by inject()
    private val formToSearchMapper: FormToSearchMapper by inject()
    /**
     * Seeded from the live filters repository in onCreateView and replaced by
     * listenForCategoryChanges. It is passed through takeIfNotNullish before it builds the form
     * identifier.
     */
    private var categoryId: String? = null
    /**
     * Delegated read of a serializable extra under this key; its only use here is when the form is
     * submitted.
     */
    private val navigationParams: AfterSearchNavigationParams by serializableExtra(
        "EXTRA_NAVIGATION_PARAM_KEY",
        AfterSearchNavigationParams::class.java
    )
    /**
     * Cached value read by onPrepareOptionsMenu; it is only changed through
     * updateResetIconVisibility, which also invalidates the menu.
     */
    private var isResetIconVisible = false

    fun getPresenter(): FormPresenter = presenter

    override fun onSaveFormFailed(throwable: Throwable?) {
        super.onSaveFormFailed(throwable)
        closeForm()
    }

    private fun closeForm() {
        requireActivity().finish()
    }

    /**
     * The Observable is cold, so each subscriber gets its own interval timer on the io scheduler.
     * Ticks are dropped until the presenter has a form. After that, a form is emitted only when
     * its clean values differ from the last emitted ones, so ten ticks (five seconds) with no
     * edits emit nothing.
     */
    private fun getFormUpdates(): Observable<Form> = Observable
        .interval(FORM_UPDATE_DELAY_INTERVAL.toLong(), TimeUnit.MILLISECONDS, Schedulers.io())
        .filter { presenter.form != null }
        .map { presenter.form!! }
        .distinctUntilChanged { form -> form.getCleanFormValues() }

    /**
     * Each change is mapped to a Search and its categoryId is compared with the stored one. On a
     * difference the id is stored first and then the form is cleared. Errors are ignored.
     */
    private fun listenForCategoryChanges(formUpdates: Observable<Form>) {
        formUpdates.flatMapSingle(formToSearchMapper::map)
            .applySchedulers()
            .subscribeByIgnoringErrors {
                if (categoryId != it.categoryId) {
                    categoryId = it.categoryId
                    presenter.clearForm()
                }
            }
            .disposeOnDestroyFragmentView(this)
    }

    private fun navigationAwareComponent(): NavigationAwareComponent =
        requireActivity() as NavigationAwareComponent

    /**
     * Only builds the listener; onViewCreated attaches it. The keyboard is hidden on every
     * scroll-state change, including when scrolling stops.
     */
    private fun setRecyclerViewHideKeyboardListener() = object :
        RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            recyclerView.hideKeyboard()
        }
    }

    /**
     * skip(1) drops the form emitted first after loading, so the count is only recalculated once a
     * value actually changes. Each later form is counted by the use case and mapped to a label. An
     * error is logged and ends this subscription.
     */
    private fun updateButtonResults(formUpdates: Observable<Form>) {
        formUpdates
            .skip(1) // skip the first emitted form
            .flatMapSingle(calculateSearchResultsUseCase::invoke)
            .applySchedulers()
            .map(searchResultCountViewModelMapper::invoke)
            .subscribeBy(
                onError = { Timber.wtf(it) },
                onNext = ::setButtonResultsText
            ).disposeOnDestroyFragmentView(this)
    }

    /**
     * Unlike the result count, this also handles the first form, so the icon matches filters
     * already present when the screen opens.
     */
    private fun updateResetIconVisibility(formUpdates: Observable<Form>) {
        formUpdates
            .flatMapSingle(calculateResetVisibilityUseCase::invoke)
            .applySchedulers()
            .subscribeBy(
                onError = { Timber.wtf(it) },
                onNext = ::applyResetIconVisibility
            ).disposeOnDestroyFragmentView(this)
    }

    /**
     * Every distinct form is mapped to a Search and written to the live filters repository. Errors
     * are logged and end the subscription.
     */
    private fun updateSearchFiltersLive(formUpdates: Observable<Form>) {
        formUpdates
            .flatMapSingle(formToSearchMapper::map)
            .applySchedulers()
            .subscribeBy(
                onError = { Timber.wtf(it) },
                onNext = ::putSearchFiltersLive
            ).disposeOnDestroyFragmentView(this)
    }

    @SuppressLint("CheckResult")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Clears the stored current search and the live filters before the form. The form is
            // only cleared if one has loaded. The item is still passed on to super afterwards.
            R.id.action_reset -> {
                newSearchTrackingCompanion.onFiltersReset()
                currentSearchRepository.blockingClear()
                searchFiltersLiveRepository.clear()
                if (presenter.form != null) {
                    presenter.clearForm()
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Relies on onCreateOptionsMenu having inflated a menu that contains action_reset;
        // findItem would otherwise return null here.
        menu.findItem(R.id.action_reset).isVisible = isResetIconVisible
        super.onPrepareOptionsMenu(menu)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView?.addOnScrollListener(setRecyclerViewHideKeyboardListener())
    }

    /**
     * Used by the scroll listener to close the soft keyboard for the window this view belongs to.
     */
    fun View.hideKeyboard() {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newSearchTrackingCompanion.onCreate()
        // The presenter is built once per fragment instance, after super.onCreate; getPresenter
        // exposes it.
        presenter = presenterFactory.build()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_search_filters, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        // Blocks until the live filters are read, so categoryId holds the last live category
        // before the base view is created.
        categoryId = searchFiltersLiveRepository.get().blockingGet().categoryId
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        newSearchTrackingCompanion.onDestroy()
        super.onDestroy()
    }

    override fun onFormLoaded() {
        super.onFormLoaded()
        // All four pipelines use the same Observable definition, but each one subscribes
        // separately and polls on its own timer.
        val formUpdates = getFormUpdates()
        updateResetIconVisibility(formUpdates)
        updateButtonResults(formUpdates)
        updateSearchFiltersLive(formUpdates)
        listenForCategoryChanges(formUpdates)
    }

    override fun onFormSaved() {
        super.onFormSaved()
        closeForm()
    }

    override fun onFormSubmited(response: Any?, form: Form) {
        // The response is unused. The use case receives the form, the navigation params and the
        // host activity, which must implement NavigationAwareComponent or the cast throws.
        onSearchFiltersSubmittedUseCase(
            form = form,
            navigationParams = navigationParams,
            navigationAwareComponent = navigationAwareComponent()
        ).applySchedulers()
            .subscribeByLoggingErrors()
            .disposeOnDestroyFragmentView(this)
    }

    override fun onStart() {
        super.onStart()
        newSearchTrackingCompanion.onStart()
    }

    override fun provideOpenActivitiesManager(): OpenActivitiesManager = SearchOpenActivitiesManager()

    /**
     * The form identifier follows the current categoryId, so it reflects the value read in
     * onCreateView.
     */
    override fun getFormIdentifier(): FormIdentifier = SearchFormIdentifier(categoryId.takeIfNotNullish())

    private fun setButtonResultsText(searchResultCountViewModel: SearchResultCountViewModel) {
        actionButton.setText(searchResultCountViewModel.label)
    }

    private fun applyResetIconVisibility(isResetIconVisible: Boolean) {
        updateResetIconVisibility(isResetIconVisible)
    }

    private fun updateResetIconVisibility(isResetIconVisible: Boolean) {
        // Only a real change invalidates the menu. For example, with false stored, the emissions
        // true, true, false cause two invalidations, not three.
        if (this.isResetIconVisible != isResetIconVisible) {
            this.isResetIconVisible = isResetIconVisible
            requireActivity().invalidateOptionsMenu()
        }
    }

    private fun putSearchFiltersLive(search: Search) {
        // Blocking write, so the stored search is updated before the next emission is handled.
        searchFiltersLiveRepository.blockingPut(search)
    }

    private companion object {
        /**
         * Polling period in milliseconds, so edits reach the subscribers within about half a
         * second.
         */
        private const val FORM_UPDATE_DELAY_INTERVAL = 500
    }
}
