/*
 * Form screen for editing a saved search's filters, built on FormBuilderFragment. The saved search
 * id read from a string extra feeds both the form identifier and the Koin-injected presenter
 * factory, whose presenter is assigned in onCreate. A tracking companion is told about onCreate,
 * onStart and onDestroy. On submit the id goes back to the host activity as an OK result, and the
 * activity finishes.
 */
package com.alberio.savedSearch.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.alberio.core.android.extensions.stringExtra
import com.alberio.formbuilder.formidentifier.EditSavedSearchFormIdentifier
import com.alberio.searchFilters.tracking.NewSearchTrackingCompanion
import com.alberio.searchFilters.ui.SearchOpenActivitiesManager
import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.entities.FormIdentifier
import com.oblera.formui.base.fragment.OpenActivitiesManager
import com.oblera.formui.fragment.FormBuilderFragment
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode

@StabilityInferred(parameters = 0)
class SavedSearchEditFiltersFragment : FormBuilderFragment() {

    private val savedSearchIdParam: String by stringExtra(EXTRA_SAVED_SEARCH_ID_PARAM_KEY)

    /**
     * Injection is lazy, so the factory and its id parameter are resolved only on first use in
     * onCreate.
     */
    private val presenterFactory: SavedSearchFormBuilderPresenterFactory by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED,
        parameters = {
            parametersOf(savedSearchIdParam)
        }
    )

    private val newSearchTrackingCompanion: NewSearchTrackingCompanion by inject(
        mode = LazyThreadSafetyMode.SYNCHRONIZED
    )

    override fun provideOpenActivitiesManager(): OpenActivitiesManager = SearchOpenActivitiesManager(
    )

    override fun getFormIdentifier(): FormIdentifier = EditSavedSearchFormIdentifier(savedSearchIdParam)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        newSearchTrackingCompanion.onCreate()
        // The presenter is assigned right after super.onCreate, so it exists before onCreateView
        // and onViewCreated run.
        presenter = presenterFactory.build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If recyclerView is null, no listener is added and scrolling leaves the keyboard as it
        // is.
        recyclerView?.addOnScrollListener(setRecyclerViewHideKeyboardListener())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Turns on options-menu callbacks before the base class builds the view.
        setHasOptionsMenu(true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        newSearchTrackingCompanion.onDestroy()
        super.onDestroy()
    }
    private fun setRecyclerViewHideKeyboardListener() = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Every scroll state change, including settling back to idle, hides the soft keyboard.
            recyclerView.hideKeyboard()
        }
    }

    /**
     * Member extension usable only inside this fragment; it hides the keyboard for the window this
     * view is attached to.
     */
    fun View.hideKeyboard() {
        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    /**
     * Ignores the response and the form. It returns only the saved search id, under the same extra
     * key, so the caller can tell which search changed, and then finishes the activity.
     */
    override fun onFormSubmited(response: Any?, form: Form) {
        val intent = Intent().apply {
            putExtra(EXTRA_SAVED_SEARCH_ID_PARAM_KEY, savedSearchIdParam)
        }
        requireActivity().setResult(Activity.RESULT_OK, intent)
        closeForm()
    }

    override fun onStart() {
        super.onStart()
        newSearchTrackingCompanion.onStart()
    }

    private fun closeForm() {
        requireActivity().finish()
    }

    companion object {
        /**
         * The same key reads the id in and writes it back in the result intent.
         */
        const val EXTRA_SAVED_SEARCH_ID_PARAM_KEY = "EXTRA_SAVED_SEARCH_ID_PARAM_KEY"
    }
}
