/*
 * Hosts a Compose screen for suggested searches: it reads SuggestedSearchesParams from the
 * launching intent and hands them, with the activity itself, to a Koin-provided view model.
 * onCreate sets content through the companion's composables, which assign the viewModel field
 * during composition, so code touching viewModel must run after the first composition. The screen
 * reports loading, errors and UI events back through activity callbacks that toggle a progress
 * dialog, dispatch errors, open a confirmation sheet, show a snackbar or finish. A successful
 * login result carrying a recent-search id is forwarded to the view model to save that search.
 */
package com.alberio.suggested.v2

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.alberio.components.ui.extensions.showFullScreenProgress
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.android.extensions.nullableSerializableExtra
import com.alberio.core.android.extensions.serializableExtra
import com.alberio.core.android.extensions.withExtra
import com.alberio.core.base.NavigationAwareActivity
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.experiments.featureFlags.SaveRecentSearchFeatureFlag
import com.alberio.navigation.AfterLoginResult
import com.alberio.navigation.search.SuggestedSearchesParams
import com.alberio.save_search.BottomSheetAlertCreatedResumeActivity
import com.alberio.save_search.errors.SaveSearchErrorHandler
import com.alberio.searchFilters.R
import com.alberio.suggested.v2.event.SuggestedSearchesUiEvent
import com.alberio.suggested.v2.viewmodel.SuggestedSearchesViewModel
import org.koin.android.ext.android.inject
import org.koin.androidx.compose.KoinAndroidContext
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class SuggestedSearchesComposableActivity : NavigationAwareActivity() {

    /**
     * Assigned only inside viewModelContent, so reading it before the first composition throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: SuggestedSearchesViewModel

    /**
     * Reads the extra that getIntent stores under PARAMS_EXTRA, so callers should start this
     * activity through getIntent.
     */
    private val params by serializableExtra(PARAMS_EXTRA, SuggestedSearchesParams::class.java)

    private val saveRecentSearchFeatureFlag by inject<SaveRecentSearchFeatureFlag>()
    private val errorDispatcher by inject<ErrorDispatcher>()
    private val saveSearchErrorHandler by inject<SaveSearchErrorHandler>()

    /**
     * Holds the dialog currently on screen; null means none is shown, which lets showLoading skip
     * stacking a second dialog and hideLoading run safely when nothing is showing.
     */
    private var progress: Dialog? = null

    /** Login result received before the first composition, applied once viewModel is assigned. */
    private var pendingSaveRecentSearch: AfterLoginResult.SaveRecentSearch? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { onCreateContent(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results go to super; OK results are handled here only for request code 40919, and
        // super is not called for them.
        if (resultCode != RESULT_OK) return super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 40919) {
            // Read as nullable, so a missing extra or an AfterLoginResult other than
            // SaveRecentSearch falls to the else branch and is only logged.
            val afterLoginResult = data?.nullableSerializableExtra(
                "AFTER_LOGIN_RESULT_EXTRA", AfterLoginResult::class.java,
            )
            when (afterLoginResult) {
                is AfterLoginResult.SaveRecentSearch -> {
                    if (::viewModel.isInitialized) {
                        viewModel.saveRecentSearchById(afterLoginResult.recentSearchId)
                    } else {
                        pendingSaveRecentSearch = afterLoginResult
                    }
                }

                else -> Timber.wtf("Login result don't handled")
            }
        }
    }

    /**
     * Routes through the shared dispatcher, passing SaveSearchErrorHandler as the app-specific
     * handler for this screen's errors.
     */
    private fun showError(throwable: Throwable) =
        errorDispatcher.dispatchError(throwable, this, extraErrorHandler = saveSearchErrorHandler)

    private fun onShowLoading(isLoading: Boolean) = when (isLoading) {
        true -> showLoading()
        false -> hideLoading()
    }

    private fun showSearchSavedSuccessfully(searchFiltersList: List<String>) =
        startActivity(BottomSheetAlertCreatedResumeActivity.newInstance(this, searchFiltersList))

    private fun showChooseSuggestionMessage() = SnackbarMessageDisplayer().showMessage(
        withActivity = this,
        message = getString(R.string.suggest_dialog_message_choose_suggestion),
    )

    private fun showLoading() {
        if (progress == null) progress = showFullScreenProgress()
    }

    private fun hideLoading() {
        progress?.dismiss()
        progress = null
    }

    /**
     * Public so screenContent can pass it as a function reference; the when is exhaustive over the
     * event types.
     */
    fun handleEvent(event: SuggestedSearchesUiEvent) = when (event) {
        is SuggestedSearchesUiEvent.ShowSearchSavedSuccessfully -> showSearchSavedSuccessfully(event.searchFiltersList.filterNotNull())
        is SuggestedSearchesUiEvent.ShowChooseSuggestionMessage -> showChooseSuggestionMessage()
        is SuggestedSearchesUiEvent.Finish -> finish()
    }

    companion object {
        private const val PARAMS_EXTRA = "PARAMS_EXTRA"

        fun getIntent(context: Context, params: SuggestedSearchesParams): Intent =
            Intent(context, SuggestedSearchesComposableActivity::class.java)
                .withExtra(PARAMS_EXTRA, params)

        @Composable
        fun onCreateContent(activity: SuggestedSearchesComposableActivity) =
            KoinAndroidContext { activity.viewModelContent() }

        @Composable
        fun SuggestedSearchesComposableActivity.viewModelContent() {
            // Runs on every recomposition; koinViewModel keeps returning the same view model from
            // the activity's store, and Koin uses the parameters, params followed by the activity,
            // only when it first creates that instance.
            viewModel = koinViewModel<SuggestedSearchesViewModel>(
                parameters = remember(this) { { buildViewModelParameters() } },
            )
            pendingSaveRecentSearch?.let {
                pendingSaveRecentSearch = null
                viewModel.saveRecentSearchById(it.recentSearchId)
            }

            MATheme { screenContent() }
        }

        private fun SuggestedSearchesComposableActivity.buildViewModelParameters() =
            parametersOf(params, this)

        @Composable
        private fun SuggestedSearchesComposableActivity.screenContent() {
            // Each callback is remembered per activity so the same function-reference object is
            // passed on recompositions, while the feature flag is read again at each composition.
            SuggestedSearchesScreen(
                viewModel = viewModel,
                isSaveRecentSearchFeatureFlagEnabled = saveRecentSearchFeatureFlag.isEnabled(),
                onShowLoading = remember(this) { this::onShowLoading },
                onShowError = remember(this) { this::showError },
                onEvent = remember(this) { this::handleEvent },
            )
        }
    }
}
