/*
 * Hosts the search filter form and, on first creation only, adds either a plain filter fragment or
 * a saved-search edit fragment, depending on whether a saved search id came in the launching
 * intent. Both fragments get the same theme, navigation params and field views from the injected
 * form field builder, packed into their arguments. The companion's two intent factories are the
 * entry points that supply those extras. Back presses set a cancelled result and are then handed
 * to a visible filter fragment, to the fragment back stack, or finally close the screen.
 */
package com.alberio.searchFilters.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.fenlelia.android.extensions.lifecycle.addBackPressedCallback
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.stringExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.formbuilder.fields.SearchFiltersFormBuilderFields
import com.alberio.navigation.search.AfterSearchNavigationParams
import com.alberio.savedSearch.ui.SavedSearchEditFiltersFragment
import com.alberio.searchFilters.R
import com.oblera.formui.fragment.FormBuilderFragment
import org.koin.android.ext.android.get

class SearchFiltersActivity : NavigationAwareActivity() {

    /**
     * Resolved from Koin on first access, so the lookup happens only when a fragment's arguments
     * are being built.
     */
    private val filtersFormBuilderFields: SearchFiltersFormBuilderFields by lazy {
        get()
    }

    /**
     * Both getIntent factories put this extra, so it is present whenever the activity is started
     * through them.
     */
    private val navigationParams: AfterSearchNavigationParams by serializableExtra(
        EXTRA_NAVIGATION_PARAM_KEY,
        AfterSearchNavigationParams::class.java
    )
    /**
     * Set only by the saved-search factory; null or empty makes onCreate add the plain
     * SearchFiltersFragment instead of the edit fragment.
     */
    private val savedSearchIdParam: String? by stringExtra(EXTRA_SAVED_SEARCH_ID_PARAM_KEY)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_filters)

        configureOnBackPressed()
        setSupportActionBar(findViewById(R.id.ad_search_toolbar))

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        }

        // After recreation the fragment manager restores the existing form fragment, so adding one
        // here again would put a second fragment into fragment_form.
        if (savedInstanceState != null) return

        if (savedSearchIdParam.isNotNullOrEmpty()) {
            val filtersFragment = SavedSearchEditFiltersFragment()
            setEditFiltersFragmentOptions(filtersFragment)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_form, filtersFragment)
                .commit()
        } else {
            val filtersFragment = SearchFiltersFragment()
            setFragmentOptions(filtersFragment)
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_form, filtersFragment)
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Unlike the back path, Up navigation finishes without calling setResult.
                finish()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun closeActivity() {
        finish()
    }

    private fun configureOnBackPressed() {
        addBackPressedCallback { this@SearchFiltersActivity.handleBackPressed() }
    }

    private fun handleBackPressed() {
        // Set before any branch, so a later finish reports cancellation unless something else sets
        // the result afterwards.
        setResult(RESULT_CANCELED)
        val formFragment = this.formFragment
        // Only a visible SearchFiltersFragment handles the press itself: on its main form view it
        // closes the form, otherwise it steps back inside the form.
        if (formFragment.isVisible && formFragment.isInstanceOfSampleFormFragment()) {
            (formFragment as SearchFiltersFragment).apply {
                if (isMainFormView()) onCloseForm() else onBackPressed()
            }
        } else if (isLastFragment()) {
            closeActivity()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    private fun Fragment.isInstanceOfSampleFormFragment(): Boolean =
        this is SearchFiltersFragment

    private fun isLastFragment() = supportFragmentManager.backStackEntryCount == 0

    /**
     * The non-null assertion throws if fragment_form holds no fragment; handleBackPressed relies
     * on onCreate or restoration having put one there.
     */
    private val formFragment get() = supportFragmentManager.findFragmentById(R.id.fragment_form)!!

    private fun setFragmentOptions(fragment: SearchFiltersFragment) {
        // The fragment reads these entries as its arguments: theme under "formTheme", the
        // navigation params, then the field views.
        fragment.arguments = Bundle().also {
            it.putInt("formTheme", R.style.MAFormBuilderTheme)
            it.putSerializable(EXTRA_NAVIGATION_PARAM_KEY, navigationParams)

            // Field definitions are written into the same bundle through FormBuilderFragment, so
            // they travel with the theme and params.
            FormBuilderFragment.addFieldViews(it, filtersFormBuilderFields.get(false))
        }
    }

    private fun setEditFiltersFragmentOptions(fragment: SavedSearchEditFiltersFragment) {
        fragment.arguments = Bundle().also {
            it.putInt("formTheme", R.style.MAFormBuilderTheme)
            it.putSerializable(EXTRA_NAVIGATION_PARAM_KEY, navigationParams)
            // Same bundle as the plain form, plus the saved search id, which is the only
            // difference between the two argument sets.
            it.putString(EXTRA_SAVED_SEARCH_ID_PARAM_KEY, savedSearchIdParam)

            FormBuilderFragment.addFieldViews(it, filtersFormBuilderFields.get(false))
        }
    }

    companion object {
        private const val EXTRA_NAVIGATION_PARAM_KEY =
            "EXTRA_NAVIGATION_PARAM_KEY"
        private const val EXTRA_SAVED_SEARCH_ID_PARAM_KEY =
            "EXTRA_SAVED_SEARCH_ID_PARAM_KEY"

        fun getIntent(
            context: Context,
            afterSearchNavigationParams: AfterSearchNavigationParams
        ): Intent {
            val intent = Intent(context, SearchFiltersActivity::class.java)
            intent.putExtra(EXTRA_NAVIGATION_PARAM_KEY, afterSearchNavigationParams)
            return intent
        }

        fun getIntent(
            context: Context,
            savedSearchId: String
        ): Intent =
            Intent(context, SearchFiltersActivity::class.java).apply {
                putExtra(EXTRA_SAVED_SEARCH_ID_PARAM_KEY, savedSearchId)
                // The saved-search entry always uses FINISH as its navigation params, whatever the
                // caller wants.
                putExtra(EXTRA_NAVIGATION_PARAM_KEY, AfterSearchNavigationParams.FINISH)
            }
    }
}
